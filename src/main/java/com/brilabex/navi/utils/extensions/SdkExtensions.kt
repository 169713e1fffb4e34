/*
 * Each function returns the value of the first detail whose key matches, or null when no key
 * matches.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.sdk.places.Place
import com.brilabex.sdk.search.PlaceResult

fun Place.getPlaceDetailData(attribute: String): String? = details.firstOrNull { it.key == attribute }?.value

fun PlaceResult.getPlaceDetailData(attribute: String): String? = details.firstOrNull { it.key == attribute }?.value
