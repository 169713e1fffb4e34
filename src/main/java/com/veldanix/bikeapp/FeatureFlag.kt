/*
 * Lists the app's feature flags, each tied to a string key. The companion builds one set of all
 * flags, which is used both to return every flag and to look a flag up by its key.
 */
package com.veldanix.bikeapp

/**
 * Available feature flags
 */
enum class FeatureFlag(val featureKey: String) {

    WhitelistFeatures("whitelistFeatures"),

    Cuo("cuo"),

    Bccu("bccu"),

    ServiceBooklet("serviceBooklet"),

    CuoSuspensionSensorSetting("cuoSuspensionSensorSetting"),

    NewBikeAdd("newBikeAdd"),

    RefactoredBikeAdd("refactoredBikeAdd"),

    DeveloperOptions("developerOptions"),

    NewGarage("newGarage"),

    RidingCoachDebugOptions("ridingCoachDebugOptions"),

    RidingCoachPurchased("ridingCoachPurchased"),

    RcmMenuTouch("rcmMenuTouch"),

    SkipVinCheck("skipVinCheck"),

    /**
     * The key does not follow the constant's name, so a lookup of "skipCuoConnect" returns this
     * flag.
     */
    AllowEngineSettingsForUnclaimedBike("skipCuoConnect"),
    ;

    companion object {

        /**
         * Built once when the class loads. findByKey scans it and returns null for an unknown key,
         * so findByKey("cuo") gives Cuo.
         */
        private val ALL_FLAGS = values().toSet()

        fun getAllFlags() = ALL_FLAGS

        /** [id] - the feature key that we try to find */
        fun findByKey(id: String): FeatureFlag? =
                ALL_FLAGS.find { it.featureKey == id }
    }
}
