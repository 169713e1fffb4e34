/*
 * Lists the kinds of search result as a parcelable enum, with UNKNOWN as a value of its own.
 */
package com.brilabex.sdk.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("KDocMissingDocumentation", "UNUSED_PARAMETER", "unused")
enum class ResultType : Parcelable {
    COORDINATE, FLAT_DATA, ADMIN_AREA, POSTAL_CODE, STREET, HOUSE_NUMBER, PLACE_CATEGORY, PLACE, CUSTOM_PLACE,
    CUSTOM_CATEGORY, UNKNOWN
}
