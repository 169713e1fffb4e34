/*
 * Implements the debug log deleter step by resolving BikeLogService from the Koin scope at each
 * call and passing it the bike id.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.BikeLogService
import java.io.IOException
import org.koin.core.scope.Scope

class BikeIdAdapter(private val scope: Scope) : SyncSessionAction.DebugLogDeleter {
    @Throws(IOException::class)
    override suspend fun deleteLocalDebugLog(bikeId: String) {
        scope.get<BikeLogService>().apply { sendBikeId(bikeId) }
    }
}
