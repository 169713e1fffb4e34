/*
 * Koin lambda returning a new NotYetImplementedDialog; it takes no dependencies from the
 * container.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.NotYetImplementedDialog
import org.koin.core.definition.Definition

internal val DialogViewModelDefinition: Definition<NotYetImplementedDialog> = {
    NotYetImplementedDialog()
}
