/*
 * Same delegation to fetchAuthResult as AuthenticateSuspendRef; VehicleActionsFactory supplies
 * this one as authentication.
 */
package com.veldanix.bikeapp.di

internal class AuthenticateSuspendRefB(
    private val repository: com.veldanix.bikeapp.repo.realm.UserProfileRepository,
) : suspend () -> com.veldanix.bikeapp.repo.realm.UserProfileRepository.AuthResult {
    override suspend fun invoke() = repository.fetchAuthResult()
}
