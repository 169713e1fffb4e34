/*
 * Wraps a consent callback so that each consent list is first posted to
 * AuthenticationManager.consent and then passed on unchanged.
 */
package com.renletra.profile.authentication

import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.SchemaConsent

internal class ConsentListener(private val success: (ArrayList<SchemaConsent>) -> Unit): (ArrayList<SchemaConsent>) -> Unit {
	override fun invoke(it: ArrayList<SchemaConsent>) {
		AuthenticationManager.consent.postValue(it)
		success(it)
	}
}
