/*
 * Declares the settings contract: typed properties for each preference, plus enums whose integer
 * codes convert back through fromInt. It also has change notification keyed by PrefKey. Callers
 * can register an OnSettingsChangedListener for one key or a list of keys, or take an Observable
 * for a single key. Properties declared val can only be read through this interface, while var
 * ones can also be assigned.
 */
package com.brilabex.navi.managers.settings

import com.brilabex.navi.managers.settings.model.RoutePlanningSettings
import com.brilabex.sdk.route.RoutingOptions
import io.reactivex.Observable

interface SettingsManager {

    /**
     * Each key carries a numeric code, and fromInt maps a code back to its key. Codes fall in
     * blocks of hundreds, for example 101 to 107 and 401 to 406, so a new key should get a code
     * not already used.
     */
    enum class PrefKey(val value: Int) {
        /**
         * -1 is a real entry, so fromInt(-1) returns this key instead of failing.
         */
        INVALID_PREF_KEY(-1),
        LANE_GUIDANCE(101),
        JUNCTION_VIEW(102),
        CURRENT_STREET(103),
        US_COMPASS(104),
        AUTO_RESTORE_ROUTE(105),
        ETA_NEXT_WAYPOINT(106),
        NAVI_COMPACT_UI(107),
        DISTANCE_FORMAT_TYPE(301),
        TIME_FORMAT_TYPE(302),
        ROUTE_PLANNING_TOLL_ROADS(401),
        ROUTE_PLANNING_UNPAVED_ROADS(402),
        ROUTE_PLANNING_MOTORWAYS(403),
        ROUTE_PLANNING_FERRIES(404),
        ROUTE_PLANNING_CONGESTION_CHARGE_ZONES(405),
        ROUTE_PLANNING_COMPUTING_TYPE(406),
        APP_THEME(501),
        VOICE_SELECTED_VOICE_ID(701),
        VOICE_SELECTED_VOICE_NAME(702),
        VOICE_SELECTED_VOICE_LANGUAGE_ISO(703),
        LANGUAGE(704),
        SOUNDS_STATE(705),
        LANGUAGE_IGNORED(706),
        LANGUAGE_DIALOG_SHOWN(707),
        HOME_RECENT_LIST_ITEM_ENABLED(901),
        WORK_RECENT_LIST_ITEM_ENABLED(902),
        NOTIFICATION_SPEED_LIMIT(1101),
        NOTIFICATION_SHARP_CURVES(1102),
        NOTIFICATION_RAILWAY_CROSSING(1103),
        NOTIFICATION_OFFER_PARKING(1104),
        NOTIFICATION_PLACES_ON_ROUTE(1105),
        NOTIFICATION_TRAFFIC(1106),
        NOTIFICATIONS_MASTER_SWITCH(1107),
        NOTIFICATION_SPEED_CAMERAS(1108),
        SCOUT_COMPUTE(1201),
        TRAFFIC_ENABLED(1202),
        CONTACTS_RECENT_LIST_ITEM_ENABLED(1601),
        CONTACTS_SORT_TYPE(1602),
        ENABLED_PLACES_ON_ROUTE(2001),
        NOTIFICATION_EXITS(2002),
        AUTOMATICALLY_HIDE_TOOLBAR(2101),
        BASIC_PREMIUM(10001),
        IS_WHITELISTED(10002);

        companion object {
            /**
             * The first call throws NoSuchElementException when no key has the code. For example,
             * fromInt(200) throws, while fromInt(402) returns ROUTE_PLANNING_UNPAVED_ROADS.
             */
            fun fromInt(value: Int): PrefKey = values().first { it.value == value }
        }
    }

    /**
     * Codes 0 to 2 are the only valid ones, so fromInt(3) throws NoSuchElementException.
     */
    enum class DistanceFormatType(val value: Int) {
        MilesYards(0),
        Kilometers(1),
        MilesFeets(2);

        companion object {
            fun fromInt(type: Int): DistanceFormatType = values().first { it.value == type }
        }
    }

    /**
     * Codes 0 to 3 map in order to Auto, Time24, Time12 and Time12AmPm, and any other code makes
     * fromInt throw.
     */
    enum class TimeFormatType(val value: Int) {
        Auto(0),
        Time24(1),
        Time12(2),
        Time12AmPm(3);

