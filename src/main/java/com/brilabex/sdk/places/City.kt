package com.brilabex.sdk.places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Immutable city information. Provides City name with its relevant location link.
 * See [CityLink] for detailed explanation of city link.
 */
@Parcelize
data class City(val link: CityLink, val name: String, val category: Int) : Parcelable
