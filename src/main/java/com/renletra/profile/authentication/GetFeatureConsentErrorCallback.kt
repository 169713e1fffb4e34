/*
 * Forwards a possibly null authentication error to the wrapped handler, then logs a fixed
 * registration-failure message once the handler returns.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.renletra.profile.models.AuthenticationError

internal class GetFeatureConsentErrorCallback(
    private val error: (error: AuthenticationError?) -> Unit,
) : (AuthenticationError?) -> Unit {
    override fun invoke(e: AuthenticationError?) {
        error(e)

        Log.e("[Profile]", "Error registering user. GetFeatureConsent failed.")
    }
}
