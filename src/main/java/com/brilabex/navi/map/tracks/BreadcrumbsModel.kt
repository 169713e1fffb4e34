package com.brilabex.navi.map.tracks

import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Observable

/**
 * Abstraction to display breadcrumbs.
 */
interface BreadcrumbsModel {
    /**
     * Start breadcrumbs tracking
     */
    fun start()

    /**
     * Stop breadcrumbs tracking
     */
    fun stop()

    /**
     * Pause breadcrumbs tracking
     */
    fun pause()

    /**
     * Resume breadcrumbs tracking
     */
    fun resume()

    /**
     * Called when new point of a breadcrumb has been added.
     */
    val addedPoint: Observable<GeoCoordinates>
}
