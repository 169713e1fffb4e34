package com.veldanix.bikeapp.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.definition.Definition

/**
 * The level is fixed at INFO here. The Crashlytics instance is fetched at creation, so Firebase
 * must already be initialised. logSink resolves the FileStore binding, which is FileLogger.
 */
val CrashlyticsLoggerDefinition: Definition<AppLogger> = {
    com.veldanix.bikeapp.platform.impl.AppLogger(
        level = AppLogger.LogLevel.INFO,
        crashlytics = FirebaseCrashlytics.getInstance(),
        logSink = get()
    )
}
