/*
 * Connects the app's AuthenticationWrapper calls to the Gigya SDK: password and social login,
 * registration, consent, profile, photo, password and token requests. Each result goes to the
 * caller's callbacks or to AuthenticationManager. When a login or registration needs more input,
 * the step is stored as an integer code in interruptionQueue. handleInterruption then acts on the
 * code at the head, either handling it here or passing it to
 * AuthenticationManager.onInterruptionOccurred. resolveInterruption takes the UI's answer and
 * continues, using the resolver and regToken saved during the pending-registration callback.
 * initialize must run before anything else, because it assigns the lateinit gigya instance that
 * every other call uses.
 */
package com.renletra.profile.authentication

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.util.Base64
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLogger
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.Profile
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.network.adapter.RestAdapter
import com.google.gson.Gson
import com.renletra.profile.config.changePasswordParams
import com.renletra.profile.config.consentForSocialLogin
import com.renletra.profile.config.consentParam
import com.renletra.profile.config.consentParamWithRegToken
import com.renletra.profile.config.consentParamWithUserParams
import com.renletra.profile.config.includeParam
import com.renletra.profile.config.isRegisteredParam
import com.renletra.profile.config.registrationTokenParam
import com.renletra.profile.config.updateProfileParams
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent
import com.renletra.profile.models.UpdateProfileParams
import com.renletra.profile.models.ciam.CiamAccountSchema
import com.renletra.profile.models.ciam.CiamError
import com.renletra.profile.models.ciam.CiamProfileWrapper
import com.renletra.profile.models.ciam.account.MyAccount
import java.util.concurrent.Semaphore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class CiamAuthenticationWrapper : AuthenticationWrapper {

    /**
     * Pending interruption codes, head first. Password, social and registration flows clear it
     * when they start. Pending-registration callbacks drop the head before appending new codes, so
     * one stale code does not block the next step.
     */
    internal val interruptionQueue: ArrayList<Int> = ArrayList()
    /**
     * Comes from the pending-registration resolver and is reset to null when a flow starts or a
     * login succeeds. While it is non-empty, the mail-verification poll keeps running. Code 3 for
     * password flows, code 7 and the verification resend all read it with !!, so they expect it to
     * be set.
     */
    internal var regToken: String? = null
    /**
     * Saved from the last pending-registration callback. Later answers are submitted through it:
     * resolveInterruption codes 3 and 4, code 7, and the consent resubmit after a schema
     * validation failure. While it is null, those submissions do nothing.
     */
    internal var myResolver: IPendingRegistrationResolver? = null
    /**
     * Saved when a social login reports conflicting accounts. Code 5 uses it to link the
     * conflicting loginID with the password the user supplies.
     */
    private var myLinkAccountResolver: ILinkAccountsResolver? = null
    /**
     * Consent most recently supplied through resolveInterruption code 3; register resets it to
     * null. Schema-validation handling removes rejected keys from it, and a successful social
     * login sends it through updateConsent using !!.
     */
    private var currConsent: HashMap<String, Boolean>? = null
    /**
     * Fair semaphore with a single permit. The consent-request success callbacks acquire it before
     * launching their response-handling coroutine and release it afterwards.
     */
    private val contentUpdating = Semaphore(1, true)

    /**
     * Set by pollForMailVerification. handleMailNotVerified starts a new poll only while this is
     * null, which keeps repeated mail interruptions from launching parallel loops.
     */
    internal var pollForVerificationJob: Job? = null

    /**
     * Assigned only in initialize; any member that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gigya: Gigya<MyAccount>
    /**
     * A non-null value marks a social login in progress. resolveInterruption code 3 checks it to
     * choose between performSocialLogin and the registration resolver.
     */
    private var socialProvider: String? = null
    /**
     * Social login callbacks are stored here because the real SDK login only runs after consent
     * has been collected, in a later call.
     */
    private var socialSuccess: (() -> Unit)? = null
    private var socialError: ((error: AuthenticationError) -> Unit)? = null
    private var isUpdating: Boolean = false


    /**
     * Fetches the account with no callbacks. additionalData is forwarded as the second argument to
     * includeParam.
     */
    internal fun getAccount(additionalData: String? = null) {
        getAccount(null, null, additionalData, null)
    }

    /**
     * Converts a Gigya error code into the app's AuthenticationError code, and any code not listed
     * becomes 3000. For example, 400106 is reported as AuthenticationError(3003). login first
     * replaces 401030 with 403042, so a password login reports 3001 where other flows report 3006.
     */
    internal fun handleError(
        errorCode: Int,
        error: ((error: AuthenticationError) -> Unit)
    ) {
        when(errorCode){
            400003 -> error.invoke(AuthenticationError(3004))
            400106 -> error.invoke(AuthenticationError(3003))
            401030 -> error.invoke(AuthenticationError(3006))
            403042 -> error.invoke(AuthenticationError(3001))
            1000000 -> error.invoke(AuthenticationError(3002))
            1000001 -> error.invoke(AuthenticationError(3005))
            else -> error.invoke(AuthenticationError(3000))
        }
    }

    /**
     * Reads the head of interruptionQueue without removing it. Removal is left to
     * resolveInterruption and the pending-registration callbacks. An empty queue is reported to
     * the listener as code 0, and a head outside 1..8 does nothing. errorCallback reaches only the
     * mail and consent handlers.
     */
    internal fun handleInterruption(errorCallback: ((error: AuthenticationError) -> Unit)? = null) {
        if (interruptionQueue.isNullOrEmpty()) {
            Log.e("[Profile]", "InterruptionQueue is null or empty")
            AuthenticationManager.onInterruptionOccurred?.invoke(0)
            return
        }
        val currInterruption = interruptionQueue[0]
        // Only the first queued interruption is handled; codes without local handling go to the listener
        when (currInterruption) {
            1 -> handleMailNotVerified(errorCallback)
            2 -> AuthenticationManager.onInterruptionOccurred?.invoke(currInterruption)
            3 -> handleMissingConsent(errorCallback)
            4 -> AuthenticationManager.onInterruptionOccurred?.invoke(
                currInterruption
            )
            5 -> AuthenticationManager.onInterruptionOccurred?.invoke(
                currInterruption
            )
            6 -> AuthenticationManager.onInterruptionOccurred?.invoke(
                currInterruption
            )
            7 -> {
                handleMobileIsRegisteredMissing()
            }
            // Code 8 is appended after a successful social login that still has queued steps. It
            // refreshes the account, then reports code 20 to the listener.
            8 -> {
                getAccount()
                AuthenticationManager.onInterruptionOccurred?.invoke(
                    20
                )
            }
        }
    }

    /**
     * Tells the listener about code 1 before the resend request goes out. Once the resend
     * succeeds, it starts the verification poll, but only if no poll job already exists. Resend
     * errors are converted by mailNotVerifiedError using the caller's callback.
     */
    private fun handleMailNotVerified(errorCallback: ((error: AuthenticationError) -> Unit)?) {
        Log.i("[Profile]", "Handling Mail not verified")
        AuthenticationManager.onInterruptionOccurred?.invoke(1)
        resendVerificationCode({
            if (pollForVerificationJob == null) pollForMailVerification()
        }, mailNotVerifiedError(errorCallback))
    }


    /**
     * Loads the site's consent definitions so the user can be asked for them. The list goes to
     * getMissingConsentSuccess, and failures go to missingConsentError wrapping the caller's
     * callback.
     */
    private fun handleMissingConsent(errorCallback: ((error: AuthenticationError) -> Unit)?) {
        Log.i("[Profile]", "Handling missing consent")
        requestConsent(getMissingConsentSuccess, missingConsentError(errorCallback))
    }

    /**
     * Submits the registration flag through the saved resolver with the current regToken. This
     * needs regToken to be non-null; if myResolver is null, nothing is sent.
     */
    private fun handleMobileIsRegisteredMissing() {
        Log.i("[Profile]", "Handling missing registration")
        myResolver?.setAccount(isRegisteredParam(regToken!!, true))
    }

    /**
     * Handles a response whose errorDetails is a schema validation failure. Each rejected consent
     * field is dropped from currConsent, so the resubmit at the end sends only the keys that were
     * accepted. errorData.get throws JSONException if errorDetails is absent, because it uses
     * org.json.
     */
    internal fun handleSchemaValidationFailed(
        errorData: JSONObject,
        errorCallback: ((error: AuthenticationError) -> Unit)? = null
    ) {
        Log.i("[Profile]", "Handling failed schema validation")
        if (errorData.get("errorDetails") == "Schema validation failed") {
            val valErrArr = errorData.get("validationErrors") as JSONArray?
            if (valErrArr != null) {
                // Walks indices 0 to length-1; an empty array removes nothing.
                for (index in 0..valErrArr.length() - 1) {
                    var invalidField = Gson().fromJson(
                        valErrArr.get(index).toString(),
                        CiamError::class.java
                    )
                    // Turns the field path into a consent key. For example,
                    // "preferences.terms.isConsentGranted" becomes "terms", the form used for keys
                    // in currConsent.
                    var fieldName = invalidField.fieldName
                        .removePrefix("preferences.")
                        .removeSuffix(".isConsentGranted")
                    if (currConsent != null && currConsent!!.containsKey(fieldName)) {
                        currConsent!!.remove(fieldName)
                    }
                }
            }
        } else if (errorData.get("errorDetails") == "Unallowed value for field: email") {
            Log.i("[Profile]", "Invalid email entered")
            errorCallback?.invoke(AuthenticationError(3007))
        }
        // Runs for every errorDetails value, including ones matching neither branch; without
        // stored consent the caller's error callback is told instead.
        val consent = currConsent
        if (consent != null) myResolver?.setAccount(consentForSocialLogin(consent))
        else if (errorData.get("errorDetails") != "Unallowed value for field: email") errorCallback?.let { handleError(400006, it) }
    }

    /**
     * Flattens nested consent JSON into dotted keys. It recurses until it reaches an object that
     * has isConsentGranted, then adds one ProfileConsent for that object. For example, key "terms"
     * with {"tos":{"isConsentGranted":true}} adds ("terms.tos", true).
     */
    internal fun parseConsent(account: MyAccount, key: String, consent: JSONObject) {
        Log.i("[Profile]", "Parsing consent")
        if (consent.has("isConsentGranted")) {
            account.consent.add(
                ProfileConsent(
                    key,
                    consent.get("isConsentGranted") as Boolean
                )
            )
            return
        }
        for (k in consent.keys()) {
            try {
                var nextKey = key + "." + k
                // A child that is not a JSONObject makes the cast fail. The catch logs it and the
                // loop moves on to the sibling keys.
                parseConsent(account, nextKey, consent.get(k) as JSONObject)
            } catch (e: Exception) {
                Log.e("CIAM", "could not parse consent $consent")
            }
        }
    }

    /**
     * Runs the SDK social login with the stored provider and the consent map built in
     * resolveInterruption code 3. Every outcome is routed back into interruptionQueue, or to
     * socialSuccess and socialError.
     */
    private fun performSocialLogin(consent: Map<String, Any>) {
        Log.i("[Profile]", "Performing social login")
        gigya.login(socialProvider, consent, object :
            GigyaLoginCallback<MyAccount>() {
            override fun onConflictingAccounts(
                response: GigyaApiResponse,
                linkResolver: ILinkAccountsResolver
            ) {
                Log.w("[Profile]", "Conflicting accounts during social login")
                // The resolver is saved before queueing 5 then 6, because code 5 reads it to link
                // accounts. The placeholder profile carries only the conflicting loginID, so
                // listeners can show which address already exists.
                myLinkAccountResolver = linkResolver
                interruptionQueue.add(5)
                interruptionQueue.add(6)
                AuthenticationManager.updateProfile(
                    MyAccount().apply { profile = Profile().apply { email = linkResolver.conflictingAccounts.loginID } })
                handleInterruption()
                return
            }

            override fun onSuccess(account: MyAccount?) {
                Log.i("[Profile]", "Successfully performed social login")
                if (account != null) AuthenticationManager.updateProfile(account)
                // If more than one code is queued, the head is dropped and 8 is appended. For
                // example, [5,6] becomes [6,8] and code 6 is reported. When resolveInterruption(6)
                // removes it, [8] remains, which refreshes the account and reports 20.
                if (interruptionQueue.size > 1) {
                    interruptionQueue.removeFirst()
                    interruptionQueue.add(8)
                    handleInterruption()
                } else {
                    // Setting regToken to null also ends any running verification poll.
                    // currConsent is dereferenced with !!, so it must have been set by
                    // resolveInterruption code 3 before this success arrives.
                    this@CiamAuthenticationWrapper.regToken = null
                    this@CiamAuthenticationWrapper.getAccount()
                    socialSuccess?.invoke()
                    updateConsent(currConsent!!, consentUpdateSuccess, consentUpdateError)
                }
            }

            override fun onError(gigyaError: GigyaError?) {
                Log.e("[Profile]", "Error during social login: ${gigyaError?.localizedMessage}")
                when {
                    // A null error is dropped, and neither socialError nor the queue is touched.
                    gigyaError == null -> return
                    // A schema validation failure resubmits the remaining consent; an invalid
                    // email is reported as an error.
                    gigyaError.errorCode == 400006 -> handleSchemaValidationFailed(
                        JSONObject(gigyaError.data),
                        socialError
                    )
                    else -> socialError?.let {
                        this@CiamAuthenticationWrapper.handleError(
                            gigyaError.errorCode,
                            it
                        )
                    }
                }
            }

            override fun onPendingRegistration(
                response: GigyaApiResponse,
                resolver: IPendingRegistrationResolver
            ) {
                Log.i("[Profile]", "Pending registration during social login")
                // Drops the head code before the new requirement is queued.
                if (interruptionQueue.isNotEmpty()) interruptionQueue.removeFirst()
                // Keeps only the text after ": " in errorDetails. For example, "Missing required
                // fields: preferences.a.isConsentGranted, data.mobile" gives
                // "preferences.a.isConsentGranted, data.mobile". Without a ": ", getOrNull returns
                // null and toString yields the text "null".
                var missingFields =
                    response.errorDetails?.split(": ")?.getOrNull(1).toString()
                // With no errorDetails, the same consent map is resubmitted as it is.
                if (response.errorDetails.isNullOrEmpty()) {
                    resolver.setAccount(consent)
                } else if (missingFields.contains("preferences")) { // Consent missing
                    if (missingFields.split(",")
                            .any { it.contains(Keys.FEATURE_EMAIL_AND_SMS_CONSENT) }
                    ) {
                        resolver.setAccount(consent)
                    } else {
                        // Only Keys.FEATURE_PUSH_CONSENT fields are filled in, each set to false.
                        // Trimming is needed because splitting on "," leaves a leading space. For
                        // example, " preferences.p.isConsentGranted" becomes key "p". If no field
                        // matches, nothing is submitted.
                        val featureConsent = HashMap<String, Boolean>()
                        missingFields.split(",")
                            .filter { it.contains(Keys.FEATURE_PUSH_CONSENT) }.forEach {
                                featureConsent.put(
                                    key = it.trim()
                                        .removePrefix("preferences.")
                                        .removeSuffix(".isConsentGranted"),
                                    value = false
                                )
                            }
                        if (!featureConsent.isNullOrEmpty()) resolver.setAccount(
                            consentParamWithRegToken(
                                featureConsent,
                                resolver.regToken
                            )
                        )
                    }
                } else if (missingFields.contains("mobile")) { // mobile.is_registered missing
                    interruptionQueue.add(7)
                } else {
                    // Any other missing field loads the pending account through the regToken, then
                    // queues 4 for the profile data.
                    this@CiamAuthenticationWrapper.getAccount(resolver.regToken)
                    interruptionQueue.add(4)
                }
                // Stored before handleInterruption runs, because code 7 and the later
                // resolveInterruption answers read myResolver and regToken.
                myResolver = resolver
                regToken = resolver.regToken
                handleInterruption()
            }

            override fun onOperationCanceled() {
                Log.i("[Profile]", "Social login canceled")
                return
            }

        })
    }

    /**
     * On success, the response is parsed on a coroutine, so success is called asynchronously. A
     * non-null error falls back to accounts.getSchema with the same success callback wrapped by
     * deprecatedConsentSuccess. A null error ends the request silently.
     */
    private fun requestConsent(success: ((response: ArrayList<SchemaConsent>) -> Unit), error: ((error: AuthenticationError) -> Unit)) {
        Log.i("[Profile]", "Requesting Consent")
        gigya.send("accounts.getSiteConsentDetails", emptyMap(), object : GigyaCallback<GigyaApiResponse>() {

            override fun onSuccess(response: GigyaApiResponse?) {
                Log.i("[Profile]", "Successfully requested consent")
                contentUpdating.acquire()
                val schemaList = ArrayList<SchemaConsent>()
                GlobalScope.launch {
                    consentResponseHandler(response, schemaList, success)
                }
                contentUpdating.release()
            }

            override fun onError(gigyaError: GigyaError?) {
                Log.e("[Profile]", "Error requesting consent: ${gigyaError?.localizedMessage}")
                if (gigyaError == null) return
                requestConsentDeprecated(deprecatedConsentSuccess(success), error)
            }
        })
    }

    /**
     * Fallback consent lookup based on the account schema. Its errors are reported with the raw
     * Gigya code and message rather than being mapped through handleError.
     */
    private fun requestConsentDeprecated(
        success: ((response: ArrayList<SchemaConsent>) -> Unit),
        error: ((error: AuthenticationError) -> Unit)
    ) {
        Log.i("[Profile]", "Requesting consent with deprecated method")
        gigya.send("accounts.getSchema", emptyMap(), object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(response: GigyaApiResponse?) {
                Log.i("[Profile]", "Successfully requested consent with deprecated method")
                contentUpdating.acquire()
                val schemaList = ArrayList<SchemaConsent>()
                GlobalScope.launch {
                    deprecatedConsentResponseHandler(response, schemaList, success)
                }
                contentUpdating.release()
            }

            override fun onError(gigyaError: GigyaError?) {
                Log.e(
                    "[Profile]",
                    "Error requesting consent with deprecated method: ${gigyaError?.localizedMessage}"
                )
                if (gigyaError != null) {
                    error.invoke(AuthenticationError(gigyaError.errorCode, gigyaError.localizedMessage))
                }
            }

        })
    }

    /**
     * Asks only for the passwordComplexity section of the site policies; policiesCallback handles
     * the reply.
     */
    private fun requestPolicies() {
        gigya.send(
            "accounts.getPolicies",
            mapOf("sections" to "passwordComplexity"),
            policiesCallback()
        )
    }

    /**
     * Sends the current regToken, which must be non-null at this point.
     */
    private fun resendVerificationCode(
        success: (() -> Unit),
        error: (error: GigyaError) -> Unit
    ) {
        Log.i("[Profile]", "Resending verification code")
        gigya.send(
            "accounts.resendVerificationCode",
            mutableMapOf<String, Any>("regToken" to regToken!!),
            resendCallback(success, error)
        )
    }

    /**
     * On success, a fresh account fetch is started before success is invoked. Errors go through
     * handleError, and a null error is dropped.
     */
    private fun setAccount(
        profile: Map<String, Any>,
        success: (() -> Unit),
        error: ((error: AuthenticationError) -> Unit)
    ) {
        Log.i("[Profile]", "Setting account")
        gigya.setAccount(profile, object : GigyaCallback<MyAccount>() {
            override fun onSuccess(account: MyAccount?) {
                Log.i("[Profile]", "Successfully set account")
                getAccount()
                success.invoke()
            }

            override fun onError(gigyaError: GigyaError?) {
                Log.e("[Profile]", "Error setting account: ${gigyaError?.localizedMessage}")
                gigyaError?.let {
                    handleError(
                        it.errorCode,
                        error
                    )
                }
            }

        })
    }


    /**
     * Sends the loginID to accounts.resetPassword; forgotPasswordCallback handles the reply.
     */
    override fun forgotPassword(
        loginId: String,
        success: () -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        Log.i("[Profile]", "Starting to reset password")
        gigya.send(
            "accounts.resetPassword",
            mutableMapOf<String, Any>("loginID" to loginId),
            forgotPasswordCallback(success, this, error)
        )
    }

    /**
     * setApplication must come before Gigya.getInstance. After the instance is assigned, any
     * earlier session is migrated, the CIAM schema and profile wrappers are installed in
     * AuthenticationManager, and the first account fetch is sent.
     */
    override fun initialize(application: Application) {
        Gigya.setApplication(application)
        Gigya.secureActivityWindow(true)
        GigyaLogger.setDebugMode(false)
        GigyaLogger.enableSmartLog(application.applicationContext)
        gigya = Gigya.getInstance(MyAccount::class.java)
        V5ExternalSessionMigrator(application.applicationContext).migrateV5Session(
            v5MigrationSuccess,
            v5MigrationError
        )
        AuthenticationManager.schema.value = CiamAccountSchema()
        AuthenticationManager._profile.value = CiamProfileWrapper()
        getAccount(application.applicationContext)
        // Session-expired and session-invalid broadcasts are routed to sessionLifecycleReceiver
        // through LocalBroadcastManager, so only in-process broadcasts reach it.
        val sessionChangeFilter = IntentFilter().apply {
            addAction("intent_action_session_expired")
            addAction("intent_action_session_invalid")
        }
        LocalBroadcastManager.getInstance(application.applicationContext).registerReceiver(
            sessionLifecycleReceiver,
            sessionChangeFilter
        )

    }


    override fun invalidateProfile() {
        Log.w("CIAM", "invalidateProfile() called")
        // Replaces the published profile with an empty MyAccount. The SDK session is not touched.
        AuthenticationManager.updateProfile(MyAccount())
    }

    override fun login(
        loginId: String,
        password: String,
        success: () -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        Log.i("[Profile]", "Logging in")
        // Clears queue, provider and token so that leftovers from an earlier flow do not affect
        // this login.
        interruptionQueue.clear()
        socialProvider = null
        regToken = null
        gigya.login(
            mapOf("loginID" to loginId, "password" to password, "include" to "all"),
            object : GigyaLoginCallback<MyAccount>() {
                override fun onSuccess(account: MyAccount?) {
                    Log.i("[Profile]", "Successfully logged in")
                    if (account != null) AuthenticationManager.updateProfile(account)
                    this@CiamAuthenticationWrapper.regToken = null
                    success.invoke()
                }

                override fun onError(gigyaError: GigyaError?) {
                    Log.e("[Profile]", "Error logging in: ${gigyaError?.localizedMessage}")
                    when {
                        gigyaError == null -> return
                        // 401030 is reported as 403042, so the caller receives 3001 rather than
                        // 3006.
                        gigyaError.errorCode == 401030 -> handleError(
                            403042,
                            error
                        )
                        gigyaError.errorCode == 400006 -> handleSchemaValidationFailed(
                            JSONObject(gigyaError.data),
                            error
                        )
                        else -> handleError(gigyaError.errorCode, error)
                    }
                }

                // Decides the next step from the structured missingRequiredFields list when
                // present, and from errorDetails text otherwise. The checks run in this order: an
                // unverified email first (codes 1 then 2), then consent, then the mobile flag, and
                // anything else queues profile data (code 4).
                override fun onPendingRegistration(
                    response: GigyaApiResponse,
                    resolver: IPendingRegistrationResolver
                ) {
                    Log.i("[Profile]", "Pending registration during login")
                    if (interruptionQueue.isNotEmpty()) interruptionQueue.removeFirst()
                    if (response.contains("missingRequiredFields")) {
                        val fields =
                            response.asMap()["missingRequiredFields"] as ArrayList<*>
                        val transientMobileMissing = fields.any { it.toString().contains("data.mobile.is_registered")}
                        val missingPreferenceCategories = fields.any { it.toString().contains("preferences")}
                        // The casts assume the response carries an emails map with a verified
                        // list. An empty list means no address is verified yet.
                        var emails = response.asMap()["emails"] as Map<*,*>
                        if ((emails["verified"] as ArrayList<*>).isEmpty()) {
                            interruptionQueue.add(1)
                            interruptionQueue.add(2)
                        } else if (missingPreferenceCategories){
                            // A preference field without "feature" in its name needs the user's
                            // answer, so 3 is queued. If only feature fields are missing, they are
                            // sent as false without asking. For example, a list holding
                            // "preferences.terms.isConsentGranted" queues 3.
                            val preferenceMissing =
                                fields.filter { it.toString().contains("preferences") && !it.toString().contains("feature") }
                            if (preferenceMissing.size > 0) {
                                interruptionQueue.add(3)
                            } else {
                                val featureConsent = HashMap<String, Boolean>()
                                fields
                                    .filter { it.toString().contains("feature") }
                                    .forEach {
                                        featureConsent.put(
                                            key = it.toString().trim()
                                                .removePrefix("preferences.")
                                                .removeSuffix(".isConsentGranted"),
                                            value = false
                                        )
                                    }
                                if (!featureConsent.isNullOrEmpty()) resolver.setAccount(
                                    consentParamWithRegToken(
                                        featureConsent,
                                        resolver.regToken
                                    )
                                )
                            }
                        } else if(transientMobileMissing) {
                            interruptionQueue.add(7)
                        } else {
                            this@CiamAuthenticationWrapper.getAccount(resolver.regToken)
                            interruptionQueue.add(4)
                        }
                    } else {
                        var missingFields =
                            response.errorDetails?.split(": ")?.getOrNull(1).toString()
                        // Unlike the social flow, a missing Keys.FEATURE_EMAIL_AND_SMS_CONSENT
                        // field here asks the user through code 3 instead of resubmitting.
                        if (missingFields.contains("preferences")) { // Consent missing
                            if (missingFields.split(",")
                                    .any { it.contains(Keys.FEATURE_EMAIL_AND_SMS_CONSENT) }
                            ) {
                                interruptionQueue.add(3)
                            } else {
                                val featureConsent = HashMap<String, Boolean>()
                                missingFields.split(",")
                                    .filter { it.contains(Keys.FEATURE_PUSH_CONSENT) }.forEach {
                                        featureConsent.put(
                                            key = it.trim()
                                                .removePrefix("preferences.")
                                                .removeSuffix(".isConsentGranted"),
                                            value = false
                                        )
                                    }
                                if (!featureConsent.isNullOrEmpty()) resolver.setAccount(
                                    consentParamWithRegToken(
                                        featureConsent,
                                        resolver.regToken
                                    )
                                )
                            }
                        } else if (missingFields.contains("mobile")) { // mobile.is_registered missing
                            interruptionQueue.add(7)
                        } else {
                            this@CiamAuthenticationWrapper.getAccount(resolver.regToken)
                            interruptionQueue.add(4)
                        }
                    }
                    // The caller's error callback is passed on, so failures during mail handling
                    // (code 1) and consent handling (code 3) reach the login caller.
                    myResolver = resolver
                    regToken = resolver.regToken
                    handleInterruption(error)
                }
            }
        )
    }


    override fun logout(success: () -> Unit, error: (error: AuthenticationError) -> Unit) {
        Log.i("[Profile]", "Logging out")
        gigya.logout(logoutCallback(success, this, error))
    }

    /**
     * Resets the flow state, then fetches the feature consents first; registration is sent only
     * after that succeeds. Each feature consent id is written as false into the caller's own
     * consent map, which is then sent together with the user fields.
     */
    override fun register(
        loginID: String,
        password: String,
        firstname: String,
        lastname: String,
        gender: String,
        language: String,
        country: String,
        regSrc: String,
        consent: HashMap<String, Boolean>,
        success: () -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        Log.i("[Profile]", "Registering user")
        interruptionQueue.clear()
        socialProvider = null
        regToken = null
        currConsent = null
        AuthenticationManager.getFeatureConsent({
            it.forEach { consent[it.id] = false }
            gigya.register(
                loginID,
                password,
                consentParamWithUserParams(
                    consent, firstname, lastname, gender, language, country, regSrc
                ), registerCallback(this, success, error, loginID)
            )
        }, registerFeatureError(error))


    }

    /**
     * Both requests run asynchronously, so the final log line is written right after they are
     * sent, not after the data arrives.
     */
    override fun reloadData() {
        Log.i("[Profile]", "Reloading Data")
        getAccount()
        requestPolicies()
        Log.i("[Profile]", "Account and Schema updated")
    }

    override fun resetPassword(
        password: String,
        newPassword: String,
        success: () -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        Log.i("[Profile]", "Resetting password")
        // Sends the old and new passwords as an account update; resetPasswordCallback handles the
        // reply.
        gigya.setAccount(
            changePasswordParams(password, newPassword),
            resetPasswordCallback(success, this, error)
        )

    }

    /**
     * Takes the UI's answer for an interruption code. Code 1 just handles the head again, and
     * codes outside 1..6 are ignored.
     */
    override fun resolveInterruption(interruptionCode: Int, values: Map<String, Any>) {
        Log.i("[Profile]", "Resolving interruption: ${interruptionCode}")
        when (interruptionCode) {
            1 -> {
                handleInterruption()
            }
            3 -> {
                // The consent is stored, so a later schema-validation failure and a successful
                // social login can reuse it. In a social flow the head is dropped and the SDK
                // login starts. Otherwise the consent is submitted through the resolver with
                // regToken, which must be set.
                var consent = values["consent"] as HashMap<String, Boolean>
                currConsent = consent
                if (socialProvider != null) {
                    if (interruptionQueue.isNotEmpty()) interruptionQueue.removeFirst()
                    performSocialLogin(consentForSocialLogin(currConsent!!))
                } else {
                    myResolver?.setAccount(consentParamWithRegToken(consent, regToken!!))
                }
            }
            2 -> {
                // The head is removed only if it is 2, so an answer that arrives after the queue
                // has moved on does not drop a different step.
                if (interruptionQueue.isNotEmpty() && interruptionQueue[0] == 2) interruptionQueue.removeFirst()
                handleInterruption()
            }
            4 -> {
                val additionalData = values["additionalData"] as UpdateProfileParams
                // Missing fields are sent as empty strings. saveProfile handles missing fields
                // differently.
                myResolver?.setAccount(
                    updateProfileParams(
                        mutableMapOf(
                            "gender" to (additionalData.gender?.value
                                ?: ""), "locale" to (additionalData.language?.value
                                ?: ""),
                            "country" to (additionalData.country?.value ?: ""),
                            "firstName" to (additionalData.firstname?.value ?: ""),
                            "lastName" to (additionalData.lastname?.value ?: "")
                        )
                    )
                )
            }
            5 -> {
                // The password comes from values["password"] and is turned into a string with
                // toString before linking.
                val password = values["password"]
                myLinkAccountResolver?.linkToSite(
                    myLinkAccountResolver?.conflictingAccounts?.loginID,
                    password.toString()
                )

            }
            6 -> {
                // The head is removed whatever it is, then the next code is handled. After a
                // conflicting-accounts flow, this is how code 8 is reached.
                interruptionQueue.removeFirst()
                handleInterruption()
            }
        }

    }

    override fun saveProfile(
        oldProfile: Map<String, Any>?,
        params: UpdateProfileParams,
        success: () -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        Log.i("[Profile]", "Saving profile")
        // A null field is left out so the stored value is kept, unlike the empty-string defaults
        // used when resolving code 4.
        val profileMap = mapOf(
            "firstName" to params.firstname?.value,
            "lastName" to params.lastname?.value,
            "gender" to params.gender?.value,
            "locale" to params.language?.value,
            "country" to params.country?.value
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

        // The consent map is taken from oldProfile's "consent" entry and sent together with the
        // changed fields in one setAccount call.
        val updatedConsent = oldProfile?.get("consent") as HashMap<String, Boolean>

        setAccount(
            updateProfileParams(profileMap, updatedConsent), saveProfileSuccess(success),
            saveProfileError(error)
        )

    }

    override fun setNickname(
        nickname: String,
        success: () -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        // Sent through accounts.setAccountInfo with an explicit UID from the current profile's
        // customerID, or "" if there is no profile.
        var params = updateProfileParams(
            mapOf(
                "nickname" to nickname
            )
        )
        params.set("UID", AuthenticationManager.profile.value?.customerID ?: "")
        gigya.send("accounts.setAccountInfo", params, setNicknameCallback(success, error))
    }

    override fun setProfilePhoto(
        data: ByteArray,
        success: () -> Unit,
        error: (error: String) -> Unit
    ) {
        Log.i("[Profile]", "Setting profile photo")
        // Integer division by 1049600 means any size of 6,297,600 bytes or more is rejected. For
        // example, 6,297,599 bytes divides to 5 and passes.
        if ((data.size / 1049600) >= 6) {
            error.invoke("Image size exceeds 6 MB")
            return
        }
        val params = mapOf(
            "photoBytes" to Base64.encodeToString(
                data,
                Base64.DEFAULT
            )
        )

        gigya.send(
            "accounts.setProfilePhoto", params,
            object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(response: GigyaApiResponse?) {
                    Log.i("[Profile]", "Successfully set profile photo")
                    Log.i("[Profile]", "Publishing profile photo")
                    // The photo is published only after it has been set successfully. Publishing
                    // failures are reported by publishPhotoCallback.
                    gigya.send(
                        "accounts.publishProfilePhoto",
                        emptyMap(),
                        publishPhotoCallback(success, error)
                    )
                }

                override fun onError(gigyaError: GigyaError?) {
                    Log.e("[Profile]", "Error setting profile photo: ${gigyaError?.localizedMessage}")
                    gigyaError?.let { err -> error("Cannot set profile photo: $err") }
                }
            })
    }

    override fun updateConsent(
        consent: HashMap<String, Boolean>,
        success: () -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        Log.i("[Profile]", "Updating Consent: $consent")
        // Sends the consent map as an account update. updateConsentCallback also receives the map
        // for handling the reply.
        gigya.setAccount(
            consentParam(consent), updateConsentCallback(
                success, this, consent,
                error
            )
        )
    }

    /**
     * No network call is made here. Queueing 3 makes handleInterruption request consent details,
     * and the SDK login starts only after resolveInterruption(3) supplies the consent.
     */
    override fun login(
        provider: String,
        success: () -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        interruptionQueue.clear()
        interruptionQueue.add(3)
        socialProvider = provider
        socialSuccess = success
        socialError = error
        regToken = null
        handleInterruption(error)
    }

    /**
     * This overload exists only for initialize; the context is handed to getAccountCallback.
     */
    private fun getAccount(context: Context) {
        getAccount(null, null, null, context)
    }

    private fun getAccount(
        success: ((com.renletra.profile.models.Profile) -> Unit)?,
        error: ((error: AuthenticationError) -> Unit)?,
        additionalData: String?
    ) {
        getAccount(success, error, additionalData, null)
    }

    /**
     * Every fetch asks for "all" account data. How the reply is used is decided by
     * getAccountCallback, using the given callbacks and context.
     */
    private fun getAccount(
        success: ((com.renletra.profile.models.Profile) -> Unit)?,
        error: ((error: AuthenticationError) -> Unit)?,
        additionalData: String?,
        context: Context? = null
    ) {
        Log.i("[Profile]", "Fetching account")
        gigya.send(
            "accounts.getAccountInfo", includeParam(
                "all",
                additionalData
            ), getAccountCallback(success, this, error, context)
        )
    }

    /**
     * Sends the first request at once, then one every 10,000 ms until regToken becomes null or
     * empty. Each request is a POST to accounts.getAccountInfo with the registration token.
     * Replies are not awaited, so a slow reply can overlap with the next request.
     */
    private fun pollForMailVerification() {
        pollForVerificationJob = GlobalScope.launch {
            while (!regToken.isNullOrEmpty()) {
                Log.i("[Profile]", "Polling for mail verification")
                gigya.send(
                    "accounts.getAccountInfo", registrationTokenParam(
                        regToken!!
                    ), RestAdapter.POST, MyAccount::class.java,
                    pollMailVerificationCallback(this@CiamAuthenticationWrapper)
                )
                delay(10_000L)
            }
        }
    }

    override fun getConsent(
        success: (response: ArrayList<SchemaConsent>) -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        // Uses the same site-consent request as the interruption flow, with results wrapped by
        // getConsentCallback.
        requestConsent(getConsentCallback(success), error)
    }

    override fun getJWToken(
        success: (token: String) -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        gigya.send("accounts.getJWT", emptyMap(), jwtCallback(success, this, error))
    }

    override fun getProfile(
        success: (profile: com.renletra.profile.models.Profile) -> Unit,
        error: (error: AuthenticationError) -> Unit
    ) {
        // The current regToken is passed in the additionalData slot, so a pending registration's
        // account can be fetched before the login finishes.
        getAccount(success, error, regToken)
    }

    override fun isLoggedIn(): Boolean {
        // Reports the SDK's session state directly.
        return gigya.isLoggedIn
    }

    override fun loginCanceled() {
        // Only logs; the queue, resolver and token are left unchanged.
        Log.i("[Profile]", "Login canceled")
    }

    override fun requestPolicy() {
        requestPolicies()
    }


}
