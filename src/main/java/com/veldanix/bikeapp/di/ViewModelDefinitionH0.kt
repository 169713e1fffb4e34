package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel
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
}
