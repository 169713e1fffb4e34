/*
 * Parses a fetched account response into a MyAccount and fills its consents from the raw
 * preferences object. It then stores the account with AuthenticationManager and hands a
 * CiamProfileWrapper built from it to the optional success callback. Both callbacks and the
 * context may be null, which changes how errors are routed.
 */
package com.renletra.profile.authentication

import android.content.Context
import android.util.Log
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.google.gson.Gson
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.Profile
import com.renletra.profile.models.ciam.CiamProfileWrapper
import com.renletra.profile.models.ciam.account.MyAccount
import org.json.JSONObject

class CiamGetAccountCallback(
	private val success: ((Profile) -> Unit)?,
	private val wrapper: CiamAuthenticationWrapper,
	private val error: ((AuthenticationError) -> Unit)?,
	private val context: Context?
) : GigyaCallback<GigyaApiResponse>() {
	
	override fun onError(e: GigyaError?) {
		Log.e("[Profile]", "Error fetching account: ${e?.localizedMessage}")
		e?.let {
			// Errors reach handleError only when an error callback exists. Without one, only code
			// 403005 with a non-null context triggers onLoggedOut, and every other error is only
			// logged.
			if (error != null) {
				wrapper.handleError(it.errorCode, error)
			} else {
				if (context != null && it.errorCode == 403005) {
					AuthenticationManager.onLoggedOut?.invoke(context, it.localizedMessage)
				}
			}
		}
	}
	
	override fun onSuccess(response: GigyaApiResponse?) {
		Log.i("[Profile]", "Successfully fetched account")
		response?.let {
			val account = Gson().fromJson(it.asJson().toString(), MyAccount::class.java)
			
			val json = JSONObject(it.asJson())
			// json.get throws if preferences is absent, and the casts throw if preferences or any
			// of its entries is not a JSON object.
			val consents = json.get("preferences") as JSONObject
			
			consents.keys().forEach { key ->
				val consent = consents.get(key) as JSONObject
				wrapper.parseConsent(account, key, consent)
			}
			
			// The account is stored even when no success callback was given.
			AuthenticationManager.updateProfile(account)
			
			success?.let { func ->
				val profile = CiamProfileWrapper()
				profile.setProfile(account)
				func(profile)
			}
		}
	}
}
