/*
 * Suspending wrapper that forwards its scope, repository and two Compose states to startObserving
 * when invoked.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import kotlinx.coroutines.CoroutineScope

class InitStateCoroutine(
    private val scope: CoroutineScope,
    private val repo: UserProfileRepository,
    private val state: MutableState<Boolean>,
    private val state1: MutableState<UserProfileRepository.AuthResult2>,
) {
    suspend operator fun invoke() {
        // Arguments go in constructor order, state before state1.
        startObserving(scope, repo, state, state1)
    }
}
