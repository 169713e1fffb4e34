package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.BikeDetailViewModel
import com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel
import com.veldanix.bikeapp.viewmodel.DeviceControlViewModel
import com.veldanix.bikeapp.viewmodel.OperatingConditionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ApplicationModuleDi = module {
    // The arguments are positional, so their order must match the constructor's parameter order.
    viewModel { (source: String) ->
        BikeLogDownloadViewModel(
            source,
            get(),
            get(),
            androidContext(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // The CUO firmware update screen (CuoOtaUpdateFragment) passes its garage entry id.
    viewModel { (garageEntryId: String) ->
        CuoOtaUpdateViewModel(
            appContext = androidContext(),
            garageEntryId = garageEntryId,
            garageEntriesRepository = get(),
            bikeModelDataRepository = get(),
            logger = get(),
            autoconnectService = get(),
            resolverRepository = get(),
            userProfileRepository = get(),
            cuoFirmwareService = get(),
            analyticsTracker = get(),
            featureToggles = get(),
            bluetoothUtil = get(),
        )
    }
    // The vehicle errors screen (OperatingConditionFragment) passes its garage entry id.
    viewModel { (garageEntryId: String) ->
        OperatingConditionViewModel(
            garageEntryId = garageEntryId,
            loginManager = get(),
            garageEntriesRepository = get(),
            bikeModelDataRepository = get(),
            ccuDeviceRepository = get(),
            logger = get(),
            cuoDataService = get(),
            bleAutoconnectionService = get(),
            featureToggles = get(),
        )
    }
    // The bike model information screen (AppDiagnosticsFragment, from bike settings) passes its garage entry id.
    viewModel { (garageEntryId: String) ->
        BikeDetailViewModel(
            garageEntryId = garageEntryId,
            resolverRepository = get(),
            userProfileRepository = get(),
            garageEntriesRepository = get(),
            normeZoController = get(),
        )
    }
    // The CUO debugging menu (CuoDebugMenuFragment, from bike settings) passes its garage entry id.
    viewModel { (garageEntryId: String) -> DeviceControlViewModel(garageEntryId, get()) }
}
