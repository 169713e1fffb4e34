/*
 * Filters lists of Session objects. One function drops hidden sessions unless hidden ones are
 * wanted. The other narrows the list in three steps: a one-day window on start time, then track
 * name, then metadata file. For the date and track filters, "%" or a blank value means no
 * filtering.
 */
package com.zenribex.litpromx.modules.lpmain.util

import com.zenribex.litpromx.modules.lpmain.models.Session

class SessionUtils {
    companion object {
        fun getSessionsByHiddenStatus(sessions: List<Session>, hidden: Boolean): List<Session> {
            return if (hidden) {
                sessions
            } else {
                sessions.filter { session -> !session.isHidden }
            }
        }

        fun filterSessions(
            sessions: List<Session>,
            dateFilter: String,
            trackNameFilter: String,
            metadata: String?
        ): List<Session> {

            // Without a date, sessions must start after 1300000000 seconds and before
            // Int.MAX_VALUE.
            var start = 1300000000
            var end = Int.MAX_VALUE

            if (dateFilter.isNotBlank() && dateFilter != "%") {
                // toInt throws NumberFormatException if dateFilter is not a whole number.
                start = DateUtils.getStartOfDayInSeconds(dateFilter.toInt())
                end = start + 86400 // Add 1 day to get the start of the following day as the end
            }

            var filteredSessions: List<Session>

            // Filter out sessions that isn't in the specified range
            filteredSessions = sessions.filter { session -> session.startTime in (start + 1) until end }

            filteredSessions =
                if (trackNameFilter == "%" || trackNameFilter.isBlank()) filteredSessions
                else filteredSessions.filter { session -> session.trackName == trackNameFilter }

            // A null metadata keeps the list unchanged; otherwise only exact metadataFile matches
            // remain.
            filteredSessions = metadata?.let { metadataFileName ->
                filteredSessions.filter { session -> session.metadataFile == metadataFileName }
            } ?: filteredSessions

            return filteredSessions
        }
    }
}
