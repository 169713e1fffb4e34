package com.zenribex.litpromx.modules.lpmain.models

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The metrics the lap detail dashboard and chart can show for each lap point. None comes first
 * (the options list leaves it out). Speeds arrive in mph, distances in feet and the water
 * temperature in Celsius; the units follow LPSessionManager.unitTypeIsImperial.
 */
enum class DraggableDataMode(
    val titleStringResId: Int,
    val subtitleStringResId: Int,
    val chipColor: Int,
    val isKTMOnly: Boolean = false,
    val requiresIMU: Boolean = false
) {
    None(R.string.data_mode_none, R.string.data_mode_none_desc, DraggableDataModeKt.getSystemBlue()),
    Speed(R.string.data_mode_speed, R.string.data_mode_speed_desc, DraggableDataModeKt.getSystemBlue()),
    AvgSpeed(R.string.data_mode_avg_speed, R.string.data_mode_avg_speed_desc, DraggableDataModeKt.getSystemCyan()),
    HeartRate(R.string.data_mode_heart_rate, R.string.data_mode_heart_rate_desc, DraggableDataModeKt.getSystemRed()),
    Intensity(R.string.data_mode_intensity, R.string.data_mode_intensity_desc, DraggableDataModeKt.getSystemPink()),
    Acceleration(R.string.data_mode_acceleration, R.string.data_mode_acceleration_desc, DraggableDataModeKt.getSystemGreen()),
    Deceleration(R.string.data_mode_deceleration, R.string.data_mode_deceleration_desc, DraggableDataModeKt.getSystemOrange()),
    GForce(R.string.data_mode_g_force, R.string.data_mode_g_force_desc, DraggableDataModeKt.getSystemIndigo()),
    JumpHeight(R.string.data_mode_jump_height, R.string.data_mode_jump_height_desc, DraggableDataModeKt.getSystemPurple(), requiresIMU = true),
    JumpDistance(R.string.data_mode_jump_distance, R.string.data_mode_jump_distance_desc, DraggableDataModeKt.getSystemTeal(), requiresIMU = true),
    GearPos(R.string.data_mode_gear_pos, R.string.data_mode_gear_pos_desc, DraggableDataModeKt.getSystemYellow(), isKTMOnly = true),
    RPM(R.string.data_mode_rpm, R.string.data_mode_rpm_desc, DraggableDataModeKt.getSystemOrange(), isKTMOnly = true),
    ThrottlePos(R.string.data_mode_throttle_pos, R.string.data_mode_throttle_pos_desc, DraggableDataModeKt.getSystemGreen(), isKTMOnly = true),
    WaterTemp(R.string.data_mode_water_temp, R.string.water_temp_desc_celsius, DraggableDataModeKt.getSystemTeal(), isKTMOnly = true),
    TractionControl(R.string.data_mode_traction_control, R.string.data_mode_traction_control_desc, DraggableDataModeKt.getSystemIndigo(), isKTMOnly = true),
    MapSwitchMode(R.string.data_mode_map_switch_mode, R.string.data_mode_map_switch_mode_desc, DraggableDataModeKt.getSystemPurple(), isKTMOnly = true),
    QuickShift(R.string.data_mode_quick_shift, R.string.data_mode_quick_shift_desc, DraggableDataModeKt.getSystemPink(), isKTMOnly = true);

    /** Units shown after the value, e.g. "mph" or "km/h"; empty for unitless modes. */
    val unitsString: String
        get() {
            val imperial = LPSessionManager.unitTypeIsImperial
            return when (this) {
                Speed, AvgSpeed -> if (imperial) "mph" else "km/h"
                HeartRate -> "bpm"
                Intensity, ThrottlePos -> "%"
                Acceleration, Deceleration, GForce -> "g"
                JumpHeight, JumpDistance -> if (imperial) "ft" else "m"
                RPM -> "rpm"
                WaterTemp -> if (imperial) "°F" else "°C"
                else -> ""
            }
        }

    /** The point's value for this mode, in display units, as plotted on the chart. */
    fun graphableFloatValue(point: LapDataPoint): Float {
        val imperial = LPSessionManager.unitTypeIsImperial
        return when (this) {
            None -> 0f
            Speed -> if (imperial) point.speed else ImperialMetricConversions.mphToKph(point.speed)
            AvgSpeed -> (point.calculatedAvgSpeed ?: 0f).let { if (imperial) it else ImperialMetricConversions.mphToKph(it) }
            HeartRate -> point.bpm.toFloat()
            Intensity -> point.calculatedAvgIntensity ?: 0f
            Acceleration -> max(point.ADf, 0f)
            Deceleration -> max(-point.ADf, 0f)
            GForce -> point.accelMag
            JumpHeight -> (point.airtimeData?.height ?: 0f).let { if (imperial) it else ImperialMetricConversions.feetToMeter(it) }
            JumpDistance -> (point.airtimeData?.distance ?: 0f).let { if (imperial) it else ImperialMetricConversions.feetToMeter(it) }
            GearPos -> (point.GEARP ?: 0).toFloat()
            RPM -> (point.NE ?: 0).toFloat()
            ThrottlePos -> point.THM ?: 0f
            WaterTemp -> (point.TW ?: 0f).let { if (imperial) ImperialMetricConversions.celsiusToFahrenheit(it) else it }
            TractionControl -> (point.TRCMODE ?: 0).toFloat()
            MapSwitchMode -> (point.MAPSWMODE ?: 0).toFloat()
            QuickShift -> (point.QS ?: 0).toFloat()
        }
    }

    /** The point's value as dashboard text: whole numbers for counts and levels, else one decimal. */
    fun valueForDataMode(point: LapDataPoint): String {
        val value = graphableFloatValue(point)
        return when (this) {
            HeartRate, GearPos, RPM, TractionControl, MapSwitchMode, QuickShift -> value.roundToInt().toString()
            else -> Rounding.roundToOneDecimalReturnString(value, true)
        }
    }
}
