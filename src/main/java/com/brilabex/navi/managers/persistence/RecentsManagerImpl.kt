/*
 * Reads, saves and removes recent places through the local database manager, turning RecentEntity
 * rows into Recent models. Reads map the rows and deliver results on the Android main thread. A
 * save first looks for a stored row with the same POI category and coordinates, and reuses that
 * row's id when one is found. Each successful save or removal is pushed to a PublishSubject, which
 * callers observe through onRecentSaved and onRecentRemoved. These subjects replay nothing, so
 * only subscribers present at the time of a write get its event.
 */
package com.brilabex.navi.managers.persistence

import com.brilabex.navi.persistence.data.entities.RecentEntity
import com.brilabex.navi.persistence.model.Recent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentsManagerImpl @Inject constructor(
    private val databaseManager: LocalDatabaseManager
) : RecentsManager {

    /**
     * Hot streams shared by every subscriber of this singleton; they emit only after the database
     * write succeeds.
     */
    private val onSaveRecentSubject = PublishSubject.create<Recent>()
    private val onRemoveRecentSubject = PublishSubject.create<Recent>()

    private fun findByPoiCategoryAndCoordinates(poiCategory: String, latitude: Double, longitude: Double): Single<List<Recent>> {
        return databaseManager.findRecentByPoiCategoryAndCoordinates(poiCategory, latitude, longitude)
                .map { entities ->
                    entities.map { entity -> entity.toRecent() }
                }
    }

    override fun getLastRecents(count: Int): Single<List<Recent>> {
        // Asks the database for page 1, sized by count.
        return databaseManager.getRecentForPage(1, count).map { entities ->
            entities.map { recent -> recent.toRecent() }
        }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getRecentForPage(page: Int): Single<List<Recent>> {
        // Uses a fixed page size of 15.
        return databaseManager.getRecentForPage(page, 15).map { entities ->
            entities.map { recent -> recent.toRecent() }
        }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getRecentPaged(page: Int, pageSize: Int): Single<List<Recent>> {
        return databaseManager.getRecentPaged(page, pageSize)
                .map { entities ->
                    entities.map { recent -> recent.toRecent() }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeRecent(recent: Recent): Completable {
        return databaseManager.removeRecent(RecentEntity.createFromRecent(recent))
                .subscribeOn(Schedulers.io())
                .doOnComplete { onRemoveRecentSubject.onNext(recent) }
    }

    override fun saveRecent(recent: Recent): Single<Long> {
        // Invalid coordinates fail the returned Single without any database access.
        if (!recent.coordinates.isValid) {
            return Single.error(IllegalStateException("Trying to save invalid recent: $recent"))
        }

        return findByPoiCategoryAndCoordinates(recent.poiCategory, recent.coordinates.latitude, recent.coordinates.longitude)
                .flatMap { recents ->
                    val foundRecent = recents.firstOrNull()
                    // Reuses the first match's id; with no match, the entity is created without
                    // one.
                    val entity = if (foundRecent == null) {
                        RecentEntity.createFromRecent(recent)
                    } else {
                        RecentEntity.createFromRecent(recent, foundRecent.id)
                    }
                    databaseManager.saveRecent(entity).doOnSuccess { id ->
                        val savedRecent = Recent.createFromRecent(recent)
                        savedRecent.id = id
                        onSaveRecentSubject.onNext(savedRecent)
                    }
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun onRecentRemoved(): Observable<Recent> = onRemoveRecentSubject

    override fun onRecentSaved(): Observable<Recent> = onSaveRecentSubject
}
