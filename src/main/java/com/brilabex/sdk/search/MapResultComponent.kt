/*
 * Parcelable enum of the keys used in MapResult.addressComponent: eleven numbered admin levels,
 * then postal code, street, house number, place and place category.
 */
package com.brilabex.sdk.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MapResultComponent : Parcelable {
    ADMIN_LEVEL_1,
    ADMIN_LEVEL_2,
    ADMIN_LEVEL_3,
    ADMIN_LEVEL_4,
    ADMIN_LEVEL_5,
    ADMIN_LEVEL_6,
    ADMIN_LEVEL_7,
    ADMIN_LEVEL_8,
    ADMIN_LEVEL_9,
    ADMIN_LEVEL_10,
    ADMIN_LEVEL_11,
    POSTAL_CODE,
    STREET,
    HOUSE_NUMBER,
    PLACE,
    PLACE_CATEGORY,
}
