package com.veldanix.bikeapp.services.backend

import com.veldanix.bikeapp.repo.realm.UserProfileRepository

/** No access token could be had; the result tells why. */
class AuthenticationFailure(val authResult: UserProfileRepository.AuthResult) :
    Exception("authentication failed: ${authResult.error}")
