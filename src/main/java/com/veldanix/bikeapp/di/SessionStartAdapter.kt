/*
 * Implements the Wi-Fi connect step by creating a WifiServiceManager session for the SSID,
 * connecting it and returning the Result of connect.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.WifiServiceManager
import org.koin.core.scope.Scope

class SessionStartAdapter(private val scope: Scope) : SyncSessionAction.WifiConnector {
    override suspend fun connectWifi(ssid: String): Result<Unit> {
        return scope.get<WifiServiceManager>().createSession(ssid).connect()
    }
}
