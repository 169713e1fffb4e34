/*
 * Logs a failed mail-verification send. When both the error and the optional callback are present,
 * it forwards the error's code and message as an AuthenticationError.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.models.AuthenticationError

internal class MailVerificationErrorHandler(private val error: ((AuthenticationError) -> Unit)?): (GigyaError?) -> Unit {
	override fun invoke(e: GigyaError?) {
		Log.e("[Profile]", "error sending mail verification: ${e?.localizedMessage}")
		e?.let {
			error?.invoke(AuthenticationError(it.errorCode, it.localizedMessage))
		}
	}
}
