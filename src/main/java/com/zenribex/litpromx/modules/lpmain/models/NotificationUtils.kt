/*
 * Turns a list of raw JSON notifications into the rows of a sectioned list: one header row per
 * non-empty time group, each followed by one row per notification it can render.
 * parseNotifications sorts the input newest first and puts each notification into exactly one
 * group. addSection then builds each row's styled message with attributedStringForTemplate,
 * appends a relative age with appendTimeAgoToAttributedString, and picks the row type and its
 * image, button and like data from the template key and tokens. Linked users come from the shared
 * LPCache and LPSessionManager state, so that state should be loaded before parsing.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.content.res.AppCompatResources
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.NotificationListItemType.ENTRY_DEFAULT_IMAGE
import com.zenribex.litpromx.modules.lpmain.models.NotificationListItemType.ENTRY_DEFAULT_MESSAGE
import com.zenribex.litpromx.modules.lpmain.models.NotificationListItemType.ENTRY_IMAGE_WITH_ICON
import com.zenribex.litpromx.modules.lpmain.models.NotificationListItemType.ENTRY_LINKED_USER
import com.zenribex.litpromx.modules.lpmain.models.NotificationListItemType.HEADER
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.CustomTypefaceSpan
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class NotificationUtils {

    companion object {

        /**
         * Appends a light grey age label such as " 3d" to the message and returns the same
         * builder. The time is in epoch seconds and is turned into milliseconds here.
         */
        private fun appendTimeAgoToAttributedString(attributedString: SpannableStringBuilder, time: Long): SpannableStringBuilder {

            val date = Date(time * 1000)
            val now = Date()

            val calendar = Calendar.getInstance()
            calendar.time = date
            val dayOfTheYear = calendar.get(Calendar.DAY_OF_YEAR)
            val year = calendar.get(Calendar.YEAR)

            calendar.time = now
            val nowDayOfTheYear = calendar.get(Calendar.DAY_OF_YEAR)
            val nowYear = calendar.get(Calendar.YEAR)

            // Get how long ago (year)
            var againTimeString: String? = null
            // Years are counted by calendar year alone, so a time late in one year read early in
            // the next already shows "1y".
            if (year < nowYear) {
                val yearsAgo = nowYear - year
                againTimeString = "${yearsAgo}y"
            }
            // Get how long ago (days, weeks)
            else if (dayOfTheYear < nowDayOfTheYear) {
                // Days are compared by day of year within the same year, and seven or more become
                // whole weeks: 15 days gives 15 / 7 = "2w", and 6 days gives "6d".
                val daysAgo = nowDayOfTheYear - dayOfTheYear
                againTimeString = if (daysAgo >= 7) {
                    val weeksAgo = daysAgo / 7
                    "${weeksAgo}w"
                } else {
                    "${daysAgo}d"
                }
            }
            // Get how long ago (hours)
            else {
                // The calendar still holds the current time here, so this is the current hour. It
                // is switched to the notification's time only after the current hour has been
                // read.
                val timeHour = calendar.get(Calendar.HOUR_OF_DAY)
                calendar.time = date  // Set calendar to the notification's date
                val timeHourOfTheDay = calendar.get(Calendar.HOUR_OF_DAY)
                // Hours are a plain difference of hour of day: sent at 9:50 and read at 11:05
                // gives "2h". The same hour, or a later one, leaves the label unset.
                if (timeHour > timeHourOfTheDay) {
                    val hoursAgo = timeHour - timeHourOfTheDay
                    againTimeString = "${hoursAgo}h"
                }
            }

            // Any case that set no label, such as the same hour, is shown as "1h" rather than
            // leaving the age off.
            if (againTimeString == null) againTimeString = "1h"

            // The leading space keeps the age apart from the message text that comes before it.
            val updatedAttributedTimeAgo = SpannableString(" $againTimeString")

            updatedAttributedTimeAgo.setSpan(
                CustomTypefaceSpan("", KTMThemeHelper.typeface400),
                0,
                updatedAttributedTimeAgo.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            updatedAttributedTimeAgo.setSpan(
                ForegroundColorSpan(Color.LTGRAY),
                0,
                updatedAttributedTimeAgo.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            attributedString.append(updatedAttributedTimeAgo)

            return attributedString
        }

        /**
         * Builds the styled message by filling "{{KEY}}" placeholders from the notification's
         * "tokens" object and then making each **text** run bold without its asterisks. The
         * notification must have a "tokens" object whose values are JSON primitives, or the
         * non-null assertion or jsonPrimitive throws.
         */
        private fun attributedStringForTemplate(template: String, notificationObject: JsonObject, context: Context): SpannableStringBuilder {

            var attributedString = SpannableStringBuilder(template)

            val tokens = notificationObject["tokens"]!!.jsonObject

            for ((key, value) in tokens) {

                // Only the first occurrence of each placeholder is replaced, because the index is
                // looked up once per token.
                val lowercaseToken = "{{$key}}"

                val startIndex = attributedString.indexOf(lowercaseToken)
                if (startIndex == -1) continue

                // The LINKEDUSER token holds an email. It is shown as that athlete's full name
                // from the cache, or as the localized "you" string when it is the signed-in user's
                // email.
                if (key == "LINKEDUSER") {
                    val linkedUser = LPCache.athletes.firstOrNull { athlete ->
                        athlete.email == value.jsonPrimitive.content
                    }
                    // When no cached athlete has that email, the raw placeholder is left in the
                    // text.
                    if (linkedUser == null) continue
                    var nickname = "${linkedUser.firstName} ${linkedUser.lastName}"
                    if (LPSessionManager.authEmail == linkedUser.email) {
                        nickname = context.getString(R.string.you)
                    }
                    // SpannableStringBuilder.replace returns the builder itself, so the cast holds
                    // and the variable keeps the same object.
                    attributedString = attributedString.replace(startIndex, startIndex + lowercaseToken.length, nickname) as SpannableStringBuilder
                    continue
                }

                attributedString = attributedString.replace(startIndex, startIndex + lowercaseToken.length, value.jsonPrimitive.content) as SpannableStringBuilder
            }

            // The non-greedy group stops at the nearest closing pair, so "**a** and **b**" gives
            // two matches rather than one run from the first pair to the last.
            val regex = Regex("\\*\\*(.*?)\\*\\*")
            val matches = regex.findAll(attributedString).toList()

            // Matches are handled from last to first because their ranges were found before any
            // edits. Deleting delimiters of a later match leaves the offsets of earlier matches
            // unchanged.
            for (match in matches.reversed()) {

                // Group 1 is the text between the asterisks. A match with no group range is
                // skipped.
                val matchRange = match.groups[1]?.range ?: continue

                attributedString.setSpan(
                    CustomTypefaceSpan("", KTMThemeHelper.heavyOrItalicTypeface),
                    matchRange.first,
                    matchRange.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                attributedString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    matchRange.first,
                    matchRange.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Remove the "**" delimiters
                attributedString.delete(matchRange.last + 1, matchRange.last + 3)
                // The closing pair is removed before the opening pair so that matchRange still
                // points at the right place. For "a **b** c", the inner range is 4..4, so
                // characters 5–7 are deleted first and then 2–4, giving "a b c" with the spans now
                // on "b".
                attributedString.delete(matchRange.first - 2, matchRange.first)
            }

            return attributedString
        }

        /**
         * Adds one header row titled with the given text and then one row per notification whose
         * template exists, in the order given. Each notification needs "email", a long
         * "sentTimestamp", "templateKey" and "tokens", or the non-null assertions throw.
         */
        private fun addSection(list: MutableList<NotificationListItem>, messageTemplates: JsonObject, context: Context, title: String, notifications: MutableList<JsonObject>) {

            // An empty group adds nothing at all, not even its header.
            if (notifications.isEmpty()) return

            val header = NotificationHeader(title = title)

            list.add(
                NotificationListItem(
                    key = header.title,
                    notification = null,
                    notificationHeader = header,
                    type = HEADER
                )
            )

            for (notification in notifications) {

                val notificationId = "${notification["email"]!!.jsonPrimitive.content}___${notification["sentTimestamp"]!!.jsonPrimitive.long}"

                val templateKey = notification["templateKey"]!!.jsonPrimitive.content
                // A missing template skips only this notification; later ones in the group are
                // still added.
                val template = messageTemplates[templateKey]?.jsonPrimitive?.content ?: continue

                var attributedString = attributedStringForTemplate(template = template, notificationObject = notification, context = context)
                // The send time is passed in seconds, matching what
                // appendTimeAgoToAttributedString expects.
                attributedString = appendTimeAgoToAttributedString(attributedString, notification["sentTimestamp"]!!.jsonPrimitive.long)

                var propStudiosImageInfo: NotificiationProfileImageInfo? = null
                var likeInfo: NotificationLikeInfo? = null
                var buttonInfo: NotificationButtonInfo? = null
                var imageIconResource: Drawable? = null

                // The branches are checked in order, so "challenge_entry_liked" is caught by the
                // first branch before the "challenge_" prefix test can match it.
                val itemType: NotificationListItemType

                // Add star for hotlap liked and challenge entry liked
                if (templateKey == "hotlap_liked" || templateKey == "challenge_entry_liked") {

                    itemType = ENTRY_IMAGE_WITH_ICON

                    // NICKNAME_IMG is required for liked notifications and is used as the image
                    // value as it is.
                    val imagePublicID = notification["tokens"]!!.jsonObject["NICKNAME_IMG"]!!.jsonPrimitive.content
                    val hasHotlap = templateKey == "hotlap_liked"

                    // Hotlap likes get a circular image with a star icon. Challenge entry likes
                    // get a non-circular image with the crown icon.
                    propStudiosImageInfo = NotificiationProfileImageInfo(
                        profileImageUrl = imagePublicID,
                        hasProRing = null,
                        hasThumbsUp = null,
                        isCircular = hasHotlap,
                        iconSrcId = if (hasHotlap) R.drawable.hotlap_star else (R.drawable.crownicon_red)
                    )
                }
                // Create the challenge button
                else if (templateKey.startsWith("challenge_")) {

                    itemType = ENTRY_DEFAULT_IMAGE
                    imageIconResource = AppCompatResources.getDrawable(context, R.drawable.crownicon_red)

                    // The "Go" button is created only when the CHALLENGE_BTN_ACT token is present.
                    // Its value becomes the button URL.
                    val action = notification["tokens"]!!.jsonObject["CHALLENGE_BTN_ACT"]?.jsonPrimitive?.contentOrNull
                    if (action != null) {
                        buttonInfo = NotificationButtonInfo(
                            text = context.getString(R.string.go),
                            url = action
                        )
                        // CHALLENGE_BTN_EXP is needed whenever an action exists, and it is read as
                        // seconds added to the send time.
                        val exipiresIn = notification["tokens"]!!.jsonObject["CHALLENGE_BTN_EXP"]!!.jsonPrimitive.double
                        val sentAt: Double = notification["sentTimestamp"]!!.jsonPrimitive.double
                        // The button is disabled once the current epoch second passes the send
                        // time plus the expiry. With a send time of 1000 and an expiry of 3600, it
                        // turns off after 4600.
                        buttonInfo.isDisabled = sentAt + exipiresIn < System.currentTimeMillis() / 1000
                    }
                }
                // Add the linked user's prop studios image
                else if (notification["tokens"]?.jsonObject?.get("LINKEDUSER") != null) {

                    itemType = ENTRY_LINKED_USER

                    val email = notification["tokens"]!!.jsonObject["LINKEDUSER"]!!.jsonPrimitive.content
                    // Pro status is looked up in the activity cache under the hash of the email.
                    // When there is no entry, both flags are null.
                    val passHash = ShaOne.hash(email)
                    val athleteActivity = LPCache.athleteActivityMap[passHash]

                    propStudiosImageInfo = NotificiationProfileImageInfo(
                        profileImageUrl = LPConstants.getProfilePicURL(email),
                        hasProRing = athleteActivity?.hasProStatusRing,
                        hasThumbsUp = athleteActivity?.hasProStatusThumb
                    )

                    // Add the like button if necessary
                    if (notification["tokens"]?.jsonObject?.get("HOTLAP_KEY") != null && notification["tokens"]?.jsonObject?.get("LINKEDUSER") != null) {
                        // The like control is shown only when the linked user is not the
                        // notification's own email.
                        if (notification["tokens"]!!.jsonObject["LINKEDUSER"]?.jsonPrimitive?.content != notification["email"]?.jsonPrimitive?.content) {
                            // A missing or non-integer likedByAsker counts as 0, so only the value
                            // 1 shows the hotlap as liked.
                            val likedByAsker = notification
                                .get("tokens")!!
                                .jsonObject
                                .get("likedByAsker")
                                ?.jsonPrimitive
                                ?.intOrNull ?: 0

                            likeInfo = NotificationLikeInfo(
                                isLiked = likedByAsker == 1,
                                hotlapKey = notification["tokens"]!!.jsonObject["HOTLAP_KEY"]!!.jsonPrimitive.content
                            )
                        }
                    }
                }
                else {
                    // This branch covers rows with no special template and no LINKEDUSER token.
                    // They show only the message.
                    itemType = ENTRY_DEFAULT_MESSAGE
                }

                val notificationItem = Notification(
                    rawData = notification,
                    key = notificationId,
                    email = notification["email"]!!.jsonPrimitive.content,
                    sentTimestamp = notification["sentTimestamp"]!!.jsonPrimitive.long,
                    messageString = SpannableString.valueOf(attributedString),
                    profileImageInfo = propStudiosImageInfo,
                    altImage = imageIconResource,
                    buttonInfo = buttonInfo,
                    likeInfo = likeInfo
                )

                val notificationListItem = NotificationListItem(
                    key = notificationItem.key,
                    notification = notificationItem,
                    notificationHeader = null,
                    type = itemType
                )

                list.add(notificationListItem)
            }
        }

        /**
         * Groups notifications as New (unread), Today, Yesterday, Last 7 Days and Older, and
         * returns the header and item rows in that fixed order. Every notification needs a long
         * "sentTimestamp" in epoch seconds.
         */
        fun parseNotifications(notifications: List<JsonObject>, messageTemplates: JsonObject, context: Context): MutableList<NotificationListItem> {

            val newNotifications = mutableListOf<JsonObject>()
            val todayNotifications = mutableListOf<JsonObject>()
            val yesterdayNotifications = mutableListOf<JsonObject>()
            val last7DaysNotifications = mutableListOf<JsonObject>()
            val lastOneYearNotifications = mutableListOf<JsonObject>()

            // Each boundary is a local midnight. Today is the start of the current day, yesterday
            // is one day earlier, and sevenDaysAgo is seven days before yesterday.
            val localCalendar = Calendar.getInstance()
            localCalendar.time = Date()
            localCalendar.set(Calendar.HOUR_OF_DAY, 0)
            localCalendar.set(Calendar.MINUTE, 0)
            localCalendar.set(Calendar.SECOND, 0)
            localCalendar.set(Calendar.MILLISECOND, 0)

            val today = localCalendar.time
            localCalendar.add(Calendar.DAY_OF_YEAR, -1)
            val yesterday = localCalendar.time
            // This subtracts from the already moved calendar, so the cutoff is midnight eight days
            // before today's midnight.
            localCalendar.add(Calendar.DAY_OF_YEAR, -7)
            val sevenDaysAgo = localCalendar.time

            // Sorting newest first here sets the row order inside every group.
            for (notification in notifications.sortedByDescending { it["sentTimestamp"]!!.jsonPrimitive.long }) {

                val date = Date(notification["sentTimestamp"]!!.jsonPrimitive.long * 1000)
                // A missing or non-boolean isRead counts as unread.
                val isRead = notification["isRead"]?.jsonPrimitive?.booleanOrNull ?: false

                // Unread notifications go to New whatever their age. The date checks below apply
                // only to read ones.
                if (isRead == false) {
                    newNotifications.add(notification)
                }
                else if (!date.before(today)) {
                    // Any read notification at or after today's midnight lands here, including one
                    // with a later timestamp.
                    todayNotifications.add(notification)
                }
                else if (!date.before(yesterday) && date.before(today)) {
                    yesterdayNotifications.add(notification)
                }
                else if (date.after(sevenDaysAgo)) {
                    // The check is strict, so a notification sent exactly at the sevenDaysAgo
                    // midnight goes to Older.
                    last7DaysNotifications.add(notification)
                }
                else {
                    lastOneYearNotifications.add(notification)
                }
            }

            val list = mutableListOf<NotificationListItem>()
            addSection(list, messageTemplates, context, "New", newNotifications)
            addSection(list, messageTemplates, context, "Today", todayNotifications)
            addSection(list, messageTemplates, context, "Yesterday", yesterdayNotifications)
            addSection(list, messageTemplates, context, "Last 7 Days", last7DaysNotifications)
            addSection(list, messageTemplates, context, "Older", lastOneYearNotifications)

            // addSection adds a header before it checks templates, so the list is empty only when
            // the input had no notifications. In that case it holds a single "No Notifications"
            // header.
            if (list.isEmpty()) {
                val header = NotificationHeader(title = "No Notifications")
                list.add(
                    NotificationListItem(
                        key = "No notifications",
                        notification = null,
                        notificationHeader = header,
                        type = HEADER
                    )
                )
            }

            return list
        }
    }
}
