/*
 * Forwards an AuthenticationError unchanged to an optional callback, and does nothing when that
 * callback is null.
 */
package com.renletra.profile.authentication

import com.renletra.profile.models.AuthenticationError

internal class MissingConsentErrorHandler(private val error: ((AuthenticationError) -> Unit)?): (AuthenticationError) -> Unit {
	override fun invoke(it: AuthenticationError) {
		error?.invoke(it)
	}
}
