/*
 * Declares a Koin module supplying BikeSelectionViewModel, whose three constructor arguments Koin
 * resolves by type from the graph.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val BikeSelectionDialogDi = module {
    viewModel { BikeSelectionViewModel(get(), get(), get()) }
}
