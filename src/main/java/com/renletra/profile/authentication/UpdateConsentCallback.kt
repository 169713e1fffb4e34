/*
 * Handles the result of a consent update. On error 400006 with "Schema validation failed", each
 * rejected field name from validationErrors is turned back into a consent key and removed from the
 * map. The update is then sent again through wrapper.updateConsent with the same callbacks. Any
 * other 400006 resends the map unchanged, and every other error is reported as an
 * AuthenticationError.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.google.gson.Gson
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ciam.CiamError
import com.renletra.profile.models.ciam.account.MyAccount
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

/**
 * consent is the map given to the constructor and is edited in place when fields are rejected.
 */
class UpdateConsentCallback(
    private val success: () -> Unit,
    private val wrapper: CiamAuthenticationWrapper,
    private val consent: HashMap<String, Boolean>,
    private val error: (AuthenticationError) -> Unit,
) : GigyaCallback<MyAccount>() {
    override fun onSuccess(account: MyAccount?) {
        Log.i("[Profile]","Successfully updated consent")
        success.invoke()
    }

    override fun onError(e: GigyaError?) {
        Log.e("[Profile]", "Error updating consent: ${e?.localizedMessage}")
        // A null error is only logged and reaches neither lambda.
        e?.let {
            if (it.errorCode == 400006) {
                // errorDetails and validationErrors are read from the JSON in the error's data
                // payload.
                val jsonObject = JSONObject(e.data)
                val errorMessage = jsonObject["errorDetails"]
                // Drop the consents rejected by schema validation, then retry with the rest
                if (errorMessage == "Schema validation failed") {
                    val validationError = jsonObject["validationErrors"] as JSONArray?
                    validationError?.let { validationErrorListJson ->
                        val list = validationErrorListJson.length()
                        for (item in 0 until list) {
                            val validationErrorJson = validationErrorListJson[item]
                            val errorItem = Gson().fromJson(
                                validationErrorJson.toString(),
                                CiamError::class.java
                            )
                            // For example, "preferences.terms.isConsentGranted" becomes "terms",
                            // the form used as keys in consent. Names lacking those affixes are
                            // matched as they are.
                            val fieldName = errorItem.fieldName.removePrefix("preferences.")
                                .removeSuffix(".isConsentGranted")
                            // Rejected names that are not in the map are skipped.
                            if (consent.containsKey(fieldName)) {
                                this.consent.remove(fieldName)
                            }
                        }
                    }
                }
                // The retry passes on the original success and error, so the final outcome still
                // reaches the first caller. If every key was removed, an empty map is sent.
                this.wrapper.updateConsent(this.consent, success, this.error)
                // Returning here stops this failure from also being reported through error.
                return
            }
            // Runs for every non-null error other than 400006, which is retried instead.
            error(
                AuthenticationError(
                    it.errorCode,
                    it.localizedMessage
                )
            )
        }
    }

}
