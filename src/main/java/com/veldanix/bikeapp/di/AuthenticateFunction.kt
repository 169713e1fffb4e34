/*
 * Adapts UserProfileRepository into a parameterless suspend function, so each invocation asks the
 * repository for a fresh authentication result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.UserProfileRepository

class AuthenticateFunction(private val userProfileRepository: UserProfileRepository) : suspend () -> UserProfileRepository.AuthResult2 {
    override suspend fun invoke(): UserProfileRepository.AuthResult2 {
        return userProfileRepository.fetchAuthResult()
    }
}
