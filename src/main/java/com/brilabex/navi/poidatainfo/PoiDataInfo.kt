/*
 * Parcelable wrapper that pairs a PoiData with role flags and an optional favorite, contact and
 * brand icon, where isFavorite and isContact follow from the optional fields.
 */
package com.brilabex.navi.poidatainfo

import android.os.Parcelable
import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.poidetail.PoiData
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PoiDataInfo(
    val poiData: PoiData,
    val isHome: Boolean = false,
    val isWork: Boolean = false,
    val isMyPosition: Boolean = false,
    val favorite: Favorite? = null,
    val contact: ContactData? = null,
    val isWaypoint: Boolean = false,
    val isDestination: Boolean = false,
    val brandIcon: Int? = null
) : Parcelable {

    /**
     * Left out of the parcel, so it is computed again from favorite when the object is rebuilt.
     */
    @IgnoredOnParcel
    val isFavorite = favorite != null

    @IgnoredOnParcel
    val isContact = contact != null

    companion object {
        /**
         * Every flag is false and every optional field is null.
         */
        val EMPTY = PoiDataInfo(PoiData.EMPTY)
    }
}
