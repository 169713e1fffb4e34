/*
 * Declares a Koin module that registers six dialog-related classes, each built through its
 * no-argument constructor, so any component loading this module can inject them.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.fragment.dialog.BikeNotConnectedDialogConfig
import com.veldanix.bikeapp.viewmodel.dialog.ActionDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.RemoveBikeDialog
import com.veldanix.bikeapp.viewmodel.dialog.ResetConfirmDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.SimpleDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.UstNotSavedDialog
import org.koin.dsl.module

val appModule = module {
    // factory means that during injection we will always creating new instance
    factory { BikeNotConnectedDialogConfig() }
    // These view models are registered as plain factories, so Koin keeps no copy and each instance
    // lives only as long as the object holding it.
    factory { SimpleDialogViewModel() }
    factory { UstNotSavedDialog() }
    factory { ActionDialogViewModel() }
    factory { RemoveBikeDialog() }
    factory { ResetConfirmDialogViewModel() }
}
