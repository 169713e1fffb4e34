/*
 * Works out which feature flags are on by merging four toggle sets in a fixed order. The order is
 * a built-in list, then build-config toggles, then a per-user set chosen from the signed-in
 * profile's email, then modifiers held by FeatureToggleStore. The per-user set lives in localState
 * and changes only through refreshWhitelist. combine reruns the merge whenever localState or the
 * store's flow emits. Both derived flows start eagerly in the given scope, so readers see the
 * empty initial set until the first merge has run.
 */
package com.veldanix.bikeapp

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.AllowedAccountChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class FeatureToggles(
    private val userProfileRepository: UserProfileRepository,
    localFeatureToggleModifierRepo: FeatureToggleStore,
    logger: AppLogger?,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + Job()),
) {

    /**
     * Applied first in the merge, so any later set can switch these four flags off again.
     */
    private val whitelist = FeatureToggleModifier(
        enabledFeatures = setOf(
            FeatureFlag.Bccu,
            FeatureFlag.RefactoredBikeAdd,
            FeatureFlag.Cuo,
            FeatureFlag.ServiceBooklet
        )
    )

    private val local = buildConfigToggles(isDev = false)
    private val localModifiers: MutableStateFlow<FeatureToggleModifier> =
        localFeatureToggleModifierRepo.modifierFlow

    /**
     * Starts empty, so until refreshWhitelist runs, the per-user set adds nothing to the merge.
     */
    private val localState = MutableStateFlow(FeatureToggleModifier())

    /**
     * Merged state flow of whitelist/local toggles and modifiers.
     */
    private val resolvedState: StateFlow<FeatureToggleModifier> =
        combine(localState, localModifiers) { whitelist, localModifier ->
            val value = mergeToggles(this.whitelist, local, whitelist, localModifier)
            // Inside this lambda, whitelist names the localState value, and the built-in list is
            // reached as this.whitelist. Every merged result is logged with its inputs, and
            // nothing is logged when logger is null.
            logger?.info(
                """$TAG enabled features: ${value.enabledFeatures}
                based on
                - buildConfig: $local
                - whitelist: $whitelist
                - local: $localModifier
            """.trimIndent()
            )
            value
        }.stateIn(coroutineScope, started = SharingStarted.Eagerly, initialValue = FeatureToggleModifier())


    /**
     * Exposes only the enabled half of the merge; the disabled set exists to carry opt-outs
     * through the reduce.
     */
    val enabledFeatures: StateFlow<Set<FeatureFlag>> =
        resolvedState.map { it.enabledFeatures }.stateIn(
            coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = setOf()
        )

    /**
     * Merges the sets in order; features enabled or disabled by a later set
     * override the state built from the earlier sets.
     */
    private fun mergeToggles(
        whitelistToggles: FeatureToggleModifier,
        localToggles: FeatureToggleModifier,
        localModifier: FeatureToggleModifier,
        persistedModifierSet: FeatureToggleModifier,
    ): FeatureToggleModifier {
        // Later entries override earlier ones, so the store's modifiers win over the per-user set,
        // which wins over the built-in list.
        val sets =
            listOf(whitelistToggles, localToggles, localModifier, persistedModifierSet)
        // If the built-in list enables Cuo and the stored modifier disables it, the last step
        // gives enabled = {Cuo} - {Cuo} = {} and disabled = {Cuo}. A flag that one set both
        // enables and disables is dropped from both results.
        return sets.reduce { acc, set ->
            FeatureToggleModifier(
                enabledFeatures = acc.enabledFeatures + set.enabledFeatures - set.disableFeatures,
                disableFeatures = acc.disableFeatures + set.disableFeatures - set.enabledFeatures
            )
        }
    }

    /**
     * Only isDev true adds DeveloperOptions; the one call here passes false, so this set is empty.
     */
    private fun buildConfigToggles(isDev: Boolean) =
        if (isDev) {
            FeatureToggleModifier(
                enabledFeatures = setOf(
                    FeatureFlag.DeveloperOptions,
                )
            )
        } else {
            FeatureToggleModifier()
        }

    /**
     * Only an explicit true grants the developer set; false, and null from a missing profile or
     * email, both give an empty set.
     */
    private fun whitelistFor(isWhitelistedDeveloper: Boolean?) = if (isWhitelistedDeveloper == true) {
        FeatureToggleModifier(
            enabledFeatures = setOf(
                FeatureFlag.WhitelistFeatures,
                FeatureFlag.Cuo,
                FeatureFlag.ServiceBooklet,
                FeatureFlag.RidingCoachDebugOptions,
                FeatureFlag.RidingCoachPurchased,
                FeatureFlag.DeveloperOptions,
            )
        )
    } else {
        FeatureToggleModifier()
    }

    fun refreshWhitelist() {
        val user = userProfileRepository.getUserProfile()

        // Replacing localState makes combine rerun the merge; MutableStateFlow.tryEmit never
        // fails, so its result is not checked.
        localState.tryEmit(
            whitelistFor(
                isWhitelistedDeveloper = user?.email?.let(AllowedAccountChecker::isAllowedEmail)
            )
        )
    }

    /**
     * Reads the latest snapshot without suspending, so it reflects whichever merge completed last.
     */
    fun isEnabled(feature: FeatureFlag) = feature in enabledFeatures.value


    companion object {
        const val TAG = "[FeatureToggles]"
    }
}
