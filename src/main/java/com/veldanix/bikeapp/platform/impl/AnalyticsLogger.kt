/*
 * Sends a Firebase Analytics event in which every event carries the signed-in profile's country
 * and gender plus a Unix-seconds timestamp, merged with the caller's parameters.
 */
package com.veldanix.bikeapp.platform.impl

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.util.iso3ToCountryCode
import com.veldanix.mob.utils.EventLogger
import com.renletra.profile.manager.AuthenticationManager

class AnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics?) : EventLogger {
    override fun log(message: String, map: HashMap<String, String>?) {
        // With no profile loaded, both values fall back to an empty string.
        val country = AuthenticationManager.profile.value?.country ?: ""
        val gender = AuthenticationManager.profile.value?.gender ?: ""

        val bundle = Bundle().apply {
            putString("country_user", iso3ToCountryCode(country))
            putString("gender_user", gender)
            putLong("timestamp", java.time.Instant.now().epochSecond)
        }
        // Caller entries are written after the defaults, so a key such as "timestamp" in the map
        // overrides them.
        map?.forEach { item ->
            bundle.putString(item.key, item.value)
        }

        // Events get a "test_" prefix while whitelist features are enabled
        val whiteListFeatures =
            BikeAppState.instance.configState.hasFeature(FeatureFlag.WhitelistFeatures)
        // With a null FirebaseAnalytics nothing is sent.
        firebaseAnalytics?.logEvent(if (whiteListFeatures) "test_$message" else message, bundle)
    }
}
