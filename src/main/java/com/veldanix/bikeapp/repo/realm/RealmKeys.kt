/*
 * Gathers the string names used in Realm queries, plus a helper that builds user-scoped random
 * ids. Most values are camelCase and match model property names, so renaming a model field
 * requires changing the matching value here, or queries built from it no longer refer to a real
 * field. A few values, such as NEW_ENGINE_MAP, DEFAULT, FACTORY and ADD_BIKE_CARD, are upper-case
 * strings rather than property-style names.
 */
package com.veldanix.bikeapp.repo.realm

import java.util.UUID

object RealmKeys {
    const val NAVIGATION_AVAILABLE = "navigationAvailable"
    const val NAVIGATION_BASIC = "navigationBasic"
    const val NAV = "nav"
    const val BLUETOOTH_DEVICE_NAME = "bluetoothDeviceName"

    const val USER_SETTINGS_AVAILABLE = "userSettingsAvailable"
    const val TRANSMISSION = "transmission"
    const val ENGINE_STYLE = "engineStyle"
    const val ENGINE_MAPS = "engineMaps"
    const val PREFERRED_DEALER = "preferredDealer"

    // Quick Shifter
    const val QUICK_SHIFTER_AVAILABLE = "quickShifterAvailable"
    /**
     * The per-gear entries cover gears two to five only, next to one general position key.
     */
    const val QUICK_SHIFT_POS = "quickShiftPos"
    const val QUICK_SHIFT_GEAR2_POS = "quickShiftGear2Pos"
    const val QUICK_SHIFT_GEAR3_POS = "quickShiftGear3Pos"
    const val QUICK_SHIFT_GEAR4_POS = "quickShiftGear4Pos"
    const val QUICK_SHIFT_GEAR5_POS = "quickShiftGear5Pos"

    // Engine Map Setting
    const val ENGINE_MAP_NAME = "engineMapName"

    const val ENGINE_MAP_LAST_UPLOADED = "engineMapLastUploaded"
    const val ENGINE_MAP_HISTORY_ENTRIES = "engineMapHistoryEntries"
    /**
     * Unlike the camelCase names around it, this value and the two below it are upper-case words.
     */
    const val NEW_ENGINE_MAP = "NEW_ENGINE_MAP"
    const val MAP_ID = "mapId"
    const val DEFAULT = "DEFAULT"
    const val FACTORY = "FACTORY"

    // Suspension
    const val SUSPENSION_RECOMMENDATION_AVAILABLE = "suspensionRecommendationAvailable"
    /**
     * Groups suspension and sag names; the upper-case entries in this block follow the same
     * pattern as the engine map ones.
     */
    const val SUSPENSION = "suspension"
    const val SAG_ID = "sagId"
    const val SAG = "sag"
    const val NEW_SUSPENSION_SETTING = "NEW_SUSPENSION_SETTING"
    const val SUSPENSION_ID = "suspensionId"
    const val SUSPENSION_SENSOR_ACTIVATED = "suspensionSensorActivated"
    const val ADD_BIKE_CARD = "ADD_BIKE_CARD"
    const val EXISTING = "existing"
    const val APP_ENABLED = "appEnabled"

    /**
     * These four entries share the cuo prefix and sit together, so keep related additions here.
     */
    const val CUO_DATA = "cuoData"
    const val HAS_CUO = "hasCuo"
    const val CUO_HAS_GPS_ANTENNA = "cuoHasGpsAntenna"
    const val CUO_AUTO_LOGGING_ACTIVATED = "cuoAutoLoggingActivated"

    // General
    const val ID = "_id"

    /**
     * ID just above holds "_id", the same name CcuDeviceRepository passes as a literal to equalTo,
     * so changing one without the other makes the two lookups disagree.
     */
    const val NAME = "name"
    const val DEVICE_ID = "deviceId"
    const val BIKE_ID = "bikeId"

    // Device Fields
    const val DEVICE_UDID = "deviceUDID"
    const val DEVICE_IEEE = "deviceIEEE"
    const val SUPPORTED_CONNECTIVITY_UNITS_AS_STRINGS = "supportedConnectivityUnitsAsStrings"
    const val CONNECTIVITY_UNIT = "connectivityUnit"

