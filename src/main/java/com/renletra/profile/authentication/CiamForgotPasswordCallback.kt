/*
 * Turns the result of a password-reset request into one of two plain callbacks. Success, and the
 * two error codes listed below, call success. Any other error code goes through the wrapper's
 * handleError, which builds the AuthenticationError handed to the error callback.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.models.AuthenticationError

class CiamForgotPasswordCallback(
	private val success: () -> Unit,
	private val wrapper: CiamAuthenticationWrapper,
	private val error: (error: AuthenticationError) -> Unit
) : GigyaCallback<GigyaApiResponse>() {

    override fun onError(e: GigyaError?) {
        Log.e("[Profile]", "Error initializing password reset: ${e?.localizedMessage}}")

        // A null error is only logged, so neither success nor error runs and the caller gets no
        // answer.
        e?.let {
            when (it.errorCode) {
	            // These error codes are treated as success
                403047, 400028 -> {
                    success()
                }
				else -> {
                    wrapper.handleError(it.errorCode, error)
                }
            }
        }
    }
	
	override fun onSuccess(response: GigyaApiResponse?) {
        Log.i("[Profile]", "Successfully initialized password reset")
        success()
    }
}
