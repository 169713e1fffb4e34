/*
 * Passes the id_token value of a token response to the success callback as a string. Any error
 * code is sent through the wrapper's handleError.
 */
package com.renletra.profile.authentication

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.models.AuthenticationError

class CiamJwtTokenCallback(
	private val success: (String) -> Unit,
	private val wrapper: CiamAuthenticationWrapper,
	private val error: (error: AuthenticationError) -> Unit) : GigyaCallback<GigyaApiResponse>() {
	
	override fun onSuccess(response: GigyaApiResponse?) {
		response?.let {
			// If the key is missing, the nullable toString yields the text "null" instead of
			// failing.
			success(it.asMap()["id_token"].toString())
		}
	}
	
	override fun onError(e: GigyaError?) {
		e?.let {
			wrapper.handleError(it.errorCode, error)
		}
	}
}
