/*
 * Parcelable pairing of a computed route with the alternative type it answers.
 */
package com.brilabex.sdk.route

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlternativeRouteResult(
    val alternativeType : AlternativeRouteRequest.RouteAlternativeType,
    val route: Route
) : Parcelable
