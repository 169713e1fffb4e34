/*
 * Closes the WifiServiceManager session with the given id and returns that result unchanged to
 * SyncSessionAction.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.WifiServiceManager
import org.koin.core.scope.Scope

class LogForwarder(private val scope: Scope): SyncSessionAction.WifiDisconnector {
    override suspend fun disconnectWifi(sessionId: String): Result<Unit> {
        return scope.get<WifiServiceManager>().closeSession(sessionId)
    }
}
