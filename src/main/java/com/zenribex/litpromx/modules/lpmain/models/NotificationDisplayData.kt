/*
 * Groups a count, JSON message templates, raw JSON notifications and ready-made list items for
 * display.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.json.JsonObject

data class NotificationDisplayData(
    val count: Int,
    val messageTemplates: JsonObject,
    val notifications: List<JsonObject>,
    val notificationListItems: List<NotificationListItem>
)
