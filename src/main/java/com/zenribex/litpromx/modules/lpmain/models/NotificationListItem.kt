/*
 * One keyed list row whose type tags it; its notification and header fields may each be null.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class NotificationListItem(
    val key: String,
    val notification: Notification?,
    val notificationHeader: NotificationHeader?,
    val type: NotificationListItemType
)
