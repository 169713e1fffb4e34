package com.brilabex.sdk.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class which holds consumption data: a consumption curve and weight factors.
 */
@Parcelize
data class ConsumptionData @JvmOverloads constructor(
    var consumptionCurve: Map<Double, Double> = emptyMap(),
    var weightFactors: Map<Double, Double> = emptyMap()
) : Parcelable
