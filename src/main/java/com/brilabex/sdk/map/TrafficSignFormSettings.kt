package com.brilabex.sdk.map

import android.graphics.PointF

import com.brilabex.sdk.map.`object`.BitmapFactory

/**
 * Holds settings for the traffic sign form, including the type of form, marker image, anchor point, position, and scale.
 * 
 * @property formType The type of traffic sign form.
 * @property markerImage Factory providing the image to use for the marker.
 * @property markerAnchor Anchor point for the marker.
 * @property signPosition Position of the traffic sign.
 * @property signScale Scale factors for the traffic sign's size.
 */
data class TrafficSignFormSettings(
    val formType: FormType,
    val markerImage: BitmapFactory,
    val markerAnchor: PointF,
    val signPosition: PointF,
    val signScale: PointF,
) {
    /**
     * Defines the types of traffic sign forms.
     */
    enum class FormType {
        /**
         * Declaration order fixes each form's ordinal, with Simple at 0. New forms appended at the
         * end leave existing ordinals unchanged.
         */
        Simple,
        RouteRestriction,
        TruckAid
    }
}
