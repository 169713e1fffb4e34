package com.brilabex.navi.map.tracks;

import com.brilabex.sdk.position.GeoCoordinates;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Abstraction to display breadcrumbs.
 */
public interface BreadcrumbsModel {

    /**
     * Start breadcrumbs tracking
     */
    void start();

    /**
     * Stop breadcrumbs tracking
     */
    void stop();

    /**
     * Pause breadcrumbs tracking
     */
    void pause();

    /**
     * Resume breadcrumbs tracking
     */
    void resume();

    /**
     * Called when new point of a breadcrumb has been added.
     */
    @NotNull
    Observable<GeoCoordinates> getAddedPoint();
}
