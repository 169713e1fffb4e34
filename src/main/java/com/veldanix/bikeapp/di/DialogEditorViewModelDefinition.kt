/*
 * Koin definition that constructs a fresh VirtualGarageLimitDialog with no arguments on each
 * invocation.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.VirtualGarageLimitDialog
import org.koin.core.definition.Definition

internal val DialogEditorViewModelDefinition: Definition<VirtualGarageLimitDialog> = {
    VirtualGarageLimitDialog()
}
