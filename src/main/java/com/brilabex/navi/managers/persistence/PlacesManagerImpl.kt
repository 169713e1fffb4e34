/*
 * Exposes stored places as Rx streams over LocalDatabaseManager, converting PlaceEntity rows into
 * Place objects. Home and work are places picked out by a type constant; only the first row of
 * each type is used, and Place.INVALID stands in when none exists. Saves and removals end by
 * pushing a Notification into one of two PublishSubjects, which onSavePlace and onRemovePlace hand
 * out so other code can react. Database work is subscribed on the io scheduler, and some streams
 * also deliver results on the main thread.
 */
package com.brilabex.navi.managers.persistence

import com.brilabex.navi.persistence.data.entities.PlaceEntity
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.utils.rx.RxUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacesManagerImpl @Inject constructor(private val localDatabaseManager: LocalDatabaseManager) :
    PlacesManager {

    /**
     * A PublishSubject emits only to observers already subscribed, so a listener that subscribes
     * after a save sees no earlier notification.
     */
    private val onSavePlaceSubject = PublishSubject.create<RxUtils.Notification>()
    private val onRemovePlaceSubject = PublishSubject.create<RxUtils.Notification>()

    override fun getAllPlaces(): Single<List<Place>> = localDatabaseManager.getAllPlaces()
            .map { list -> list.map { it.toPlace() } }
            .subscribeOn(Schedulers.io())

    /**
     * Only the first matching row is emitted; an empty list becomes Place.INVALID, so the stream
     * still emits when no home is saved.
     */
    override fun getHome(): Flowable<Place> = localDatabaseManager.getPlaceByTypeFlowable(Place.HOME)
            .map { list -> list.map { it.toPlace() } }
            .flatMap { places ->
                if (places.isNotEmpty()) {
                    Flowable.just(places.first())
                } else {
                    Flowable.just(Place.INVALID)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getWork(): Flowable<Place> = localDatabaseManager.getPlaceByTypeFlowable(Place.WORK)
            .map { list -> list.map { it.toPlace() } }
            .flatMap { places ->
                if (places.isNotEmpty()) {
                    Flowable.just(places.first())
                } else {
                    Flowable.just(Place.INVALID)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getPlaceById(id: Long): Maybe<Place> {
        return localDatabaseManager.getPlaceById(id)
            .map { it.toPlace() }
            .subscribeOn(Schedulers.io())
    }

    override fun saveHome(place: Place): Completable {
        return savePlace(place, Place.HOME)
    }

    override fun saveWork(place: Place): Completable {
        return savePlace(place, Place.WORK)
    }

    /**
     * The remove notification fires only when the database Completable completes; an error skips
     * it.
     */
    override fun removeHome(): Completable {
        return localDatabaseManager.removePlaceByType(Place.HOME)
            .doOnComplete { onRemovePlaceSubject.onNext(RxUtils.Notification) }
            .subscribeOn(Schedulers.io())
    }

    override fun removePlace(place: Place): Completable {
        // Only id is copied from place into the entity; its other fields keep their PlaceEntity
        // defaults.
        val placeEntity = PlaceEntity()
        placeEntity.id = place.id
        return localDatabaseManager.removePlace(placeEntity)
            .doOnComplete { onRemovePlaceSubject.onNext(RxUtils.Notification) }
            .subscribeOn(Schedulers.io())
    }

    override fun removeWork(): Completable {
        return localDatabaseManager.removePlaceByType(Place.WORK)
            .doOnComplete { onRemovePlaceSubject.onNext(RxUtils.Notification) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the subject typed as Observable, so callers see it without its onNext.
     */
    override fun onRemovePlace(): Observable<RxUtils.Notification> {
        return onRemovePlaceSubject
    }

    override fun onSavePlace(): Observable<RxUtils.Notification> {
        return onSavePlaceSubject
    }

    private fun savePlace(place: Place, type: Int): Completable {
        return localDatabaseManager.getPlaceByTypeSingle(type)
            .flatMapCompletable { placeEntityList ->
                val placeEntity = placeEntityList.firstOrNull()
                val entity = if (placeEntity == null) {
                    PlaceEntity.createFromPlace(place, type)
                } else {
                    PlaceEntity.createFromPlace(place, type, placeEntity.id)
                }
                localDatabaseManager.savePlace(entity)
            }
            .doOnComplete { onSavePlaceSubject.onNext(RxUtils.Notification) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
