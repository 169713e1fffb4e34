/*
 * Creates a WifiServiceManager session under the given id and connects it. The caller sees the
 * result of the connect call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.WifiServiceManager
import org.koin.core.scope.Scope

class LogHandleRunner(private val scope: Scope): SyncSessionAction.WifiConnector {
    override suspend fun connectWifi(sessionId: String): Result<Unit> {
        return scope.get<WifiServiceManager>().createSession(sessionId).connect()
    }
}
