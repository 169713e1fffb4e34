/*
 * Runs login as a chain of three steps, each reporting through its own MutableLiveData whose
 * forever-observer starts the next step: the auth result Intent yields an ID token, the token is
 * parsed into LoginUserData, and the backend profile is fetched by user id. Every outcome from
 * every step is posted to the single obtainProfileResult passed in by the caller, so that LiveData
 * receives LoginAuthIdTokenResult, LoginIdTokenUserDataResult and LoginProfileResult values.
 * saveProfile is a separate entry point that stores token data on the backend and posts the saved
 * profile with its mail-usage timestamp. Both entry points call observeForever, so they must run
 * on the main thread.
 */
package com.veldanix.mobsdk.login.impl

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.veldanix.mobsdk.auth.AuthFactory
import com.veldanix.mobsdk.auth.AuthResultStatus
import com.veldanix.mobsdk.login.LoginAuthIdTokenResult
import com.veldanix.mobsdk.login.LoginHelper
import com.veldanix.mobsdk.login.LoginIdTokenUserDataResult
import com.veldanix.mobsdk.login.LoginProfileResult
import com.veldanix.mobsdk.login.LoginUserData
import com.veldanix.mobsdk.login.ObtainProfileResult
import com.veldanix.mobsdk.profile.GetProfileStatus
import com.veldanix.mobsdk.profile.ProfileApi
import com.veldanix.mobsdk.profile.ProfileApiImpl
import com.veldanix.mobsdk.profile.SaveProfileStatus
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

internal class LoginHelperImpl : LoginHelper {
    private val TAG = LoginHelperImpl::class.java.simpleName
    private val profileApi: ProfileApi = ProfileApiImpl()
    private val idTokenHandler = IdTokenHandler()

    /**
     * Empty text gives null. Any other text goes to Joda's ISO parser, which accepts a date, a
     * time or both, and which throws IllegalArgumentException on text it cannot parse.
     */
    private fun getMailAllowedTs(mailUsage: String): DateTime? {
        if (mailUsage.isEmpty()) return null
        val parser = ISODateTimeFormat.dateTimeParser()
        return parser.parseDateTime(mailUsage)

    }

    private fun handleAuthGetIdToken(
        data: Intent?,
        loginAuthIdTokenResult: MutableLiveData<LoginAuthIdTokenResult>
    ) {

        AuthFactory.getAuth().handleAuthResult(data) {
            // A null callback result is reported as INTERNAL_ERROR, in the same way as any status
            // other than OK.
            if (it?.status == AuthResultStatus.OK) {
                // The token is read from the shared auth state and not from the callback result,
                // so an OK status with no stored token still ends as INTERNAL_ERROR.
                val idToken = AuthFactory.getAuth().state.idToken
                if (idToken.isNullOrEmpty()) {
                    loginAuthIdTokenResult.postValue(LoginAuthIdTokenResult.INTERNAL_ERROR())
                } else {
                    loginAuthIdTokenResult.postValue(LoginAuthIdTokenResult.SUCCESS(idToken))
                }
            } else {
                loginAuthIdTokenResult.postValue(LoginAuthIdTokenResult.INTERNAL_ERROR())
            }
        }
    }


    private fun handleProfileFoundOnBackend(
        idTokenUserData: LoginUserData,
        profileUserData: LoginUserData,
        profileResult: MutableLiveData<ObtainProfileResult>
    ) {
        // Names, email and mail-usage timestamp come from the backend profile. userId and
        // ccuPassword come from the ID token, so the backend copy cannot change them.
        val userData = LoginUserData(
            userId = idTokenUserData.userId,
            givenName = profileUserData.givenName,
            familyName = profileUserData.familyName,
            email = profileUserData.email,
            ccuPassword = idTokenUserData.ccuPassword,
            allowMailUsageTs = profileUserData.allowMailUsageTs
        )
        profileResult.postValue(LoginProfileResult.SUCCESS(userData))
    }

