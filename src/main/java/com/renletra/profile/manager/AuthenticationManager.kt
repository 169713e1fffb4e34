/*
 * A singleton that hands login, registration, password, profile, consent and token requests to one
 * AuthenticationWrapper, which initialize creates as a CiamAuthenticationWrapper. initialize must
 * run before any other call, because authenticationWrapper is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException. initialize also registers a default-network
 * callback that requests policies, and it sets the onLoggedOut handler, which clears the profile
 * and sends a local "loggedOut" broadcast. The consent queries each fetch the full list through
 * getConsent and filter it by id on the client. Profile state is held in LiveData, which
 * updateProfile changes in place and then reposts.
 */
package com.renletra.profile.manager

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renletra.profile.activites.FullProfileActivity
import com.renletra.profile.activites.LoginActivity
import com.renletra.profile.activites.ResetPasswordActivity
import com.renletra.profile.authentication.AuthenticationWrapper
import com.renletra.profile.authentication.CiamAuthenticationWrapper
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.PasswordSchema
import com.renletra.profile.models.Profile
import com.renletra.profile.models.Schema
import com.renletra.profile.models.SchemaConsent
import com.renletra.profile.models.UpdateProfileParams
import java.util.HashMap

object AuthenticationManager {

    /**
     * The match is a substring check with contains, not startsWith, so an id such as
     * "app_feature_x" also counts as feature-related.
     */
    const val FEATURE_RELATED_CONSENT_PREFIX = "feature"

    /**
     * Mutable backing field: profile below exposes it read-only, while internal code posts through
     * this one.
     */
    internal val _profile = MutableLiveData<Profile?>()
    val profile: LiveData<Profile?> get() = _profile

    internal lateinit var authenticationWrapper: AuthenticationWrapper
    /**
     * Stays null until initialize assigns it.
     */
    internal var onLoggedOut: ((context: Context?, reason: String?) -> Unit)? = null
    var onInterruptionOccurred: ((code: Int) -> Unit)? = null

    private var applicationContext: Context? = null

    var schema = MutableLiveData<Schema?>()
    var consent = MutableLiveData<ArrayList<SchemaConsent>>()

    var passwordSchema = MutableLiveData<PasswordSchema?>()

    fun initialize(application: Application) {
        // This must happen before the network callback is registered, because onAvailable calls
        // authenticationWrapper.requestPolicy.
        authenticationWrapper = CiamAuthenticationWrapper()
        authenticationWrapper.initialize(application = application)

        applicationContext = application.applicationContext

        // Connectivity listener for policies
        try {
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            connectivityManager.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {
                // Android calls this right after registration if a default network already exists,
                // and again for each new default network, so policies can be requested more than
                // once.
                override fun onAvailable(network: Network) {
                    Log.i("[Profile]", "Request policies")
                    authenticationWrapper.requestPolicy()
                }

                override fun onLost(network: Network) {
                    Log.i("[Profile] Connectivity Service", "Network Lost")
                }
            })
        } catch (e: Exception) {
            Log.e("[Profile]", "Exception while requesting policies\n${e.message}")
        }

