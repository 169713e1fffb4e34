/*
 * Creates a BikeNotConnectedDialog with no arguments and nothing looked up from Koin.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.BikeNotConnectedDialog
import org.koin.core.definition.Definition

internal val DialogTypeViewModelDefinition: Definition<BikeNotConnectedDialog> = {
    BikeNotConnectedDialog()
}
