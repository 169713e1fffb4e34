package com.brilabex.sdk.navigation.routeeventnotifications

import android.os.Parcelable
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * This structure provides details about speeding limits for your position.
 */
@Parcelize
class SpeedLimitInfo(
    val speedLimit: Float, // in km/h
    // in km/h
    val currentSpeed: Float,
    val inMunicipality: Boolean,
    @MapView.CountrySignage val countrySignage: Int,
    val countrySpeedUnits: SpeedUnits,
    // in km/h
    val nextSpeedLimit: Float,
    val nextSpeedLimitDistance: Int,
    val nextSpeedLimitPosition: GeoCoordinates,
    val conditionSpeeds: List<ConditionSpeed>
) : Parcelable {

    /**
     * Used to determine how speed values are measured.
     */
    enum class SpeedUnits {
        Kilometers, Miles
    }

    /**
     * Holds conditional speed limit combined with type of condition.
     */
    @Parcelize
    data class ConditionSpeed(
        val condition: Condition,
        val speed: Float, // in km/h
        val countrySpeedUnits: SpeedUnits
    ) : Parcelable {

        enum class Condition {
            Unknown, AlternateSpeed, Morning, Dawn, EveningRushHour, BusinessHours,
            MorningRushHour, SkiSeason, OffPeakHours, TouristSeason, Day, Autumn, Night, Spring,
            NonSchoolHours, Summer, SchoolHours, Winter, WhenChildrenArePresent, ChurchHours,
            Holiday, DrySeason, School, HighTide, SunriseTillSunset, HighWater, SunsetTillSunrise,
            LowTide, Afternoon, LowWater, StrongWind, SummerSchool, Event, WetSeason, MarketHours,
            Avalanche, UndefinedOccasion, Funeral, RaceDays, HuntingSeason, Pollution,
            MilitaryExercise, Dusk, Thaw, Evening, RainWetConditions, Snow, Fog
        }

        /**
         * Returns conditional speed on road segment in required units.
         *
         * @param requiredSpeedUnits Desired SpeedUnits
         * @return [speed][SpeedLimitInfo.ConditionSpeed.getSpeed] for road segment.
         */
        fun getSpeed(requiredSpeedUnits: SpeedUnits): Int {
            // Stored speeds are km/h whatever countrySpeedUnits says, so only Miles needs
            // converting. Kilometers just drops the fraction, e.g. 49.9 becomes 49.
            return if (requiredSpeedUnits == SpeedUnits.Kilometers) {
                speed.toInt()
            } else {
                kmhToMph(speed)
            }
        }
    }

    /**
     * Returns current speed combined with condition of speeding in required units.
     *
     * @param requiredSpeedUnits Desired SpeedUnits
     * @return [speed][SpeedLimitInfo.getCurrentSpeed] for road segment.
     */
    fun getCurrentSpeed(requiredSpeedUnits: SpeedUnits): Int {
        // Same rule as the other getters: any unit other than Kilometers goes through kmhToMph and
        // is truncated.
        return if (requiredSpeedUnits == SpeedUnits.Kilometers) {
            currentSpeed.toInt()
        } else {
            kmhToMph(currentSpeed)
        }
    }

    /**
     * Returns next speed combined the condition of speeding in required units.
     *
     * @param requiredSpeedUnits Desired SpeedUnits
     * @return [speed][SpeedLimitInfo.getNextSpeedLimit] for road segment.
     */
    fun getNextSpeedLimit(requiredSpeedUnits: SpeedUnits): Int {
        return if (requiredSpeedUnits == SpeedUnits.Kilometers) {
            nextSpeedLimit.toInt()
        } else {
            kmhToMph(nextSpeedLimit)
        }
    }

    /**
     * Returns current speed on road segment in required units.
     *
     * @param requiredSpeedUnits Desired SpeedUnits
     * @return [speedLimit][SpeedLimitInfo.getSpeedLimit] for road segment.
     */
    fun getSpeedLimit(requiredSpeedUnits: SpeedUnits): Int {
        return if (requiredSpeedUnits == SpeedUnits.Kilometers) {
            speedLimit.toInt()
        } else {
            kmhToMph(speedLimit)
        }
    }

    /**
     * Determines whether the position is in a municipality.
     */
    val isInMunicipality: Boolean get() = inMunicipality

    companion object {
        private const val METERS_PER_MILE: Int = 1609

        /**
         * Multiplies before dividing and truncates toward zero, so 100 km/h gives 100000 / 1609 =
         * 62.15, returned as 62; 0 km/h gives 0.
         */
        private fun kmhToMph(kmh: Float): Int = ((kmh * 1000) / METERS_PER_MILE).toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedLimitInfo) return false

        // Floats are compared with compareTo, not ==, so NaN matches NaN while 0.0 and -0.0 count
        // as different. hashCode must stay consistent with this.
        if (speedLimit.compareTo(other.speedLimit) != 0) return false
        if (currentSpeed.compareTo(other.currentSpeed) != 0) return false
        if (inMunicipality != other.inMunicipality) return false
        if (countrySignage != other.countrySignage) return false
        if (countrySpeedUnits != other.countrySpeedUnits) return false
        if (nextSpeedLimit.compareTo(other.nextSpeedLimit) != 0) return false
        if (nextSpeedLimitDistance != other.nextSpeedLimitDistance) return false
        if (nextSpeedLimitPosition != other.nextSpeedLimitPosition) return false
        if (conditionSpeeds != other.conditionSpeeds) return false

        return true
    }

    /**
     * Covers the same nine fields as equals, so a field added to one must be added to the other.
     */
    override fun hashCode(): Int {
        // a zero float of either sign hashes to 0
        var result = if (speedLimit != 0.0f) speedLimit.toBits() else 0
        result = 31 * result + (if (currentSpeed != 0.0f) currentSpeed.toBits() else 0)
        result = 31 * result + (if (inMunicipality) 1 else 0)
        result = 31 * result + countrySignage
        // Using ordinal ties the hash to the declaration order of SpeedUnits.
        result = 31 * result + countrySpeedUnits.ordinal
        result = 31 * result + (if (nextSpeedLimit != 0.0f) nextSpeedLimit.toBits() else 0)
        result = 31 * result + nextSpeedLimitDistance
        result = 31 * result + nextSpeedLimitPosition.hashCode()
        result = 31 * result + conditionSpeeds.hashCode()
        return result
    }

    override fun toString(): String {
        // trimIndent drops the blank first and last lines and the shared 12-space indent. The text
        // starts with "SpeedLimitInfo{" and the fields are indented by four spaces.
        return """
            SpeedLimitInfo{
                SpeedLimit=$speedLimit,
                CurrentSpeed=$currentSpeed,
                InMunicipality=$inMunicipality,
                CountrySignage=$countrySignage,
                CountrySpeedUnits=$countrySpeedUnits,
                NextSpeedLimit=$nextSpeedLimit,
                NextSpeedLimitDistance=$nextSpeedLimitDistance,
                NextSpeedLimitPosition= $nextSpeedLimitPosition,
                ConditionSpeeds=$conditionSpeeds
            }
        """.trimIndent()
    }

}
