/*
 * Reports the outcome of a logout request. Success is logged and then forwarded. An error's code
 * is mapped by the wrapper's handleError onto the error callback.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.models.AuthenticationError

class CiamLogoutCallback(
	private val success: () -> Unit,
	private val wrapper: CiamAuthenticationWrapper,
	private val error: (error: AuthenticationError) -> Unit) : GigyaCallback<GigyaApiResponse>() {

    override fun onError(e: GigyaError?) {
        Log.e("[Profile]", "Error logging out: ${e?.localizedMessage}")

        // A null error is only logged, so neither callback runs.
        e?.let {
            wrapper.handleError(it.errorCode, error)
        }
    }
	
	override fun onSuccess(response: GigyaApiResponse?) {
        Log.i("[Profile]", "Successfully logged out")
        success()
    }
}
