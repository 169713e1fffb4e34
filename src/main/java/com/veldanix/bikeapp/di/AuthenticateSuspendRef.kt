/*
 * Turns UserProfileRepository.fetchAuthResult into a suspend function value; SyncActionsFactory
 * passes it as authentication.
 */
package com.veldanix.bikeapp.di

internal class AuthenticateSuspendRef(
    private val repository: com.veldanix.bikeapp.repo.realm.UserProfileRepository,
) : suspend () -> com.veldanix.bikeapp.repo.realm.UserProfileRepository.AuthResult {
    override suspend fun invoke() = repository.fetchAuthResult()
}
