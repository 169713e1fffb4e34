/*
 * Implements Auth by running each login and buildHeaders call as a suspend task pushed into a
 * shared flow, whose single collector runs the tasks one at a time on the IO dispatcher. Every
 * token request goes through getNewToken, which turns the AuthHttp callback into a suspension and,
 * through processHttpResponse, into either a TokenResponse or an AuthThrowable. AccessToken holds
 * the tokens: buildHeaders returns its value, refreshes it, or falls back to a device login.
 * Construction first compares the stored config hash and clears the session if it differs. logout
 * and the refresh requests act on AccessToken directly, outside the queue.
 */
package com.brilabex.lib.auth

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.brilabex.lib.auth.data.AccessToken
import com.brilabex.lib.auth.data.AuthThrowable
import com.brilabex.lib.auth.data.Client
import com.brilabex.lib.auth.data.TokenRequest
import com.brilabex.lib.auth.data.TokenResponse
import com.brilabex.lib.auth.utils.getUserAgent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

private const val LOG_TAG = "AuthLib"
private const val HEADER_AUTHORIZATION = "Authorization"

/**
 * Storage key of the config hash that initAuthConfig compares on each construction.
 */
private const val CONFIG_HASH_KEY = "config_hash"

class AuthImpl internal constructor(
    authConfig: AuthConfig,
    private val signInStateChangeListener: SignInStateChangeListener,
    private val authHttp: AuthHttp,
    storage: Storage,
    internal val authLogger: AuthLogger
) : Auth {

    /**
     * Built from storage and given the listener's onStateChanged, so the state changes it reports
     * reach the host directly.
     */
    internal val accessToken = AccessToken(
        storage = storage,
        signInStateChangedCallback = signInStateChangeListener::onStateChanged,
    )

    /**
     * Every grant, whether device, password, social, external or refresh, is posted to this single
     * endpoint under the configured base url.
     */
    private val url = "${authConfig.url}/oauth2/token"

    /**
     * Made once from the config and passed into every TokenRequest; its app_id also feeds the
     * User-Agent header.
     */
    private val client = Client(
        client_id = authConfig.clientId,
        client_secret = authConfig.clientSecret,
        app_id = authConfig.appId,
        device_code = authConfig.deviceCode,
    )

    /**
     * Nothing here cancels this scope, so the queue collector lives as long as this object, and
     * all callbacks are invoked from IO dispatcher threads.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * With no replay or buffer, emit suspends until the collector takes the task, so waiting tasks
     * sit in their emitting coroutines rather than in the flow.
     */
    private val taskQueue = MutableSharedFlow<suspend () -> Unit>()

    /**
     * Runs after the properties above are set, which both steps use; the config check happens
     * synchronously on the constructing thread.
     */
    init {
        initAuthConfig(storage, authConfig)
        initTaskQueue()
    }

    /**
     * Fetches a device token, stores it with the sign-in state left as it was, and answers with
     * the Authorization header; any AuthThrowable from the request or the update goes to
     * callback.onError.
     */
    private suspend fun deviceLogin(callback: BuildHeadersCallback) {
        try {
            val response = getDeviceAccessToken()
            accessToken.update(
                response,
                accessToken.signInState
            )

            authLogger.logMessage(
                AuthLogger.LogLevel.DEBUG,
                LOG_TAG,
                "buildHeaders: Logged as device"
            )
            authLogger.logMessage(
                AuthLogger.LogLevel.INFO,
                LOG_TAG,
                "buildHeaders: New AT obtained (${accessToken.signInState})"
            )

            callback.onSuccess(mapOf(HEADER_AUTHORIZATION to accessToken.use()))
        } catch (e: AuthThrowable) {
            callback.onError(e.errorCode, e.errorMessage)
        }
    }

    private suspend fun getNewToken(tokenRequest: TokenRequest): TokenResponse {
        // Suspends until the host calls back; the host must call exactly one of the two methods,
        // once, because a second resume of the same continuation throws IllegalStateException.
        return suspendCoroutine { continuation ->
            authHttp.sendRequest(
                tokenRequest.createRequest(
                    url,
                    headers = mapOf("User-Agent" to getUserAgent(client.app_id))
                ),
                object : AuthHttp.ResponseCallback {
                    override fun onSuccess(statusCode: Int, responseData: String) {
                        try {
                            // processHttpResponse returns only for status 200; its AuthThrowable
                            // is rethrown into the suspended caller below.
                            continuation.resume(processHttpResponse(statusCode, responseData))
                        } catch (e: AuthThrowable) {
                            continuation.resumeWithException(e)
                        }
                    }

                    override fun onError(errorMessage: String) {
                        // A transport failure carries no status and is always reported as
                        // NetworkError, which refreshToken passes to the caller without clearing
                        // tokens.
                        continuation.resumeWithException(
                            AuthThrowable(
                                ErrorCode.NetworkError,
                                errorMessage
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Register auth config changes like app_id, client_id, ... and with new config will force log out user
     */
    private fun initAuthConfig(storage: Storage, authConfig: AuthConfig) {
        // The hash is compared only while a stored token exists; with no stored token there is no
        // session to end, so the current hash is just recorded.
        if (!accessToken.isEmpty()) {
            val configHash = storage.getString(CONFIG_HASH_KEY)
            // With a stored token but no stored hash, the config is accepted as is and the user
            // stays signed in.
            if (configHash == null) {
                storage.setString(CONFIG_HASH_KEY, authConfig.sha256())
            } else if (configHash != authConfig.sha256()) {
                accessToken.clear()
                storage.setString(CONFIG_HASH_KEY, authConfig.sha256())
                signInStateChangeListener.onSignedOutWithoutRequest(
                    ErrorCode.NotAuthenticated,
                    "Auth config changed"
                )
            }
        } else {
            storage.setString(CONFIG_HASH_KEY, authConfig.sha256())
        }
    }

    /**
     * Maps a status code to a result. Only 200 is parsed: for example, 409 becomes TokenExpired,
     * 503 becomes ServerError, and 201 or 404 become UnrecognizedResponseError. The status is
     * always logged at DEBUG.
     */
    @Throws(AuthThrowable::class)
    internal fun processHttpResponse(statusCode: Int, responseData: String): TokenResponse {
        authLogger.logMessage(
            AuthLogger.LogLevel.DEBUG,
            LOG_TAG,
            "processHttpResponse: $statusCode"
        )

        // A successful response carries the tokens, so only other responses are logged
        if (statusCode != 200) {
            authLogger.logMessage(
                AuthLogger.LogLevel.VERBOSE,
                LOG_TAG,
                "responseData: $responseData"
            )
        }
        // Check response
        when (statusCode) {
            200 -> try {
                // Gson gives null for an empty body, which the elvis turns into BadResponseData,
                // while malformed JSON is caught below and reported the same way.
                return GsonBuilder().create()
                    .fromJson(responseData, TokenResponse::class.java)
                    ?: throw AuthThrowable(
                        ErrorCode.BadResponseData,
                        "Network response invalid data (statusCode: $statusCode, data: $responseData)"
                    )
            } catch (e: JsonSyntaxException) {
                throw AuthThrowable(
                    ErrorCode.BadResponseData,
                    "Network response invalid data (statusCode: $statusCode, data: $responseData)"
                )
            }
            400 -> {
                throw AuthThrowable(
                    ErrorCode.NotAuthenticated,
                    "Bad request format (statusCode: $statusCode, data: $responseData)"
                )
            }
            401 -> {
                throw AuthThrowable(
                    ErrorCode.WrongCredentials,
                    "Username or password is incorrect, or technical error on token provider side (statusCode: $statusCode, data: $responseData)"
                )
            }
            // TokenExpired and WrongCredentials (401) are the only codes that make refreshToken
            // drop the session and start a device login.
            409 -> {
                throw AuthThrowable(
                    ErrorCode.TokenExpired,
                    "Refresh token expired (statusCode: $statusCode, data: $responseData)"
                )
            }
            in 500..599 -> {
                throw AuthThrowable(
                    ErrorCode.ServerError,
                    "Server error (statusCode: $statusCode, data: $responseData)"
                )
            }
            else -> {
                throw AuthThrowable(
                    ErrorCode.UnrecognizedResponseError,
                    "Auth server responded with error (statusCode: $statusCode, data: $responseData)"
                )
            }
        }
    }

    /**
     * Exchanges the stored refresh token for new tokens, keeping the sign-in state. On failure,
     * only TokenExpired and WrongCredentials end the session; other errors reach the callback with
     * the tokens left as they were.
     */
    private suspend fun refreshToken(callback: BuildHeadersCallback) {
        try {
            // Try to refresh AT byt token
            val response = getRefreshedToken()
            accessToken.update(
                response,
                accessToken.signInState
            )

            authLogger.logMessage(
                AuthLogger.LogLevel.INFO,
                LOG_TAG,
                "buildHeaders: New AT obtained (${accessToken.signInState})"
            )

            callback.onSuccess(
                mapOf(HEADER_AUTHORIZATION to accessToken.use())
            )
        } catch (e: AuthThrowable) {
            //expired token or wrong credentials start over with a device login, other errors go to the callback
            authLogger.logMessage(
                AuthLogger.LogLevel.WARNING,
                LOG_TAG,
                "buildHeaders: RT failed"
            )

            if (e.errorCode == ErrorCode.TokenExpired || e.errorCode == ErrorCode.WrongCredentials) {
                // Sessions stored as SIGNED_OUT, such as device logins, end silently; for example,
                // a signed-in user whose refresh gets 409 is reported with TokenExpired and then
                // receives device headers.
                if (accessToken.signInState != SignInState.SIGNED_OUT) {
                    signInStateChangeListener.onSignedOutWithoutRequest(e.errorCode, e.errorMessage)
                }
                accessToken.clear()
                // The callback is answered by the device login, with either device headers or its
                // error.
                deviceLogin(callback)
            } else {
                callback.onError(e.errorCode, e.errorMessage)
            }
        }
    }

    /**
     * Runs at once on the caller's thread rather than through the queue, so a task already running
     * can still store tokens after this returns.
     */
    override fun logout() {
        authLogger.logMessage(
            AuthLogger.LogLevel.DEBUG,
            LOG_TAG,
            "logout (from ${accessToken.signInState.name})"
        )
        accessToken.clear()
    }

    /**
     * Both this and requestAuthenticationRefresh only call forceExpire; any new token is fetched
     * later, when buildHeaders runs.
     */
    override fun notifyAuthRejected() {
        authLogger.logMessage(AuthLogger.LogLevel.DEBUG, LOG_TAG, "notifyAuthRejected")
        accessToken.forceExpire()
    }

    override fun requestAuthenticationRefresh() {
        authLogger.logMessage(AuthLogger.LogLevel.DEBUG, LOG_TAG, "requestAuthenticationRefresh")
        accessToken.forceExpire()
    }

    /**
     * Each of these helpers wraps its credentials in a TokenRequest variant and shares
     * getNewToken, so it returns a TokenResponse or throws AuthThrowable without storing anything.
     */
    internal suspend fun externalLogin(
        externalAccessToken: String,
        authorizationCode: String,
        idToken: String?
    ): TokenResponse {
        return getNewToken(
            TokenRequest.ExternalRequest(
                client,
                externalAccessToken,
                authorizationCode,
                idToken
            )
        )
    }

    internal suspend fun facebookLogin(facebookToken: String): TokenResponse {
        return getNewToken(TokenRequest.FacebookRequest(client, facebookToken))
    }

    internal suspend fun getDeviceAccessToken(): TokenResponse {
        return getNewToken(TokenRequest.DeviceRequest(client))
    }

    private suspend fun getRefreshedToken(): TokenResponse {
        // Sends the stored refresh token; refreshToken calls this only when the token is neither
        // valid nor empty.
        return getNewToken(TokenRequest.RefreshRequest(client, accessToken.refreshToken))
    }

    internal suspend fun googleIdLogin(idToken: String): TokenResponse {
        return getNewToken(TokenRequest.GoogleIdRequest(client, idToken))
    }

    internal suspend fun googleLogin(googleToken: String): TokenResponse {
        return getNewToken(TokenRequest.GoogleRequest(client, googleToken))
    }

    private fun initTaskQueue() {
        // Started undispatched so the collector is subscribed before init returns: the shared
        // flow drops what is emitted while nobody collects, which lost the first queued tasks.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // collect waits for each task to finish before taking the next, so token work never
            // overlaps.
            taskQueue.collect { task ->
                task()
            }
        }
    }

    private fun queueTask(task: suspend () -> Unit) {
        // Returns at once; each emit runs in its own launched coroutine, so two tasks queued in
        // quick succession are not guaranteed to run in the order they were queued.
        coroutineScope.launch {
            taskQueue.emit { task() }
        }
    }

    internal suspend fun brilabexLogin(username: String, password: String): TokenResponse {
        return getNewToken(TokenRequest.BrilabexRequest(client, username, password))
    }

    override fun getCurrentSignInState(): SignInState = accessToken.signInState

    override fun buildHeaders(callback: BuildHeadersCallback) {
        queueTask {
            // A valid token is returned as is, an empty store starts a device login, and any other
            // state, such as an expired token, goes through a refresh.
            if (accessToken.isValid()) {
                authLogger.logMessage(
                    AuthLogger.LogLevel.INFO,
                    LOG_TAG,
                    "buildHeaders: AT is valid (${accessToken.signInState.name})"
                )
                callback.onSuccess(mapOf(HEADER_AUTHORIZATION to accessToken.use()))
            } else if (accessToken.isEmpty()) {
                //get AT and RT from backend
                deviceLogin(callback)
            } else {
                //refresh RT and get new AT and RT from backend
                refreshToken(callback)
            }
        }
    }

    override fun login(authAccount: AuthAccount, loginCallback: LoginCallback) {
        queueTask {
            try {
                // Each variant picks its own request; only the subclass matters here, and
                // accountType serves the log lines.
                val tokenResponse = when (authAccount) {
                    is AuthAccount.Device -> getDeviceAccessToken()
                    is AuthAccount.BrilabexAccount -> brilabexLogin(authAccount.userName, authAccount.password)
                    is AuthAccount.FacebookToken -> facebookLogin(authAccount.facebookToken)
                    is AuthAccount.GoogleToken -> googleLogin(authAccount.googleToken)
                    is AuthAccount.GoogleIdToken -> googleIdLogin(authAccount.googleIdToken)
                    is AuthAccount.External -> externalLogin(authAccount.accessToken, authAccount.authorizationCode, authAccount.idToken)
                }

                authLogger.logMessage(
                    AuthLogger.LogLevel.INFO,
                    LOG_TAG,
                    "login: success (${authAccount.accountType.name})"
                )

                // A device login stays SIGNED_OUT, so a later failed refresh of it does not fire
                // onSignedOutWithoutRequest.
                val signInState = when (authAccount) {
                    is AuthAccount.Device -> SignInState.SIGNED_OUT
                    else -> SignInState.SIGNED_IN
                }
                accessToken.update(
                    response = tokenResponse,
                    signInState = signInState
                )

                loginCallback.onSuccess()

            } catch (e: AuthThrowable) {
                authLogger.logMessage(
                    AuthLogger.LogLevel.ERROR,
                    LOG_TAG,
                    "login: failed (${authAccount.accountType.name} - ${e.errorCode}/${e.errorMessage})"
                )
                // A failed login clears whatever was stored, so an earlier session is dropped as
                // well before onError is called.
                accessToken.clear()
                loginCallback.onError(e.errorCode, e.errorMessage)
            }
        }
    }
}
