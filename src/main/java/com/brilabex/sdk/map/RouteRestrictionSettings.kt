package com.brilabex.sdk.map

import android.graphics.PointF

import com.brilabex.sdk.map.`object`.BitmapFactory

/**
 * Holds settings for displaying route restrictions.
 * 
 * This class encapsulates the configuration for how route restrictions are displayed, including the types of violations, the marker image, and the positioning and scaling of the traffic sign.
 * 
 * @property enabledTypes List of enabled restriction violation types.
 * @property markerImage Factory providing the image to use for the marker.
 * @property markerAnchor Anchor point for the marker.
 * @property signPosition Position of the traffic sign.
 * @property signScale Scale factors for the traffic sign's size.
 */
data class RouteRestrictionSettings(
    val enabledTypes: List<ViolationType>,
    val markerImage: BitmapFactory,
    val markerAnchor: PointF,
    val signPosition: PointF,
    val signScale: PointF
) {
    /**
     * ViolationType represents various types of violations that can occur on a route.
     */
    enum class ViolationType {
        /**
         * Ordinals follow declaration order, with Invalid at 0. Inserting or reordering entries
         * shifts ordinal() for every later type, so new types are safest appended at the end.
         */
        Invalid,
        ExceededWidth,
        ExceededHeight,
        ExceededLength,
        ExceededGrossWeight,
        ExceededPerAxleWeight,
        Hazmat,
        Emission,
        NoTruck,
        NoVehicle
    }
}
