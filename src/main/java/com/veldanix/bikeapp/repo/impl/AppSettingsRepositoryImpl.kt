/*
 * Persists app flags and one integer setting in the default shared preferences of the given
 * context, exposing each one as a property of AppSettings. Every setter and most getters go
 * through four private helpers, and the rest read inline. Each access fetches the default
 * SharedPreferences anew, so nothing is cached in this object. Keys come from the private
 * SettingKey enum, whose toString builds the stored key string. Writes use commit, which completes
 * the write before returning.
 */
package com.veldanix.bikeapp.repo.impl

import android.content.Context
import androidx.preference.PreferenceManager
import com.veldanix.bikeapp.repo.AppSettings

class AppSettingsRepositoryImpl(private val context: Context) : AppSettings {
    /**
     * Only this property's getter and setter are synchronized on the instance; the other
     * properties call the same helpers without synchronization.
     */
    @get:Synchronized
    @set:Synchronized
    override var termsAndConditionsAccepted: Boolean
        get() = getBoolean(SettingKey.TERMS_AND_CONDITIONS_ACCEPTED)
        set(value) = setBoolean(SettingKey.TERMS_AND_CONDITIONS_ACCEPTED, value)

    /**
     * Returns false when the key has never been written, so every flag read through this helper
     * starts out false.
     */
    private fun getBoolean(key: SettingKey): Boolean {
        val shared = PreferenceManager.getDefaultSharedPreferences(context)
        return shared.getBoolean(key.toString(), false)
    }

    /**
     * The caller supplies the fallback that is returned when nothing is stored under the key.
     */
    private fun getInt(key: SettingKey, default: Int): Int {
        val shared = PreferenceManager.getDefaultSharedPreferences(context)
        return shared.getInt(key.toString(), default)
    }

    /**
     * commit writes synchronously, so the value is persisted by the time the setter returns, and
     * the calling thread waits for that write.
     */
    private fun setBoolean(key: SettingKey, value: Boolean) {
        val shared = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = shared.edit()
        editor.putBoolean(key.toString(), value)
        editor.commit()
    }

    /**
     * Same synchronous commit as setBoolean, but stores an Int under the enum-derived key.
     */
    private fun setInt(key: SettingKey, value: Int) {
        val shared = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = shared.edit()
        editor.putInt(key.toString(), value)
        editor.commit()
    }

    override var onboardingCompleted: Boolean
        get() = getBoolean(SettingKey.ONBOARDING_COMPLETED)
        set(value) = setBoolean(SettingKey.ONBOARDING_COMPLETED, value)

    override var mustSeeEmailConsent: Boolean
        get() = getBoolean(SettingKey.MUST_SEE_EMAIL_CONSENT)
        set(value) = setBoolean(SettingKey.MUST_SEE_EMAIL_CONSENT, value)

    override var navTermsAndConditionsAccepted: Boolean
        get() = getBoolean(SettingKey.NAV_TERMS_AND_CONDITIONS_ACCEPTED)
        set(value) = setBoolean(SettingKey.NAV_TERMS_AND_CONDITIONS_ACCEPTED, value)

    override var navWelcomeShown: Boolean
        get() = getBoolean(SettingKey.NAV_WELCOME_SHOWN)
        set(value) = setBoolean(SettingKey.NAV_WELCOME_SHOWN, value)

    override var navNandAttentionConfirmed: Boolean
        get() = getBoolean(SettingKey.NAV_NAND_ATTENTION_ACCEPTED)
        set(value) = setBoolean(SettingKey.NAV_NAND_ATTENTION_ACCEPTED, value)

    override var navBrilabexOpenedAtLeastOnce: Boolean
        get() = getBoolean(SettingKey.NAV_BRILABEX_OPENED_AT_LEAST_ONCE)
        set(value) = setBoolean(SettingKey.NAV_BRILABEX_OPENED_AT_LEAST_ONCE, value)

