/*
 * Passes the given consent list, unchanged, to success on the calling thread.
 */
package com.renletra.profile.authentication

import com.renletra.profile.models.SchemaConsent
import java.util.ArrayList

fun deliverDeprecatedConsents(success: (callback: ArrayList<SchemaConsent>) -> Unit, consentList: ArrayList<SchemaConsent>)
{
    success(consentList)
}
