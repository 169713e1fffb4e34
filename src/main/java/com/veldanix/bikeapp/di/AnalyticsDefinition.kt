package com.veldanix.bikeapp.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.ui.MainApplication
import org.koin.core.definition.Definition

/**
 * Context comes from MainApplication.context, not from Koin's androidContext().
 */
internal val AnalyticsDefinition: Definition<AnalyticsLogger> = {
    AnalyticsLogger(
        firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.context)
    )
}
