/*
 * Holds athletes, feed items, per-user sessions, devices and athlete activity metrics in memory as
 * a process-wide singleton. Two flags record whether the athlete and device lists are complete
 * enough to use. Clearing data and invalidating flags are separate: clearData empties the
 * collections but leaves the flags, and invalidateCache resets the flags but keeps the data.
 */
package com.zenribex.litpromx.modules.lpmain.repository

import com.zenribex.litpromx.modules.lpmain.models.Athlete
import com.zenribex.litpromx.modules.lpmain.models.AthleteActivityMetrics
import com.zenribex.litpromx.modules.lpmain.models.Device
import com.zenribex.litpromx.modules.lpmain.models.Feed
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils

object LPCache {
    val athletes = mutableListOf<Athlete>()
    val feed = mutableListOf<Feed>()
    /**
     * Keyed by customer email, which invalidateSessionsCacheForUser derives from a customer ID
     * before removing that entry.
     */
    val sessions = mutableMapOf<String, MutableList<Session>>()
    var devices = mutableListOf<Device>()
    val athleteActivityMap = mutableMapOf<String, AthleteActivityMetrics>()
    var athletesCacheSufficient: Boolean = false
    var devicesCacheSufficient: Boolean = false

    fun clearData() {
        athletes.clear()
        feed.clear()
        sessions.clear()
        devices.clear()
        athleteActivityMap.clear()
    }

    fun invalidateCache() {
        athletesCacheSufficient = false
        devicesCacheSufficient = false
    }

    fun invalidateSessionsCacheForUser(customerID: String) {
        val customerEmail = LPFrameworkUtils.ktmCustomerEmailFromCustomerID(customerID)
        sessions.remove(customerEmail)
    }

    fun invalidateSessionsCache() {
        sessions.clear()
    }
}
