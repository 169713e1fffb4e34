/*
 * Initialises MobSdk with the application context and the GASGAS profile, then logs the SDK
 * version. It returns an empty SdkInitResult marker so Koin can hold this side effect as a startup
 * singleton.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.MobSdk
import com.veldanix.mobsdk.profile.ProfileFlavor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MobSdkInitFactory : Function2<Scope, ParametersHolder, SdkInitResult> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SdkInitResult {
        val context = scope.androidContext()
        MobSdk.init(context, ProfileFlavor.GASGAS)

        val logger = scope.get<AppLogger>()
        logger.log("MobSDK_Module")
        logger.info("VERSION: ${MobSdk.version}")
        return SdkInitResult()
    }
}
