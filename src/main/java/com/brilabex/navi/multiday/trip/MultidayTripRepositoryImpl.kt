/*
 * Keeps multi-day trips in the Room database and turns them into domain objects. Observing maps
 * each stored trip and its day routes into a MultiDayTrip, with a distance found by parsing each
 * day's route JSON through the router. Saving makes a trip row and tags all unassigned day routes
 * with its id. Deleting removes the trip's routes before the trip row, and renaming inserts a
 * renamed copy. The work is subscribed on the IO scheduler.
 */
package com.brilabex.navi.multiday.trip

import androidx.room.Transaction
import com.brilabex.navi.persistence.data.PlacesDatabase
import com.brilabex.navi.persistence.data.entities.MultiDayTripEntity
import com.brilabex.navi.persistence.data.entities.TripRouteEntity
import com.brilabex.sdk.rx.route.RxRouter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MultidayTripRepositoryImpl @Inject constructor(
        private val placesDatabase: PlacesDatabase,
        private val rxRouter: RxRouter
) : MultidayTripRepository {

    override fun observeMultidayTrips(): Flowable<List<MultiDayTrip>> {
        return placesDatabase.multidayTripDao().allFlowable().map {
            // Builds one Observable per day for each trip, parsing that day's briefJson; the outer
            // list follows the trip order, so mapIndexed can pick it by index.
            val singles = it.map {
                it.dayTrips.map { rxRouter.createRouteRequestFromJson(it.briefJson).toObservable() }
            }
            it.mapIndexed { index, trip ->
                with(trip) {
                    // blockingGet runs the parsing inside map on the IO thread. A day with no
                    // start or destination adds 0.0, so days of 1200.6 and 800.7 give 2001 after
                    // toInt cuts the fraction.
                    MultiDayTrip(
                            multiDayTrip.id,
                            multiDayTrip.name,
                            "",
                            dayTrips.map { it.toTripRoute() },
                            // sum of straight-line distances from start to destination of each day
                            Observable.concat(singles[index])
                                    .toList()
                                    .blockingGet()
                                    .map { it.start?.navigablePosition?.distanceTo(it.destination?.navigablePosition) ?: 0.0 }
                                    .sum()
                                    .toInt()
                    )
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    @Transaction
    override fun saveMultidayTrip(name: String): Completable {

        val tripsSingle = placesDatabase.tripRoutesDao().allWithoutMultiDayTrip().subscribeOn(Schedulers.io())

        val idSingle = Single.fromCallable { placesDatabase.multidayTripDao().insert(MultiDayTripEntity(name = name)) }
                .subscribeOn(Schedulers.io())

        // Zip waits for both the unassigned-route query and the new trip id; the trip row is
        // inserted even when no routes are found.
        return Single.zip(tripsSingle, idSingle, BiFunction { list: List<TripRouteEntity>, id: Long ->
            if (list.isNullOrEmpty()) {
                Single.just(listOf<TripRouteEntity>())
            } else {
                // Tags each route with the new trip id before handing the list to insertAll.
                list.onEach { it.multiDayTripId = id }
                        .let { placesDatabase.tripRoutesDao().insertAll(it) }
            }
        })
                .ignoreElement()
    }

    @Transaction
    override fun deleteMultidayTrip(trip: MultiDayTrip): Completable {
        // Keeps only the routes tied to this trip, and andThen deletes the trip row only after
        // their delete completes.
        return placesDatabase.tripRoutesDao().all
                .map { it.filter { it.multiDayTripId == trip.id } }
                .flatMapCompletable { placesDatabase.tripRoutesDao().delete(it) }
                .andThen(placesDatabase.multidayTripDao().deleteMultiDayTrip(trip.id))
                .subscribeOn(Schedulers.io())
    }

    override fun renameMultidayTrip(newName: String, id: Long): Completable {
        return placesDatabase.multidayTripDao().getMultiDayTrip(id)
                .map {
                    // copy keeps the id, so the insert targets the same trip.
                    it.copy(name = newName)
                }
                .flatMapCompletable {
                    Completable.fromCallable { placesDatabase.multidayTripDao().insert(it) }
                }.subscribeOn(Schedulers.io())
    }
}