    override var hasNavBasicLicenseFromPreviousPremiumPurchase: Boolean
        get() = getBoolean(SettingKey.NAV_BASIC_LICENSE_FROM_PREVIOUS_PREMIUM_PURCHASE)
        set(value) = setBoolean(SettingKey.NAV_BASIC_LICENSE_FROM_PREVIOUS_PREMIUM_PURCHASE, value)

    /**
     * When no value has been stored, the getter returns whatever
     * AppSettings.sentinel.defaultSeconds() yields, so the default is decided outside this class;
     * once a value is set, the stored number is returned instead.
     */
    override var basicWithPremiumAfterSeconds: Int
        get() = getInt(SettingKey.BASIC_WITH_PREMIUM_AFTER_SECONDS, AppSettings.sentinel.defaultSeconds())
        set(value) = setInt(SettingKey.BASIC_WITH_PREMIUM_AFTER_SECONDS, value)

    override var rsaTermsAndConditionsAccepted: Boolean
        get() = getBoolean(SettingKey.RSA_TERMS_AND_CONDITIONS_ACCEPTED)
        set(value) = setBoolean(SettingKey.RSA_TERMS_AND_CONDITIONS_ACCEPTED, value)

    override var rsaWelcomeShown: Boolean
        get() = getBoolean(SettingKey.RSA_WELCOME_SHOWN)
        set(value) = setBoolean(SettingKey.RSA_WELCOME_SHOWN, value)

    override var ridingCoachWelcomeScreenShown: Boolean
        get() = getBoolean(SettingKey.RIDING_COACH_WELCOME_SHOWN)
        set(value) = setBoolean(SettingKey.RIDING_COACH_WELCOME_SHOWN, value)

    override var saveCUORawLogs: Boolean
        get() = getBoolean(SettingKey.SAVE_CUO_RAW_LOGS)
        set(value) = setBoolean(SettingKey.SAVE_CUO_RAW_LOGS, value)

    override var saveCUOBclFiles: Boolean
        get() = getBoolean(SettingKey.SAVE_CUO_BCL_FILES)
        set(value) = setBoolean(SettingKey.SAVE_CUO_BCL_FILES, value)

    /**
     * Reads inline instead of through getBoolean because that helper always falls back to false;
     * this flag falls back to true, so it reads true until something stores false.
     */
    override var deleteCUOBclFiles: Boolean
        get() {
            val shared = PreferenceManager.getDefaultSharedPreferences(context)
            return shared.getBoolean(SettingKey.DELETE_CUO_BCL_FILES.toString(), true)
        }
        set(value) = setBoolean(SettingKey.DELETE_CUO_BCL_FILES, value)

    override var ridingCoachTermsAndConditionsAccepted: Boolean
        get() = getBoolean(SettingKey.RIDING_COACH_TERMS_AND_CONDITIONS_ACCEPTED)
        set(value) = setBoolean(SettingKey.RIDING_COACH_TERMS_AND_CONDITIONS_ACCEPTED, value)

    override var ridingCoachAutoLoggingScreenShown: Boolean
        get() = getBoolean(SettingKey.RIDING_COACH_AUTO_LOGGING_SHOWN)
        set(value) = setBoolean(SettingKey.RIDING_COACH_AUTO_LOGGING_SHOWN, value)

    override var ridingCoachLeaderboardConsentShown: Boolean
        get() = getBoolean(SettingKey.RIDING_COACH_LEADERBOARD_CONSENT_SHOWN)
        set(value) = setBoolean(SettingKey.RIDING_COACH_LEADERBOARD_CONSENT_SHOWN, value)

    override var ridingCoachLeaderboardConsentAccepted: Boolean
        get() = getBoolean(SettingKey.RIDING_COACH_LEADERBOARD_CONSENT_ACCEPTED)
        set(value) = setBoolean(SettingKey.RIDING_COACH_LEADERBOARD_CONSENT_ACCEPTED, value)

