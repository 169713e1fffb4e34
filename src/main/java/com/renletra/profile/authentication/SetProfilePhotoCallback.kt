/*
 * Logs the outcome of publishing a profile photo and reports it to two lambdas. The error lambda
 * receives a text message, not the SDK error.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError

class SetProfilePhotoCallback(
    private val success: () -> Unit,
    private val error: (String) -> Unit,

    ) : GigyaCallback<GigyaApiResponse>() {
    override fun onSuccess(response: GigyaApiResponse?) {
        Log.i("[Profile]", "Successfully published profile photo")
        success.invoke()
    }

    override fun onError(error: GigyaError?) {
        Log.e("[Profile]", "Error publishing profile photo: ${error?.localizedMessage}")
        // The message embeds the GigyaError's string form. A null error is logged but not
        // reported.
        error?.let { this.error("Cannot publish profile photo: $it") }
    }

}
