package com.renletra.profile.authentication

/**
 * Key filter that is true for any key containing "feature", whatever else it contains.
 */
internal object SocialMissingFeaturePredicate : (String) -> Boolean {
	override fun invoke(key: String): Boolean {
		return key.contains("feature")
	}
}
