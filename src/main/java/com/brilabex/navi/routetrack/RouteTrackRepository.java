/*
 * Declares the reactive contract for recording and managing route tracks, with every method
 * non-null. One-shot queries return Single or Maybe, writes return a Completable that signals only
 * success or error, and two Observable streams carry recording state and the full track list.
 * Nothing runs until a caller subscribes.
 */
package com.brilabex.navi.routetrack;

import com.brilabex.sdk.position.GeoCoordinates;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RouteTrackRepository {

    @NotNull
    Single<RecordingState> isRecording();

    @NotNull
    Single<RouteTrack> startRecording();

    @NotNull
    Completable stopRecording(long routeTrackId, @NotNull String name);

    @NotNull
    Observable<TrackRecordingState> observeTrackRecordingState();

    @NotNull
    Completable updateRouteTrackCoordinates(long id, @NotNull List<? extends GeoCoordinates> coordinates);

    @NotNull
    Completable addCoordinatesToTrack(long id, @NotNull GeoCoordinates newCoordinate);

    /**
     * Maybe lets an implementation complete empty when there is no such track, instead of emitting
     * null.
     */
    @NotNull
    Maybe<RouteTrack> getNotSavedRouteTrack();

    @NotNull
    Completable saveRouteTrack(@NotNull String name, @NotNull List<? extends GeoCoordinates> coordinates);

    @NotNull
    Completable renameRouteTrack(long id, @NotNull String newName);

    @NotNull
    Completable deleteRouteTrack(long id);

    @NotNull
    Observable<List<RouteTrack>> observeAll();
}
