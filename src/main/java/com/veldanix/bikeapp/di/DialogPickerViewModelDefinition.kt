/*
 * Each run of this Koin lambda creates a new VoidEventHolderViewModel without dependencies.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.VoidEventHolderViewModel
import org.koin.core.definition.Definition

internal val DialogPickerViewModelDefinition: Definition<VoidEventHolderViewModel> = {
    VoidEventHolderViewModel()
}
