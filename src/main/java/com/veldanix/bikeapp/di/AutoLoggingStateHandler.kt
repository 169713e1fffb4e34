/*
 * Saves a bike's auto-logging choice and then records a matching engagement event. Each dependency
 * is fetched from the Koin scope on every call rather than kept in a field.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import org.koin.core.scope.Scope

class AutoLoggingStateHandler(private val scope: Scope): SetAutoLoggingAction.AutoLoggingSaver {
    override suspend fun saveAutoLogging(currentBike: BikeScreenState, enabled: Boolean) {
        // The setting is stored under the bike's display name, while the events below are keyed by
        // its article id.
        scope.get<GarageEntryRepository>().setCuoAutoLoggingActivated(currentBike.displayName, enabled)

        // Only the event name differs between the two branches.
        if (enabled) {
            scope.get<RidingCoachEngagementLogService>().logEvent(currentBike.bike.articleId, eventName = "rc_cuo_automatic_logging_enabled")
        } else {
            scope.get<RidingCoachEngagementLogService>().logEvent(currentBike.bike.articleId, eventName = "rc_cuo_automatic_logging_disabled")
        }
    }
}
