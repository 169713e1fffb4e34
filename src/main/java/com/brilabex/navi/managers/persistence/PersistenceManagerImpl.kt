/*
 * Stores the app's small persistent settings in one injected SharedPreferences: last position,
 * counters, a data path, a country code and several flags. Each public getter and setter maps its
 * value to one key from the companion object, mostly through the private helpers at the bottom.
 * Doubles have no native SharedPreferences type, so they are saved as long bit patterns and
 * converted back on read. Most writes use apply, which returns before the data reaches disk, while
 * the sdk data path and the two attempt counters use commit, which writes synchronously.
 */
package com.brilabex.navi.managers.persistence

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.brilabex.sdk.position.GeoCoordinates
import javax.inject.Inject
import javax.inject.Named

class PersistenceManagerImpl @Inject constructor(
    @Named("base_persistence_preferences") private val sharedPreferences: SharedPreferences
) : PersistenceManager {

    /**
     * The key strings are the stored identifiers on disk, so renaming one leaves any value saved
     * under the old string unreachable.
     */
    private companion object {
        // Integers
        private const val KEY_APP_INIT_UNSUCCESSFUL_ATTEMPTS = "app_init_unsuccessful_attempts"
        private const val KEY_SDK_INIT_UNSUCCESSFUL_ATTEMPTS = "sdk_init_unsuccessful_attempts"
        /**
         * The constant name mentions maps but the stored string says countries; only the string
         * matters for reading and writing.
         */
        private const val KEY_INSTALLED_MAPS_NUMBER = "installed_countries_number"

        // Strings
        private const val KEY_LAST_KNOWN_COUNTRY_ISO = "last_known_country_iso"
        private const val KEY_SDK_DATA_PATH = "sdk_data_path"

        // Booleans
        private const val KEY_FRW_COMPLETED = "first_run_wizard_completed"
        private const val KEY_DEFAULT_FAVORITES_ADDED = "default_favorites_added"
        private const val KEY_IS_CONTACTS_PERMISSION_REQUESTED = "is_contacts_permission_requested"
        private const val KEY_FIRST_MAP_DOWNLOADED = "first_map_downloaded"

        // Doubles
        private const val KEY_LAST_KNOWN_LATITUDE = "last_known_latitude"
        private const val KEY_LAST_KNOWN_LONGITUDE = "last_known_longitude"
    }

    /**
     * Each coordinate is written by its own edit under its own key.
     */
    override fun setLastKnownPosition(coordinates: GeoCoordinates) {
        putDouble(KEY_LAST_KNOWN_LATITUDE, coordinates.latitude)
        putDouble(KEY_LAST_KNOWN_LONGITUDE, coordinates.longitude)
    }

    override fun getLastKnownPosition(): GeoCoordinates {
        // Double.MAX_VALUE marks a missing coordinate, because getDouble returns the default
        // unchanged when the key is absent.
        val latitude = getDouble(KEY_LAST_KNOWN_LATITUDE, Double.MAX_VALUE)
        val longitude = getDouble(KEY_LAST_KNOWN_LONGITUDE, Double.MAX_VALUE)

        // Both values must be present: if only latitude was ever stored, longitude reads as
        // MAX_VALUE and the result is GeoCoordinates.Invalid.
        return if (latitude != Double.MAX_VALUE && longitude != Double.MAX_VALUE) {
            GeoCoordinates(latitude, longitude)
        } else {
            GeoCoordinates.Invalid
        }
    }

    override fun setInstalledMapsNumber(countriesNumber: Int) = putInt(KEY_INSTALLED_MAPS_NUMBER, countriesNumber)

    override fun getInstalledMapsNumber(): Int = getInt(KEY_INSTALLED_MAPS_NUMBER, 0)

    /**
     * commit writes synchronously and returns a Boolean; let { Unit } discards it so the override
     * returns Unit.
     */
    @SuppressLint("ApplySharedPref")
    override fun setSdkDataPath(path: String?) =
        sharedPreferences.edit().putString(KEY_SDK_DATA_PATH, path).commit().let { Unit }

    override fun getSdkDataPath(): String? = getString(KEY_SDK_DATA_PATH, null)

    override fun setLastKnownCountryIso(countryIso: String?) = putString(KEY_LAST_KNOWN_COUNTRY_ISO, countryIso)

    override fun getLastKnownCountryIso(): String? = getString(KEY_LAST_KNOWN_COUNTRY_ISO, null)

    /**
     * The attempt counters use commit, so the new count is on disk before this returns, unlike the
     * apply based setters.
     */
    @SuppressLint("ApplySharedPref")
    override fun setAppInitUnsuccessfulAttempts(attempts: Int) =
        sharedPreferences.edit().putInt(KEY_APP_INIT_UNSUCCESSFUL_ATTEMPTS, attempts).commit().let { Unit }

    override fun getAppInitUnsuccessfulAttempts(): Int = getInt(KEY_APP_INIT_UNSUCCESSFUL_ATTEMPTS, 0)

    @SuppressLint("ApplySharedPref")
    override fun setSdksInitUnsuccessfulAttempts(attempts: Int) =
        sharedPreferences.edit().putInt(KEY_SDK_INIT_UNSUCCESSFUL_ATTEMPTS, attempts).commit().let { Unit }

    override fun getSdksInitUnsuccessfulAttempts(): Int = getInt(KEY_SDK_INIT_UNSUCCESSFUL_ATTEMPTS, 0)

    override fun setFrwCompleted(completed: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_FRW_COMPLETED, completed).apply()
    }

    override fun getFrwCompleted(): Boolean = sharedPreferences.getBoolean(KEY_FRW_COMPLETED, false)

    override fun setDefaultFavoritesAdded(added: Boolean) {
        putBoolean(KEY_DEFAULT_FAVORITES_ADDED, added)
    }

    override fun getDefaultFavoritesAdded(): Boolean = sharedPreferences.getBoolean(KEY_DEFAULT_FAVORITES_ADDED, false)

    override fun setContactsPermissionRequested(requested: Boolean) =
        putBoolean(KEY_IS_CONTACTS_PERMISSION_REQUESTED, requested)

    override fun isContactsPermissionRequested(): Boolean = getBoolean(KEY_IS_CONTACTS_PERMISSION_REQUESTED, false)

    override fun setFirstMapDownloaded(downloaded: Boolean) = putBoolean(KEY_FIRST_MAP_DOWNLOADED, downloaded)

    override fun isFirstMapDownloaded(): Boolean = getBoolean(KEY_FIRST_MAP_DOWNLOADED, false)

    // --------------------------------- Private functions ---------------------------------------------------------- //
    private fun getDouble(key: String, defValue: Double): Double =
        if (sharedPreferences.contains(key)) {
            // Turns the stored long back into the double whose bits it holds, the reverse of
            // putDouble.
            java.lang.Double.longBitsToDouble(
                sharedPreferences.getLong(
                    key,
                    java.lang.Double.doubleToLongBits(defValue)
                )
            )
        } else {
            // An absent key returns defValue directly, with no bit conversion.
            defValue
        }

    /**
     * Returns defValue for a missing key; a key stored with another type would make getInt throw
     * ClassCastException.
     */
    private fun getInt(key: String, defValue: Int): Int {
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getInt(key, defValue)
        } else {
            defValue
        }
    }

    private fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    private fun getString(key: String, defValue: String?): String? {
        return sharedPreferences.getString(key, defValue)
    }

    private fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    private fun putDouble(key: String, value: Double) {
        // Stores the raw bits of value as a long, so the exact double, including MAX_VALUE, comes
        // back from getDouble.
        sharedPreferences.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()
    }

    private fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * Passing null to putString removes the key, so getString then returns its default.
     */
    private fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
