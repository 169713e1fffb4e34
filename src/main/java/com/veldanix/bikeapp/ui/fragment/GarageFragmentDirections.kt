/*
 * Turns each navigation action that leaves the garage screen into a NavDirections value: an action
 * id plus a Bundle holding that action's arguments. Callers use only the companion functions.
 * Actions with arguments are backed by private data classes that build their Bundle from
 * constructor fields. Actions without arguments return ActionOnlyNavDirections with just the id.
 * The actionGlobal functions pass their arguments to NavigationGraphGarageDirections and return
 * its result unchanged.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

/**
 * The private constructor keeps this class from being instantiated, so the companion functions are
 * its only entry points, and the private nested classes can be reached only through them.
 */
class GarageFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same garageEntryId and selectedBikeModel are equal
     * and hash alike, and the same holds for every nested direction class below. The Bundle keys
     * are exact string names the receiving side has to read back, so renaming a field here does
     * not rename its key.
     */
    private data class ActionGarageFragmentToVinForNavEnterDialogFragment(
        val garageEntryId: String,
        val selectedBikeModel: String,
    ) : NavDirections {
        /**
         * The id is fixed per class and never depends on the arguments, so every instance of this
         * class triggers the same navigation action.
         */
        override val actionId: Int = R.id.action_garageFragment_to_vinForNavEnterDialogFragment

        /**
         * The getter builds a new Bundle on every read, so a caller that changes the returned
         * Bundle does not affect later reads or the data class fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both fields are non-null Strings, so these keys always hold a non-null value; an
                // empty string is stored as is, with no check.
                result.putString("garageEntryId", this.garageEntryId)
                result.putString("selectedBikeModel", this.selectedBikeModel)
                return result
            }
    }

    private data class ActionGarageFragmentToBluetoothPairingFragment(
        val garageEntryId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_bluetoothPairingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    /**
     * Unlike the other single-id actions, this one carries its id under the key "bikeId", not
     * "garageEntryId", so callers must supply the bike id the engine settings screen expects.
     */
    private data class ActionGarageFragmentToEngineSettingsListFragment(
        val bikeId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_engineSettingsListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bikeId", this.bikeId)
                return result
            }
    }

    private data class ActionGarageFragmentToSuspensionSettingsListFragment(
        val garageEntryId: String,
        val garageTitle: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_suspensionSettingsListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                result.putString("garageTitle", this.garageTitle)
                return result
            }
    }

    private data class ActionGarageFragmentToBikeSettingsFragment(
        val garageEntryId: String,
        val garageTitle: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_bikeSettingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                result.putString("garageTitle", this.garageTitle)
                return result
            }
    }

    /**
     * Same id-plus-Bundle pattern, but it mixes an Int and a String, so the Bundle holds two value
     * types under separate keys.
     */
    private data class ActionGarageFragmentToReviewFragment(
        val numStars: Int,
        val caseId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_reviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putInt stores numStars with no range check: 0, negative or very large values
                // pass through exactly as given.
                result.putInt("numStars", this.numStars)
                result.putString("caseId", this.caseId)
                return result
            }
    }

    /**
     * caseId is nullable here, while the assistance-in-progress and review actions require a
     * non-null one.
     */
    private data class ActionGarageFragmentToProcessingRequestFragment(
        val caseId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_processingRequestFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When caseId is null, putString still writes the "caseId" key with a null value,
                // so the key is present even though it holds nothing.
                result.putString("caseId", this.caseId)
                return result
            }
    }

    private data class ActionGarageFragmentToAssistanceInProgressFragment(
        val caseId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_assistanceInProgressFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("caseId", this.caseId)
                return result
            }
    }

    private data class ActionGarageFragmentToNavTermsAndConditionsFragment(
        val garageEntryId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_navTermsAndConditionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    private data class ActionGarageFragmentToFirmwareAvailableDialogFragment(
        val garageEntryId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_firmwareAvailableDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    private data class ActionGarageFragmentToOtaNotificationPopupDialogFragment(
        val title: String,
        val body: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_otaNotificationPopupDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("body", this.body)
                return result
            }
    }

    private data class ActionGarageFragmentToRiderMonthlyNotificationDialogFragment(
        val title: String,
        val body: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_garageFragment_to_riderMonthlyNotificationDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("body", this.body)
                return result
            }
    }

    private data class ActionGarageFragmentToServiceBookletFragment(
        val bikeId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_serviceBookletFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bikeId", this.bikeId)
                return result
            }
    }

    /**
     * hasCuo goes in with putBoolean, so the receiver reads a real boolean, not a string.
     */
    private data class ActionGarageFragmentToManualsFragment(
        val articleId: String,
        val hasCuo: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_manualsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("articleId", this.articleId)
                result.putBoolean("hasCuo", this.hasCuo)
                return result
            }
    }

    /**
     * Only shouldNavigateToBrilabex must be given. For example, actionToNavChoosePlan(true) yields
     * shouldNavigateToBrilabex=true, finishOnBack=false and garageEntryId=null.
     */
    private data class ActionGarageFragmentToNavChoosePlanFragment(
        val shouldNavigateToBrilabex: Boolean,
        val finishOnBack: Boolean = false,
        val garageEntryId: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_navChoosePlanFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
                result.putBoolean("finishOnBack", this.finishOnBack)
                // A null garageEntryId is still written under its key, just as caseId is for the
                // processing-request action.
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    private data class ActionGarageFragmentToNavNandAttentionFragment(
        val garageEntryId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_navNandAttentionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    private data class ActionGarageFragmentToRsaWelcomeFragment(
        val garageEntryId: String,
        val articleId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_rsaWelcomeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                result.putString("articleId", this.articleId)
                return result
            }
    }

    private data class ActionGarageFragmentToNavWelcomeFragment(
        val garageEntryId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_navWelcomeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    /**
     * garageEntryId may be null, and navFromSettings defaults to false, so the Bundle always holds
     * both keys even when only the id is passed.
     */
    private data class ActionGarageFragmentToRsaConsentFragment(
        val garageEntryId: String?,
        val navFromSettings: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_garageFragment_to_rsaConsentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                result.putBoolean("navFromSettings", this.navFromSettings)
                return result
            }
    }

    /**
     * Here shouldNavigateToBrilabex defaults to true, while the choose-plan action requires the
     * caller to pass it. The same key can therefore arrive with different values depending on
     * which action was used.
     */
    private data class ActionGarageToPremiumRequiredFragment(
        val garageEntryId: String,
        val shouldNavigateToBrilabex: Boolean = true,
    ) : NavDirections {
        /**
         * The id follows the pattern action_garage_to_..., not action_garageFragment_to_..., so a
         * search for the longer prefix will not find it.
         */
        override val actionId: Int = R.id.action_garage_to_PremiumRequiredFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The puts are in a different order from the constructor, but Bundle lookups go by
                // key, so the order has no effect on what the receiver reads.
                result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    companion object {
        /**
         * These functions return ActionOnlyNavDirections, which carries only the id, so no
         * arguments go with the navigation; a destination that needs arguments cannot be reached
         * correctly through one of them.
         */
        fun actionToNotConnectedInformation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_notConnectedInformationDialogFragmentWithNavBar)

        fun actionToGarageSyncError(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_garageSyncErrorDialog)

        fun actionToVinLicenseError(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_vinLicenseErrorDialogFragment)

        fun actionToVinLicenseCheckFailed(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_vinLicenseCheckFailedDialogFragment)

        fun actionToBluetoothInformation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_bluetoothInformationDialogFragment)

        /**
         * Each argument-carrying factory forwards its parameters, in order, to the matching
         * private data class and returns it as NavDirections. Callers therefore never see the
         * concrete type and cannot read the fields back except through arguments.
         */
        fun actionToNavWelcome(garageEntryId: String): NavDirections =
            ActionGarageFragmentToNavWelcomeFragment(garageEntryId)

        fun actionToNavTermsAndConditions(garageEntryId: String): NavDirections =
            ActionGarageFragmentToNavTermsAndConditionsFragment(garageEntryId)

        fun actionToNavNandAttention(garageEntryId: String): NavDirections =
            ActionGarageFragmentToNavNandAttentionFragment(garageEntryId)

        fun actionToRsaWelcome(garageEntryId: String, articleId: String): NavDirections =
            ActionGarageFragmentToRsaWelcomeFragment(garageEntryId, articleId)

        /**
         * The default navFromSettings=false matches the data class default, so leaving it out
         * gives the same Bundle as passing false explicitly.
         */
        fun actionToRsaConsent(garageEntryId: String?, navFromSettings: Boolean = false): NavDirections =
            ActionGarageFragmentToRsaConsentFragment(garageEntryId, navFromSettings)

        fun actionToNewBikeList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_newBikeListFragment)

        fun actionToBikeList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_bikeListFragment)

        fun actionToBikeAdd(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_bikeAddFragment)

        fun actionToBikeLimitReached(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_bikeLimitReachedInformationDialogFragment)

        fun actionToChooseBikeForGpxImport(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_ChooseBikeForGpxImport)

        fun actionToNoNavigationBikeForGpxImport(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_noNavigationBikeForGpxImportAvailable)

        fun actionToRsaExpiredDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_rsaExpiredDialog)

        fun actionToAlreadyClaimedBike(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_alreadyClaimedBikeDialog)

        fun actionToRidingCoach(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_ridingCoachFragment)

        /**
         * The two Strings are passed by position, so swapping garageEntryId and selectedBikeModel
         * at a call site still compiles but puts each value under the other's key.
         */
        fun actionToVinForNavEnter(
            garageEntryId: String,
            selectedBikeModel: String,
        ): NavDirections =
            ActionGarageFragmentToVinForNavEnterDialogFragment(garageEntryId, selectedBikeModel)

        /**
         * Bike settings and suspension settings take the same two arguments and write the same
         * keys; only the action id differs.
         */
        fun actionToBikeSettings(garageEntryId: String, garageTitle: String): NavDirections =
            ActionGarageFragmentToBikeSettingsFragment(garageEntryId, garageTitle)

        fun actionToSuspensionSettingsList(garageEntryId: String, garageTitle: String): NavDirections =
            ActionGarageFragmentToSuspensionSettingsListFragment(garageEntryId, garageTitle)

        fun actionToEngineSettingsList(bikeId: String): NavDirections =
            ActionGarageFragmentToEngineSettingsListFragment(bikeId)

        /**
         * The OTA popup and the monthly rider notification both take a title and a body under the
         * same keys, so only the action id tells them apart.
         */
        fun actionToOtaNotificationPopup(title: String, body: String): NavDirections =
            ActionGarageFragmentToOtaNotificationPopupDialogFragment(title, body)

        fun actionToRiderMonthlyNotification(title: String, body: String): NavDirections =
            ActionGarageFragmentToRiderMonthlyNotificationDialogFragment(title, body)

        fun actionToFirmwareAvailable(garageEntryId: String): NavDirections =
            ActionGarageFragmentToFirmwareAvailableDialogFragment(garageEntryId)

        fun actionToBluetoothPairing(garageEntryId: String): NavDirections =
            ActionGarageFragmentToBluetoothPairingFragment(garageEntryId)

        /**
         * A null caseId is passed through unchanged, and the Bundle then holds "caseId" with a
         * null value.
         */
        fun actionToProcessingRequest(caseId: String?): NavDirections =
            ActionGarageFragmentToProcessingRequestFragment(caseId)

        /**
         * Starting assistance takes no case id, while the in-progress, review and
         * processing-request actions each carry one.
         */
        fun actionToStartAssistance(): NavDirections =
            ActionOnlyNavDirections(R.id.action_garageFragment_to_startAssistanceFragment)

        fun actionToAssistanceInProgress(caseId: String): NavDirections =
            ActionGarageFragmentToAssistanceInProgressFragment(caseId)

        fun actionToReview(numStars: Int, caseId: String): NavDirections =
            ActionGarageFragmentToReviewFragment(numStars, caseId)

        fun actionToServiceBooklet(bikeId: String): NavDirections =
            ActionGarageFragmentToServiceBookletFragment(bikeId)

        /**
         * Leaving out shouldNavigateToBrilabex gives true here, the reverse of the choose-plan
         * action, which has no default for it.
         */
        fun actionToPremiumRequired(
            garageEntryId: String,
            shouldNavigateToBrilabex: Boolean = true,
        ): NavDirections =
            ActionGarageToPremiumRequiredFragment(garageEntryId, shouldNavigateToBrilabex)

        /**
         * Both arguments are required and go straight into the Bundle with no checks.
         */
        fun actionToManuals(articleId: String, hasCuo: Boolean): NavDirections =
            ActionGarageFragmentToManualsFragment(articleId, hasCuo)

        /**
         * The defaults here repeat those of the data class, so a call with only
         * shouldNavigateToBrilabex gives finishOnBack=false and a null garageEntryId.
         */
        fun actionToNavChoosePlan(
            shouldNavigateToBrilabex: Boolean,
            finishOnBack: Boolean = false,
            garageEntryId: String? = null,
        ): NavDirections =
            ActionGarageFragmentToNavChoosePlanFragment(shouldNavigateToBrilabex, finishOnBack, garageEntryId)

        /**
         * This delegates to NavigationGraphGarageDirections and passes the -1 and null defaults
         * through unchanged, so whatever those values mean is handled by that class and the
         * receiving screen, not here.
         */
        fun actionGlobalCustomError(
            titleId: Int = -1,
            descriptionId: Int = -1,
            description: String? = null,
            iconId: Int = -1,
        ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleId, descriptionId, description, iconId)

        fun actionGlobalNoInternet(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        fun actionGlobalGenericError(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        /**
         * garageEntryId and connectionAction go through as given; connectionAction is a plain Int
         * with no check on its value at this point.
         */
        fun actionGlobalBluetoothConnect(
            garageEntryId: String,
            connectionAction: Int,
        ): NavDirections = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, connectionAction)

        /**
         * This and the remaining global actions take no arguments and return whatever
         * NavigationGraphGarageDirections builds for them.
         */
        fun actionGlobalEstablishingConnection(): NavDirections = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun actionGlobalMotorbikeConnectionSuccess(): NavDirections = NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun actionGlobalIndeterminateProgress(): NavDirections = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun actionGlobalConnectionSuccessful(): NavDirections = NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        /**
         * Like the other global actions, the FAQ action is not defined in this class, so its id
         * and arguments come entirely from NavigationGraphGarageDirections.
         */
        fun actionGlobalFaq(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()
    }
}
