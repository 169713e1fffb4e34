/*
 * Mutable holder of an optional map URL, route points and a loading flag.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class TrackAsset(
    var mapUrl: String?,
    var routePoints: List<XYCoord>?,
    var finishedLoading: Boolean
)
