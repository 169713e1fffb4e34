package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import org.koin.core.scope.Scope

class EventReportAdapter(private val scope: Scope) : SyncSessionAction.RidingCoachEventLogger {
    override suspend fun logRidingCoachEvent(
        articleId: String,
        properties: HashMap<String, String>?,
        eventName: String
    ) {
        // properties may be null and is passed on as it is. The service is resolved at each
        // call, not at construction.
        scope.get<RidingCoachEngagementLogService>().apply { logEvent(articleId, properties, eventName) }
    }
}
