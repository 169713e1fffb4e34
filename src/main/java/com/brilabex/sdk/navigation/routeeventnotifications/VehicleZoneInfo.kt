package com.brilabex.sdk.navigation.routeeventnotifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds info about vehicle restriction zone on current route.
 *
 * @param restriction RestrictionInfo
 * @param eventType EventType
 */
@Parcelize
data class VehicleZoneInfo(
    val restriction: RestrictionInfo,
    val eventType: EventType
) : Parcelable {

    /**
     * Type recognizing when the event was called.
     */
    enum class EventType {
        /**
         * Callers match on these constant names, so renaming one changes the public contract.
         */
        Enter,
        Leave,
        Start,
        Destination,
        In
    }
}
