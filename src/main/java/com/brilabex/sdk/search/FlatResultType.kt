package com.brilabex.sdk.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Type of logic behind this result
 *
 */
@Parcelize
enum class FlatResultType : Parcelable {
    /**
     * UNSPECIFIED covers items that fit none of the other kinds.
     */
    HISTORY, CONTACT, FAVORITE, CUSTOM_PLACE, UNSPECIFIED
}
