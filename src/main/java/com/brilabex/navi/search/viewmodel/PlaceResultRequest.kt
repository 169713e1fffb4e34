/*
 * Pairs a search request with a poiGroup string as one Parcelable, using Parcelize-generated
 * parcel code.
 */
package com.brilabex.navi.search.viewmodel

import android.os.Parcelable
import com.brilabex.navi.search.SearchRequest
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaceResultRequest(
        val searchRequest: SearchRequest,
        val poiGroup: String
) : Parcelable
