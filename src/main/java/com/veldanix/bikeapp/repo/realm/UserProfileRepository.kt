/*
 * Keeps one UserProfile row in Realm and hands out access tokens built from it. Each getter reads
 * the first UserProfile it finds. The setters write inside Realm transactions, and most of them
 * assert with !! that the row exists, so saveUserProfile must seed it first. Tokens come through a
 * callback form (requestAccessToken) or suspending forms (fetchAuthResult, awaitAccessToken). Each
 * returns the cached token while it is non-empty and its stored expiration is valid; otherwise it
 * gets a JWT from AuthenticationManager, exchanges it through AuthTokenHelper, and stores the new
 * token and expiration. The LitPro flag is kept in SharedPreferences, keyed by the profile's
 * customerId.
 */
package com.veldanix.bikeapp.repo.realm

import android.content.Context
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.model.dealerservice.resetPreferredDealer
import com.veldanix.bikeapp.model.dealerservice.setPreferredDealer
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.services.backend.AuthenticationFailure
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.bikeapp.util.AuthResponse
import com.veldanix.bikeapp.util.AuthTokenHelper
import com.veldanix.bikeapp.util.resumeIfActive
import com.renletra.profile.manager.AuthenticationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date
import kotlin.coroutines.resume

/**
 * User profile persisted in Realm.
 */
