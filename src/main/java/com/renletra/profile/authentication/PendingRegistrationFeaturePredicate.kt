/*
 * Key filter that is true only when the key contains both "preferences" and "feature".
 */
package com.renletra.profile.authentication

internal object PendingRegistrationFeaturePredicate: (String) -> Boolean {
	override fun invoke(key: String): Boolean {
		return key.contains("preferences") && key.contains("feature")
	}
}
