/*
 * Builds a RidingCoachPushNotificationService from four get()-resolved dependencies, with the Koin
 * Android context passed third. If any of the four inferred types lacks a binding, creation fails.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.RidingCoachPushNotificationService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TrackingServiceDefinition: Scope.(params: ParametersHolder) -> RidingCoachPushNotificationService =
    {
        RidingCoachPushNotificationService(
            get(),
            get(),
            androidContext(),
            get(),
            get(),
        )
    }
