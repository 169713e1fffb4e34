/*
 * A parcelable request carrying a POI detail button config, a hint string resource, optional
 * starting coordinates and a fragment request code. Search defaults to shown, favorite to false.
 */
package com.brilabex.navi.select

import android.os.Parcelable

import androidx.annotation.StringRes

import com.brilabex.navi.map.poidetailbutton.CustomPoiDetailButtonConfig
import com.brilabex.sdk.position.GeoCoordinates

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectPoiDataRequest(
    val poiDetailButtonConfig: CustomPoiDetailButtonConfig,
    @StringRes val hint: Int,
    val initialGeoCoordinates: GeoCoordinates?,
    val fragmentRequestCode: Int,
    val showSearch: Boolean = true,
    val isFavorite: Boolean = false
) : Parcelable
