/*
 * Reports a password reset result. Success calls the success lambda, and an error is turned into
 * an AuthenticationError through wrapper.handleError.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ciam.account.MyAccount

class ResetPasswordCallback(
    private val success: () -> Unit,
    private val wrapper: CiamAuthenticationWrapper,
    private val error: (AuthenticationError) -> Unit,
) : GigyaCallback<MyAccount>() {
    override fun onSuccess(account: MyAccount?) {
        Log.i("[Profile]", "Successfully reset password")
        success.invoke()
    }

    override fun onError(e: GigyaError?) {
        Log.i("[Profile]", "Error resetting password: ${e?.localizedMessage}")
        // A null error reaches neither lambda, so the caller hears nothing back.
        if (e != null) {
            // Two SDK codes are remapped before handling, 403042 to 1000000 and 400006 to 1000001.
            // Any other code passes through unchanged, so 500001 stays 500001.
            if (e.errorCode == 403042) wrapper.handleError(
                1000000,
                error
            ) else if (e.errorCode == 400006) wrapper.handleError(
                1000001,
                error
            ) else wrapper.handleError(
                e.errorCode,
                error
            )
        }
    }

}
