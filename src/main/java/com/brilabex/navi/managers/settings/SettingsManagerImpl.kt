/*
 * Stores the navigation app's user settings in SharedPreferences and tells subscribers when they
 * change. Each setting is named by a PrefKey. Reads and writes turn that PrefKey into a string
 * resource ID and then into the stored key text, falling back to the default or skipping the write
 * when no resource is mapped. Change callbacks go the other way, from stored key text back to a
 * PrefKey, and fan out to listeners held per key in a SparseArray. The object is attached to
 * SharedPreferences only while at least one listener exists, and init() writes the XML-declared
 * defaults once, guarded by a flag.
 */
package com.brilabex.navi.managers.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.speech.SpeechRecognizer
import android.util.SparseArray
import androidx.annotation.StringRes
import androidx.preference.PreferenceManager
import com.brilabex.navi.R
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.settings.SettingsManager.*
import com.brilabex.navi.managers.settings.model.RoutePlanningSettings
import com.brilabex.sdk.route.RoutingOptions
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single shared instance. Both SharedPreferences callbacks and the time-set broadcast call into
 * it, so the listener map is the state they share.
 */
@Singleton
class SettingsManagerImpl @Inject constructor(@ForApplication private val context: Context,
                                              private val sharedPreferences: SharedPreferences)
    : SettingsManager, SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * Returned by enabledPlacesOnRoute when nothing is stored, so by default no place names
         * are enabled.
         */
        val DEFAULT_ENABLED_PLACES: Set<String> = LinkedHashSet()
    }

    /**
     * The system broadcast for a manual time change triggers a TIME_FORMAT_TYPE notification even
     * though no stored value changed. Listeners of that key should therefore recompute rather than
     * expect a new value.
     */
    private val timeChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            notifyPreferenceKeyListeners(PrefKey.TIME_FORMAT_TYPE)
        }
    }

    /**
     * Lists are indexed by PrefKey.value. A key is present only while its list is non-empty, so
     * size() == 0 means no listeners at all. Register and unregister rely on this to attach and
     * detach this object from SharedPreferences. Access is guarded by the instance monitor.
     */
    private val onSettingsChangedListeners = SparseArray<MutableList<OnSettingsChangedListener>>()

    init {
        // Registered once, at construction, and unregistered only in finalize().
        context.registerReceiver(timeChangedReceiver, IntentFilter(Intent.ACTION_TIME_CHANGED))
    }

    /**
     * Resolves PrefKey to resource ID to key text on every call. A PrefKey with no resource
     * mapping returns defaultValue without touching storage, and so does a missing entry.
     */
    private fun getBoolean(key: PrefKey, defaultValue: Boolean): Boolean {
        val preferenceKey = getSharedPreferenceKeyFromPrefKey(key)
        return if (preferenceKey != PrefKey.INVALID_PREF_KEY.value) {
            sharedPreferences.getBoolean(context.getString(preferenceKey), defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * Same lookup and fallback as getBoolean, for values stored natively as Int.
     */
    private fun getInt(key: PrefKey, defaultValue: Int): Int {
        val preferenceKey = getSharedPreferenceKeyFromPrefKey(key)
        return if (preferenceKey != PrefKey.INVALID_PREF_KEY.value) {
            sharedPreferences.getInt(context.getString(preferenceKey), defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * Enum-like settings are stored as decimal text. Examples: stored "2" gives 2; a missing entry
     * gives null and then defaultValue; "abc" throws NumberFormatException and also yields
     * defaultValue.
     */
    private fun getIntFromString(key: PrefKey, defaultValue: Int): Int {
        return try {
            getString(key, null)?.toInt() ?: defaultValue
        } catch (ex: NumberFormatException) {
            defaultValue
        }
    }

    /**
     * Null when unset. Assigning null passes null to Editor.putString, which removes the entry.
     */
    override var language: String?
        get() = getString(PrefKey.LANGUAGE, null)
        set(v) = putString(PrefKey.LANGUAGE, v)

    override val isCurrentStreetEnabled: Boolean
        get() = getBoolean(PrefKey.CURRENT_STREET, true)

    override val isJunctionViewEnabled: Boolean
        get() = getBoolean(PrefKey.JUNCTION_VIEW, true)

    override val isLaneGuidanceEnabled: Boolean
        get() = getBoolean(PrefKey.LANE_GUIDANCE, true)

    /**
     * Not stored at all; each read asks the platform whether a speech recognition service is
     * available.
     */
    override val isSpeechRecognitionAllowed: Boolean
        get() = SpeechRecognizer.isRecognitionAvailable(context)

    override var contactSortType: ContactSort
        get() {
            // Stored as the text of ContactSort.value, with FirstName as the fallback.
            // CONTACTS_SORT_TYPE has no case in getPrefKeyFromResId, so a change to it reaches no
            // listener.
            val type = getIntFromString(PrefKey.CONTACTS_SORT_TYPE,
                    ContactSort.FirstName.value)
            return ContactSort.fromInt(type)
        }
        set(contactSortType) {
            putString(PrefKey.CONTACTS_SORT_TYPE, contactSortType.value.toString())
        }

    override var enabledPlacesOnRoute: Set<String>?
        get() = getStringSet(PrefKey.ENABLED_PLACES_ON_ROUTE, DEFAULT_ENABLED_PLACES)
        set(v) = putStringSet(PrefKey.ENABLED_PLACES_ON_ROUTE, v)

    override var distanceFormatType: DistanceFormatType
        get() {
            // A missing or unparsable value reads as Kilometers.
            val type = getIntFromString(PrefKey.DISTANCE_FORMAT_TYPE,
                    DistanceFormatType.Kilometers.value)
            return DistanceFormatType.fromInt(type)
        }
        set(type) {
            putString(PrefKey.DISTANCE_FORMAT_TYPE, type.value.toString())
        }

    override var timeFormatType: TimeFormatType
        get() {
            // A missing or unparsable value reads as Auto. Listeners of this key are also called
            // by timeChangedReceiver.
            val type = getIntFromString(PrefKey.TIME_FORMAT_TYPE,
                    TimeFormatType.Auto.value)
            return TimeFormatType.fromInt(type)
        }
        set(timeFormatType) {
            putString(PrefKey.TIME_FORMAT_TYPE, timeFormatType.value.toString())
        }

    // Night mode values: 1 = day, 2 = night, 0 = automatic
    override var nightModeValue: Int
        get() {
            // Any theme other than Day or Night reads as 0. That includes a missing or unparsable
            // value, which first becomes Auto.
            return when (AppTheme.fromInt(getIntFromString(PrefKey.APP_THEME, AppTheme.Auto.value))) {
                AppTheme.Day -> 1
                AppTheme.Night -> 2
                else -> 0
            }
        }
        set(mode) {
            // Example: 5 is outside 0..2 and stores Auto, exactly as 0 does.
            when (mode) {
                1 -> putString(PrefKey.APP_THEME, AppTheme.Day.value.toString())
                2 -> putString(PrefKey.APP_THEME, AppTheme.Night.value.toString())
                0 -> putString(PrefKey.APP_THEME, AppTheme.Auto.value.toString())
                else -> putString(PrefKey.APP_THEME, AppTheme.Auto.value.toString())
            }
        }

    override var isTrafficEnabled: Boolean
        get() = getBoolean(PrefKey.TRAFFIC_ENABLED, true)
        set(value) = putBoolean(PrefKey.TRAFFIC_ENABLED, value)

    /**
     * Master switch for the five notification getters below. It defaults to true when unset.
     */
    private fun areNotificationsEnabled(): Boolean = getBoolean(PrefKey.NOTIFICATIONS_MASTER_SWITCH, true)

    override val isNotificationSpeedCamerasEnabled: Boolean
        get() = areNotificationsEnabled() && getBoolean(PrefKey.NOTIFICATION_SPEED_CAMERAS, true)

    override val isNotificationSpeedLimitsEnabled: Boolean
        get() = areNotificationsEnabled() && getBoolean(PrefKey.NOTIFICATION_SPEED_LIMIT, true)

    override val isNotificationSharpCurvesEnabled: Boolean
        get() = areNotificationsEnabled() && getBoolean(PrefKey.NOTIFICATION_SHARP_CURVES, true)

    override val isNotificationRailwayCrossingEnabled: Boolean
        get() = areNotificationsEnabled() && getBoolean(PrefKey.NOTIFICATION_RAILWAY_CROSSING, true)

    override val isNotificationOfferParkingEnabled: Boolean
        get() = areNotificationsEnabled() && getBoolean(PrefKey.NOTIFICATION_OFFER_PARKING, true)

    override var isNotificationTrafficEnabled: Boolean
        get() = isTrafficEnabled && getBoolean(PrefKey.NOTIFICATION_TRAFFIC, true)
        set(value) = putBoolean(PrefKey.NOTIFICATION_TRAFFIC, value)

    /**
     * Not gated by the master switch, unlike the five getters above; NOTIFICATION_EXITS is not
     * gated either.
     */
    override val isNotificationPlacesOnRouteEnabled: Boolean
        get() = getBoolean(PrefKey.NOTIFICATION_PLACES_ON_ROUTE, true)

    override var isNotificationExitsEnabled: Boolean
        get() {
            return getBoolean(PrefKey.NOTIFICATION_EXITS, true)
        }
        set(isEnabled) {
            putBoolean(PrefKey.NOTIFICATION_EXITS, isEnabled)
        }

    override var isScoutComputeEnabled: Boolean
        get() = isTrafficEnabled && getBoolean(PrefKey.SCOUT_COMPUTE, true)
        set(value) = putBoolean(PrefKey.SCOUT_COMPUTE, value)

    override val isUsCompass: Boolean
        get() = getBoolean(PrefKey.US_COMPASS, false)

    override var isWhitelisted: Boolean
        get() = getBoolean(PrefKey.IS_WHITELISTED, false)
        set(isWhitelisted) {
            putBoolean(PrefKey.IS_WHITELISTED, isWhitelisted)
        }

    override var automaticallyHideToolbar: Boolean
        get() {
            return getBoolean(PrefKey.AUTOMATICALLY_HIDE_TOOLBAR, true)
        }
        set(isEnabled) {
            putBoolean(PrefKey.AUTOMATICALLY_HIDE_TOOLBAR, isEnabled)
        }

    override var soundState: Int
        get() {
            val state = getString(PrefKey.SOUNDS_STATE, null)
            // A missing entry gives 0, and "3" gives 3. There is no fallback for non-numeric text:
            // Integer.valueOf throws NumberFormatException to the caller.
            return if (state == null) 0 else Integer.valueOf(state)
        }
        set(state) {
            putString(PrefKey.SOUNDS_STATE, state.toString())
        }

    override var isPremium: Boolean
        get() = getBoolean(PrefKey.BASIC_PREMIUM, true)
        set(value) = putBoolean(PrefKey.BASIC_PREMIUM, value)

    override var isHomeRecentListItemEnabled: Boolean
        get() = getBoolean(PrefKey.HOME_RECENT_LIST_ITEM_ENABLED, true)
        set(value) = putBoolean(PrefKey.HOME_RECENT_LIST_ITEM_ENABLED, value)

    override var isWorkRecentListItemEnabled: Boolean
        get() = getBoolean(PrefKey.WORK_RECENT_LIST_ITEM_ENABLED, true)
        set(value) = putBoolean(PrefKey.WORK_RECENT_LIST_ITEM_ENABLED, value)

    override var isContactsRecentListItemEnabled: Boolean
        get() = getBoolean(PrefKey.CONTACTS_RECENT_LIST_ITEM_ENABLED, true)
        set(value) = putBoolean(PrefKey.CONTACTS_RECENT_LIST_ITEM_ENABLED, value)

    /**
     * Each read performs six separate lookups. The values are taken when the object is built, so
     * later writes do not reach an instance already returned.
     */
    override val routePlanningSettings: RoutePlanningSettings
        get() = RoutePlanningSettings(
                isTollRoadsAllowed,
                isUnpavedRoadsAllowed,
                isMotorwaysAllowed,
                isFerriesAllowed,
                isCongestionChargeZonesAllowed,
                routingType
        )

    override var isTollRoadsAllowed: Boolean
        get() = getBoolean(PrefKey.ROUTE_PLANNING_TOLL_ROADS, true)
        set(allowed) = putBoolean(PrefKey.ROUTE_PLANNING_TOLL_ROADS, allowed)

    override var isUnpavedRoadsAllowed: Boolean
        get() = getBoolean(PrefKey.ROUTE_PLANNING_UNPAVED_ROADS, false)
        set(allowed) = putBoolean(PrefKey.ROUTE_PLANNING_UNPAVED_ROADS, allowed)

    override var isMotorwaysAllowed: Boolean
        get() = getBoolean(PrefKey.ROUTE_PLANNING_MOTORWAYS, true)
        set(allowed) = putBoolean(PrefKey.ROUTE_PLANNING_MOTORWAYS, allowed)

    override var isFerriesAllowed: Boolean
        get() = getBoolean(PrefKey.ROUTE_PLANNING_FERRIES, true)
        set(allowed) = putBoolean(PrefKey.ROUTE_PLANNING_FERRIES, allowed)

    override var isCongestionChargeZonesAllowed: Boolean
        get() = getBoolean(PrefKey.ROUTE_PLANNING_CONGESTION_CHARGE_ZONES, true)
        set(allowed) = putBoolean(PrefKey.ROUTE_PLANNING_CONGESTION_CHARGE_ZONES, allowed)

    @RoutingOptions.RoutingType
    override var routingType: Int
        get() = getIntFromString(PrefKey.ROUTE_PLANNING_COMPUTING_TYPE, 1)
        set(type) = putString(PrefKey.ROUTE_PLANNING_COMPUTING_TYPE, type.toString())

    /**
     * Assigning null removes the stored entry through putString.
     */
    override var selectedVoiceId: String?
        get() = getString(PrefKey.VOICE_SELECTED_VOICE_ID, null)
        set(selectedVoiceId) = putString(PrefKey.VOICE_SELECTED_VOICE_ID, selectedVoiceId)

    override var selectedVoiceName: String?
        get() = getString(PrefKey.VOICE_SELECTED_VOICE_NAME, null)
        set(selectedVoiceName) = putString(PrefKey.VOICE_SELECTED_VOICE_NAME, selectedVoiceName)

    /**
     * VOICE_SELECTED_VOICE_LANGUAGE_ISO has no case in getPrefKeyFromResId, so writes to it notify
     * no listener.
     */
    override var selectedVoiceLanguageIso: String?
        get() = getString(PrefKey.VOICE_SELECTED_VOICE_LANGUAGE_ISO, null)
        set(selectedVoiceLanguageIso) = putString(PrefKey.VOICE_SELECTED_VOICE_LANGUAGE_ISO, selectedVoiceLanguageIso)

    override var isAutoRestoreRoute: Boolean
        get() {
            return getBoolean(PrefKey.AUTO_RESTORE_ROUTE, false)
        }
        set(value) = putBoolean(PrefKey.AUTO_RESTORE_ROUTE, value)

    override var isEtaNextWaypoint: Boolean
        get() {
            return getBoolean(PrefKey.ETA_NEXT_WAYPOINT, false)
        }
        set(etaNextWaypoint) {
            putBoolean(PrefKey.ETA_NEXT_WAYPOINT, etaNextWaypoint)
        }

    override var languageDialogShown: Boolean
        get() = getBoolean(PrefKey.LANGUAGE_DIALOG_SHOWN, false)
        set(value) = putBoolean(PrefKey.LANGUAGE_DIALOG_SHOWN, value)

    override var languageIgnored: Boolean
        get() = getBoolean(PrefKey.LANGUAGE_IGNORED, false)
        set(value) = putBoolean(PrefKey.LANGUAGE_IGNORED, value)

    override var isNaviCompactUI: Boolean
        get() {
            return getBoolean(PrefKey.NAVI_COMPACT_UI, true)
        }
        set(enabled) {
            putBoolean(PrefKey.NAVI_COMPACT_UI, enabled)
        }

    /**
     * Reverse of getSharedPreferenceKeyFromPrefKey, used only for change callbacks. Any resource
     * ID not listed, including 0, maps to INVALID_PREF_KEY, which onSharedPreferenceChanged drops.
     */
    private fun getPrefKeyFromResId(@StringRes prefResId: Int): PrefKey {
        return when (prefResId) {
            R.string.preferenceKey_language -> PrefKey.LANGUAGE
            R.string.preferenceKey_languageIgnored -> PrefKey.LANGUAGE_IGNORED
            R.string.preferenceKey_languageDialogShown -> PrefKey.LANGUAGE_DIALOG_SHOWN
            R.string.preferenceKey_navigation_laneGuidance -> PrefKey.LANE_GUIDANCE
            R.string.preferenceKey_navigation_junctionView -> PrefKey.JUNCTION_VIEW
            R.string.preferenceKey_navigation_currentStreet -> PrefKey.CURRENT_STREET
            R.string.preferenceKey_soundsAndVoiceState -> PrefKey.SOUNDS_STATE
            R.string.preferenceKey_regional_distanceUnitsFormat -> PrefKey.DISTANCE_FORMAT_TYPE
            R.string.preferenceKey_regional_timeFormat -> PrefKey.TIME_FORMAT_TYPE
            R.string.preferenceKey_routePlanning_tollRoads -> PrefKey.ROUTE_PLANNING_TOLL_ROADS
            R.string.preferenceKey_routePlanning_unpavedRoads -> PrefKey.ROUTE_PLANNING_UNPAVED_ROADS
            R.string.preferenceKey_routePlanning_motorways -> PrefKey.ROUTE_PLANNING_MOTORWAYS
            R.string.preferenceKey_routePlanning_ferries -> PrefKey.ROUTE_PLANNING_FERRIES
            R.string.preferenceKey_routePlanning_congestionChargeZones -> PrefKey.ROUTE_PLANNING_CONGESTION_CHARGE_ZONES
            R.string.preferenceKey_routePlanning_routeComputing -> PrefKey.ROUTE_PLANNING_COMPUTING_TYPE
            R.string.preferenceKey_voice_selectedVoiceId -> PrefKey.VOICE_SELECTED_VOICE_ID
            R.string.preferenceKey_voice_selectedVoiceName -> PrefKey.VOICE_SELECTED_VOICE_NAME
            R.string.preferenceKey_app_theme -> PrefKey.APP_THEME
            R.string.preferenceKey_map_usCompass -> PrefKey.US_COMPASS
            R.string.preferenceKey_hw_home_recent_list_item_enabled -> PrefKey.HOME_RECENT_LIST_ITEM_ENABLED
            R.string.preferenceKey_hw_work_recent_list_item_enabled -> PrefKey.WORK_RECENT_LIST_ITEM_ENABLED
            R.string.preferenceKey_contacts_recent_list_item_enabled -> PrefKey.CONTACTS_RECENT_LIST_ITEM_ENABLED
            R.string.preferenceKey_notification_offerParking -> PrefKey.NOTIFICATION_OFFER_PARKING
            R.string.preferenceKey_notification_speedCameras -> PrefKey.NOTIFICATION_SPEED_CAMERAS
            R.string.preferenceKey_notification_speedLimits -> PrefKey.NOTIFICATION_SPEED_LIMIT
            R.string.preferenceKey_notification_sharpCurves -> PrefKey.NOTIFICATION_SHARP_CURVES
            R.string.preferenceKey_notification_railwayCrossing -> PrefKey.NOTIFICATION_RAILWAY_CROSSING
            R.string.preferenceKey_notification_placesOnRoute -> PrefKey.NOTIFICATION_PLACES_ON_ROUTE
            R.string.preferenceKey_notification_traffic -> PrefKey.NOTIFICATION_TRAFFIC
            R.string.preferenceKey_notifications_master_switch -> PrefKey.NOTIFICATIONS_MASTER_SWITCH
            R.string.preferenceKey_scoutCompute -> PrefKey.SCOUT_COMPUTE
            R.string.preferenceKey_trafficEnabled -> PrefKey.TRAFFIC_ENABLED
            R.string.preferenceKey_enabledPlacesOnRoute -> PrefKey.ENABLED_PLACES_ON_ROUTE
            R.string.preferenceKey_exits -> PrefKey.NOTIFICATION_EXITS
            R.string.preferenceKey_basic_premium -> PrefKey.BASIC_PREMIUM
            R.string.preferenceKey_automatically_hide_toolbar -> PrefKey.AUTOMATICALLY_HIDE_TOOLBAR
            R.string.preferenceKey_navigation_autoRestoreRoute -> PrefKey.AUTO_RESTORE_ROUTE
            R.string.preferenceKey_navigation_etaNextWaypoint -> PrefKey.ETA_NEXT_WAYPOINT
            R.string.preferenceKey_navigation_naviCompactUI -> PrefKey.NAVI_COMPACT_UI
            R.string.preferenceKey_is_whitelisted -> PrefKey.IS_WHITELISTED
            else -> PrefKey.INVALID_PREF_KEY
        }
    }

    private fun getPrefKeyFromSharedPreferenceKey(context: Context, key: String): PrefKey {
        // Looks up a string resource whose name equals the stored key text. The mapping succeeds
        // only when each key's text equals its resource name; otherwise getIdentifier returns 0
        // and the key becomes INVALID_PREF_KEY.
        val resId = context.resources.getIdentifier(key, "string", context.packageName)
        return getPrefKeyFromResId(resId)
    }

    @StringRes
    private fun getSharedPreferenceKeyFromPrefKey(key: PrefKey): Int {
        return when (key) {
            PrefKey.LANGUAGE -> R.string.preferenceKey_language
            PrefKey.LANGUAGE_IGNORED -> R.string.preferenceKey_languageIgnored
            PrefKey.LANGUAGE_DIALOG_SHOWN -> R.string.preferenceKey_languageDialogShown
            PrefKey.LANE_GUIDANCE -> R.string.preferenceKey_navigation_laneGuidance
            PrefKey.JUNCTION_VIEW -> R.string.preferenceKey_navigation_junctionView
            PrefKey.CURRENT_STREET -> R.string.preferenceKey_navigation_currentStreet
            PrefKey.SOUNDS_STATE -> R.string.preferenceKey_soundsAndVoiceState
            PrefKey.DISTANCE_FORMAT_TYPE -> R.string.preferenceKey_regional_distanceUnitsFormat
            PrefKey.TIME_FORMAT_TYPE -> R.string.preferenceKey_regional_timeFormat
            PrefKey.ROUTE_PLANNING_TOLL_ROADS -> R.string.preferenceKey_routePlanning_tollRoads
            PrefKey.ROUTE_PLANNING_UNPAVED_ROADS -> R.string.preferenceKey_routePlanning_unpavedRoads
            PrefKey.ROUTE_PLANNING_MOTORWAYS -> R.string.preferenceKey_routePlanning_motorways
            PrefKey.ROUTE_PLANNING_FERRIES -> R.string.preferenceKey_routePlanning_ferries
            PrefKey.ROUTE_PLANNING_CONGESTION_CHARGE_ZONES -> R.string.preferenceKey_routePlanning_congestionChargeZones
            PrefKey.ROUTE_PLANNING_COMPUTING_TYPE -> R.string.preferenceKey_routePlanning_routeComputing
            PrefKey.VOICE_SELECTED_VOICE_ID -> R.string.preferenceKey_voice_selectedVoiceId
            PrefKey.VOICE_SELECTED_VOICE_NAME -> R.string.preferenceKey_voice_selectedVoiceName
            PrefKey.VOICE_SELECTED_VOICE_LANGUAGE_ISO -> R.string.preferenceKey_voice_selectedVoiceLanguageIso
            PrefKey.APP_THEME -> R.string.preferenceKey_app_theme
            PrefKey.US_COMPASS -> R.string.preferenceKey_map_usCompass
            PrefKey.HOME_RECENT_LIST_ITEM_ENABLED -> R.string.preferenceKey_hw_home_recent_list_item_enabled
            PrefKey.WORK_RECENT_LIST_ITEM_ENABLED -> R.string.preferenceKey_hw_work_recent_list_item_enabled
            PrefKey.CONTACTS_RECENT_LIST_ITEM_ENABLED -> R.string.preferenceKey_contacts_recent_list_item_enabled
            PrefKey.NOTIFICATION_OFFER_PARKING -> R.string.preferenceKey_notification_offerParking
            PrefKey.NOTIFICATION_PLACES_ON_ROUTE -> R.string.preferenceKey_notification_placesOnRoute
            PrefKey.NOTIFICATION_RAILWAY_CROSSING -> R.string.preferenceKey_notification_railwayCrossing
            PrefKey.NOTIFICATION_SHARP_CURVES -> R.string.preferenceKey_notification_sharpCurves
            PrefKey.NOTIFICATION_SPEED_CAMERAS -> R.string.preferenceKey_notification_speedCameras
            PrefKey.NOTIFICATION_SPEED_LIMIT -> R.string.preferenceKey_notification_speedLimits
            PrefKey.NOTIFICATION_TRAFFIC -> R.string.preferenceKey_notification_traffic
            PrefKey.NOTIFICATIONS_MASTER_SWITCH -> R.string.preferenceKey_notifications_master_switch
            PrefKey.SCOUT_COMPUTE -> R.string.preferenceKey_scoutCompute
            PrefKey.TRAFFIC_ENABLED -> R.string.preferenceKey_trafficEnabled
            PrefKey.CONTACTS_SORT_TYPE -> R.string.preferenceKey_contacts_sort_type
            PrefKey.ENABLED_PLACES_ON_ROUTE -> R.string.preferenceKey_enabledPlacesOnRoute
            PrefKey.NOTIFICATION_EXITS -> R.string.preferenceKey_exits
            PrefKey.BASIC_PREMIUM -> R.string.preferenceKey_basic_premium
            PrefKey.AUTOMATICALLY_HIDE_TOOLBAR -> R.string.preferenceKey_automatically_hide_toolbar
            PrefKey.AUTO_RESTORE_ROUTE -> R.string.preferenceKey_navigation_autoRestoreRoute
            PrefKey.ETA_NEXT_WAYPOINT -> R.string.preferenceKey_navigation_etaNextWaypoint
            PrefKey.NAVI_COMPACT_UI -> R.string.preferenceKey_navigation_naviCompactUI
            PrefKey.IS_WHITELISTED -> R.string.preferenceKey_is_whitelisted
            else -> PrefKey.INVALID_PREF_KEY.value
        }
    }

    /**
     * Null default means a missing entry, or an unmapped key, reads as null.
     */
    private fun getString(key: PrefKey, defaultValue: String?): String? {
        val preferenceKey = getSharedPreferenceKeyFromPrefKey(key)
        return if (preferenceKey != PrefKey.INVALID_PREF_KEY.value) {
            sharedPreferences.getString(context.getString(preferenceKey), defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * The returned set comes straight from SharedPreferences or is the caller's default instance.
     */
    private fun getStringSet(key: PrefKey, defaultValue: Set<String>?): Set<String>? {
        val preferenceKey = getSharedPreferenceKeyFromPrefKey(key)
        return if (preferenceKey != PrefKey.INVALID_PREF_KEY.value) {
            sharedPreferences.getStringSet(context.getString(preferenceKey), defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * Synchronized on the same monitor as register and unregister. Calls therefore come both from
     * SharedPreferences callbacks and from the time broadcast. Iterates a copy, so listeners may
     * unregister during the callback.
     */
    @Synchronized
    private fun notifyPreferenceKeyListeners(key: PrefKey) {
        // Without a list for this key nothing runs. Listeners run on the caller's thread while the
        // monitor is held, so a slow listener delays register and unregister calls on other
        // threads.
        onSettingsChangedListeners[key.value]?.run {
            this.toList().forEach { it.onPreferenceChanged(key) }
        }
    }

    /**
     * apply() updates the in-memory value at once, so the next read sees it, and writes to disk
     * later. A key without a mapping is silently not written.
     */
    private fun putBoolean(key: PrefKey, value: Boolean) {
        val preferenceKey = getSharedPreferenceKeyFromPrefKey(key)
        if (preferenceKey != PrefKey.INVALID_PREF_KEY.value) {
            sharedPreferences.edit().putBoolean(context.getString(preferenceKey), value).apply()
        }
    }

    /**
     * Same mapping and apply() behaviour as putBoolean.
     */
    private fun putInt(key: PrefKey, value: Int) {
        val preferenceKey = getSharedPreferenceKeyFromPrefKey(key)
        if (preferenceKey != PrefKey.INVALID_PREF_KEY.value) {
            sharedPreferences.edit().putInt(context.getString(preferenceKey), value).apply()
        }
    }

    /**
     * A null value removes the entry rather than storing null.
     */
    private fun putString(key: PrefKey, value: String?) {
        val preferenceKey = getSharedPreferenceKeyFromPrefKey(key)
        if (preferenceKey != PrefKey.INVALID_PREF_KEY.value) {
            sharedPreferences.edit().putString(context.getString(preferenceKey), value).apply()
        }
    }

    /**
     * A null set removes the entry, as with putString.
     */
    private fun putStringSet(key: PrefKey, value: Set<String>?) {
        val preferenceKey = getSharedPreferenceKeyFromPrefKey(key)
        if (preferenceKey != PrefKey.INVALID_PREF_KEY.value) {
            sharedPreferences.edit().putStringSet(context.getString(preferenceKey), value).apply()
        }
    }

    /**
     * Writes the XML defaults only if the flag in setDefaultValues is not yet set.
     */
    override fun init() {
        setDefaultValues(false)
    }

    override fun resetDefaults() {
        // Both values must be read before clear(), or they would be lost. They are written back
        // right after, so a reset keeps premium and whitelist state.
        val premium = isPremium
        val whitelisted = isWhitelisted

        // Should clear all shared preferences
        sharedPreferences.edit().clear().apply()
        putBoolean(PrefKey.BASIC_PREMIUM, premium)
        putBoolean(PrefKey.IS_WHITELISTED, whitelisted)
        // force bypasses the done-flag, which may still be set, so the XML defaults are written
        // again.
        setDefaultValues(true)

        // Notify listeners only on Android 10 and lower
        if (Build.VERSION.SDK_INT < 30) {
            // Post notification about all changes.
            onSharedPreferenceChanged(sharedPreferences, null)
        }
    }

    private fun setDefaultValues(force: Boolean) {
        // The done-flag lives in its own preferences file, under a key with the same name.
        val defaultSharedPreferences = context.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE)

        // Runs on first use or when forced. PreferenceManager.setDefaultValues writes only keys
        // that have no value, so existing choices survive even a forced run.
        if (!defaultSharedPreferences.getBoolean("_has_set_default_values", false) || force) {
            // readAgain = true makes PreferenceManager re-read each XML whatever its own has-set
            // flag says. The local flag is the only guard.
            PreferenceManager.setDefaultValues(context, R.xml.settings, true)
            PreferenceManager.setDefaultValues(context, R.xml.settings_route_and_navigation, true)
            PreferenceManager.setDefaultValues(context, R.xml.settings_app_info, true)
            PreferenceManager.setDefaultValues(context, R.xml.settings_language_and_voice, true)
            PreferenceManager.setDefaultValues(context, R.xml.settings_notifications, true)
            PreferenceManager.setDefaultValues(context, R.xml.settings_view_and_units, true)
            // The flag is set only after all six XML files have been applied.
            defaultSharedPreferences.edit().putBoolean("_has_set_default_values", true).apply()
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key means "everything may have changed". Each PrefKey is replayed by recursion,
        // through key text, to resource name, and back.
        if (key == null) {
            for (prefId in PrefKey.values()) {
                if (prefId != PrefKey.INVALID_PREF_KEY) {
                    onSharedPreferenceChanged(sharedPreferences, context.getString(getSharedPreferenceKeyFromPrefKey(prefId)))
                }
            }
            return
        }
        // The result can be INVALID_PREF_KEY for keys this class does not map back; see
        // getPrefKeyFromResId.
        val prefId = getPrefKeyFromSharedPreferenceKey(context, key)
        // propagate notification preferences
        when (prefId) {
            // Notifies the five notification keys gated by the master switch, but not
            // NOTIFICATIONS_MASTER_SWITCH itself. Example: turning the master off makes
            // isNotificationSpeedCamerasEnabled listeners re-read and get false.
            PrefKey.NOTIFICATIONS_MASTER_SWITCH -> {
                notifyPreferenceKeyListeners(PrefKey.NOTIFICATION_OFFER_PARKING)
                notifyPreferenceKeyListeners(PrefKey.NOTIFICATION_SPEED_CAMERAS)
                notifyPreferenceKeyListeners(PrefKey.NOTIFICATION_SPEED_LIMIT)
                notifyPreferenceKeyListeners(PrefKey.NOTIFICATION_SHARP_CURVES)
                notifyPreferenceKeyListeners(PrefKey.NOTIFICATION_RAILWAY_CROSSING)
                return
            }
            // Notifies traffic itself plus the two settings gated on it.
            PrefKey.TRAFFIC_ENABLED -> {
                notifyPreferenceKeyListeners(PrefKey.TRAFFIC_ENABLED)
                notifyPreferenceKeyListeners(PrefKey.NOTIFICATION_TRAFFIC)
                notifyPreferenceKeyListeners(PrefKey.SCOUT_COMPUTE)
                return
            }
            // Keys this class does not know are ignored.
            PrefKey.INVALID_PREF_KEY -> {
                return
            }
            else -> {
                notifyPreferenceKeyListeners(prefId)
            }
        }
    }

    override fun createObservableSettingsChangeListener(key: PrefKey): Observable<PrefKey> {
        // Cold observable: each subscriber gets its own listener for a single key. It emits the
        // key on every change and never completes or errors.
        return Observable.create<PrefKey> { emitter ->
            val listener = object : OnSettingsChangedListener {
                override fun onPreferenceChanged(key: PrefKey) {
                    emitter.onNext(key)
                }
            }

            // Disposing the subscription removes this listener from the key's list. If it was the
            // last listener anywhere, this object detaches from SharedPreferences.
            emitter.setCancellable { unregisterSettingsChangeListener(listener, key) }
            registerSettingsChangeListener(listener, key)
        }
    }

    @Synchronized
    override fun registerSettingsChangeListener(listener: OnSettingsChangedListener, key: PrefKey) {
        // The first listener of any key attaches this object to SharedPreferences.
        if (onSettingsChangedListeners.size() == 0) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }
        // Duplicates are allowed. Registering the same listener twice for a key makes it run twice
        // per change, and each unregister removes one occurrence.
        var listenersForKey = onSettingsChangedListeners[key.value]
        if (null == listenersForKey) {
            listenersForKey = mutableListOf()
            onSettingsChangedListeners.put(key.value, listenersForKey!!)
        }
        listenersForKey.add(listener)
    }

    /**
     * Not synchronized as a whole; each key is registered separately under the lock, so another
     * thread can act between keys.
     */
    override fun registerSettingsChangeListener(listener: OnSettingsChangedListener, keys: List<PrefKey>) {
        keys.forEach {
            registerSettingsChangeListener(listener, it)
        }
    }

    @Synchronized
    override fun unregisterSettingsChangeListener(listener: OnSettingsChangedListener, key: PrefKey) {
        // Unregistering a listener or key that was never registered does nothing.
        val listenersForKey = onSettingsChangedListeners[key.value] ?: return
        listenersForKey.remove(listener)
        if (listenersForKey.isEmpty()) {
            @Suppress("DEPRECATION")
            onSettingsChangedListeners.remove(key.value)
        }
        // The last listener gone detaches this object, so no callbacks arrive until the next
        // registration.
        if (onSettingsChangedListeners.size() == 0) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        }
    }

    override fun unregisterSettingsChangeListener(listener: OnSettingsChangedListener, keys: List<PrefKey>) {
        keys.forEach {
            unregisterSettingsChangeListener(listener, it)
        }
    }

    /**
     * Runs only when the instance is garbage-collected. While the DI component holds this
     * singleton, the receiver stays registered.
     */
    protected fun finalize() {
        context.unregisterReceiver(timeChangedReceiver)
    }
}
