/*
 * Builds NotificationPersistence with named arguments, taking the context from Koin's Android
 * context and the logger from get(). The names keep this call valid even if the constructor
 * reorders its parameters.
 */
package com.veldanix.bikeapp.di

import app.notifications.NotificationPersistence
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NotificationDefinition: Scope.(params: ParametersHolder) -> NotificationPersistence =
    {
        NotificationPersistence(
            context = androidContext(),
            logger = get(),
        )
    }
