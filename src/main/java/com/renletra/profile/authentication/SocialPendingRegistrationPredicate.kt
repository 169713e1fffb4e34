package com.renletra.profile.authentication

/**
 * Key filter with the same test as the pending-registration preferences filter: "preferences"
 * present and "feature" absent.
 */
internal object SocialPendingRegistrationPredicate: (String) -> Boolean {
	override fun invoke(key: String): Boolean {
		return key.contains("preferences") && !key.contains("feature")
	}
}
