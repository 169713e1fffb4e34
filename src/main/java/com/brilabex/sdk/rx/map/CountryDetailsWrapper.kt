/*
 * Pairs isoCode with its CountryDetails in one value that @Parcelize makes Parcelable.
 */
package com.brilabex.sdk.rx.map

import android.os.Parcelable
import com.brilabex.sdk.map.CountryDetails
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountryDetailsWrapper(val isoCode: String, val countryDetails: CountryDetails) : Parcelable
