package com.brilabex.sdk.route

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Battery Profile contains electric vehicle configuration.
 *
 * @param batteryCapacity battery usable energy at start
 * @param remainingCapacity battery remaining energy at start
 * @param batteryChargingThreshold battery energy ratio below which is needed to charge
 * @param batteryFullChargeThreshold battery energy ratio when fully charged
 * @param batteryMinimumReserveThreshold battery energy ratio to be reserved
 * @param chargingCurve battery charging curve
 */
@Parcelize
data class BatteryProfile @JvmOverloads constructor(
    var batteryCapacity: Float,
    var remainingCapacity: Float,
    var batteryChargingThreshold: Float,
    var batteryFullChargeThreshold: Float,
    var batteryMinimumReserveThreshold: Float,
    var chargingCurve: Map<Double, Double> = mapOf()
) : Parcelable {
    /**
     * Replaces the data-class default, so the output has no class name or parentheses, and fields
     * are comma-joined without spaces.
     */
    override fun toString(): String {
        return "batteryCapacity:$batteryCapacity," +
                "remainingCapacity:$remainingCapacity," +
                "batteryChargingThreshold:$batteryChargingThreshold," +
                "batteryFullChargeThreshold:$batteryFullChargeThreshold," +
                "batteryMinimumReserveThreshold:$batteryMinimumReserveThreshold," +
                "chargingCurve:$chargingCurve"
    }


    /**
     * Zero declares that no field carries a file descriptor in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
