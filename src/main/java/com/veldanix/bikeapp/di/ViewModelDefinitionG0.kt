/*
 * Declares a Koin module for the garage page. It builds BikeGaragePageViewModel for one bike from
 * a caller-supplied string and also supplies AlreadyClaimedDialogViewModel for the claimed-bike
 * dialog. AlreadyClaimedDialogViewModel is also declared in ConnectingProgressDialogDi, so a
 * change to how it is constructed belongs in both places.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.BikeGaragePageViewModel
import com.veldanix.bikeapp.viewmodel.dialog.AlreadyClaimedDialogViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val GarageModuleDi = module {
    // The parameter passed at injection becomes garageEntryId, with rootPath only its local name;
    // all other arguments, including the application context, come from the Koin graph.
    viewModel { (rootPath: String) ->
        BikeGaragePageViewModel(
            garageEntryId = rootPath,
            loginManager = get(),
            resolverRepository = get(),
            garageEntriesRepository = get(),
            ccuDeviceRepository = get(),
            bikeModelDataRepository = get(),
            engineMapRepository = get(),
            logger = get(),
            analyticsLogger = get(),
            userProfileRepository = get(),
            context = androidContext(),
            featureToggles = get(),
            cuoFirmwareService = get(),
            garageService = get(),
            bluetoothClassicConnectionStateMonitor = get()
        )
    }
    // the dialog the garage page opens for a bike another account has claimed
    viewModel { AlreadyClaimedDialogViewModel() }
}
