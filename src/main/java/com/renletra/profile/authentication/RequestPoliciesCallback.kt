/*
 * Reads the password complexity policy from a successful config response and publishes it as
 * AuthenticationManager.passwordSchema, built from minCharGroups and minLength. A null response or
 * an error leaves the current value untouched.
 */
package com.renletra.profile.authentication

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.PasswordSchema
import org.json.JSONObject

class RequestPoliciesCallback : GigyaCallback<GigyaApiResponse>() {
    override fun onSuccess(response: GigyaApiResponse?) {
        response?.let { config ->
            val jsonObject = JSONObject(config.asJson())
            // getInt throws if either key is missing or not numeric.
            val passwordPolicies = jsonObject["passwordComplexity"] as JSONObject
            AuthenticationManager.passwordSchema.value = PasswordSchema(
                minGroups = passwordPolicies.getInt("minCharGroups"),
                minLength = passwordPolicies.getInt("minLength")
            )
        }
    }

    override fun onError(error: GigyaError?) {}

}
