/*
 * Carries the state of one garage entry screen. This covers the entry id, an observer and a
 * navigation handle assigned from outside, and one-shot events for the view. It also reads a token
 * from the user profile repository's auth result and switches to the main dispatcher to do so.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.GarageEntryWithModel
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GarageEntryViewModel(
    val userProfileRepository: UserProfileRepository,
    val appSettingsRepository: AppSettings, private val platformInfo: AppLogger?
) : ViewModel() {

    /**
     * This must be assigned before getEntryId runs, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var garageEntryId: String
    private val garageEntryEvent = SingleLiveEvent<GarageEntryWithModel>()
    /**
     * Like the entry id, reading this before assignment throws.
     */
    lateinit var observer: Observer<Int>
    var enabled: Boolean = false
    var navController: NavController? = null

    /**
     * Returns the same event instance on every call, so all callers share one stream.
     */
    fun getGarageEntries(): SingleLiveEvent<GarageEntryWithModel> {
        return garageEntryEvent
    }

    fun getEntryId(): String {
        return garageEntryId
    }

    private suspend fun getUserName(): String? {
        val authResult = userProfileRepository.fetchAuthResult()
        // A failed fetch yields null. Otherwise the auth result's token is returned.
        return if (authResult.isFailed) {
            null
        } else {
            authResult.token
        }
    }

    /**
     * Fetches the user name on the main dispatcher.
     */
    suspend fun fetchUserNameOnMain(): String? = withContext(Dispatchers.Main) {
        // The caller suspends until the repository fetch finishes on the main dispatcher.
        getUserName()
    }

    val bikeNotConnected = SingleLiveEvent<Void>()
    val loadedEvent = SingleLiveEvent<Void>()
    val paramsEvent = SingleLiveEvent<HashMap<String, String>>()
    val extrasEvent = SingleLiveEvent<HashMap<String, String>>()

}
