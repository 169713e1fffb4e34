/*
 * Builds ChangeBikeNicknameAction with a scope-bound nickname listener. The AppLogger is resolved
 * once, when the factory runs, not on each nickname change.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NicknameActionsFactory: (Scope, ParametersHolder) -> ChangeBikeNicknameAction = { it, _ ->
    val scope = it
    val listener = BikeNicknameListener(scope)
    val logger = scope.get<AppLogger>()

    ChangeBikeNicknameAction(listener, logger)
}
