package com.veldanix.mobsdk.profile

import androidx.lifecycle.MutableLiveData
import com.veldanix.mobsdk.login.LoginUserData

/**
 * The interface for a class which gives access to the CONSUMER ID profile API.
 */
internal interface ProfileApi {

    /**
     * The outcome is posted to the supplied LiveData instead of being returned from the call.
     */
    fun getProfile(consumerId: String, result: MutableLiveData<GetProfileStatus>)

    fun saveProfile(consumerId: String, profileDataToSave: LoginUserData, result: MutableLiveData<SaveProfileStatus>, emailConsent: Boolean)
}
