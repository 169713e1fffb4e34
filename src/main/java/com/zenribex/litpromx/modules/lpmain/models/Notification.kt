/*
 * Keeps a notification's raw JSON object next to the values prepared for display: a key, email,
 * sent timestamp, styled message text and optional profile image, fallback drawable, button and
 * like details.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.graphics.drawable.Drawable
import android.text.Spannable
import kotlinx.serialization.json.JsonObject

data class Notification (
    val rawData: JsonObject,
    val key: String,
    val email: String,
    val sentTimestamp: Long,
    val messageString: Spannable,
    val profileImageInfo: NotificiationProfileImageInfo? = null,
    val altImage: Drawable? = null,
    val buttonInfo: NotificationButtonInfo? = null,
    val likeInfo: NotificationLikeInfo? = null
)
