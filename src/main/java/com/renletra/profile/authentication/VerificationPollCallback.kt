/*
 * Handles each result of the verification poll. Once the polled account reports verified, it
 * passes the resolver parameters built from the wrapper's registration token. It then cancels and
 * clears the wrapper's polling job. An unverified account or an error leaves polling running.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.config.isRegisteredParam
import com.renletra.profile.models.ciam.account.MyAccount

class VerificationPollCallback(private val wrapper: CiamAuthenticationWrapper) : GigyaCallback<MyAccount>() {
	override fun onSuccess(account: MyAccount?) {
		account?.let {
			if (it.isVerified) {
				// regToken!! throws if the wrapper holds no token when verification arrives.
				wrapper.myResolver?.setAccount(isRegisteredParam(wrapper.regToken!!, true))
				wrapper.pollForVerificationJob?.cancel()
				wrapper.pollForVerificationJob = null
			}
		}
	}
	
	override fun onError(error: GigyaError?) {
		Log.e("[Profile]", "Error polling for mail verification: ${error?.localizedMessage}")
	}
}
