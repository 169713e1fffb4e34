/*
 * Stores route tracks and their coordinate points through the places database's route-track DAO,
 * and returns every operation as an RxJava stream subscribed on the IO scheduler. A track whose
 * saved flag is false counts as the one being recorded: the recording queries pick the first such
 * track, while observeAll keeps only saved tracks. A recording begins with startRecording, whose
 * returned track id is then passed to addCoordinatesToTrack for each point and finally to
 * stopRecording. Edits to an existing track load its entity by id, change its fields and insert it
 * again.
 */
package com.brilabex.navi.routetrack

import com.brilabex.navi.persistence.data.PlacesDatabase
import com.brilabex.navi.persistence.data.entities.RouteTrackCoordinatesEntity
import com.brilabex.navi.persistence.data.entities.RouteTrackEntity
import com.brilabex.navi.persistence.data.entities.RouteTrackWithCoordinates
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RouteTrackRepositoryImpl @Inject constructor(private val placesDatabase: PlacesDatabase) :
    RouteTrackRepository {
    override fun addCoordinatesToTrack(
        trackId: Long,
        geoCoordinates: GeoCoordinates
    ): Completable {
        // Each call adds one point row linked to trackId; the insert's result is dropped with
        // ignoreElement, so callers only see completion or an error.
        return placesDatabase.routeTrackDao()
            .insertRouteTrackCoordinates(
                RouteTrackCoordinatesEntity(
                    0,
                    geoCoordinates.latitude,
                    geoCoordinates.longitude,
                    trackId
                )
            )
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }

    override fun deleteRouteTrack(trackId: Long): Completable {
        return placesDatabase.routeTrackDao()
            .delete(trackId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the first unsaved track in the order getAll returns; when every track is saved, the
     * Maybe completes without a value.
     */
    override fun getNotSavedRouteTrack(): Maybe<RouteTrack> {
        return placesDatabase.routeTrackDao().getAll()
            .flatMapMaybe { tracks ->
                val recordingTrack = tracks.firstOrNull { !it.routeTrack.saved }
                if (recordingTrack != null) Maybe.just(recordingTrack.toDomain())
                else Maybe.empty()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Converts to domain tracks before filtering, so it reads the domain saved flag. For example,
     * a saved track plus an unsaved track with id 7 yields Recording(7).
     */
    override fun isRecording(): Single<RecordingState> {
        return placesDatabase.routeTrackDao().getAll()
            .map { it.map(RouteTrackWithCoordinates::toDomain) }
            .map { list -> list.filter { !it.saved } }
            .map { list ->
                if (list.isEmpty()) RecordingState.NotRecording
                else RecordingState.Recording(list.first().id)
            }.subscribeOn(Schedulers.io())
    }

    /**
     * The track being recorded is unsaved, so it never appears in these lists.
     */
    override fun observeAll(): Observable<List<RouteTrack>> {
        return placesDatabase.routeTrackDao().allFlowable()
            .map { tracks ->
                tracks.map(RouteTrackWithCoordinates::toDomain)
                    .filter { it.saved }
            }
            .toObservable()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Applies the same first-unsaved rule as getNotSavedRouteTrack, but emits TrackNotRecording
     * instead of completing empty.
     */
    override fun observeTrackRecordingState(): Observable<TrackRecordingState> {
        return placesDatabase.routeTrackDao().allFlowable()
            .toObservable()
            .map { tracks ->
                val recordingTrack = tracks.firstOrNull { !it.routeTrack.saved }
                if (recordingTrack != null) TrackRecordingState.TrackRecording(recordingTrack.toDomain())
                else TrackRecordingState.TrackNotRecording
            }
            .subscribeOn(Schedulers.io())
    }

    override fun renameRouteTrack(trackId: Long, newName: String): Completable {
        return placesDatabase.routeTrackDao()
            .findById(trackId)
            .flatMap { routeTrackWithCoordinates ->
                routeTrackWithCoordinates.routeTrack.name = newName
                placesDatabase.routeTrackDao().insertRouteTrack(routeTrackWithCoordinates.routeTrack)
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The track row must be inserted first, because its returned id becomes the foreign key on
     * every coordinate row. An empty list leaves a saved track with no points.
     */
    override fun saveRouteTrack(name: String, geoCoordinates: List<GeoCoordinates>): Completable {
        return placesDatabase.routeTrackDao()
            .insertRouteTrack(RouteTrackEntity(name = name, saved = true))
            .flatMap { routeTrackId ->
                placesDatabase.routeTrackDao().insertRouteTrackCoordinates(geoCoordinates.map {
                    RouteTrackCoordinatesEntity(
                        0,
                        it.latitude,
                        it.longitude,
                        routeTrackId
                    )
                })
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }

    override fun startRecording(): Single<RouteTrack> {
        // Reads the new row back by its generated id, so the returned track carries the id that
        // later calls need.
        return placesDatabase.routeTrackDao().insertRouteTrack(RouteTrackEntity())
            .flatMap { placesDatabase.routeTrackDao().findById(it) }
            .map { it.toDomain() }
            .subscribeOn(Schedulers.io())
    }

    override fun stopRecording(trackId: Long, name: String): Completable {
        return placesDatabase.routeTrackDao()
            .findById(trackId)
            .flatMap {
                // Setting saved removes the track from the recording queries and adds it to
                // observeAll.
                it.routeTrack.saved = true
                it.routeTrack.name = name
                placesDatabase.routeTrackDao().insertRouteTrack(it.routeTrack)
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }

    override fun updateRouteTrackCoordinates(
        trackId: Long,
        geoCoordinates: List<GeoCoordinates>
    ): Completable {
        // andThen subscribes to the insert only after the delete completes, so the track's points
        // are replaced by exactly the given list. An empty list leaves the track with no points.
        return placesDatabase.routeTrackDao().deleteTrackRouteCoordinates(trackId)
            .andThen(placesDatabase.routeTrackDao().insertRouteTrackCoordinates(
                geoCoordinates.map {
                    RouteTrackCoordinatesEntity(
                        0,
                        it.latitude,
                        it.longitude,
                        trackId
                    )
                }
            )
                .ignoreElement()
            )
            .subscribeOn(Schedulers.io())
    }
}
