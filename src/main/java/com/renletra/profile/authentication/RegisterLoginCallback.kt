/*
 * Turns a Gigya registration or login outcome into calls on the shared CiamAuthenticationWrapper.
 * Errors are mapped to codes through handleError or handleSchemaValidationFailed. A pending
 * registration pushes numbered steps onto the wrapper's interruptionQueue, stores the resolver and
 * regToken, then calls handleInterruption. Success fetches the account and calls success. Because
 * the queue is shared state, the order of removals and additions here decides which interruption
 * runs next.
 */
package com.renletra.profile.authentication

import android.util.Log
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver
import com.gigya.android.sdk.network.GigyaError
import com.renletra.profile.config.consentParamWithRegToken
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ciam.account.MyAccount
import org.json.JSONArray
import org.json.JSONObject

class RegisterLoginCallback(
    private val wrapper: CiamAuthenticationWrapper,
    private val success: () -> Unit,
    private val error: (error: AuthenticationError) -> Unit,
    private val loginID: String
) : GigyaLoginCallback<MyAccount?>() {

    override fun onError(e: GigyaError?) {
        Log.e("[Profile]", "Error registering user: ${e?.localizedMessage}")
        if (e != null) {
            when (e.errorCode) {
                // Schema validation failures pass the full error data to the wrapper, not just the
                // code.
                400006 -> {
                    val details = JSONObject(e.data)
                    wrapper.handleSchemaValidationFailed(details, error)
                }
                400009 -> {
                    val details = JSONObject(e.data)
                    val array = details["validationErrors"] as JSONArray
                    // A 400003 entry among the validation errors is reported instead of the overall code
                    for (i in 0 until array.length()) {
                        val validationError = array.get(i)
                        if ((validationError as JSONObject)["errorCode"] == 400003) {
                            wrapper.handleError(400003, error)
                            return
                        }
                    }
                    wrapper.handleError(e.errorCode, error)
                }
                else -> wrapper.handleError(e.errorCode, error)
            }
        }
    }

    override fun onPendingRegistration(
        response: GigyaApiResponse,
        resolver: IPendingRegistrationResolver
    ) {
        // Keeps only the text between the first and second ": ", e.g. "x: mobile" gives "mobile".
        // With no ": " or null details, the text becomes the string "null".
        val message = response.errorDetails?.split(": ")?.getOrNull(1)
        val errorMessage = message.toString()

        // A head of 2 is kept and any other head is dropped before new steps are added; for
        // example, [1, 2] becomes [2].
        if (wrapper.interruptionQueue.isNotEmpty()) {
            val firstError = wrapper.interruptionQueue[0]
            if (firstError != 2) {
                wrapper.interruptionQueue.removeFirst()
            }
        }

        // This is true when the response has no emails map; otherwise the login ID must exactly
        // match a verified address.
        var enteredEmailInVerifiedList = !response.asMap().containsKey("emails")

        if (!enteredEmailInVerifiedList) {
            val emailsObject = response.asMap()["emails"] as Map<*,*>
            val verifiedEmails = emailsObject["verified"] as ArrayList<*>
            enteredEmailInVerifiedList = verifiedEmails.any { it == loginID }
        }

        when {
            // The entered login ID is not among the verified email addresses
            !enteredEmailInVerifiedList -> {
                // Both 1 and 2 are queued, in that order, after any head that was kept.
                wrapper.interruptionQueue.add(1)
                wrapper.interruptionQueue.add(2)
            }
            errorMessage.contains("mobile") -> wrapper.interruptionQueue.add(7)
            errorMessage.contains("preferences") -> {
                // Entries that name preferences but not feature count as app consents. Feature
                // consents are declined automatically only when there are no app consents.
                val hasAppConsent = errorMessage.split(",")
                    .filter { it.contains("preferences") && !it.contains("feature") }
                if (hasAppConsent.isEmpty()) {
                    val consentPreferences =
                        errorMessage.split(",").filter { it.contains("feature") }
                    val thisParams = hashMapOf<String, Boolean>()
                    for (key in consentPreferences) {
                        // For example, " preferences.featureA.isConsentGranted" becomes the key
                        // "featureA" set to false. setAccount runs only if at least one key
                        // results.
                        thisParams[key.trim().removePrefix("preferences.")
                            .removeSuffix(".isConsentGranted")] = false
                    }
                    if (thisParams.isNotEmpty()) {
                        resolver.setAccount(consentParamWithRegToken(thisParams, resolver.regToken))
                    }
                } else {
                    wrapper.interruptionQueue.add(3)
                }
            }
            else -> {
                // Only this branch fetches the account with the regToken before it queues a step.
                wrapper.getAccount(resolver.regToken)
                wrapper.interruptionQueue.add(4)
            }
        }

        // The resolver and token are saved on the wrapper in every branch before
        // handleInterruption is called.
        wrapper.regToken = resolver.regToken
        wrapper.myResolver = resolver
        wrapper.handleInterruption(error)
    }

    override fun onSuccess(account: MyAccount?) {
        Log.i("[Profile]", "Successfully registered user")

        // success is called as soon as getAccount returns, without using any result from it.
        wrapper.getAccount()
        success()
    }
}
