package com.brilabex.sdk.rx.map

import android.os.Parcelable
import com.brilabex.sdk.map.MapInstaller
import kotlinx.android.parcel.Parcelize

/**
 * Wrapper class, used to get status of specific region
 *
 * @property isoCode region ISO code
 * @property status status of specific region
 * @constructor Creates an instance of MapStatusWrapper
 */
@Parcelize
data class MapStatusWrapper(
        val isoCode: String,
        val status: MapInstaller.MapStatus
) : Parcelable
