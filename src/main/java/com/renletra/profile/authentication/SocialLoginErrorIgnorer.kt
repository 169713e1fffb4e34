/*
 * Error handler that discards every AuthenticationError it receives.
 */
package com.renletra.profile.authentication

import com.renletra.profile.models.AuthenticationError

internal object SocialLoginErrorIgnorer : (AuthenticationError) -> Unit {
	override fun invoke(errorValue: AuthenticationError) {}
}
