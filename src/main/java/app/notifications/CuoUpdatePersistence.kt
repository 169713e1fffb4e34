/*
 * Stores the title, body and firmware version of a pending CUO update popup in one private
 * SharedPreferences file, so the garage can read them back later. saveCuoTexts writes them, the
 * getters each read one key, and clearCuoTexts removes them again. Every method reopens the file
 * by PREFS_NAME, so they share state only through that file. Each getter returns null until
 * saveCuoTexts has run, and again after clearCuoTexts.
 */
package app.notifications

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.veldanix.bikeapp.platform.AppLogger
import java.util.HashMap

/**
 * Persists CUO update notification data in [SharedPreferences] so that it can later be displayed
 * in the garage when a CUO update is pending.
 */
class CuoUpdatePersistence(
        private val context: Context,
        private val logger: AppLogger? = null) {

    companion object {
        const val LOG_TAG = "[CuoUpdateNotificationPersistenceService]"

        const val PREFS_NAME = "cuoUpdatePrefs"

        const val HARDWARE_KEY = "cuoUpdateHardware"
        const val FIRMWARE_KEY = "cuoUpdateFirmware"
        const val TITLE_KEY = "popupTitle"
        const val BODY_KEY = "popupBody"
    }


    /**
     * The safe call covers a null preferences object, and a missing key yields the null default.
     */
    fun getCuoPopupBody(): String? {
        val sharedpreferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        return sharedpreferences?.getString(BODY_KEY, null)
    }

    fun getCuoFirmwareVersion(): String? {
        val sharedpreferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        return sharedpreferences?.getString(FIRMWARE_KEY, null)
    }

    fun getCuoPopupTitle(): String? {
        val sharedpreferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        return sharedpreferences?.getString(TITLE_KEY, null)
    }

    /**
     * Persists the given dialog texts.
     */
    fun saveCuoTexts(texts: HashMap<String?, String?>, firmwareVersion: String) {

        logger?.info("$LOG_TAG Persisting CUO update texts to later show in the garage")

        // Each key gets its own edit and synchronous commit, so the writes land one by one rather
        // than as one transaction. A map without a "title" entry, e.g. one holding only "body",
        // stores null for TITLE_KEY, which removes that key.
        context
                .getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(TITLE_KEY, texts["title"])
                .commit()

        context
                .getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(BODY_KEY, texts["body"])
                .commit()

        context
                .getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(FIRMWARE_KEY, firmwareVersion)
                .commit()

    }

    /**
     * Putting null removes each key, so afterwards every getter returns null; this also clears
     * HARDWARE_KEY, which saveCuoTexts does not set.
     */
    fun clearCuoTexts() {

        context
                .getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(TITLE_KEY, null)
                .commit()

        context
                .getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(BODY_KEY, null)
                .commit()

        context
                .getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(HARDWARE_KEY, null)
                .commit()

        context
                .getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(FIRMWARE_KEY, null)
                .commit()

    }

}
