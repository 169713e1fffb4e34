/*
 * Decides which garage action tiles a bike screen shows. Each BikePlugin constant pairs a label
 * string with an icon. buildActions adds each constant whose condition holds, in a fixed order,
 * and reads feature flags from the config of the BikeAppState singleton. The private checks
 * combine what the bike data says it supports with its connectivity unit and these flags. RSA
 * visibility depends on the profile type and its expiry date.
 */
package com.veldanix.bikeapp.util

import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.model.BikeData
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.type.ConnectivityUnit
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.format.DateTimeFormat

val navigationAction = BikePlugin(
    R.string.garage_action_service_ccu_navigation,
    R.drawable.ic_navigation
)

val userSettingsAction = BikePlugin(
    R.string.garage_action_service_user_settings,
    R.drawable.ic_motor_tuning
)

val suspensionAction = BikePlugin(
    R.string.garage_action_service_suspension,
    R.drawable.ic_suspension_recommendation
)

val ridingCoachAction = BikePlugin(
    R.string.garage_action_service_riding_coach,
    R.drawable.ic_riding_coach
)

val rsaAction = BikePlugin(
    R.string.garage_action_rsa,
    R.drawable.ic_assistance
)

val ownersManualAction = BikePlugin(
    R.string.garage_action_owners_manual,
    R.drawable.ic_owners_manual
)

val serviceBookletAction = BikePlugin(
    R.string.garage_action_service_booklet,
    R.drawable.maintenance
)

/**
 * Builds a new list on every call, always in the order service booklet, riding coach, navigation,
 * user settings, suspension, RSA, owners manual, whichever subset applies.
 */
fun buildActions(bike: BikeScreenState): List<BikePlugin> {
    val bikeData = bike.toBikeData()
    val config = BikeAppState.instance.configState
    val actions = mutableListOf<BikePlugin>()

    if (config.hasFeature(FeatureFlag.ServiceBooklet)) {
        actions.add(serviceBookletAction)
    }

    if (isLoggingAvailable(bikeData, bike.connectivity.value)) {
        actions.add(ridingCoachAction)
    }
    if (bikeData.supportsNavigation) {
        actions.add(navigationAction)
    }
    if (isUserSettingsAvailable(bikeData, bike.bike, bike.connectivity.value)) {
        actions.add(userSettingsAction)
    }
    if (bikeData.supportsSuspensionRecommendation) {
        actions.add(suspensionAction)
    }
    if (isRsaActive(bike)) {
        actions.add(rsaAction)
    }
    if (bike.isReady) {
        actions.add(ownersManualAction)
    }

    return actions
}

/**
 * A CUO connection and the Cuo flag are both required first. Only then does bike support or the
 * WhitelistFeatures flag make it true, so a supporting bike on CCU2 still returns false.
 */
private fun isLoggingAvailable(bikeData: BikeData, connectionStatus: ConnectivityUnit?): Boolean {
    val bikeHasSupport = bikeData.supportsLoggingService
    if (connectionStatus != ConnectivityUnit.CUO) {
        return false
    }
    if (!BikeAppState.instance.configState.hasFeature(FeatureFlag.Cuo)) {
        return false
    }
    return bikeHasSupport || BikeAppState.instance.configState.hasFeature(
        FeatureFlag.WhitelistFeatures
    )
}

/**
 * Only a profile of type "RSA" qualifies, and a missing end date counts as active. Example: an end
 * date seven months ago gives monthsBetween -7, which hides the tile, while -6 still shows it. A
 * date string not matching the pattern makes parse throw, and the exception propagates out of
 * buildActions.
 */
private fun isRsaActive(bike: BikeScreenState): Boolean {
    val endDate: String? = bike.profile.expiryDate

    if (bike.profile.type != "RSA") return false
    // Still shown up to six months after the end date
    return endDate == null || Months.monthsBetween(
        LocalDate.now(),
        LocalDate.parse(endDate, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
    ).months >= -6
}

/**
 * Rejects a missing model, and rejects a CUO connection when the Cuo flag is off. A supporting
 * bike must be on CUO or CCU2, so a null connection fails it. Without bike support, the result is
 * true only if ustprofiles is present and WhitelistFeatures is on, whatever the connection.
 * Example: a null connection with profiles present and the flag on gives true.
 */
private fun isUserSettingsAvailable(
    bikeData: BikeData,
    bikeInfoModel: BikeModel?,
    connectionStatus: ConnectivityUnit?,
): Boolean {
    if (bikeInfoModel == null) return false
    val userSettingsPlugin = bikeInfoModel.plugins.userSettings.ustprofiles
    val config = BikeAppState.instance.configState

    val bikeHasSupport = bikeData.supportsUserSettingsService

    if (!config.hasFeature(FeatureFlag.Cuo) && connectionStatus == ConnectivityUnit.CUO)
        return false
    if (bikeHasSupport && connectionStatus !in arrayOf(
            ConnectivityUnit.CUO,
            ConnectivityUnit.CCU2
        )
    )
        return false

    return bikeHasSupport || (userSettingsPlugin != null && config.hasFeature(
        FeatureFlag.WhitelistFeatures
    ))
}
