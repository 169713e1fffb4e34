package com.renletra.profile.authentication

import android.app.Application
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.Profile
import com.renletra.profile.models.SchemaConsent
import com.renletra.profile.models.UpdateProfileParams

/**
 * Callback-based authentication contract. Results come back through the function arguments, not
 * return values, so each call must invoke exactly one of success or error.
 */
interface AuthenticationWrapper {
    /**
     * Takes the Application, not an Activity, so any state kept here outlives single screens.
     */
    fun initialize(application: Application)

    /**
     * Overload without a password; the other login overload takes one. Both report failure as an
     * AuthenticationError.
     */
    fun login(provider: String, success: () -> Unit, error: (AuthenticationError) -> Unit)
    fun login(loginID: String, password: String, success: () -> Unit, error: (AuthenticationError) -> Unit)
    fun loginCanceled()

    /**
     * The interruption is a bare int. ConstantsKt declares INTERRUPTION_* codes from 0 to 8. The
     * data map's value type is left open, so callers must agree on the keys and types.
     */
    fun resolveInterruption(interruptionType: Int, values: Map<String, Any>)

    /**
     * Every argument is non-null. Consents map keys to granted flags; an empty map is still a
     * valid argument.
     */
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
        error: (AuthenticationError) -> Unit
    )

    fun logout(success: () -> Unit, error: (AuthenticationError) -> Unit)
    fun updateConsent(consent: HashMap<String, Boolean>, success: () -> Unit, error: (AuthenticationError) -> Unit)
    fun getProfile(success: (Profile) -> Unit, error: (AuthenticationError) -> Unit)

    /**
     * values is the only nullable argument here; profileParams is always required.
     */
    fun saveProfile(
        values: Map<String, Any>?,
        profileParams: UpdateProfileParams,
        success: () -> Unit,
        error: (AuthenticationError) -> Unit
    )

    /**
     * Unlike the other methods, error here receives a plain String, not an AuthenticationError.
     * Error handling written for the other methods cannot be reused as is.
     */
    fun setProfilePhoto(data: ByteArray, success: () -> Unit, error: (String) -> Unit)

    fun setNickname(nickname: String, success: () -> Unit, error: (AuthenticationError) -> Unit)
    fun forgotPassword(mail: String, success: () -> Unit, error: (AuthenticationError) -> Unit)
    fun resetPassword(password: String, newPassword: String, success: () -> Unit, error: (AuthenticationError) -> Unit)

    /**
     * The token is delivered as a String to success.
     */
    fun getJWToken(success: (token: String) -> Unit, error: (AuthenticationError) -> Unit)

    fun getConsent(success: (ArrayList<SchemaConsent>) -> Unit, error: (AuthenticationError) -> Unit)
    fun invalidateProfile()
    fun reloadData()

    /**
     * Synchronous, unlike the other methods; it returns directly instead of through a callback.
     */
    fun isLoggedIn(): Boolean
    fun requestPolicy()
}
