/*
 * Wraps a consent-list lambda in a class that is itself a function type; invoking it forwards the
 * list unchanged to success.
 */
package com.renletra.profile.authentication

import com.renletra.profile.models.SchemaConsent
import java.util.ArrayList

internal class ConsentListCallback(
    private val success: (consents: ArrayList<SchemaConsent>) -> Unit
) : (ArrayList<SchemaConsent>) -> Unit {
    override fun invoke(consentList: ArrayList<SchemaConsent>) {
        success(consentList)
    }
}
