package com.brilabex.sdk.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a status can travel in a Bundle or Intent. Only SUCCESS means results are usable;
 * CANCELED results are to be treated as invalid, and every other constant names the reason a
 * request failed.
 */
@Parcelize
enum class ResultStatus : Parcelable {
    /**
     * Search request has been successfully handled and corresponding operation results are available.
     */
    SUCCESS,

    /**
     * The search request has been cancelled and therefore the operation hasn't finished properly.
     * Results should be considered invalid.
     */
    CANCELED,

    /**
     * The provided location id is invalid or empty.
     */
    INVALID_LOCATION_ID,

    /**
     * The provided category tag is invalid or empty.
     */
    INVALID_CATEGORY_TAG,

    /**
     * The provided search location is invalid.
     */
    INVALID_SEARCH_LOCATION,

    /**
     * The provided continuation token is invalid or empty.
     */
    INVALID_CONT_TOKEN,

    /**
     * The [Search] handle is invalid or already destroyed.
     */
    INVALID_SEARCH_HANDLE,

    /**
     * The [Session] handle is invalid or already destroyed.
     */
    INVALID_SESSION_HANDLE,

    /**
     * The [Session] is in a state in which the request can't be handled.
     */
    INVALID_SESSION_STATE,

    /**
     * User is unauthorized to access results.
     */
    UNAUTHORIZED,

    /**
     * Search is currently not available due to unspecified networking error.
     */
    NETWORK_UNAVAILABLE,

    /**
     * Search failed due to network timeout.
     */
    NETWORK_TIMEOUT,

    /**
     * An undefined error has occurred while processing the request.
     */
    UNSPECIFIED_ERROR;
}
