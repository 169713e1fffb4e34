/*
 * Supplies Koin with a DismissDialogViewModel built by its no-argument constructor, nothing
 * resolved.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.DismissDialogViewModel
import org.koin.core.definition.Definition

internal val DialogSettingsViewModelDefinition: Definition<DismissDialogViewModel> = {
    DismissDialogViewModel()
}
