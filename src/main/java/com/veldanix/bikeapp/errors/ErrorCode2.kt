/*
 * Wraps an error code string and keeps a registry of shared instances in the companion object.
 * Numbered codes are built once as private fields and exposed through getters. Named errors are
 * built with named() and reached either as public vals or through accessor functions over private
 * fields, and a few names alias numbered codes. The getters and accessors read stored instances
 * instead of creating new ones, so == between two results holds exactly when they are the same
 * stored object. toString yields only the code string, and accessor exposes the companion itself.
 */
package com.veldanix.bikeapp.errors

/**
 * Holds one code string and nothing else. Because equals and hashCode come from Any, two instances
 * match under == only when they are the same object, even if their strings are equal.
 */
class ErrorCode2(val code: String) {

    /**
     * Returns the bare code, so string templates and concatenation show it directly. For example,
     * "${ErrorCode2.code17309}" yields "17309", and defaultError() printed the same way yields
     * "default".
     */
    override fun toString(): String {
        return code
    }

    /**
     * The companion is named ErrorCodeAccess, so Java sees these members on
     * ErrorCode2.ErrorCodeAccess rather than on Companion. accessor's getter returns this, the
     * companion itself, so ErrorCode2.accessor.code1001 and ErrorCode2.code1001 reach the very
     * same instance.
     */
    companion object ErrorCodeAccess {
        /** Callers reach the codes as ErrorCode2.accessor.codeX as well. */
        val accessor: ErrorCodeAccess
            get() = this

        /**
         * Companion properties are initialized once, in declaration order, when the companion is
         * initialized. Each private field below therefore holds a single instance, and the getters
         * further down hand out that instance instead of building another.
         */
        private val CODE_EMPTY = ErrorCode2("")

        /**
         * Each numbered field's suffix matches its code string digit for digit, e.g. CODE_15010
         * carries "15010". The blank lines only group the declarations and change no values.
         */
        private val CODE_1001 = ErrorCode2("1001")
        private val CODE_1002 = ErrorCode2("1002")
        private val CODE_1011 = ErrorCode2("1011")
        private val CODE_1012 = ErrorCode2("1012")
        private val CODE_1013 = ErrorCode2("1013")
        private val CODE_1014 = ErrorCode2("1014")
        private val CODE_1101 = ErrorCode2("1101")
        private val CODE_1102 = ErrorCode2("1102")
        private val CODE_1003 = ErrorCode2("1003")
        private val CODE_1104 = ErrorCode2("1104")
        private val CODE_1105 = ErrorCode2("1105")
        private val CODE_1106 = ErrorCode2("1106")
        private val CODE_1107 = ErrorCode2("1107")
        private val CODE_1108 = ErrorCode2("1108")

        private val CODE_15010 = ErrorCode2("15010")
        private val CODE_15011 = ErrorCode2("15011")
        private val CODE_15012 = ErrorCode2("15012")
        private val CODE_15013 = ErrorCode2("15013")
        private val CODE_15014 = ErrorCode2("15014")
        private val CODE_15015 = ErrorCode2("15015")
        /**
         * There is no field for 15016. A code can only be reached if it has both a private field
         * here and a public getter below, so adding a code needs both.
         */
        private val CODE_15017 = ErrorCode2("15017")
        private val CODE_15018 = ErrorCode2("15018")
        private val CODE_15019 = ErrorCode2("15019")
        private val CODE_15020 = ErrorCode2("15020")
        private val CODE_15021 = ErrorCode2("15021")

        private val CODE_15050 = ErrorCode2("15050")
        private val CODE_15052 = ErrorCode2("15052")
        private val CODE_15053 = ErrorCode2("15053")
        private val CODE_15054 = ErrorCode2("15054")
        private val CODE_15059 = ErrorCode2("15059")
        private val CODE_15060 = ErrorCode2("15060")
        private val CODE_15061 = ErrorCode2("15061")
        private val CODE_15062 = ErrorCode2("15062")
        private val CODE_15063 = ErrorCode2("15063")
        private val CODE_15064 = ErrorCode2("15064")
        private val CODE_15065 = ErrorCode2("15065")
        private val CODE_15066 = ErrorCode2("15066")
        private val CODE_15067 = ErrorCode2("15067")
        private val CODE_15068 = ErrorCode2("15068")
        private val CODE_15069 = ErrorCode2("15069")
        private val CODE_15070 = ErrorCode2("15070")
        private val CODE_15071 = ErrorCode2("15071")
        private val CODE_15072 = ErrorCode2("15072")
        private val CODE_15073 = ErrorCode2("15073")
        private val CODE_15074 = ErrorCode2("15074")
        private val CODE_15075 = ErrorCode2("15075")

        private val CODE_1711 = ErrorCode2("1711")
        private val CODE_1712 = ErrorCode2("1712")
        private val CODE_1713 = ErrorCode2("1713")
        private val CODE_1714 = ErrorCode2("1714")

        private val CODE_17009 = ErrorCode2("17009")
        private val CODE_17010 = ErrorCode2("17010")
        private val CODE_17011 = ErrorCode2("17011")
        private val CODE_17012 = ErrorCode2("17012")
        private val CODE_17013 = ErrorCode2("17013")
        private val CODE_17014 = ErrorCode2("17014")
        private val CODE_17015 = ErrorCode2("17015")
        private val CODE_17016 = ErrorCode2("17016")
        private val CODE_17017 = ErrorCode2("17017")
        private val CODE_17018 = ErrorCode2("17018")
        private val CODE_17019 = ErrorCode2("17019")
        private val CODE_17020 = ErrorCode2("17020")
        private val CODE_17021 = ErrorCode2("17021")
        private val CODE_17022 = ErrorCode2("17022")
        private val CODE_17023 = ErrorCode2("17023")
        private val CODE_17024 = ErrorCode2("17024")
        private val CODE_17025 = ErrorCode2("17025")
        private val CODE_17026 = ErrorCode2("17026")
        private val CODE_17027 = ErrorCode2("17027")

        /**
         * A value from code1711B never equals one from code1711 under ==, even though both print
         * "1711". A check written against one of them will not match the other.
         */
        private val CODE_1711_B = ErrorCode2("1711") // Same code string as CODE_1711, separate instance
        private val CODE_1091 = ErrorCode2("1091")
        private val CODE_1092 = ErrorCode2("1092")

        private val CODE_1721 = ErrorCode2("1721")
        private val CODE_1722 = ErrorCode2("1722")
        private val CODE_1723 = ErrorCode2("1723")
        private val CODE_1724 = ErrorCode2("1724")
        private val CODE_1725 = ErrorCode2("1725")
        private val CODE_1726 = ErrorCode2("1726")
        private val CODE_1727 = ErrorCode2("1727")
        private val CODE_1728 = ErrorCode2("1728")
        private val CODE_1729 = ErrorCode2("1729")
        /**
         * CODE_17210 and the fields after it carry five digits, e.g. "17210", while CODE_1721
         * carries "1721". The two differ only by the trailing zero, so pick the getter by its full
         * name, code17210 versus code1721.
         */
        private val CODE_17210 = ErrorCode2("17210")
        private val CODE_17211 = ErrorCode2("17211")
        private val CODE_17212 = ErrorCode2("17212")
        private val CODE_17213 = ErrorCode2("17213")
        private val CODE_17214 = ErrorCode2("17214")
        private val CODE_17215 = ErrorCode2("17215")
        private val CODE_17216 = ErrorCode2("17216")
        private val CODE_17217 = ErrorCode2("17217")
        private val CODE_17218 = ErrorCode2("17218")
        private val CODE_17219 = ErrorCode2("17219")
        private val CODE_17220 = ErrorCode2("17220")
        private val CODE_17221 = ErrorCode2("17221")
        private val CODE_17222 = ErrorCode2("17222")
        private val CODE_17223 = ErrorCode2("17223")
        private val CODE_17224 = ErrorCode2("17224")
        private val CODE_17225 = ErrorCode2("17225")
        /**
         * As with the 1711 pair, code17225B and code17225 both print "17225" but are not == to
         * each other.
         */
        private val CODE_17225_B = ErrorCode2("17225") // Same code string as CODE_17225, separate instance
        private val CODE_17226 = ErrorCode2("17226")
        private val CODE_17227 = ErrorCode2("17227")
        private val CODE_17228 = ErrorCode2("17228")
        private val CODE_17229 = ErrorCode2("17229")
        private val CODE_17230 = ErrorCode2("17230")
        private val CODE_17231 = ErrorCode2("17231")
        private val CODE_17232 = ErrorCode2("17232")

        private val CODE_17300 = ErrorCode2("17300")
        private val CODE_17301 = ErrorCode2("17301")
        private val CODE_17302 = ErrorCode2("17302")
        private val CODE_17304 = ErrorCode2("17304")
        private val CODE_17305 = ErrorCode2("17305")
        private val CODE_17306 = ErrorCode2("17306")
        private val CODE_17307 = ErrorCode2("17307")
        private val CODE_17308 = ErrorCode2("17308")
        private val CODE_17309 = ErrorCode2("17309")
        private val CODE_17310 = ErrorCode2("17310")

        /**
         * Each getter has no backing field of its own and returns the stored object on every read,
         * so code17309 === code17309 holds and a read allocates nothing. The getters are not in
         * numeric order, so search by name before adding one.
         */
        val code17309:ErrorCode2
            get() = CODE_17309
        val code17212:ErrorCode2
            get() = CODE_17212
        val code17301:ErrorCode2
            get() = CODE_17301
        val code1711:ErrorCode2
            get() = CODE_1711
        val code17300:ErrorCode2
            get() = CODE_17300
        val code1713:ErrorCode2
            get() = CODE_1713
        val code17302:ErrorCode2
            get() = CODE_17302
        val code1714:ErrorCode2
            get() = CODE_1714
        val code17305:ErrorCode2
            get() = CODE_17305
        val code1712:ErrorCode2
            get() = CODE_1712
        val code17304:ErrorCode2
            get() = CODE_17304
        val code15071:ErrorCode2
            get() = CODE_15071
        val code17310:ErrorCode2
            get() = CODE_17310
        val code15070:ErrorCode2
            get() = CODE_15070
        val code17307:ErrorCode2
            get() = CODE_17307
        val code15052:ErrorCode2
            get() = CODE_15052
        val code17306:ErrorCode2
            get() = CODE_17306
        val code15063:ErrorCode2
            get() = CODE_15063
        val code17308:ErrorCode2
            get() = CODE_17308
        val code15061:ErrorCode2
            get() = CODE_15061
        val code1091:ErrorCode2
            get() = CODE_1091
        val code15064:ErrorCode2
            get() = CODE_15064
        val code1011:ErrorCode2
            get() = CODE_1011
        val code15059:ErrorCode2
            get() = CODE_15059
        val code15074:ErrorCode2
            get() = CODE_15074
        val code15060:ErrorCode2
            get() = CODE_15060
        val code15073:ErrorCode2
            get() = CODE_15073
        val code15065:ErrorCode2
            get() = CODE_15065
        val code1013:ErrorCode2
            get() = CODE_1013
        val code15062:ErrorCode2
            get() = CODE_15062
        val code1729:ErrorCode2
            get() = CODE_1729
        val code1721:ErrorCode2
            get() = CODE_1721
        val code15014:ErrorCode2
            get() = CODE_15014
        val code15054:ErrorCode2
            get() = CODE_15054
        val code17226:ErrorCode2
            get() = CODE_17226
        val code15015:ErrorCode2
            get() = CODE_15015
        val code1722:ErrorCode2
            get() = CODE_1722
        val code17211:ErrorCode2
            get() = CODE_17211
        val code1101:ErrorCode2
            get() = CODE_1101
        val code15019:ErrorCode2
            get() = CODE_15019
        val code17010:ErrorCode2
            get() = CODE_17010
        val code1105:ErrorCode2
            get() = CODE_1105
        val code17009:ErrorCode2
            get() = CODE_17009
        val code17017:ErrorCode2
            get() = CODE_17017
        /**
         * Returns the same object as Empty further down, so the two names compare equal under ==
         * and either may be used.
         */
        val codeEmpty:ErrorCode2
            get() = CODE_EMPTY
        val code15011:ErrorCode2
            get() = CODE_15011
        val code1001:ErrorCode2
            get() = CODE_1001
        val code17018:ErrorCode2
            get() = CODE_17018
        val code17210:ErrorCode2
            get() = CODE_17210
        val code15013:ErrorCode2
            get() = CODE_15013
        val code1002:ErrorCode2
            get() = CODE_1002
        val code1108:ErrorCode2
            get() = CODE_1108
        val code1012:ErrorCode2
            get() = CODE_1012
        val code1728:ErrorCode2
            get() = CODE_1728
        val code17020:ErrorCode2
            get() = CODE_17020
        val code15053:ErrorCode2
            get() = CODE_15053
        val code17229:ErrorCode2
            get() = CODE_17229
        val code17019:ErrorCode2
            get() = CODE_17019
        val code1102:ErrorCode2
            get() = CODE_1102
        val code15010:ErrorCode2
            get() = CODE_15010
        val code1727:ErrorCode2
            get() = CODE_1727
        val code1003:ErrorCode2
            get() = CODE_1003
        val code17215:ErrorCode2
            get() = CODE_17215
        val code1724:ErrorCode2
            get() = CODE_1724
        val code1014:ErrorCode2
            get() = CODE_1014
        val code17216:ErrorCode2
            get() = CODE_17216
        val code1725:ErrorCode2
            get() = CODE_1725
        val code17214:ErrorCode2
            get() = CODE_17214
        val code1104:ErrorCode2
            get() = CODE_1104
        val code1723:ErrorCode2
            get() = CODE_1723
        val code1092:ErrorCode2
            get() = CODE_1092
        val code17222:ErrorCode2
            get() = CODE_17222
        val code1726:ErrorCode2
            get() = CODE_1726
        val code1106:ErrorCode2
            get() = CODE_1106
        val code17223:ErrorCode2
            get() = CODE_17223
        val code15020:ErrorCode2
            get() = CODE_15020
        val code1107:ErrorCode2
            get() = CODE_1107
        val code17217:ErrorCode2
            get() = CODE_17217
        val code15021:ErrorCode2
            get() = CODE_15021
        val code15068:ErrorCode2
            get() = CODE_15068
        val code17221:ErrorCode2
            get() = CODE_17221
        val code15018:ErrorCode2
            get() = CODE_15018
        val code15069:ErrorCode2
            get() = CODE_15069
        val code17220:ErrorCode2
            get() = CODE_17220
        val code15017:ErrorCode2
            get() = CODE_15017
        val code15066:ErrorCode2
            get() = CODE_15066
        val code17231:ErrorCode2
            get() = CODE_17231
        val code15012:ErrorCode2
            get() = CODE_15012
        val code17027:ErrorCode2
            get() = CODE_17027
        val code17232:ErrorCode2
            get() = CODE_17232
        val code17011:ErrorCode2
            get() = CODE_17011
        val code17219:ErrorCode2
            get() = CODE_17219
        val code15050:ErrorCode2
            get() = CODE_15050
        val code17218:ErrorCode2
            get() = CODE_17218
        val code17026:ErrorCode2
            get() = CODE_17026
        val code17213:ErrorCode2
            get() = CODE_17213
        val code17012:ErrorCode2
            get() = CODE_17012
        val code17228:ErrorCode2
            get() = CODE_17228
        val code17013:ErrorCode2
            get() = CODE_17013
        val code17227:ErrorCode2
            get() = CODE_17227
        /**
         * Returns CODE_1711_B, not CODE_1711, so code1711B == code1711 is false.
         */
        val code1711B:ErrorCode2
            get() = CODE_1711_B
        val code17224:ErrorCode2
            get() = CODE_17224
        val code17021:ErrorCode2
            get() = CODE_17021
        val code17230:ErrorCode2
            get() = CODE_17230
        val code15075:ErrorCode2
            get() = CODE_15075
        /**
         * Returns CODE_17225_B, which is a different object from what code17225 returns.
         */
        val code17225B:ErrorCode2
            get() = CODE_17225_B
        val code17015:ErrorCode2
            get() = CODE_17015
        val code17225:ErrorCode2
            get() = CODE_17225
        val code17014:ErrorCode2
            get() = CODE_17014
        val code17023:ErrorCode2
            get() = CODE_17023
        val code17016:ErrorCode2
            get() = CODE_17016
        val code17024:ErrorCode2
            get() = CODE_17024
        val code15072:ErrorCode2
            get() = CODE_15072
        val code17022:ErrorCode2
            get() = CODE_17022
        val code15067:ErrorCode2
            get() = CODE_15067
        val code17025:ErrorCode2
            get() = CODE_17025

        /*
         * Named errors. Where a name stands for a numbered code above it returns that same
         * instance; the others have codes of their own, one instance each.
         */
        private fun named(code: String) = ErrorCode2(code)

        /**
         * named(code) creates a new instance on every call, which is why each name below is stored
         * once in a val instead of being built inside its accessor. Empty returns CODE_EMPTY, the
         * same object as codeEmpty.
         */
        val Empty: ErrorCode2 get() = CODE_EMPTY
        /**
         * These aliases return numbered instances, so nicknameTooLong === code17009 and it prints
         * "17009". A check written against either name matches values obtained through the other.
         */
        val nicknameTooLong: ErrorCode2 get() = CODE_17009
        val nicknameExisting: ErrorCode2 get() = CODE_17010
        /**
         * Aliases written as functions still return the shared instance, so deviceIdAlreadyInUse()
         * === code17014 on every call.
         */
        fun deviceIdAlreadyInUse(): ErrorCode2 = CODE_17014
        fun unsupportedVin(): ErrorCode2 = CODE_1108
        fun vinAlreadyAdded(): ErrorCode2 = CODE_17017
        fun notAuthenticated(): ErrorCode2 = CODE_1001
        /**
         * The four wrongBrand functions return, in declaration order, the instances behind
         * code15017, code15018, code15021 and code15020. Each is == to its numbered getter.
         */
        fun wrongBrandKtm(): ErrorCode2 = CODE_15017
        fun wrongBrandHusqvarna(): ErrorCode2 = CODE_15018
        fun wrongBrandGasGas(): ErrorCode2 = CODE_15021
        fun wrongBrandUnknown(): ErrorCode2 = CODE_15020

        /**
         * One shared instance backs both defaultCode() and defaultError(), so their results are ==
         * to each other and both print "default".
         */
        private val DEFAULT = named("default")
        fun defaultCode(): ErrorCode2 = DEFAULT
        fun defaultError(): ErrorCode2 = DEFAULT

        /**
         * These public vals are built during companion initialization and read directly, with no
         * accessor function. Each named() call makes a distinct instance, so no two of these
         * compare equal under ==. The string is usually the lower snake case of the name, e.g.
         * DELETION_FAILED_WIFI_DISABLED prints "deletion_failed_wifi_disabled".
         */
        val DELETION_FAILED_UNKNOWN = named("deletion_failed_unknown")
        val DELETION_FAILED_BIKE_CONNECTION_FAILED = named("deletion_failed_bike_connection_failed")
        val DELETION_FAILED_BIKE_CONNECTION_FAILED_KTM = named("deletion_failed_bike_connection_failed_ktm")
        val DELETION_FAILED_BIKE_CONNECTION_FAILED_STABILITY = named("deletion_failed_bike_connection_failed_stability")
        val DELETION_FAILED_BIKE_WIFI_CONNECTION_FAILED = named("deletion_failed_bike_wifi_connection_failed")
        val DELETION_FAILED_BIKE_WIFI_DISCONNECTION_FAILED = named("deletion_failed_bike_wifi_disconnection_failed")
        val DELETION_FAILED_INTERNET_CONNECTION_FAILED = named("deletion_failed_internet_connection_failed")
        val DELETION_FAILED_WIFI_DISABLED = named("deletion_failed_wifi_disabled")
        val DELETION_FAILED_WIFI_ENABLED = named("deletion_failed_wifi_enabled")
        val LOAD_RIDING_COACH_CONSENT = named("load_riding_coach_consent")
        val LOAD_RIDING_COACH_LEADERBOARD_CONSENT = named("load_riding_coach_leaderboard_consent")
        /**
         * EngineMapLoadingDataError prints "engine_map_loading_data", without the last word of its
         * name. Match logged output against the string, not the field name.
         */
        val EngineMapLoadingDataError = named("engine_map_loading_data")
        val accessTokenCreateEntry = named("access_token_create_entry")
        val createEntryFailed = named("create_entry_failed")
        val changeConnectivityUnitFailed = named("change_connectivity_unit_failed")

        /**
         * noInternet here is an ErrorCode2 printing "no_internet". It is separate from
         * GarageDialogs.noInternet(), which returns navigation directions for a dialog.
         */
        val noInternet = named("no_internet")
        val timeout = named("timeout")
        val noValidSessionFound = named("no_valid_session_found")
        val logDownloadFailed = named("log_download_failed")
        val logDownloadRetryFailed = named("log_download_retry_failed")
        val riderSyncFailed = named("rider_sync_failed")
        val cuoWifiSetupFailed = named("cuo_wifi_setup_failed")

        /**
         * These private vals sit behind the function accessors below. Callers can only read them
         * through those functions, which return the stored instance rather than calling named()
         * again.
         */
        private val WIFI_CONNECTION_FAILED = named("wifi_connection_failed")
        private val WIFI_UNABLE_TO_ENABLE = named("wifi_unable_to_enable")
        private val WIFI_ISSUE_WITH_AP = named("wifi_issue_with_ap")
        /**
         * Field name and string differ here: CUO_NO_INTERNET_AFTER_WIFI prints
         * "cuo_no_internet_after_wifi_connection", and the next field prints
         * "cuo_could_not_disconnect_from_wifi".
         */
        private val CUO_NO_INTERNET_AFTER_WIFI = named("cuo_no_internet_after_wifi_connection")
        private val CUO_WIFI_NOT_DISCONNECTED = named("cuo_could_not_disconnect_from_wifi")
        private val SYNC_FAILED = named("sync_failed")
        private val BIKE_NOT_SYNCABLE = named("bike_not_syncable")
        private val LOG_FILE_ACTIVE = named("log_file_active")
        private val LOG_FILE_STATUS = named("log_file_status")
        /**
         * NO_FILES_FOR_SYNC prints "no_files_available_for_sync", which is longer than its field
         * name.
         */
        private val NO_FILES_FOR_SYNC = named("no_files_available_for_sync")
        private val UPLOAD_SESSION_FAILED = named("upload_session_failed")
        private val UPLOAD_FAILED = named("upload_failed")
        private val MANUAL_LOADING_FAILED = named("manual_loading_failed")
        private val AUTHENTICATION_FAILED = named("authentication_failed")
        private val GARAGE_SYNC_FAILED = named("garage_sync_failed")
        private val GARAGE_ID_MISSING = named("garage_id_missing")
        private val ADD_GARAGE_FAILED = named("add_garage_failed")
        private val UPDATE_BIKE_FAILED = named("update_bike_failed")
        private val UPDATE_BIKE_AUTHENTICATION_FAILED = named("update_bike_authentication_failed")
        private val INVALID_DEVICE_ID = named("invalid_device_id")
        private val CHANGE_DEVICE_ID_FAILED = named("change_device_id_failed")
        private val BIKE_MODEL_LOAD_FAILED = named("bike_model_load_failed")
        private val BIKE_MODEL_NOT_FOUND = named("bike_model_not_found")
        private val BIKE_NOT_INITIALIZED = named("bike_not_initialized")
        private val BIKE_NOT_SET = named("bike_not_set")
        private val BRAND_MISMATCH_BETA = named("brand_mismatch_beta")
        private val BRAND_MISMATCH_INTERNAL = named("brand_mismatch_internal")
        private val BRAND_MISMATCH_RETAIL = named("brand_mismatch_retail")
        private val DCN_ERROR = named("dcn_error")
        /**
         * The three DELETE_SESSION fields print strings ending in "_failed", e.g.
         * DELETE_SESSION_BACKEND gives "delete_session_in_backend_failed".
         */
        private val DELETE_SESSION_BACKEND = named("delete_session_in_backend_failed")
        private val DELETE_SESSION_LITPRO = named("delete_session_in_litpro_failed")
        private val DELETE_SESSION_LOCALLY = named("delete_session_locally_failed")
        private val ARTICLE_MISMATCH = named("article_mismatch")
        private val CHANGE_VIN_FAILED = named("change_vin_failed")
        private val OFFLINE = named("offline")
        private val RESET_CCU = named("reset_ccu")
        private val RESET_CUO = named("reset_cuo")
        /**
         * UPDATE_LEADERBOARD_CONSENT prints "update_leaderboard_consent_failed", matching its
         * accessor updateLeaderboardConsentFailed() rather than its field name.
         */
        private val UPDATE_LEADERBOARD_CONSENT = named("update_leaderboard_consent_failed")
        private val VEHICLE_INFO_NOT_FOUND = named("vehicle_info_not_found")
        private val VIN_LOOKUP_FAILED = named("vin_lookup_failed")
        private val VIN_NOT_AVAILABLE = named("vin_not_available")
        private val IMPORT_SESSIONS_FAILED = named("import_sessions_failed")

        /**
         * Each accessor is an expression-bodied function whose return type is inferred as
         * ErrorCode2. It only reads the field, so wifiConnectionFailed() ===
         * wifiConnectionFailed() holds across calls.
         */
        fun wifiConnectionFailed() = WIFI_CONNECTION_FAILED
        fun wifiUnableToEnable() = WIFI_UNABLE_TO_ENABLE
        fun wifiIssueWithAp() = WIFI_ISSUE_WITH_AP
        fun cuoNoInternetAfterWifiConnection() = CUO_NO_INTERNET_AFTER_WIFI
        fun cuoCouldNotDisconnectFromWifi() = CUO_WIFI_NOT_DISCONNECTED
        fun syncFailed() = SYNC_FAILED
        fun bikeNotSyncable() = BIKE_NOT_SYNCABLE
        fun logFileActive() = LOG_FILE_ACTIVE
        /**
         * logFileStatusError() returns LOG_FILE_STATUS, whose string is "log_file_status", without
         * the Error suffix of the function name.
         */
        fun logFileStatusError() = LOG_FILE_STATUS
        fun noFilesAvailableForSync() = NO_FILES_FOR_SYNC
        fun uploadSessionFailed() = UPLOAD_SESSION_FAILED
        fun uploadFailed() = UPLOAD_FAILED
        fun manualLoadingFailed() = MANUAL_LOADING_FAILED
        fun authenticationFailed() = AUTHENTICATION_FAILED
        fun garageSyncFailed() = GARAGE_SYNC_FAILED
        fun garageIdMissing() = GARAGE_ID_MISSING
        fun addGarageFailed() = ADD_GARAGE_FAILED
        fun updateBikeFailed() = UPDATE_BIKE_FAILED
        fun updateBikeAuthenticationFailed() = UPDATE_BIKE_AUTHENTICATION_FAILED
        fun invalidDeviceId() = INVALID_DEVICE_ID
        fun changeDeviceIdFailed() = CHANGE_DEVICE_ID_FAILED
        fun bikeModelLoadFailed() = BIKE_MODEL_LOAD_FAILED
        fun bikeModelNotFound() = BIKE_MODEL_NOT_FOUND
        /**
         * Likewise, bikeNotInitializedError() and bikeNotSetError() print "bike_not_initialized"
         * and "bike_not_set".
         */
        fun bikeNotInitializedError() = BIKE_NOT_INITIALIZED
        fun bikeNotSetError() = BIKE_NOT_SET
        fun brandMismatchBeta() = BRAND_MISMATCH_BETA
        fun brandMismatchInternal() = BRAND_MISMATCH_INTERNAL
        fun brandMismatchRetail() = BRAND_MISMATCH_RETAIL
        fun dcnError() = DCN_ERROR
        fun deleteSessionInBackendFailed() = DELETE_SESSION_BACKEND
        fun deleteSessionInLitproFailed() = DELETE_SESSION_LITPRO
        fun deleteSessionLocallyFailed() = DELETE_SESSION_LOCALLY
        /**
         * getArticleMismatchCode() and getChangeVinFailedCode() are plain functions, not
         * properties, so Kotlin callers use call syntax. They print "article_mismatch" and
         * "change_vin_failed".
         */
        fun getArticleMismatchCode() = ARTICLE_MISMATCH
        fun getChangeVinFailedCode() = CHANGE_VIN_FAILED
        fun offline() = OFFLINE
        /**
         * resetCcuError() and resetCuoError() print "reset_ccu" and "reset_cuo", strings that
         * differ only in their last letter.
         */
        fun resetCcuError() = RESET_CCU
        fun resetCuoError() = RESET_CUO
        fun updateLeaderboardConsentFailed() = UPDATE_LEADERBOARD_CONSENT
        fun vehicleInfoNotFound() = VEHICLE_INFO_NOT_FOUND
        fun vinLookupFailed() = VIN_LOOKUP_FAILED
        /**
         * vinNotAvailable() is a function while the entry after it is a property, so they are
         * reached as vinNotAvailable() and ErrorCode2.import. The property prints
         * "import_sessions_failed".
         */
        fun vinNotAvailable() = VIN_NOT_AVAILABLE
        /** Importing the riding coach sessions from the backend failed. */
        val import: ErrorCode2 get() = IMPORT_SESSIONS_FAILED


    }
}
