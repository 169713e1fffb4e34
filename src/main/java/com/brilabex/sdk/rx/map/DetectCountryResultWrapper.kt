/*
 * Holds isoCode together with a MapInstaller load result, made Parcelable by @Parcelize.
 */
package com.brilabex.sdk.rx.map

import android.os.Parcelable
import com.brilabex.sdk.map.MapInstaller
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetectCountryResultWrapper(val isoCode: String, val result: MapInstaller.LoadResult) : Parcelable
