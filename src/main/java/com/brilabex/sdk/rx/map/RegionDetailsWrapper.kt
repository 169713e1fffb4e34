package com.brilabex.sdk.rx.map

import android.os.Parcelable
import com.brilabex.sdk.map.RegionDetails
import kotlinx.android.parcel.Parcelize

/**
 * Wrapper class, used to get region details for specific region
 *
 * @property regionDetails details of specific region
 * @property isoCode region ISO code
 * @constructor Creates an instance of RegionDetailsWrapper
 */
@Parcelize
data class RegionDetailsWrapper(
        val isoCode: String,
        val regionDetails: RegionDetails
) : Parcelable
