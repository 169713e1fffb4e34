/*
 * Creates a remote account at most once, tracked by a stored flag. run launches a coroutine on
 * coroutineScope, which launches the real work. That work reads the flag through the getter and
 * stops if it is already true. Otherwise it calls the account-creation method on a new
 * LPFrameworkUtils and stores true through the setter only when that call succeeds.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.platform.AppLogger
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateAccountOnLitProAction(
    private val litProAccountCreatedGetter: LitProAccountCreatedGetter,
    private val litProAccountCreatedSetter: LitProAccountCreatedSetter,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val logger: AppLogger?,
) {
    interface LitProAccountCreatedGetter {
        suspend fun getLitProAccountCreated(): Boolean
    }

    interface LitProAccountCreatedSetter {
        suspend fun setLitProAccountCreated(value: Boolean)
    }

    // Starts the work on coroutineScope and returns without waiting for it.
    private suspend fun createAccountOnLitPro() {
        coroutineScope.launch {
            val isAccountCreated = litProAccountCreatedGetter.getLitProAccountCreated()
            // A stored true ends the work here, so the remote call repeats only until one success
            // is recorded.
            if (isAccountCreated) return@launch

            val litProUtils = LPFrameworkUtils()
            val isAccountCreationSuccess = litProUtils.createKTMAccountIfNeeded()
            // On failure the flag is left untouched, so a later run tries again.
            if (!isAccountCreationSuccess) {
                logger?.info("[CreateAccountOnLitProAction] Error creating KTM account on LitPro backend")
                return@launch
            }
            litProAccountCreatedSetter.setLitProAccountCreated(true)
            logger?.info("[CreateAccountOnLitProAction] KTM account creation on LitPro backend success")
        }
    }

    /**
     * Returns at once, and the caller never learns whether creation succeeded.
     */
    fun run() {
        coroutineScope.launch {
            createAccountOnLitPro()
        }
    }
}
