/*
 * Reports the login outcome; before onError is called, the stored tokens are cleared.
 */
package com.brilabex.lib.auth

interface LoginCallback {
    fun onSuccess()
    fun onError(error: ErrorCode, errorMessage: String)
}
