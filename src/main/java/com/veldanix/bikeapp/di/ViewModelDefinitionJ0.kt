/*
 * Its three constructor arguments are resolved by type from the Koin graph.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.PurchaseViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Provides PurchaseViewModel via Koin. */
val BillingViewModelDi = module {
    viewModel { PurchaseViewModel(get(), get(), get()) }
}
