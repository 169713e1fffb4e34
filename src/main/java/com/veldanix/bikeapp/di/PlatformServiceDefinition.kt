/*
 * Builds an AutoDisconnectionService whose logger is resolved from Koin by the parameter's type.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.AutoDisconnectionService
import org.koin.core.definition.Definition

internal val PlatformServiceDefinition: Definition<AutoDisconnectionService> = {
    AutoDisconnectionService(logger = get())
}