class UserProfileRepository(
    private val logger: AppLogger? = null,
    realmDb: RealmManager,
) : BaseRealmRepository(realmDb) {

    /**
     * Nothing is logged when the repository is built without a logger.
     */
    init {
        logger?.log("UserProfileRepository")
        logger?.verbose("init")
    }

    /**
     * Does nothing when realm is null, and throws inside the transaction if no UserProfile row
     * exists yet.
     */
    fun setPreferredDealer(dealer: Dealer?) {
        realm?.executeTransaction { txRealm ->
            txRealm.where(UserProfile::class.java).findFirst()!!.setPreferredDealer(dealer)
        }
    }

    /**
     * Returns the copy written by copyToRealmOrUpdate, or null when no Realm is open.
     */
    fun saveUserProfile(userProfile: UserProfile): UserProfile? {
        val realm = realm ?: return null
        var savedUser: UserProfile? = null
        logger?.info("Realm empty: ${realm.isEmpty}")
        // executeTransaction runs its block before returning, so savedUser is already assigned
        // when it is read below.
        realm.executeTransaction { txRealm ->
            savedUser = txRealm.copyToRealmOrUpdate(userProfile)
        }
        return savedUser
    }

    /**
     * token is null exactly when isFailed is true, and error then holds either a message string or
     * the Throwable passed to the getJWToken failure callback.
     */
    data class AuthResult(val token: String?, val isFailed: Boolean, val error: Any? = null)

    /** The name the actions give AuthResult. */
    typealias AuthResult2 = AuthResult

    /**
     * Coroutine-friendly auth: suspends until token is available or error.
     * All failures resume with isFailed=true.
     */
    suspend fun fetchAuthResult(): AuthResult = suspendCancellableCoroutine { cont ->
        val cachedToken = getAccessToken()
        // The && short-circuits, so the expiration is read only when a token is stored, and it
        // must then be non-null. A cache hit resumes at once, with no JWT round trip.
        if (cachedToken != "" && AuthTokenHelper.isTokenValid(getTokenExpiration()!!)) {
            cont.resume(AuthResult(cachedToken, false))
            return@suspendCancellableCoroutine
        }
        AuthenticationManager.getJWToken({ jwToken ->
            AuthTokenHelper.fetchAuthResponseAsync(jwToken) { authResp ->
                val token = authResp?.access_token
                if (authResp != null && token != null) {
                    // Saving the token is posted to the main dispatcher, while the result below
                    // resumes right away, so a caller can receive the token before it is stored.
                    Dispatchers.Main.dispatch(cont.context, Runnable {
                        setAccessToken(token)
                        updateTokenExpiration(authResp)
                        logger?.debug("new auth token stored")
                        logger?.info("new auth token stored")
                    })
                    cont.resumeIfActive(AuthResult(token, false))
                } else {
                    cont.resumeIfActive(
                        AuthResult(null, true, "authError: authResp or authResp.access_token is null")
                    )
                }
            }
        }, { throwable ->
            cont.resumeIfActive(AuthResult(null, true, throwable))
        })
    }

    /**
     * Callback counterpart of fetchAuthResult. On each path exactly one of success or error is
     * invoked.
     */
    fun requestAccessToken(success: (String) -> Unit, error: () -> Unit) {
        val cachedToken = getAccessToken()
        if (cachedToken != "" && AuthTokenHelper.isTokenValid(getTokenExpiration()!!)) {
            success(cachedToken)
            return
        }

        AuthenticationManager.getJWToken(
            { jsonWebToken ->
                val authResp = AuthTokenHelper.fetchAuthResponse(jsonWebToken)
                authResp?.access_token?.let { token ->
                    setAccessToken(token)
                    updateTokenExpiration(authResp)
                    success(token)
                }
                // Checked after the let, so error fires only when no token came back. A null
                // authResp and a null access_token end the same way.
                if (authResp?.access_token == null) error()
            },
            {
                error()
            },
        )
    }

    suspend fun awaitAccessToken(): Result<String> {
        val r = fetchAuthResult()
        return if (r.isFailed) {
            Result.failure(AuthenticationFailure(r))
        } else {
            // Safe to unwrap, because a non-failed result always holds either the non-empty cached
            // token or a non-null fresh one.
            Result.success(r.token!!)
        }
    }

    fun getTokenExpiration(): Date? {
        return realm?.where(UserProfile::class.java)?.findFirst()?.tokenExpiration
    }

    /**
     * Gives "" rather than null when there is no profile or token, and the cache checks treat ""
     * as having no token.
     */
    fun getAccessToken(): String {
        return realm?.where(UserProfile::class.java)?.findFirst()?.accessToken ?: ""
    }

    fun getGarageId(): String? {
        return realm?.where(UserProfile::class.java)?.findFirst()?.garageId
    }

    /** Returns the stored profile, or null if the DB hasn't been seeded yet. */
    fun getUserProfile(): UserProfile? =
        realm?.where(UserProfile::class.java)?.findFirst()

    @Deprecated("use getUserNullable instead")
    fun getUser(): UserProfile {
        realm?.let { realm ->
            val user = realm.where(UserProfile::class.java).findFirst()
            if (user == null) {
                logger?.error(
                    "We have lost our user data in the Realm DB for unknown reasons. This should never happen. Except when we login with this user for the first time... m( ",
                )
            }
            // When Realm is open but the row is missing, a placeholder profile is saved and
            // returned. When realm is null, the fallback below is never persisted.
            return user ?: saveUserProfile(UserProfile().apply { nickName = "REMOVE DATABASE" })!!
        }
        return UserProfile().apply { nickName = "Not existent" }
    }

    fun isLitProAccountCreated(): Boolean {
        // The preferences file is named after the customerId, so the flag is stored per customer.
        // With no profile or id the answer is false.
        val key = getUserProfile()?.customerId ?: return false
        return MainApplication.context.getSharedPreferences(key, Context.MODE_PRIVATE)
            .getBoolean("LitProAccountCreated", false)
    }

    fun setLitProAccountCreated(isCreated: Boolean) {
        // Does nothing without a customerId, and apply() writes to disk in the background.
        getUserProfile()?.customerId?.let { key ->
            MainApplication.context.getSharedPreferences(key, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("LitProAccountCreated", isCreated)
                .apply()
        }
    }

    fun clearPreferredDealer() {
        realm?.executeTransaction { txRealm ->
            txRealm.where(UserProfile::class.java).findFirst()!!.resetPreferredDealer()
        }
    }

    fun setAccessToken(accessToken: String) {
        realm?.executeTransaction { txRealm ->
            txRealm.where(UserProfile::class.java).findFirst()!!.accessToken = accessToken
        }
    }

    companion object {
        private const val MILLIS_PER_SECOND = 1_000L
    }

    fun updateTokenExpiration(response: AuthResponse) {
        realm?.executeTransaction { txRealm ->
            val tokenExpires = txRealm.where(UserProfile::class.java).findFirst()

            tokenExpires?.let { userProfile ->
                val expiresIn: Long = response.expires_in.toLong()
                // Example: response.time at T millis with expires_in 3600 gives an expiration of T
                // + 3,600,000 ms. If no profile exists, the update is skipped.
                val epochMillis = response.time!!.time + (expiresIn * MILLIS_PER_SECOND)
                val expirationDate = Date(epochMillis)
                userProfile.tokenExpiration = expirationDate
            }
        }
    }

    fun setGarageId(garageId: String) {
        // Throws inside the transaction if no UserProfile row has been saved yet.
        realm?.executeTransaction { txRealm ->
            txRealm.where(UserProfile::class.java).findFirst()!!.garageId = garageId
        }
    }
}
