package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository

/**
 * The user-profiles backend service (see UserProfilesBackendConstants), held once per Koin
 * container by serviceModule. No code of the app requests anything of it yet, so it holds only its
 * collaborators.
 */
class UserInfoService(
    private val logger: AppLogger?,
    private val userProfileRepository: UserProfileRepository,
)