    /**
     * Reads inline with a false fallback, which gives the same result getBoolean would; the inline
     * getters below behave the same way.
     */
    override var ridingCoachSyncedSessionsImported: Boolean
        get() {
            val shared = PreferenceManager.getDefaultSharedPreferences(context)
            return shared.getBoolean(SettingKey.RIDING_COACH_SYNCED_SESSIONS_IMPORTED.toString(), false)
        }
        set(value) = setBoolean(SettingKey.RIDING_COACH_SYNCED_SESSIONS_IMPORTED, value)

    override var ignoreWhitelist: Boolean
        get() {
            val shared = PreferenceManager.getDefaultSharedPreferences(context)
            return shared.getBoolean(SettingKey.IGNORE_WHITELIST.toString(), false)
        }
        set(value) = setBoolean(SettingKey.IGNORE_WHITELIST, value)

    override var bccuFeature: Boolean
        get() {
            val shared = PreferenceManager.getDefaultSharedPreferences(context)
            return shared.getBoolean(SettingKey.BCCU_FEATURE.toString(), false)
        }
        set(value) = setBoolean(SettingKey.BCCU_FEATURE, value)

    override var suspensionSensorSettings: Boolean
        get() {
            val shared = PreferenceManager.getDefaultSharedPreferences(context)
            return shared.getBoolean(SettingKey.SUSPENSION_SENSOR_SETTINGS.toString(), false)
        }
        set(value) = setBoolean(SettingKey.SUSPENSION_SENSOR_SETTINGS, value)

    override var alwaysUseLitProProdEnv: Boolean
        get() {
            val shared = PreferenceManager.getDefaultSharedPreferences(context)
            return shared.getBoolean(SettingKey.ALWAYS_USE_LITPRO_PROD_ENV.toString(), false)
        }
        set(value) = setBoolean(SettingKey.ALWAYS_USE_LITPRO_PROD_ENV, value)

    /**
     * Keys are built from constant names, not ordinals, so reordering constants keeps saved
     * values, but renaming a constant leaves its old value stored under the former key, where no
     * getter reads it.
     */
    private enum class SettingKey {
        ONBOARDING_COMPLETED,
        TERMS_AND_CONDITIONS_ACCEPTED,
        MUST_SEE_EMAIL_CONSENT,
        NAV_TERMS_AND_CONDITIONS_ACCEPTED,
        NAV_WELCOME_SHOWN,
        NAV_NAND_ATTENTION_ACCEPTED,
        NAV_BRILABEX_OPENED_AT_LEAST_ONCE,
        NAV_BASIC_LICENSE_FROM_PREVIOUS_PREMIUM_PURCHASE,
        BASIC_WITH_PREMIUM_AFTER_SECONDS,
        RSA_TERMS_AND_CONDITIONS_ACCEPTED,
        RSA_WELCOME_SHOWN,
        RIDING_COACH_WELCOME_SHOWN,
        SAVE_CUO_RAW_LOGS,
        SAVE_CUO_BCL_FILES,
        DELETE_CUO_BCL_FILES,
        RIDING_COACH_TERMS_AND_CONDITIONS_ACCEPTED,
        RIDING_COACH_AUTO_LOGGING_SHOWN,
        RIDING_COACH_LEADERBOARD_CONSENT_SHOWN,
        RIDING_COACH_LEADERBOARD_CONSENT_ACCEPTED,
        RIDING_COACH_SYNCED_SESSIONS_IMPORTED,
        IGNORE_WHITELIST,
        BCCU_FEATURE,
        SUSPENSION_SENSOR_SETTINGS,
        ALLOW_UST_WHEN_DISABLED,
        ALWAYS_USE_LITPRO_PROD_ENV;

        // The simple name of this nested enum is "SettingKey", so ONBOARDING_COMPLETED is stored
        // as "SettingKey.ONBOARDING_COMPLETED"; renaming the enum class changes every key at once.
        private val enumName: String = SettingKey::class.java.simpleName

        // Preference key is the enum's simple name followed by the constant name
        override fun toString(): String = "$enumName.${super.toString()}"
    }
}
