/*
 * Closes the Wi-Fi session for the given SSID through a WifiServiceManager fetched from the Koin
 * scope on each call, and returns that Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.WifiServiceManager
import org.koin.core.scope.Scope

internal class TrackLogSender(private val scope: Scope) : SyncSessionAction.WifiDisconnector {
    override suspend fun disconnectWifi(ssid: String): Result<Unit> =
        scope.get<WifiServiceManager>().closeSession(ssid)
}
