package com.veldanix.bikeapp.di

import org.koin.core.module.Module

/**
 * Every Koin module of the app, for the start of Koin in the Application.
 */
object AppKoinModules {
    val all: List<Module>
        get() = listOf(
            appModule,
            AppModule2.appModule,
            AppModule3.module,
            AppModule4.getModule(),
            AppModules.appModule,
            AppModules2.module2,
            module,
            PlatformModule.getModule(),
            resolverModule,
            SdkModule.sdkModule,
            serviceModule,
            ViewModelModule.getModule(),
            VinDialogViewModelDi,
            BillingViewModelDi,
            ServiceModuleDi,
            BikeListPageDi,
            ViewModelModuleDi,
            ConnectingProgressDialogDi,
            ToggleEventDialogDi,
            BikeSelectionDialogDi,
            ApplicationModuleDi,
            EditBikeEventDialogDi,
        )
}
