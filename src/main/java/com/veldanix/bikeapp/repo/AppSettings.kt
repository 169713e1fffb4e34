package com.veldanix.bikeapp.repo

interface AppSettings {
    var hasNavBasicLicenseFromPreviousPremiumPurchase: Boolean
    var ridingCoachWelcomeScreenShown: Boolean
    var termsAndConditionsAccepted: Boolean
    var onboardingCompleted: Boolean
    var ridingCoachLeaderboardConsentShown: Boolean
    var ridingCoachLeaderboardConsentAccepted: Boolean
    var mustSeeEmailConsent: Boolean
    var ridingCoachSyncedSessionsImported: Boolean
    var rsaTermsAndConditionsAccepted: Boolean
    var rsaWelcomeShown: Boolean
    var ridingCoachTermsAndConditionsAccepted: Boolean
    var ridingCoachAutoLoggingScreenShown: Boolean
    var navBrilabexOpenedAtLeastOnce: Boolean
    var ignoreWhitelist: Boolean
    var alwaysUseLitProProdEnv: Boolean
    var basicWithPremiumAfterSeconds: Int
    var deleteCUOBclFiles: Boolean
    var suspensionSensorSettings: Boolean
    var saveCUOBclFiles: Boolean
    var bccuFeature: Boolean
    var navTermsAndConditionsAccepted: Boolean
    var navWelcomeShown: Boolean
    var navNandAttentionConfirmed: Boolean
    var saveCUORawLogs: Boolean

    companion object {
        /**
         * Every implementation shares the single UnsetValue instance.
         */
        val sentinel: UnsetValue = UnsetValue.instance
    }

    /**
     * Holds the marker -1 returned by defaultSeconds(). The private constructor keeps instance as
     * the only object.
     */
    class UnsetValue private constructor() {
        fun defaultSeconds(): Int = UNSET

        companion object {
            internal val instance = UnsetValue()
            private const val UNSET = -1
        }
    }
}
