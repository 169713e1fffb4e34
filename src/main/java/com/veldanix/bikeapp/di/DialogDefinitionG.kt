/*
 * Declares a Koin module supplying ToggleEventViewModel, built without any injected dependencies.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.ToggleEventViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ToggleEventDialogDi = module {
    viewModel { ToggleEventViewModel() }
}
