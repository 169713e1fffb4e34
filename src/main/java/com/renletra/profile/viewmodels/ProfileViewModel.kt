/*
 * Connects a screen to AuthenticationManager's callback-based login, registration, social login
 * and password calls. Progress is reported through the state LiveData, and failures are passed to
 * the optional onError lambda. On construction the view model installs its own interruption
 * handler, which posts interruption codes into state. When the view model is cleared, it removes
 * that handler only if it is still the one installed.
 */
package com.renletra.profile.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.AuthenticationError

class ProfileViewModel : ViewModel() {
    /**
     * Starts at -1. It is updated only through postValue, so manager callbacks on any thread can
     * change it, and observers receive the latest value on the main thread.
     */
    var state = MutableLiveData(-1)
    var activityToStartAfterFinish: String? = null
    var onError: ((error: AuthenticationError?) -> Unit)? = null

    // register values
    var mailAddress: String? = null
    var verificationMailResend = false
    var consent: HashMap<String, Boolean>? = null

    private var interruptionCallback: Any? = null

    init {
        AuthenticationManager.onInterruptionOccurred = {
            state.postValue(it)
        }
        // The handler is read back from the manager, so the identity check in onCleared compares
        // against the exact object the manager holds.
        interruptionCallback = AuthenticationManager.onInterruptionOccurred
    }

    override fun onCleared() {
        // If a later view model has installed its own handler, that handler is left in place.
        // Otherwise a no-op handler replaces this one, so nothing posts into the cleared state.
        if (AuthenticationManager.onInterruptionOccurred === interruptionCallback) {
            AuthenticationManager.onInterruptionOccurred = {}
        }
        super.onCleared()
    }

    fun login(
        mail: String,
        password: String,
    ) {
        mailAddress = mail
        AuthenticationManager.login(mail, password, 100, {
            state.postValue(20)
        }, {
            // onError is read when the callback fires, so a listener set after the call started is
            // still used. If it is null, the error is dropped.
            onError?.invoke(it)
        })
    }

    fun register(
        mail: String,
        password: String,
        name: String,
        lastname: String,
        gender: String,
        language: String,
        country: String,
        regSrc: String,
        consent: HashMap<String, Boolean>,
        success: () -> Unit,
    ) {
        mailAddress = mail
        AuthenticationManager.register(mail, password, name, lastname, gender, language, country, regSrc, consent, {
            // postValue delivers the change later on the main thread, so success usually runs
            // before observers see 20.
            state.postValue(20)
            success.invoke()
        }, {
            onError?.invoke(it)
        })
    }

    fun forgotPassword(
        mail: String,
        success: () -> Unit,
    ) {
        // Only the success callback is called here; state is left unchanged.
        AuthenticationManager.resetPassword(mail, {
            success.invoke()
        }, {
            onError?.invoke(it)
        })
    }

    /**
     * Unlike login, this does not set mailAddress.
     */
    fun loginWithSocial(social: String) {
        AuthenticationManager.login(social, {
            state.postValue(20)
        }, { error ->
            onError?.invoke(error)
        })
    }

    fun resolveInterruption(
        interruption: Int,
        values: Map<String, Any>,
    ) {
        AuthenticationManager.resolveInterruption(interruption, values)
    }

    fun resetPassword(
        password: String,
        passwordNew: String,
        success: () -> Unit,
    ) {
        AuthenticationManager.resetPassword(password, passwordNew, success = {
            success.invoke()
        }, error = {
            onError?.invoke(it)
        })
    }
}
