/*
 * Deletes the signed-in user's RSA cases through LogSharing and reports the outcome in a long
 * toast. A missing auth result, token or profile uid becomes a failed Result without calling
 * LogSharing.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import android.content.Context
import android.widget.Toast
import com.veldanix.bikeapp.debug.LogSharing
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.renletra.profile.manager.AuthenticationManager

class DeleteRsaCasesCoroutine(
    private val repo: UserProfileRepository?,
    private val context: Context
) {
    suspend operator fun invoke() {
        // return@run leaves only this block, so every failure still reaches the toast; a null repo
        // counts as auth failure.
        val result: Result<Unit> = run {
            val auth = repo?.fetchAuthResult() ?: return@run Result.failure(Exception("auth failed"))
            val token = auth.token ?: return@run Result.failure(Exception("auth failed"))
            val userId = AuthenticationManager.profile.value?.uid
                ?: return@run Result.failure(Exception("no user id"))

            LogSharing.deleteCases(token, userId)
        }
        result.onSuccess {
            Toast.makeText(context, "RSA cases successfully deleted", Toast.LENGTH_LONG).show()
        }.onFailure {
            Toast.makeText(context, "RSA cases delete failed: ${it.message}", Toast.LENGTH_LONG).show()
        }
    }
}
