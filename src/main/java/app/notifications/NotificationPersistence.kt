/*
 * Stores popup title and body per notification kind in separate private SharedPreferences files
 * chosen by SharedPrefsNameSpace, so the garage can show them later. CUO update texts also keep a
 * firmware version, while rider monthly texts keep only title and body. The save and clear methods
 * fix their own namespace, but the title and body getters take it as an argument. A caller must
 * therefore pass the namespace that was saved to. The kinds are kept apart only by file name,
 * since both use the same key strings.
 */
package app.notifications

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.veldanix.bikeapp.platform.AppLogger
import java.util.HashMap

/**
 * Persists notifications data in [SharedPreferences] so that it can later be displayed
 * in the garage when a notification is pending.
 */
class NotificationPersistence(
        private val context: Context,
        private val logger: AppLogger? = null) {

    companion object {
        const val LOG_TAG = "[CuoUpdateNotificationPersistenceService]"

        const val HARDWARE_KEY = "cuoUpdateHardware"
        const val FIRMWARE_KEY = "cuoUpdateFirmware"
        const val TITLE_KEY = "popupTitle"
        const val BODY_KEY = "popupBody"
    }


    /**
     * Reads BODY_KEY from the given namespace's file, e.g. RIDER_MONTHLY_PREFS after
     * saveRiderMonthlyTexts; returns null when the key is absent or cleared.
     */
    fun getPopupBody(sharedPrefsNameSpace: SharedPrefsNameSpace): String? {
        val sharedPrefs = context.getSharedPreferences(sharedPrefsNameSpace.prefsName, MODE_PRIVATE)
        return sharedPrefs?.getString(BODY_KEY, null)
    }

    /**
     * Unlike the text getters this takes no namespace, because the firmware version is only
     * written to the CUO_UPDATE_PREFS file.
     */
    fun getFirmwareVersion(): String? {
        val sharedPrefs = context.getSharedPreferences(SharedPrefsNameSpace.CUO_UPDATE_PREFS.prefsName, MODE_PRIVATE)
        return sharedPrefs?.getString(FIRMWARE_KEY, null)
    }

    fun getPopupTitle(sharedPrefsNameSpace: SharedPrefsNameSpace): String? {
        val sharedPrefs = context.getSharedPreferences(sharedPrefsNameSpace.prefsName, MODE_PRIVATE)
        return sharedPrefs?.getString(TITLE_KEY, null)
    }

    /**
     * Persists the given dialog texts.
     */
    fun saveCuoTexts(texts: HashMap<String?, String?>, firmwareVersion: String) {

        // The file name is resolved once and reused for the three separate commits below. A
        // missing "title" or "body" entry stores null, which removes that key.
        val sharedPrefs = SharedPrefsNameSpace.CUO_UPDATE_PREFS.prefsName

        logger?.info("$LOG_TAG Persisting CUO update texts to later show in the garage")

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(TITLE_KEY, texts["title"])
                .commit()

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(BODY_KEY, texts["body"])
                .commit()

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(FIRMWARE_KEY, firmwareVersion)
                .commit()

    }

    /**
     * Persists the given dialog texts.
     */
    fun saveRiderMonthlyTexts(texts: HashMap<String?, String?>) {

        // Writes only title and body, each with its own commit; no firmware key is set in this
        // namespace.
        val sharedPrefs = SharedPrefsNameSpace.RIDER_MONTHLY_PREFS.prefsName

        logger?.info("$LOG_TAG Persisting Rider Monthly texts to later show in the garage")

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(TITLE_KEY, texts["title"])
                .commit()

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(BODY_KEY, texts["body"])
                .commit()

    }

    /**
     * Nulling each key removes it from the CUO file, so getPopupTitle, getPopupBody and
     * getFirmwareVersion return null afterwards.
     */
    fun clearCuoTexts() {

        val sharedPrefs = SharedPrefsNameSpace.CUO_UPDATE_PREFS.prefsName

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(TITLE_KEY, null)
                .commit()

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(BODY_KEY, null)
                .commit()

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(HARDWARE_KEY, null)
                .commit()

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(FIRMWARE_KEY, null)
                .commit()

    }

    /**
     * Only the rider monthly file is touched; CUO texts stay in place.
     */
    fun clearRiderMonthlyTexts() {

        val sharedPrefs = SharedPrefsNameSpace.RIDER_MONTHLY_PREFS.prefsName

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(TITLE_KEY, null)
                .commit()

        context
                .getSharedPreferences(sharedPrefs, MODE_PRIVATE)
                .edit()
                .putString(BODY_KEY, null)
                .commit()

    }


}
