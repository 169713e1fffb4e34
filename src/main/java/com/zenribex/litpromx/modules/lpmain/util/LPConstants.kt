/*
 * Holds app-wide constants in a companion object, so callers read them as LPConstants.X without an
 * instance. It also has two string-building helpers and an enum pairing notification channel ids
 * with display titles.
 */
package com.zenribex.litpromx.modules.lpmain.util

class LPConstants{
    companion object {
        const val SUCCESS = 200
        const val NETWORK_TIMEOUT: Long = 30000
        const val NETWORK_TIMEOUT_LONG: Long = 60000
        const val GHOST_ATHLETE_PK: String = "--ghost-athlete--"
        const val PERMISSIONS_REQUEST_READ_STORAGE: Int = 301
        const val NOT_APPLICABLE = "not applicable"

        const val CACHE_TIMEOUT = 3000L



        const val BASE_URL = "https://api3.vendor.example/"

        /**
         * Takes the text before the first hyphen, so "ab-cd-ef" gives "ab", and an input with no
         * hyphen is returned whole.
         */
        fun getEmailHashFromDeviceUDID(deviceUDID: String): String = deviceUDID.split("-")[0]

        private const val APP_NAME = "Android MX"

        /**
         * A non-null userId goes through ShaOne.hash unless isHashed is true, and a null userId
         * leaves the id segment empty. The small flag picks the _small.jpg suffix instead of
         * _profile.jpg.
         */
        fun getProfilePicURL(userId: String?, isHashed:Boolean = false, small: Boolean = false) =
            "https://s3.dualstack.us-east-1.amazonaws.com/litprov3bucket/riderConfigs/${userId?.let {
                if (!isHashed)
                    ShaOne.hash(it)
                else it} ?: "" }${if (small) "_small.jpg" else "_profile.jpg"}"

        fun getProfilePicUrlOptimized(userId: String?, isHashed: Boolean = false) = getProfilePicURL(userId, isHashed, true)

        val appOriginString: String get() = APP_NAME
        val versionInfoString: String get() = "3.13.2"

        const val HOTLAP_DEFAULT_DATE_RANGE = "alltime"
        const val WILDCARD_OPERATOR = "%"
        const val QUICK_SYNC_BOTTOM_SHEET_TAG = "QuickSyncFragment"

        
    }

    /**
     * Each channel has a separate id and title, and in every entry here they are equal or differ
     * only in letter case.
     */
    enum class NotificationChannels(val id: String, val title: String) {
        NEW_SESSION_AVAILABLE("New session is available","New Session is Available"),
        BK_OFFLINE_SESSION("BikeKit Offline Session", "BikeKit Offline Session"),
        CHALLENGE_UPDATE("LITPro Challenge update", "LITPro Challenge Update"),
        YEAR_END_SUMMARY("LITPro Year End Summary", "LITPro Year End Summary"),
        NEW_TEAMMATE("New Teammate Added","New Teammate Added"),
        MOBILE_TRACKING("Recording Your Ride", "Recording Your Ride"),
        COMMUNITY_MESSAGES("Community Messages", "Community Messages"),
        DEFAULT_CHANNEL("Default Notification Channel", "Default Notification Channel"),
    }
}
