/*
 * Provides DeviceTracker built with no arguments, so it pulls nothing from Koin.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.DeviceTracker
import org.koin.core.definition.Definition

val LocationServiceDefinition: Definition<DeviceTracker> = {
    DeviceTracker(
    )
}
