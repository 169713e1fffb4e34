/*
 * Exposes the repository as a parameterless suspend function whose single call returns the
 * access-token Result from awaitAccessToken.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.UserProfileRepository

// Suspend function wrapper around UserProfileRepository.authenticateWithResult.
class AuthenticateWithResultRef(
    private val instance: UserProfileRepository,
) : suspend () -> Result<String> {
    override suspend fun invoke(): Result<String> {
        return instance.awaitAccessToken()
    }
}
