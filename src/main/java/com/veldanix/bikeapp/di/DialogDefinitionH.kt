/*
 * Declares a Koin module supplying EditBikeEventViewModel, which is constructed with no injected
 * dependencies.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.EditBikeEventViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val EditBikeEventDialogDi = module {
    viewModel { EditBikeEventViewModel() }
}
