package com.brilabex.navi.places

import android.os.Parcelable

import androidx.annotation.StringRes

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoCoordinates

import kotlinx.android.parcel.Parcelize

/**
 * What [CategoryGroupResultFragment] shows: the places found for one category group around
 * [position], and where its result goes back to.
 */
@Parcelize
data class CategoryGroupRequest(
    @StringRes val title: Int,
    val position: GeoCoordinates,
    val poiGroup: String,
    val poiDataList: List<PoiData>,
    val resultFragmentRequestCode: Int,
    val resultFragmentTag: String?
) : Parcelable
