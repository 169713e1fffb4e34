/*
 * Performs FactoryResetAction's map reset by calling the given UstService's factoryReset and
 * returning its Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.mob.services.UstService

internal object UstFactoryReset : com.veldanix.bikeapp.actions.engine.FactoryResetAction.UstResetService {
    override suspend fun resetMaps(ustService: UstService): Result<Unit> =
        ustService.factoryReset()
}
