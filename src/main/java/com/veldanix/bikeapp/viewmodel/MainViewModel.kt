/*
 * Handles app-start work: it checks login and republishes the stored auth token through the login
 * notifier, starts loading app state and uploading cached sessions, and registers the device's FCM
 * token with the backend. The FCM path is a chain: fetchFcmToken waits for Firebase's asynchronous
 * result, onFcmTokenFetched adds the device id, and uploadFcmToken, in viewModelScope, gets an
 * access token and the Firebase project id before calling requestToken. A missing piece along that
 * chain ends it without any backend call. Only a successful request stores the token in
 * BikeAppState.instance.text.
 */
package com.veldanix.bikeapp.viewmodel

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.AuthPreferences
import com.github.kittinunf.result.Result
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.AppStateSyncService
import kotlinx.coroutines.launch

class MainViewModel(
    val loginManager: LoginService,
    private val loginEventNotifier: LoginEventNotifier,
    private val userProfileRepository: UserProfileRepository,
    private val resolverRepository: BikeBackendApi,
    val appSettingsRepository: AppSettings,
    private val uploadCachedRcSessionsAction: UploadCachedSessionsAction,
    private val appStateSyncService: AppStateSyncService,
    private val appLogger: AppLogger?
) : ViewModel() {

    /**
     * Passes the notifier's logout event straight through, so anything observing this view model
     * sees the same logouts.
     */
    val loginEventSignal: SingleLiveEvent<Void?> = loginEventNotifier.logoutEvent

    init {
        appLogger?.log("MainViewModel")
        appLogger?.debug("init")
    }

    /**
     * Returns the login check unchanged; when it is true, AuthPreferences.token is also pushed
     * into the login event, so every call made while logged in emits again.
     */
    fun checkLoggedIn(): Boolean {
        val result = loginManager.isLoggedIn()
        if (result) {
            loginEventNotifier.loginEvent.value = AuthPreferences.token
        }
        return result
    }

    fun syncAndUploadSessions() {
        // App state is loaded first, and the cached session upload is started afterwards.
        appStateSyncService.loadAppState()
        uploadCachedRcSessionsAction.start()
    }

    fun fetchFcmToken(context: Context) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> onFcmTokenFetched(context, task) }
    }

    private fun onFcmTokenFetched(context: Context, task: Task<String>) {
        // A failed token fetch is only logged as a warning, and nothing retries it here.
        if (!task.isSuccessful) {
            appLogger?.warning("Fetching FCM registration token failed")
            return
        }
        val token = task.result
        appLogger?.info("got FCM registration token")
        // ANDROID_ID from Settings.Secure is the device id that is sent together with the FCM
        // token.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        uploadFcmToken(deviceId, token)
    }

    private fun uploadFcmToken(deviceId: String, token: String) {
        // Runs in viewModelScope, so the upload is cancelled when the view model is cleared.
        viewModelScope.launch {
            val authResult = userProfileRepository.fetchAuthResult()
            // A failed auth result, a null access token or a null Firebase project id each end the
            // coroutine silently, with no log entry.
            if (authResult.isFailed) return@launch
            val accessToken = authResult.token ?: return@launch
            val projectId = FirebaseApp.getInstance().options.projectId ?: return@launch
            // Only Result.Success updates the stored token; on Result.Failure the previously
            // stored value stays as it was.
            when (val result = resolverRepository.requestToken(accessToken, projectId, deviceId, token)) {
                is Result.Success<*> -> {
                    val ok = result.value
                    // Remember the token that was registered successfully.
                    BikeAppState.instance.text = token
                }
                is Result.Failure<*> -> result.error
            }
        }
    }

}
