/*
 * Koin definition that yields the FileSource binding as an AppFilesDirProvider.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.FileSource
import com.veldanix.bikeapp.repo.impl.AppFilesDirProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

/**
 * androidApplication() needs the Application registered at Koin start-up.
 */
val ApplicationRepoDefinition: Definition<FileSource> = {
    AppFilesDirProvider(androidApplication())
}
