/*
 * Bridges a nickname update result to lambdas. Success ignores the response body, and an error
 * becomes an AuthenticationError carrying the SDK code and localized message.
 */
package com.renletra.profile.authentication

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.models.AuthenticationError

class SetNicknameCallback(
    private val success: () -> Unit,
    private val error: (AuthenticationError) -> Unit,
) : GigyaCallback<GigyaApiResponse>() {
    override fun onSuccess(response: GigyaApiResponse?) {
        success()
    }

    override fun onError(exception: GigyaError?) {
        // A null error invokes neither lambda.
        exception?.let {
            error(AuthenticationError(it.errorCode, it.localizedMessage))
        }
    }

}
