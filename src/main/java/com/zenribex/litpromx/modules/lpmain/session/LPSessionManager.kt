package com.zenribex.litpromx.modules.lpmain.session

import android.content.Context
import android.graphics.Bitmap
import com.zenribex.litpromx.modules.lpmain.models.AuthenticatedUser
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.util.JWTInterface
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils

/**
 * Session state of the LitPro module: application context, signed-in KTM athlete, selected
 * device, unit preference and backend environment. The host app sets appContext, the JWT source
 * and the athlete profile before any LitPro screen opens.
 */
object LPSessionManager {

    enum class KTMEnvironment { NONE, DEV, QA, PROD }

    lateinit var appContext: Context

    /** The host's context, or null before the host has set it. */
    val appContextOrNull: Context?
        get() = if (::appContext.isInitialized) appContext else null

    lateinit var jwtInterface: JWTInterface
        private set

    lateinit var authenticatedUser: AuthenticatedUser
        private set

    /** Key sent as x-api-key with every backend call. */
    val apiKey: String
        get() = LPApiKeys.apiKey

    var ktmDevEnv: KTMEnvironment = KTMEnvironment.NONE
        private set

    var ktmCustomerID: String = ""
        private set

    /** The athlete is a KTM customer once initLPAthleteProfile has run. */
    val isKTMUser: Boolean
        get() = ktmCustomerID.isNotEmpty()

    private var authEmailValue: String? = null

    val authEmail: String
        get() = authEmailValue ?: throw IllegalStateException("LPSessionManager: no athlete profile")

    val safeAuthEmail: String?
        get() = authEmailValue

    private var selectedDeviceUDIDValue: String? = null

    var selectedDeviceUDID: String
        get() = selectedDeviceUDIDValue ?: throw IllegalStateException("LPSessionManager: no device selected")
        set(value) {
            selectedDeviceUDIDValue = value
        }

    val safeSelectedDeviceUDID: String?
        get() = selectedDeviceUDIDValue

    var unitTypeIsImperial: Boolean = false
        private set

    var hasLinkedPolarAccount: Boolean = false
    var hasLinkedGarminAccount: Boolean = false

    var leaderboardConsentIsGranted: Boolean = false
        private set

    var ktmAuthUserProfileBitmap: Bitmap? = null
        private set

    private var pushTokenEndpointArn: String? = null

    /** False after the process was recreated and the host has not set up the session again. */
    val isProcessAlive: Boolean
        get() = ::appContext.isInitialized && authEmailValue != null

    fun setJWTInterface(jwtInterface: JWTInterface) {
        this.jwtInterface = jwtInterface
    }

    fun setDevEnvVariable(env: KTMEnvironment) {
        ktmDevEnv = env
    }

    fun setLeaderboardConsentGranted(consent: Boolean) {
        leaderboardConsentIsGranted = consent
    }

    fun initLPAthleteProfile(customerId: String, firstName: String, lastName: String) {
        ktmCustomerID = customerId
        val email = LPFrameworkUtils.ktmCustomerEmailFromCustomerID(customerId)
        authEmailValue = email
        authenticatedUser = AuthenticatedUser(jwt = "", email = email, firstName = firstName, lastName = lastName)
    }

    fun setNewLpJwt(jwt: String) {
        if (::authenticatedUser.isInitialized) authenticatedUser.jwt = jwt
    }

    fun setUnitTypePreference(isKMUnit: Boolean) {
        unitTypeIsImperial = !isKMUnit
        if (::appContext.isInitialized) {
            LPKeyValueData.putLPValue(appContext, LPKeys.UNIT_TYPE_IS_IMPERIAL, unitTypeIsImperial)
        }
    }

    fun setKTMProfilePic(bitmap: Bitmap?) {
        ktmAuthUserProfileBitmap = bitmap
    }

    fun getPushTokenEndpointArn(): String? = pushTokenEndpointArn

    /** Drops the cached feed, sessions and activity data. */
    fun clearCache() {
        LPCache.clearData()
    }
}
