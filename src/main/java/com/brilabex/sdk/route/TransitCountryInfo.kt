package com.brilabex.sdk.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 * @property country ISO 3 code of the country in which the route passes through
 * @property regions If empty, it says that the route passes through the entire country, otherwise only specific regions.
 */
@Parcelize
data class TransitCountryInfo(
    val country: String,
    val regions: List<String>
) : Parcelable