    private fun obtainProfile(identity: LoginUserData, obtainProfileResult: MutableLiveData<ObtainProfileResult>) {
        Log.v(TAG, "Login Step3")
        val getProfileStatus = MutableLiveData<GetProfileStatus>()
        // Maps each profile status to a result on the caller's LiveData. A status that matches
        // none of these four branches posts nothing.
        getProfileStatus.observeForever {
            Log.v(TAG, "Step3 result: ${it.javaClass.name}")
            if(it is GetProfileStatus.HTTP_ERROR){
                obtainProfileResult.postValue(LoginProfileResult.BACKEND_GET_HTTP_ERROR(it.code))
            }
            else if (it is GetProfileStatus.OTHER_ERROR){
                obtainProfileResult.postValue(LoginProfileResult.NON_HTTP_ERROR())
            }
            else if (it is GetProfileStatus.PROFILE_NOT_FOUND){
                // When no profile is stored, the token-derived identity is returned as it is.
                obtainProfileResult.postValue(LoginProfileResult.SUCCESS_FIRST_TIME_LOGIN(identity))
            }
            else if (it is GetProfileStatus.PROFILE_FOUND){
                handleProfileFoundOnBackend(identity, it.loginUserData, obtainProfileResult)
            }
        }
        profileApi.getProfile(identity.userId, getProfileStatus)
    }

    private fun parseIdToken(
        idToken: String,
        obtainProfileResult: MutableLiveData<ObtainProfileResult>
    ) {
        Log.v(TAG, "Login Step2")
        val idTokenUserDataResult = idTokenHandler.parseIdToken(idToken)
        Log.v(TAG, "Step2 result: ${idTokenUserDataResult.javaClass.name}")
        // The sealed type has only these two subclasses, so any result that is not
        // NO_CONSUMER_ID_ERROR is cast to SUCCESS.
        if (idTokenUserDataResult is LoginIdTokenUserDataResult.NO_CONSUMER_ID_ERROR) {
            obtainProfileResult.postValue(LoginIdTokenUserDataResult.NO_CONSUMER_ID_ERROR())
        }
        else {
            obtainProfile((idTokenUserDataResult as LoginIdTokenUserDataResult.SUCCESS).loginUserData, obtainProfileResult)
        }
    }

    override fun doLoginObtainProfile(
        data: Intent?,
        obtainProfileResult: MutableLiveData<ObtainProfileResult>
    ) {
        Log.v(TAG, "Login Step1")
        val loginAuthIdTokenResult = MutableLiveData<LoginAuthIdTokenResult>()
        // Because postValue delivers on the main thread, a SUCCESS here means step 2's token
        // parsing also runs on the main thread.
        loginAuthIdTokenResult.observeForever {
            Log.v(TAG, "Step1 result: ${it.javaClass.name}")
            if (it is LoginAuthIdTokenResult.INTERNAL_ERROR) {
                obtainProfileResult.postValue(LoginAuthIdTokenResult.INTERNAL_ERROR())
            } else if (it is LoginAuthIdTokenResult.SUCCESS) {
                parseIdToken(it.idToken, obtainProfileResult)
            }
        }
        handleAuthGetIdToken(data, loginAuthIdTokenResult)
    }

    override fun saveProfile(
        idTokenUserData: LoginUserData,
        profileResult: MutableLiveData<ObtainProfileResult>,
        emailConsent: Boolean
    ) {
        val userId = idTokenUserData.userId

        val saveProfileStatus = MutableLiveData<SaveProfileStatus>()
        // Save failures use BACKEND_SAVE_HTTP_ERROR, not the get variant, so the caller can tell a
        // failed save from a failed fetch with the same HTTP code.
        saveProfileStatus.observeForever {
            if (it is SaveProfileStatus.OTHER_ERROR){
                profileResult.postValue(LoginProfileResult.NON_HTTP_ERROR())
            }
            else if (it is SaveProfileStatus.HTTP_ERROR){
                profileResult.postValue(LoginProfileResult.BACKEND_SAVE_HTTP_ERROR(it.code))
            }
            else if (it is SaveProfileStatus.SUCCESS){
                val mailUsageTs = getMailAllowedTs(it.mailUsage)
                // Every token-derived field is kept, and only the timestamp returned by the save
                // is added, so the names and email are those that were sent.
                val loginUserData = LoginUserData(
                    userId = idTokenUserData.userId,
                    givenName = idTokenUserData.givenName,
                    familyName = idTokenUserData.familyName,
                    email = idTokenUserData.email,
                    ccuPassword = idTokenUserData.ccuPassword,
                    allowMailUsageTs = mailUsageTs
                )
                profileResult.postValue(LoginProfileResult.SUCCESS(loginUserData))
            }
        }
        // The consent flag goes to the backend unchanged, and the outcome comes back through the
        // observer registered above.
        profileApi.saveProfile(userId, idTokenUserData, saveProfileStatus, emailConsent)
    }

}
