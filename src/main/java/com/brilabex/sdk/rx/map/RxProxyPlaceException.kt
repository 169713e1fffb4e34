/*
 * Exception carrying the PlacesManager error code from failed place-link loading.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.places.PlacesManager

data class RxProxyPlaceException(val error : PlacesManager.ErrorCode) : Exception("Loading link failed with error: $error")
