/*
 * Carries only the title text of a notification header.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class NotificationHeader(
    val title: String
)
