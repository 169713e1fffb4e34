/*
 * Ignores the consent list it is given and only invokes
 * AuthenticationManager.onInterruptionOccurred with the value 3, if that handler is set.
 */
package com.renletra.profile.authentication

import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.SchemaConsent

internal object MissingConsentHandler: (ArrayList<SchemaConsent>) -> Unit {
	override fun invoke(it: ArrayList<SchemaConsent>) {
		AuthenticationManager.onInterruptionOccurred?.invoke(3)
	}
}
