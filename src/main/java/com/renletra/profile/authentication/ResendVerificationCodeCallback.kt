/*
 * Adapts the SDK result of resending a verification code to two lambdas, logging each outcome
 * under "[Profile]" first. The response body is ignored, and error receives the SDK error as
 * given, possibly null.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError

class ResendVerificationCodeCallback(
    private val success: () -> Unit,
    private val error: (GigyaError?) -> Unit,
) : GigyaCallback<GigyaApiResponse>() {

    override fun onSuccess(response: GigyaApiResponse?) {
        Log.i("[Profile]", "Successfully Resent verification code")
        success.invoke()
    }

    override fun onError(error: GigyaError?) {
        Log.e("[Profile]", "Error resending verification code: ${error?.localizedMessage}")
        // The qualifier is needed because the parameter named error shadows the field.
        this.error.invoke(error)
    }

}
