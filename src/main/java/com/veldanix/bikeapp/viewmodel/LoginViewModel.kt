/*
 * Drives the login screen by tracking connectivity, throttling login clicks and turning login
 * results into error messages, button state and one-shot events. On creation it starts observing
 * connectivity and fires loginRequiredEvent if the LoginService reports no logged-in user.
 * loginWithProfile hands a LiveData to the service and watches it through a nested observer. That
 * observer maps each LoginState to view updates and, on LoggedIn, starts app state syncing.
 * onCleared removes both forever observers.
 */
package com.veldanix.bikeapp.viewmodel

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.login.impl.LoginState
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.ConnectivityAvailability
import com.veldanix.bikeapp.platform.ConnectivityAvailability.Availability
import com.veldanix.bikeapp.services.AppStateSyncService
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.mobsdk.login.LoginUserData
import com.renletra.profile.models.Profile
import java.util.concurrent.TimeUnit

class LoginViewModel(
    private val loginManager: LoginService,
    private val connectivityApi: ConnectivityAvailability,
    private val appStateSyncService: AppStateSyncService,
    logger: AppLogger? = null
) : ViewModel() {

    /**
     * Epoch milliseconds of the last accepted click; starting at 0 lets the first click through.
     */
    var lastRequestTime:Long = 0
    private val retryIntervalMs: Long = TimeUnit.SECONDS.toMillis(2)

    /**
     * Holds whether connectivity is AVAILABLE and is true until the first availability value
     * arrives; onLoginClicked reads it to choose between retry and login.
     */
    private val busyState = MutableLiveData<Boolean>(true)
    val busyStateLive: LiveData<Boolean> = busyState

    val showError = MutableLiveData<Boolean>(true)
    /**
     * Both buttons of fragment_login: disabled from a click until a login error or the retry
     * reset sets showError again.
     */
    val loginButtonsEnabled: LiveData<Boolean> = showError


    val loginRequiredEvent = SingleLiveEvent<Void>()
    val profileEvent = SingleLiveEvent<UserProfile>()
    val errorMessageRes = MutableLiveData<Int>()
    val loginSuccessEvent = SingleLiveEvent<LoginUserData>()
    val retryEvent = SingleLiveEvent<Void>()
    private val connectivityState = connectivityApi.availabilityLiveData

    private val connectivityObserver: Observer<Availability> = Observer {
        busyState.postValue(it == Availability.AVAILABLE)
    }

    private val loginResultLive = MutableLiveData<LoginState>()

    init {
        connectivityState.observeForever(connectivityObserver)

        if (!loginManager.isLoggedIn()) {
            loginRequiredEvent.call()
        }

    }

    private val loginResultObserver = LoginResultObserver(logger, this)

    /**
     * The observer is registered before login starts so that states the service posts to
     * loginResultLive reach LoginResultObserver.
     */
    fun loginWithProfile(profile: Profile) {
        loginResultLive.observeForever(loginResultObserver)
        loginManager.login(profile, loginResultLive)
    }

    fun onLoginClicked() {

        // Ignore repeated clicks within the retry interval
        if((System.currentTimeMillis()-lastRequestTime)<retryIntervalMs){
            return
        }
        // Only accepted clicks move the timer. A click 1500 ms after the last accepted one
        // returns, since 1500 < 2000, while a click at 2500 ms proceeds.
        lastRequestTime = System.currentTimeMillis()

        // Disables both login buttons until an error result posts true again.
        showError.postValue(false)
        // Without connectivity the view is asked to retry rather than start a login.
        if(busyStateLive.value==false){
            retryEvent.call()
            return
        }
       loginRequiredEvent.call()

    }


    override fun onCleared() {
        super.onCleared()
        connectivityState.removeObserver(connectivityObserver)
        loginResultLive.removeObserver(loginResultObserver)


    }

    /**
     * Failure states post an error string resource and re-enable the buttons, while ProfileLoaded
     * and LoggedIn emit events instead. Any other state is only logged.
     */
    private class LoginResultObserver(
        private val logger: AppLogger?,
        private val viewModel: LoginViewModel
    ) : Observer<LoginState> {
        override fun onChanged(loginResult: LoginState) {
            logger?.verbose("handleLoginAttempt returned: ${loginResult.javaClass.name}")


            if (loginResult is LoginState.Idle) {
                viewModel.errorMessageRes.postValue(R.string.invalid_consumer_login)
                viewModel.showError.postValue(true)

                return
            }

            if (loginResult is LoginState.NotLoggedIn) {
                viewModel.errorMessageRes.postValue(R.string.invalid_consumer_login)
                viewModel.showError.postValue(true)

                return
            }
            if (loginResult is LoginState.StepState) {
                viewModel.errorMessageRes.postValue(R.string.http_error_code_received)

                // The step is shown in a long toast that uses the application context.
                Toast.makeText(
                    MainApplication.context,
                    "HTTP ${loginResult.step}",
                    Toast.LENGTH_LONG
                )
                    .show()



                viewModel.showError.postValue(true)

                return
            }
            if (loginResult is LoginState.ProfileLoaded) {
                viewModel.loginSuccessEvent.postValue(loginResult.userProfile)
                return
            }
            if (loginResult is LoginState.LoggedIn) {

                viewModel.showError.postValue(false)

                // Set with setValue, which LiveData allows only on the main thread, so observers
                // receive the profile before syncing starts.
                viewModel.profileEvent.value = loginResult.userProfile


                viewModel.appStateSyncService.observeStateFlows()

                return
            }


        }
    }


}