        companion object {
            fun fromInt(type: Int): TimeFormatType = values().first { it.value == type }
        }
    }

    /**
     * Only 0, 1 and 2 resolve. For example, fromInt(1) gives Day.
     */
    enum class AppTheme(val value: Int) {
        Auto(0),
        Day(1),
        Night(2);

        companion object {
            fun fromInt(type: Int): AppTheme = values().first { it.value == type }
        }
    }

    /**
     * Only 0 and 1 are valid codes. Any other value passed to fromInt throws instead of falling
     * back to FirstName.
     */
    enum class ContactSort(val value: Int) {
        FirstName(0),
        LastName(1);

        companion object {
            fun fromInt(type: Int): ContactSort = values().first { it.value == type }
        }
    }

    fun init()
    fun resetDefaults()

    var selectedVoiceId: String?
    var selectedVoiceName: String?
    var selectedVoiceLanguageIso: String?
    var automaticallyHideToolbar: Boolean
    var isFerriesAllowed: Boolean
    var isTrafficEnabled: Boolean
    var isHomeRecentListItemEnabled: Boolean
    var isWorkRecentListItemEnabled: Boolean
    var isCongestionChargeZonesAllowed: Boolean
    var isContactsRecentListItemEnabled: Boolean
    var contactSortType: ContactSort
    var isTollRoadsAllowed: Boolean
    var language: String?
    var languageIgnored: Boolean
    var languageDialogShown: Boolean
    var isScoutComputeEnabled: Boolean
    val isLaneGuidanceEnabled: Boolean
    var isAutoRestoreRoute: Boolean
    var isUnpavedRoadsAllowed: Boolean
    var isMotorwaysAllowed: Boolean
    var nightModeValue: Int
    var isPremium: Boolean
    var isWhitelisted: Boolean
    var soundState: Int
    var enabledPlacesOnRoute: Set<String>?
    var isNotificationExitsEnabled: Boolean
    var isEtaNextWaypoint: Boolean
    var isNaviCompactUI: Boolean
    val isCurrentStreetEnabled: Boolean
    val isJunctionViewEnabled: Boolean
    val isUsCompass: Boolean
    var isNotificationTrafficEnabled: Boolean

    /**
     * Returns a stream of PrefKey values for the given key, as an alternative to the listener
     * interface below.
     */
    @Suppress("unused")
    fun createObservableSettingsChangeListener(prefKey: PrefKey): Observable<PrefKey>

    /**
     * The listener is told which key changed, so one listener registered for several keys can tell
     * them apart.
     */
    interface OnSettingsChangedListener {
        fun onPreferenceChanged(prefKey: PrefKey)
    }

    fun registerSettingsChangeListener(
        listener: OnSettingsChangedListener,
        prefKey: PrefKey
    )

    /**
     * Convenience form taking a list, so one listener can be registered for several keys in one
     * call.
     */
    fun registerSettingsChangeListener(
        listener: OnSettingsChangedListener,
        prefKeys: List<SettingsManager.PrefKey>
    )

    /**
     * Pairs with the single-key registration. The listener and key passed here should match the
     * ones given when registering.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun unregisterSettingsChangeListener(
        listener: OnSettingsChangedListener,
        prefKey: PrefKey
    )

    /**
     * List form of unregistering, matching the list form of registration.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun unregisterSettingsChangeListener(
        listener: OnSettingsChangedListener,
        prefKeys: List<SettingsManager.PrefKey>
    )

    val isSpeechRecognitionAllowed: Boolean

    var distanceFormatType: DistanceFormatType
    var timeFormatType: TimeFormatType
    val routePlanningSettings: RoutePlanningSettings
    /**
     * The typedef annotation marks this Int as one of the RoutingOptions.RoutingType constants
     * rather than any integer.
     */
    @RoutingOptions.RoutingType
    var routingType: Int
    /**
     * These notification flags are read-only here, unlike isNotificationTrafficEnabled and
     * isNotificationExitsEnabled, which can also be assigned.
     */
    val isNotificationSpeedLimitsEnabled: Boolean
    val isNotificationSharpCurvesEnabled: Boolean
    val isNotificationRailwayCrossingEnabled: Boolean
    val isNotificationOfferParkingEnabled: Boolean
    val isNotificationPlacesOnRouteEnabled: Boolean
    val isNotificationSpeedCamerasEnabled: Boolean
}
