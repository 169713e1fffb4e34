/*
 * Key filter that is true for keys containing "preferences" but not "feature", the counterpart of
 * the feature filter.
 */
package com.renletra.profile.authentication

internal object PendingRegistrationPreferencesPredicate: (String) -> Boolean {
	override fun invoke(key: String): Boolean {
		return key.contains("preferences") && !key.contains("feature")
	}
}
