/*
 * Records that the service booklet intro was seen by writing the flag to
 * AppSettings.ridingCoachWelcomeScreenShown.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.PersistServiceBookletIntroSeenDispatcher.PersistServiceBookletIntroSeen
import com.veldanix.bikeapp.repo.AppSettings
import org.koin.core.scope.Scope

class WelcomeScreenCallback(private val scope: Scope) : PersistServiceBookletIntroSeen {
    override suspend fun persistServiceBookletIntroSeen(shown: Boolean) {
        // AppSettings is resolved from the scope on every call rather than held.
        scope.get<AppSettings>().ridingCoachWelcomeScreenShown = shown
    }

}
