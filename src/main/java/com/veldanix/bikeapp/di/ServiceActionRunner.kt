/*
 * Connects to Wi-Fi by fetching WifiServiceManager from the Koin scope on each call, creating a
 * session for the SSID and connecting it.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.WifiServiceManager
import org.koin.core.scope.Scope

internal class ServiceActionRunner(private val scope: Scope) : SyncSessionAction.WifiConnector {
    override suspend fun connectWifi(ssid: String): Result<Unit> =
        scope.get<WifiServiceManager>().createSession(ssid).connect()
}
