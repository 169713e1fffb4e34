/*
 * Suspends to fetch the repository's auth result and returns its token, or null when there is no
 * repository or the chain yields null.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import com.veldanix.bikeapp.repo.realm.UserProfileRepository

class PurchaseTitleLoader(
    private val userProfileRepository: UserProfileRepository?,
) {

    suspend fun load(): String? {
        return userProfileRepository?.fetchAuthResult()?.token
    }


}
