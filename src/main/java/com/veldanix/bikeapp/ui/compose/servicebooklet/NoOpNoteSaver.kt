/*
 * A delete backend that removes nothing and always returns success, whatever token, bike id or
 * entry id it receives.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.actions.DeleteServiceBookletEntryAction

object NoOpNoteSaver : DeleteServiceBookletEntryAction.DeleteEntryBackend {

    override suspend fun deleteEntry(token: String, bikeId: String, entryId: String): Result<Unit, Exception> {
        return Result.success(Unit)
    }

}
