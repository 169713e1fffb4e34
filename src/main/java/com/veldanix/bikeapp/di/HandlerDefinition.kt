/*
 * Builds a SetFirmwareUpdateAvailableAction from a Koin scope. The logger is resolved from the
 * scope when the action is built. The firmware flag setter is a SettingChangeHandler, which writes
 * the flag through GarageEntryRepository.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SetFirmwareUpdateAvailableAction
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.scope.get

object HandlerDefinition : (Scope, ParametersHolder) -> SetFirmwareUpdateAvailableAction {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SetFirmwareUpdateAvailableAction {
        val instance =
            SetFirmwareUpdateAvailableAction(
                setFirmwareUpdateAvailable = SettingChangeHandler(scope),
                logger = scope.get(),
            )
        return instance
    }

    class SettingChangeHandler(private val scope: Scope) : SetFirmwareUpdateAvailableAction.FirmwareUpdateSetter {
        override suspend fun setUpdateAvailable(
            garageEntryId: String,
            available: Boolean,
        ) {
            // The repository is resolved from the scope on every call, not when the handler is
            // built, so it must be resolvable whenever a flag is set.
            scope.get<GarageEntryRepository>().setFirmwareUpdateAvailable(garageEntryId, available)
        }
    }
}
