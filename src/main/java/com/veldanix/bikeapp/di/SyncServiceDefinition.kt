/*
 * Builds a CertificateService from two get()-resolved dependencies followed by the Koin Android
 * context. The context must stay the third argument to match the constructor.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.CertificateService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SyncServiceDefinition: Scope.(params: ParametersHolder) -> CertificateService =
    {
        CertificateService(
            get(),
            get(),
            androidContext(),
            )
    }
