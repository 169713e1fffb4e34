package com.brilabex.sdk.map

import android.os.Parcelable
import com.brilabex.sdk.map.`object`.BitmapFactory
import kotlinx.parcelize.Parcelize

/**
 * Images of the warnings the map shows on the road: sharp turn, advisory speed limit, speed
 * limit (world and America signage) and end of speed limit.
 */
@Parcelize
class MapWarningSettings(
    @JvmField val sharpTurnImage: BitmapFactory,
    @JvmField val advisorySpeedLimitImage: BitmapFactory,
    @JvmField val speedLimitImage: BitmapFactory,
    @JvmField val americaSpeedLimitImage: BitmapFactory,
    @JvmField val noSpeedLimitImage: BitmapFactory
) : Parcelable
