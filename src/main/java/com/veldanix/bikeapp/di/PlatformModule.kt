/*
 * Koin module binding ConnectivityAvailability to one shared ConnectivityMonitor, returned by
 * getModule for container startup.
 */
package com.veldanix.bikeapp.di

import android.content.Context
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.ConnectivityAvailability
import com.veldanix.bikeapp.platform.impl.ConnectivityMonitor
import org.koin.dsl.module

object PlatformModule {
    private val module = module {
        // Context and AppLogger are resolved when first injected, so another loaded module must
        // declare both.
        single<ConnectivityAvailability> { ConnectivityMonitor(get<Context>(), get<AppLogger>()) }
    }
    
    fun getModule() = module
}
