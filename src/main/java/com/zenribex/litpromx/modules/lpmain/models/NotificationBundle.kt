/*
 * Pairs a list of notifications with a nullable pagination key.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class NotificationBundle(
    val notifications: List<Notification>,
    val paginationKey: String?
)