        // With a null context the handler does nothing: the profile is not invalidated and no
        // broadcast is sent.
        onLoggedOut = { context, reason ->
            context?.let { context ->
                authenticationWrapper.invalidateProfile()

                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                val broadcastIntent = Intent()
                Log.i("[Profile] Broadcast", "Local Broadcast triggered")
                // Receivers must register for the action "loggedOut". The "reason" extra may be
                // null.
                broadcastIntent.action = "loggedOut"
                broadcastIntent.setPackage(context.packageName)
                broadcastIntent.putExtra("reason", reason)
                localBroadcastManager.sendBroadcast(broadcastIntent)
            }
        }
    }

    fun login(
        loginID: String,
        password: String,
        loginType: Int,
        success: (() -> Unit),
        error: ((AuthenticationError) -> Unit)
    ) = authenticationWrapper.login(loginID = loginID, password = password, success = success, error = error)

    fun resetPassword(
        mail: String,
        success: (() -> Unit),
        error: ((AuthenticationError) -> Unit)
    ) = authenticationWrapper.forgotPassword(mail = mail, success = success, error = error)

    internal fun resolveInterruption(interruptionType: Int, values: Map<String, Any>) {
        Log.e("[Profile]", "Logging Interruption. Interruption Type: $interruptionType, values: $values")
        authenticationWrapper.resolveInterruption(interruptionType = interruptionType, values = values)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-Activity
     * context. The "activityToFinishAfterDone" extra is added only when the argument is non-null.
     */
    fun startLoginProcess(applicationContext: Context, showOnboarding: Boolean, activityToFinishAfterDone: String? = null) {
        val I = Intent(applicationContext, LoginActivity::class.java)
        I.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        I.putExtra("showOnboarding", showOnboarding)
        activityToFinishAfterDone?.let {
            I.putExtra("activityToFinishAfterDone", activityToFinishAfterDone)
        }
        applicationContext.startActivity(I)
    }

    fun startPasswordResetProcess(applicationContext: Context) {
        val I = Intent(applicationContext, ResetPasswordActivity::class.java)
        I.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(I)
    }

    fun startUpdateProfileProcess(applicationContext: Context) {
        val I = Intent(applicationContext, FullProfileActivity::class.java)
        I.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(I)
    }

    /**
     * setProfile changes the current Profile in place. If the value is null, nothing is set and
     * null is posted again. Reposting the same instance still notifies observers, and postValue
     * can be called off the main thread.
     */
    internal fun updateProfile(profileData: Any) {
        _profile.value?.setProfile(profileData)
        _profile.postValue(_profile.value)
    }

    fun getConsent(success: (List<SchemaConsent>) -> Unit, error: (AuthenticationError) -> Unit) {
        authenticationWrapper.getConsent(success = success, error = error)
    }

    fun getProfile(success: (Profile) -> Unit, error: ((AuthenticationError) -> Unit)) =
        authenticationWrapper.getProfile(success = success, error = error)

    fun login(
        provider: String,
        success: (() -> Unit),
        error: ((AuthenticationError) -> Unit)
    ) = authenticationWrapper.login(provider = provider, success = success, error = error)

    fun resetPassword(
        password: String,
        newPassword: String,
        success: (() -> Unit),
        error: ((AuthenticationError) -> Unit)
    ) = authenticationWrapper.resetPassword(password, newPassword, success, error)

    fun saveProfile(
        values: Map<String, Any>? = null,
        params: UpdateProfileParams,
        success: () -> Unit,
        error: ((AuthenticationError) -> Unit)
    ) = authenticationWrapper.saveProfile(values = values, profileParams = params, success = success, error = error)

    /**
     * This drops every consent whose id contains the literal "feature", which is the same text as
     * FEATURE_RELATED_CONSENT_PREFIX, so the result is the complement of getFeatureConsent. For
     * example, ids "newsletter" and "feature_maps" give only "newsletter".
     */
    fun getAppRelatedConsent(success: (List<SchemaConsent>) -> Unit, error: ((AuthenticationError) -> Unit)) {
        authenticationWrapper.getConsent(success = {
            success.invoke(it.filterNot { consent -> consent.id.contains("feature") })
        }, error = error)
    }

    /**
     * Returns the first consent whose id contains feature as a substring, or null when none does.
     * For example, "maps" matches "feature_maps".
     */
    fun getConsentForFeature(feature: String, success: (SchemaConsent?) -> Unit, error: ((AuthenticationError) -> Unit)) {
        authenticationWrapper.getConsent(
            success = {
                success.invoke(it.find { consent -> consent.id.contains(feature) })
            },
            error = error
        )
    }

    /**
     * Unlike getConsentForFeature, this needs an exact id match. For example, features ["maps"]
     * does not match the id "feature_maps".
     */
    fun getConsentForFeatures(
        features: List<String>,
        success: (List<SchemaConsent>) -> Unit,
        error: ((AuthenticationError) -> Unit)
    ) {
        authenticationWrapper.getConsent(
            success = {
                success.invoke(it.filter { consent -> features.contains(consent.id) })
            },
            error = error
        )
    }

    /**
     * Keeps only the ids that contain FEATURE_RELATED_CONSENT_PREFIX, giving the feature-related
     * half of the list that getAppRelatedConsent filters out.
     */
    internal fun getFeatureConsent(success: (List<SchemaConsent>) -> Unit, error: (AuthenticationError) -> Unit) {
        authenticationWrapper.getConsent(success = {
            success.invoke(it.filter { consent ->
                consent.id.contains(
                    FEATURE_RELATED_CONSENT_PREFIX
                )
            })
        }, error = error)
    }

    fun getJWToken(success: (token: String) -> Unit, error: ((AuthenticationError) -> Unit)) =
        authenticationWrapper.getJWToken(success = success, error = error)

    /**
     * Throws UninitializedPropertyAccessException if initialize has not run.
     */
    fun isLoggedIn() = authenticationWrapper.isLoggedIn()

    fun logout(
        context: Context,
        success: () -> Unit,
        error: ((AuthenticationError) -> Unit)
    ) {
        // The profile is invalidated only after the wrapper reports success, and on error it is
        // kept. This path does not send the "loggedOut" broadcast that onLoggedOut sends.
        authenticationWrapper.logout(success = {
            authenticationWrapper.invalidateProfile()
            success.invoke()
        }, error = error)
    }

    fun register(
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
        error: ((AuthenticationError) -> Unit)
    ) {
        authenticationWrapper.register(
            loginID = loginID,
            password = password,
            firstname = firstname,
            lastname = lastname,
            gender = gender,
            language = language,
            country = country,
            regSrc = regSrc,
            consent = consent,
            success = success,
            error = error
        )
    }

    fun setNickname(nickname: String, success: () -> Unit, error: (AuthenticationError) -> Unit) {
        authenticationWrapper.setNickname(nickname = nickname, success = success, error = error)
    }

    /**
     * Unlike the other methods, the error callback here receives a String rather than an
     * AuthenticationError.
     */
    fun setProfilePicture(data: ByteArray, success: () -> Unit, error: (String) -> Unit) =
        authenticationWrapper.setProfilePhoto(data = data, success = success, error = error)

    fun updateConsent(
        consent: HashMap<String, Boolean>,
        success: () -> Unit,
        error: ((AuthenticationError) -> Unit)
    ) {
        authenticationWrapper.updateConsent(consent = consent, success = success, error = error)
    }
}
