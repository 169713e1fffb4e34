/*
 * Implements the Wi-Fi disconnect step by closing the WifiServiceManager session for the given
 * SSID and returning its Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.WifiServiceManager
import org.koin.core.scope.Scope

class SessionEndAdapter(private val scope: Scope) : SyncSessionAction.WifiDisconnector {
    override suspend fun disconnectWifi(ssid: String): Result<Unit> {
        return scope.get<WifiServiceManager>().closeSession(ssid)
    }
}
