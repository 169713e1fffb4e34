package com.brilabex.sdk.route

import android.os.Parcelable
import com.brilabex.sdk.position.RoadId
import kotlinx.parcelize.Parcelize

/**
 * Class contains routing information related to a road element of the route.
 *
 * @property roadId Identifies the road of this element.
 * @property distance Distance of the element on the route.
 * @property length Length of the [RouteElement].
 * @property roadInverted Indicates if the road is inverted.
 */
@Parcelize
data class RouteElement(
        val roadId: RoadId,
        val distance: Int,
        val length: Int,
        val roadInverted: Boolean
) : Parcelable
