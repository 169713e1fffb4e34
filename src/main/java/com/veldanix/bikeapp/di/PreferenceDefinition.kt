/*
 * Builds a CreateAccountOnLitProAction whose getter and setter read and write the account-created
 * flag through UserProfileRepository, so the action never touches the repository itself.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.CreateAccountOnLitProAction
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PreferenceDefinition: (Scope, ParametersHolder) -> CreateAccountOnLitProAction = { scope, _ ->
    CreateAccountOnLitProAction(
        litProAccountCreatedGetter = FlagReader(scope),
        litProAccountCreatedSetter = FlagWriter(scope),
        logger = scope.get()
    )
}

/**
 * The reader and the writer hold only the scope. Each call resolves the repository at call time,
 * not when the action is built.
 */
private class FlagReader(private val scope: Scope) : CreateAccountOnLitProAction.LitProAccountCreatedGetter {
    override suspend fun getLitProAccountCreated(): Boolean =
        scope.get<UserProfileRepository>().isLitProAccountCreated()
}

private class FlagWriter(private val scope: Scope) : CreateAccountOnLitProAction.LitProAccountCreatedSetter {
    override suspend fun setLitProAccountCreated(value: Boolean) {
        scope.get<UserProfileRepository>().setLitProAccountCreated(value)
    }
}
