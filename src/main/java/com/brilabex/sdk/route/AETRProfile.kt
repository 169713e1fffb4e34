/*
 * Immutable, Parcelable bundle of driving and rest-time counters, plus a search filter list, a
 * search radius of 50 and a legal-stops standard. The counters all default to zero. Because the
 * nested enums are Parcelable too, @Parcelize can generate writing and reading for every property,
 * so the whole profile can be passed through an Android Parcel.
 */
package com.brilabex.sdk.route

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AETRProfile(
    val filters: List<String> = listOf("SYPetrolStation"),
    val searchRadius: Int = 50,
    val legalStopsStandard: LegalStopsStandard = LegalStopsStandard.Default,
    val currentTime: Int = 0,
    val fortnightDrivingTime: Int = 0,
    val weeklyDrivingTime: Int = 0,
    val dailyDrivingTime: Int = 0,
    val currentDrivingTime: Int = 0,
    val lastWeeklyRestTimestamp: Int = 0,
    val lastDailyRestTimestamp: Int = 0,
    val usedExtendedDrivingPeriod: Int = 0,
    val usedShortenedDailyRestPeriod: Int = 0,
    val lastWeeklyRestTaken: LastWeeklyRestTaken = LastWeeklyRestTaken.None,
) : Parcelable {

    @Parcelize
    enum class LastWeeklyRestTaken : Parcelable {
        None,
        Long,
        Short;
    }

    @Parcelize
    enum class LegalStopsStandard : Parcelable {
        Default, AETR, ES;
    }

    /**
     * Replaces the data-class toString and drops the class name and parentheses, so any new
     * property must be added here to appear. With defaults it prints
     * filters:[SYPetrolStation],searchRadius:50,... and ends with lastWeeklyRestTaken:None.
     */
    override fun toString(): String {
        return "filters:$filters," +
                "searchRadius:$searchRadius," +
                "legalStopsStandard:$legalStopsStandard," +
                "currentTime:$currentTime," +
                "fortnightDrivingTime:$fortnightDrivingTime," +
                "weeklyDrivingTime:$weeklyDrivingTime," +
                "dailyDrivingTime:$dailyDrivingTime," +
                "currentDrivingTime:$currentDrivingTime," +
                "lastWeeklyRestTimestamp:$lastWeeklyRestTimestamp," +
                "lastDailyRestTimestamp:$lastDailyRestTimestamp," +
                "usedExtendedDrivingPeriod:$usedExtendedDrivingPeriod," +
                "usedShortenedDailyRestPeriod:$usedShortenedDailyRestPeriod," +
                "lastWeeklyRestTaken:$lastWeeklyRestTaken"
    }
}