    const val LAST_CONNECTED = "lastConnected"
    const val CREATED_AT = "createdAt"
    const val UPDATED_AT = "updatedAt"
    const val IS_FAVORITE = "isFavorite"
    const val IS_DEFAULT = "isDefault"
    const val CUSTOM_IMAGE_URL = "customImageUrl"
    const val HW_VERSION = "hwVersion"

    /**
     * Availability flags for device services, kept beside the device fields they describe.
     */
    const val WIFI_CONFIG_SERVICE_AVAILABLE = "wifiConfigServiceAvailable"
    const val IS_REALLY_CONNECTED = "isReallyConnected"
    const val FIRMWARE_UPDATE_AVAILABLE = "firmwareUpdateAvailable"
    const val OWNERS_MANUAL_AVAILABLE = "ownersManualAvailable"
    const val CUO_MANUAL_AVAILABLE = "cuoManualAvailable"
    const val TRACK_LOGGING_AVAILABLE = "trackLoggingAvailable"
    const val FW_VERSION = "fwVersion"

    /**
     * Garage and roadside assistance names, followed by the profile photo and token entries.
     */
    const val GARAGE_ID = "garageId"
    const val DMC = "dmc"
    const val VIN = "vin"
    const val BASE_SERVICE_AVAILABLE = "baseServiceAvailable"
    const val ROAD_SIDE_ASSISTANCE_TYPE = "roadSideAssistanceType"
    const val ROADSIDE_ASSISTANCE_COUNTRY_CODE = "roadsideAssistanceCountryCode"
    const val DELIVERY_CERTIFICATE_NUMBER = "deliveryCertificateNumber"
    const val ROADSIDE_ASSISTANCE_SERVICE_END_DATE = "roadsideAssistanceServiceEndDate"
    const val PHOTO_URL = "photoUrl"
    const val LOCAL_PROFILE_PHOTO_URL = "localProfilePhotoUrl"
    const val CLAIMED_HRM = "claimedHrm"
    const val ACCESS_TOKEN = "accessToken"
    const val TOKEN_EXPIRATION = "tokenExpiration"

    /**
     * Names describing bike articles and their specifications.
     */
    const val BRAND_ID = "brandId"
    const val ARTICLE_ID = "articleId"
    const val ARTICLE_NAME = "articleName"
    const val SYNC_TIME = "syncTime"
    const val MODEL_YEAR = "modelYear"
    const val COLOUR = "colour"
    const val SEGMENT = "segment"
    const val DISPLACEMENT = "displacement"
    const val MOTOR_TYPE = "motorType"
    const val IMAGE = "image"
    const val UST_PROFILES = "ustProfiles"
    const val SPEC = "spec"

    // Realm Session
    const val IS_PROCESSING = "isProcessing"
    /**
     * RCSessionRepository matches and deletes sessions by equality on this name, so it must stay
     * identical to the RCSession property.
     */
    const val LITPRO_SYNC_ID = "litproSyncId"
    const val GARAGE_ENTRY_ID = "garageEntryId"
    /**
     * RCSessionRepository queries this field with contains on a session stamp to narrow candidates
     * before its subset check.
     */
    const val FILENAMES = "filenames"
    const val IS_UPLOADED_TO_KTM_BACKEND = "isUploadedToKTMBackend"
    const val KTM_SYNC_ID = "ktmSyncId"
    const val IS_UPLOADED_TO_LITPRO_BACKEND = "isUploadedToLitProBackend"
    const val HAS_TRACK_CONFIG = "hasTrackConfig"
    const val CREATION_TS = "creationTs"
    const val IS_ANALYZED = "isAnalyzed"
    const val MISSING_FILE_NAMES = "missingFileNames"
    const val UPLOADED_TS = "uploadedTs"

    /**
     * Joins the user id and a new random UUID with a hyphen, so user "u1" gets "u1-" followed by
     * the 36-character UUID text; each call yields a different value.
     */
    fun generateId(userId: String): String = "$userId-${UUID.randomUUID()}"
}
