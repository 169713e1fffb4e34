/*
 * Maps an authentication Profile to a locally stored UserProfile and keeps the token in
 * AuthPreferences in step with the authentication manager. login stores the profile and posts the
 * customer id to LoginEventNotifier, whose observer opens the Realm database. isLoggedIn registers
 * the local "loggedOut" receiver. That receiver, or a direct call, runs logout, which clears the
 * token, closes the database through the logout event, disconnects BLE clients and resets
 * BikeAppState.
 */
package com.veldanix.bikeapp.login.impl

import account.AuthPreferences
import account.UserProfileService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.Profile
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class LoginManagerImpl(
        private val loginEventNotifier: LoginEventNotifier,
        private val dataBaseHelper: UserProfileService,
        private val logger: AppLogger? = null,
        private val analytics: AnalyticsLogger? = null,
        private val consentSyncService: ConsentSyncService
): LoginService {

    /**
     * Only isLoggedIn registers this receiver. A local broadcast with action "loggedOut" forces a
     * logout, and its optional "reason" extra defaults to an empty string for logging and
     * analytics.
     */
    private val logoutReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action != "loggedOut") return

            // 1. Retrieve reason optionally
            var reason = intent.getStringExtra("reason") ?: ""
            logger?.info("[LoginManagerImpl] logout broadcast received, reason: $reason")
            analytics?.log("force_logout", hashMapOf("reason" to reason))
            // The receiver removes itself before logout runs, so later "loggedOut" broadcasts are
            // ignored until isLoggedIn registers it again.
            LocalBroadcastManager.getInstance(MainApplication.context).unregisterReceiver(this)

            // 2. Log out
            logout(MainApplication.context)
        }
    }

    /**
     * The record id is the uid plus "-DEFAULT". When customerID is empty, the uid serves as both
     * the customer id and the password seed; otherwise the customer id seeds the password.
     */
    private fun Profile.toUserProfile(): UserProfile {
        val userProfile = UserProfile()
        userProfile._id = "$uid-DEFAULT"

        if (TextUtils.isEmpty(customerID)) {
            userProfile.customerId = uid
            userProfile.ccuPassword = buildCcuPassword(uid)

        } else {
            userProfile.customerId = customerID
            val bytes = MessageDigest
                .getInstance("SHA-256")
                .digest(userProfile.customerId.toByteArray())
            val bigInt = BigInteger(1, bytes)
            // The digest is read as a positive number and printed in base 16 without leading
            // zeros. Its first 21 digits follow "Az1", which gives a 24-character password.
            val more21CharsThanHex: String = bigInt.toString(16).substring(0, 21)
            userProfile.ccuPassword = "Az1$more21CharsThanHex"
        }

        userProfile.firstName = firstname
        userProfile.lastName = lastname
        userProfile.nickName = nickname
        userProfile.email = email
        userProfile.photoUrl = photoUrl

        logger?.debug("[LoginManagerImpl] CCU PWD set")
        return userProfile
    }

    // "Az1" followed by the first 21 hex digits of the SHA-256 digest of the given id
    @Throws(NoSuchAlgorithmException::class)
    private fun buildCcuPassword(uid: String): String {
        val bytes = MessageDigest
            .getInstance("SHA-256")
            .digest(uid.toByteArray())
        val bigInt = BigInteger(1, bytes)
        val more21CharsThanHex: String = bigInt.toString(16).substring(0, 21)
        return "Az1$more21CharsThanHex"
    }

    override fun login(
        profile: Profile,
        result: MutableLiveData<LoginState>,
    ) {
        // Mapping Profile data to UserProfile
        val userProfile = profile.toUserProfile()

        /* This section is to check if the user has just updated the app or already
         * was using the app, meaning that he logged in a previous version.
         */
        val oldAuthToken = AuthPreferences.token

        // A null customerID is compared as "test". A match means the saved token already equals
        // this customer's id, so only the profile is saved and the token stays as it is.
        if (oldAuthToken == profile.customerID ?: "test") {
            // Local db update
            dataBaseHelper.saveProfile(profile)

            logger?.verbose("[LoginManagerImpl] Login converted old profile to new ciam profile")

            // The posted customer id reaches LoginEventNotifier's observer, which initializes the
            // Realm database for that id.
            loginEventNotifier.loginEvent.postValue(userProfile.customerId)
            logger?.verbose("[LoginManagerImpl] Step5 done: user is now logged in")

            result.postValue(
                LoginState.LoggedIn(userProfile)
            )
        } else {
            // Final step of login.
            if (!TextUtils.isEmpty(userProfile.customerId)) {
                logger?.verbose("[LoginManagerImpl] Login Step4")

                // This is a new or different user. The mapped profile is stored, and its customer
                // id becomes the token that isLoggedIn checks.
                dataBaseHelper.storeUserProfile(userProfile)
                AuthPreferences.saveToken(userProfile.customerId)

                loginEventNotifier.loginEvent.postValue(userProfile.customerId)
                logger?.verbose("[LoginManagerImpl] Step5 done: user is now logged in")

                result.postValue(
                    LoginState.LoggedIn(userProfile)
                )
            } else {
                logger?.verbose("[LoginManagerImpl] Step5 done: user is now logged in")
                // This branch runs only when the customer id is empty, which after mapping means
                // the uid was empty too. Nothing is stored and no login event is posted.
                result.postValue(LoginState.NotLoggedIn())
            }
        }
    }

    override fun logout(context: Context) {
        // Clearing the token first makes isLoggedIn return false from here on, whatever the
        // authentication manager reports.
        AuthPreferences.saveToken("")
        LocalBroadcastManager.getInstance(MainApplication.context).unregisterReceiver(logoutReceiver)

        AuthenticationManager.logout(
            context,
            { logger?.info("[LoginManagerImpl] successful logout") },
            { error: AuthenticationError ->
                logger?.info("[LoginManagerImpl] error logout: ${error.errorCode}")
            }
        )

        loginEventNotifier.logoutEvent.postValue(null)

        for (client in AndroidBleClientRegistry.getBleClients()) {
            client.disconnect()
        }

        // A fresh instance replaces the shared app state, so nothing from the signed-out user
        // carries over.
        BikeAppState.instance = BikeAppState()
    }

    /**
     * Requests a name, email, photo and nickname refresh plus consent and privacy-link syncs, then
     * returns what getUserProfile reads. Updates from callbacks that run later appear only on a
     * later read.
     */
    override fun getStoredProfile(): UserProfile {
        // Update profile
        val onSuccess: (Profile) -> Unit = {
            with(it) {
                dataBaseHelper.updateUserProfile(
                        this.firstname,
                        this.lastname,
                        this.email,
                        this.photoUrl,
                        this.nickname
                )
            }
        }
        val onError: (AuthenticationError?) -> Unit = { e: AuthenticationError? ->
            logger?.warning("[LoginManagerImpl] could not refresh profile data from profile module. error: " + e?.errorCode.toString())
        }
        AuthenticationManager.getProfile(
                onSuccess,
                onError
        )
        consentSyncService.syncConsentFromProfile(
            {},
            { _: AuthenticationError? -> }
        )
        consentSyncService.syncPrivacyPolicyLinks()

        return getUserProfile()
    }

    override fun isLoggedIn(): Boolean {
            val isProfileLoggedIn = AuthenticationManager.isLoggedIn()
            val token = AuthPreferences.token
            // An empty token, as left by logout, counts as logged out.
            val isAuthPrefLoggedIn = token.length > 0

            // Set here the customer Id
            if (isProfileLoggedIn && isAuthPrefLoggedIn) {
                dataBaseHelper.saveCustomerId(token)

                val filter = IntentFilter()
                filter.addAction("loggedOut")
                // Unregistering before registering keeps repeated isLoggedIn calls from adding the
                // same receiver twice.
                LocalBroadcastManager.getInstance(MainApplication.context).unregisterReceiver(logoutReceiver)
                LocalBroadcastManager.getInstance(MainApplication.context).registerReceiver(logoutReceiver, filter)
            }

            return isProfileLoggedIn && isAuthPrefLoggedIn
    }

    /**
     * Returns false when the authentication manager holds no profile value.
     */
    override fun hasActiveSession(): Boolean =
        AuthenticationManager.profile.value?.passwordResetIsAvailable ?: false

    override fun getUserProfile(): UserProfile = dataBaseHelper.getUserProfile()

}
