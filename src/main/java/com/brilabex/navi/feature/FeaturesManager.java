/*
 * Declares which navigation features are currently permitted. Each is offered as a one-off boolean
 * check, and most also as an Observable of Boolean so callers can react when permission changes.
 * The sound state is an int, and GPX sharing has only a synchronous check.
 */
package com.brilabex.navi.feature;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface FeaturesManager {

    boolean isTrafficAllowed();

    boolean isJunctionViewAllowed();

    boolean isLaneAssistAllowed();

    boolean isSpeedcamsAllowed();

    boolean isCurrentStreetAllowed();

    boolean isSpeedLimitAllowed();

    int getSoundsState();

    @NotNull
    Observable<Boolean> observeTrafficAllowed();

    @NotNull
    Observable<Boolean> observeJunctionViewAllowed();

    @NotNull
    Observable<Boolean> observeLaneAssistAllowed();

    @NotNull
    Observable<Boolean> observeSpeedCamsAllowed();

    @NotNull
    Observable<Boolean> observeCurrentStreetAllowed();

    @NotNull
    Observable<Boolean> observeSpeedLimitAllowed();

    boolean isShareGpxAllowed();
}
