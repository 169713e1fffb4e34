/*
 * Declares a Koin module that tells the dependency container how to build the suspension, sag,
 * profile and dialog view models, plus one recommender service. Each definition pulls its
 * collaborators with get(), so every type requested must be declared in some loaded module, or
 * resolution fails when the view model is created. The module is built once, and getModule hands
 * out that same instance for loading.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.SuspensionRecommender
import com.veldanix.bikeapp.util.impl.SuspensionHintsCalculator
import com.veldanix.bikeapp.viewmodel.SagAssistantViewModel
import com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel
import com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel2
import com.veldanix.bikeapp.viewmodel.UserProfileViewModel
import com.veldanix.bikeapp.viewmodel.dialog.CloseConfirmDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmActionDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.DeleteAccountDialog
import com.veldanix.bikeapp.viewmodel.dialog.DialogActionsViewModel
import com.veldanix.bikeapp.viewmodel.dialog.ImageEventViewModel
import com.veldanix.bikeapp.viewmodel.dialog.LogoffDialogConfig
import com.veldanix.bikeapp.viewmodel.dialog.NoCameraPermissionDialog
import com.veldanix.bikeapp.viewmodel.dialog.NoResultDialogContent
import com.veldanix.bikeapp.viewmodel.dialog.NoticeDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.SingleEventViewModel
import com.veldanix.bikeapp.viewmodel.dialog.SuspensionNotSavedDialog
import com.veldanix.bikeapp.viewmodel.dialog.SuspensionOverwriteDialog
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule4 {
    /**
     * Initialised on first access of AppModule4 and then kept for the life of the process.
     */
    private val module: Module = module {
        // The bike id comes from parametersOf at the injection site, and a caller that passes no
        // parameter gets a resolution failure instead of a view model.
        viewModel { (bikeId: String) ->
            SuspensionSettingViewModel(
                garageEntryId = bikeId,
                suspensionSettingRepository = get(),
                userProfileRepository = get(),
                garageEntriesRepository = get(),
                resolverRepository = get(),
                sagDataRepository = get(),
                engineMapRepository = get(),
                garageSyncAction = get()
            )
        }
        viewModel { (bikeId: String) ->
            SagAssistantViewModel(
                garageEntryId = bikeId,
                resolverRepository = get(),
                garageEntriesRepository = get(),
                sagDataRepository = get(),
                bikeModelDataRepository = get(),
                userProfileRepository = get(),
                unitSystemResolver = get(),
                engineMapRepository = get(),
                logger = get(),
                analyticsLogger = get(),
                suspensionSettingRepository = get(),
                loginManager = get(),
                garageSyncAction = get()
            )
        }
        // Parameters are matched by position, so the bike id must come first and the setting id
        // second: parametersOf("b1", "s7") gives garageEntryId b1 and suspensionSettingId s7.
        viewModel { (bikeId: String, suspension: String) ->
            SuspensionSettingViewModel2(
                garageEntryId = bikeId,
                suspensionSettingId = suspension,
                garageEntriesRepository = get(),
                ccuDeviceRepository = get(),
                suspensionSettingRepository = get(),
                userProfileRepository = get(),
                bikeModelDataRepository = get(),
                suspensionHintsCalculator = get(),
                unitSystemResolver = get(),
                loginManager = get(),
                logger = get(),
                analyticsLogger = get(),
                garageSyncAction = get()
            )
        }
        // These take no arguments, and as viewModel definitions each owner keeps its own instance
        // across configuration changes.
        viewModel {
            SuspensionNotSavedDialog()
        }
        viewModel {
            ConfirmActionDialogViewModel()
        }
        viewModel {
            SuspensionOverwriteDialog()
        }
        viewModel {
            CloseConfirmDialogViewModel()
        }
        viewModel { LogoffDialogConfig() }
        viewModel { NoResultDialogContent() }
        viewModel { DeleteAccountDialog() }
        viewModel { NoticeDialogViewModel() }
        // The profile photo's source sheet and the photo it hands to the crop screen.
        viewModel { DialogActionsViewModel() }
        viewModel { ImageEventViewModel() }
        // The profile's permission-denied dialog and the event it hands its host.
        viewModel { NoCameraPermissionDialog() }
        viewModel { SingleEventViewModel() }
        viewModel {
            // Arguments are positional, so their order must follow the constructor, and the last
            // uses getOrNull, which passes null when no definition for that type is loaded.
            UserProfileViewModel(get(), get(), get(), get(), get(), get(), getOrNull())
        }
        // A factory gives each request a fresh SuspensionHintsCalculator, so no instance is shared
        // between consumers.
        factory<SuspensionRecommender> {
            SuspensionHintsCalculator()
        }
    }

    /**
     * Returns the same Module instance on every call.
     */
    public fun getModule(): Module {
        return module
    }
}
