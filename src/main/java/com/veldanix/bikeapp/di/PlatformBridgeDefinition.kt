/*
 * Binds FileStore to FileLogger, whose files repository Koin resolves by type.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.FileStore
import com.veldanix.bikeapp.platform.impl.FileLogger
import org.koin.core.definition.Definition

val PlatformBridgeDefinition: Definition<FileStore> = {
    FileLogger(filesRepository = get())
}
