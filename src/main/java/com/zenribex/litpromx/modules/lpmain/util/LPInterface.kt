/*
 * Declares the callbacks the module calls on its host: toolbar title and subtitle, sync results,
 * navigation, event logging, and event notifications, which postEventNotification delivers with a
 * non-null value.
 */
package com.zenribex.litpromx.modules.lpmain.util

import kotlinx.serialization.json.JsonObject

interface LPInterface {
    fun setToolbarTitle(title: String?, animate: Boolean = true)
    fun setToolbarSubtitle(subtitle: String?, animate: Boolean = true)
    fun syncAnalysisStarted(uuid: String)
    fun syncPermanentlyDeleted(id: String)
    fun startRidingCoachSession()
    fun navigateToLPAnalytics()

    fun loggingForLITPro(category: String, action: String, properties: JsonObject? = null)

    fun receiveEventNotification(event: EventNotification, value: Any)
}
