/*
 * Success callback that does nothing when invoked.
 */
package com.renletra.profile.authentication

internal object SocialLoginSuccessNoOp : () -> Unit {
	override fun invoke() {}
}
