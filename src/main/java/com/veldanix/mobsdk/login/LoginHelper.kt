/*
 * Login contract in which both methods report their outcome by posting an ObtainProfileResult to
 * the MutableLiveData that the caller passes in.
 */
package com.veldanix.mobsdk.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData

internal interface LoginHelper {
    fun doLoginObtainProfile(data: Intent?, obtainProfileResult: MutableLiveData<ObtainProfileResult>)
    fun saveProfile(idTokenUserData: LoginUserData, profileResult: MutableLiveData<ObtainProfileResult>, emailConsent: Boolean)
}
