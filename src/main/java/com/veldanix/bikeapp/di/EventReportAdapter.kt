package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import org.koin.core.scope.Scope

class EventReportAdapter(private val scope: Scope) : SyncSessionAction.RidingCoachEventLogger {
    override suspend fun logRidingCoachEvent(
        eventName: String,
        requestParams: HashMap<String, String>?,
        businessPage: String
    ) {
        // requestParams may be null and is passed on as it is. The service is resolved at each
        // call, not at construction.
        scope.get<RidingCoachEngagementLogService>().apply { logEvent(eventName, requestParams, businessPage) }
    }
}
