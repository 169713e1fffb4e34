/*
 * Records in app settings that the riding-coach auto-logging screen was shown. It only ever sets
 * the flag to true.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.repo.AppSettings
import org.koin.core.scope.Scope

class RidingCoachScreenMarker(private val scope: Scope): SetAutoLoggingAction.ScreenShownMarker {
    override suspend fun markScreenShown() {
        scope.get<AppSettings>().ridingCoachAutoLoggingScreenShown = true
    }
}
