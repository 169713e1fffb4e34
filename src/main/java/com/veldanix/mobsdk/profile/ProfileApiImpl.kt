/*
 * Fetches and saves a user's profile through a backend REST endpoint and reports each outcome as a
 * status object posted to a MutableLiveData supplied by the caller. getProfile and saveProfile
 * copy their arguments into fields and then ask the auth layer for a token. The token callback
 * builds the URL and hands the HTTP exchange to a single-thread executor, with one executor per
 * operation. On that worker thread the response code is mapped to a GetProfileStatus or
 * SaveProfileStatus, and a 200 body from a read is parsed into LoginUserData.
 */
package com.veldanix.mobsdk.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.veldanix.mobsdk.MobSdk
import com.veldanix.mobsdk.auth.AuthFactory
import com.veldanix.mobsdk.auth.AuthImpl
import com.veldanix.mobsdk.login.LoginUserData
import net.openid.appauth.AuthorizationException
import okio.buffer
import okio.sink
import okio.source
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds one pending request per operation in its fields, so a second getProfile or saveProfile
 * made before the first token callback runs replaces the consumer id, data and result target that
 * the first would have used.
 */
class ProfileApiImpl : ProfileApi {
    private val TAG = AuthImpl::class.java.simpleName
    private lateinit var mGetExecutor: ExecutorService
    private lateinit var mSaveExecutor: ExecutorService
    private lateinit var mGetConsumerId: String
    private lateinit var mSaveConsumerId: String
    private lateinit var mGetProfileResult: MutableLiveData<GetProfileStatus>
    private lateinit var mSaveProfileResult: MutableLiveData<SaveProfileStatus>
    private lateinit var mSaveProfileData: LoginUserData
    /**
     * Set by saveProfile and read on the save worker thread to decide whether MailUsage gets a
     * timestamp or an empty string.
     */
    private var mEmailConsent = false

    /**
     * Base URL taken from the active flavor once, when the instance is created. Both endpoints are
     * built as paths under it.
     */
    private val productFlavorURL = MobSdk.getFlavor().endpoint

    private val mUserInfoJson = AtomicReference<JSONObject>()
    /**
     * Written by the executor thread and read by handle200getProfile on that same thread right
     * after, so the parse sees the body of the request that just finished.
     */
    private var mGetResponse= ""
    private var mSaveResponse=""

    /**
     * A missing MailUsage key throws JSONException from getString outside the try, and the caller
     * turns that into OTHER_ERROR. A value that is present but not ISO 8601 only yields null.
     */
    private fun extractEmailConsentFromDateTime(resultJSON: JSONObject): DateTime? {
        val stringVal =resultJSON.getString("MailUsage")
        return try {
            val dateParser = ISODateTimeFormat.dateTimeParser()
            dateParser.parseDateTime(stringVal)
        } catch (e: Exception) {
            null
        }
    }

    private fun getProfileFromBackend(
        accessToken: String?,
        idToken: String?,
        ex: AuthorizationException?
    ) {
        // On a token error no request is made and OTHER_ERROR is posted to the result LiveData.
        if (ex != null) {
            Log.e(TAG, "Token refresh failed when fetching user info")
            mUserInfoJson.set(null)
            mGetProfileResult.postValue(GetProfileStatus.OTHER_ERROR())
            return
        }

        // If the URL cannot be built, the method returns without posting anything to
        // mGetProfileResult.
        val url: URL
        try {
            url = URL("$productFlavorURL/Api/GetProfile?consumerId=$mGetConsumerId")
        } catch (urlEx: MalformedURLException) {
            Log.e(TAG, "Failed to construct user info endpoint URL", urlEx)
            mUserInfoJson.set(null)
            return
        }
        // Runs the request off the calling thread, so results arrive through postValue rather than
        // setValue.
        mGetExecutor.submit {
            var responseCode = 0
            var conn: HttpURLConnection? = null
            try {
                conn =url.openConnection() as HttpURLConnection
                conn.setRequestProperty("Authorization", "Bearer $accessToken")
                // Redirects are not followed, so a 3xx response reaches the else branch below as
                // HTTP_ERROR with that code.
                conn.instanceFollowRedirects = false
                // Reading responseCode sends the request. Once it is set, a later IOException from
                // reading the body no longer counts as a network failure.
                responseCode = conn.responseCode
                Log.v(TAG, "getProfile response Code ${conn.responseCode}")
                // For non-2xx codes, HttpURLConnection throws from inputStream. The catch then
                // leaves responseCode nonzero, and the finally block still reports the real
                // status.
                mGetResponse= conn.inputStream.source().buffer().use { it.readString(Charset.forName("UTF-8")) }
            } catch (ioEx: IOException) {
                // A code of 0 means no response was received at all, for example when the
                // connection failed or the host was unreachable.
                if (responseCode == 0) {
                    Log.v(TAG, "Network error when querying profileInfo endpoint.", ioEx)
                }
            }
            finally {
                conn?.disconnect()
                // The status is posted from finally so that each submitted request posts exactly
                // one result, including after a caught IOException.
                when(responseCode){
                    0 -> {
                        mGetProfileResult.postValue(GetProfileStatus.OTHER_ERROR())
                    }
                    HttpURLConnection.HTTP_OK -> {
                        handle200getProfile()
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        mGetProfileResult.postValue(GetProfileStatus.HTTP_ERROR(401))
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        mGetProfileResult.postValue(GetProfileStatus.PROFILE_NOT_FOUND())
                    }
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        mGetProfileResult.postValue(GetProfileStatus.HTTP_ERROR(500))
                    }
                    else -> {
                        mGetProfileResult.postValue(GetProfileStatus.HTTP_ERROR(responseCode))
                    }
                }
            }
        }
    }

    // Escapes a value for use inside a JSON string literal (without the surrounding quotes)
    private fun jsonEscape(value: Any?): String {
        // quote wraps the text in double quotes and escapes it, and substring strips the outer
        // pair. For example, a"b becomes a\"b. A null value becomes the text null.
        val quoted = JSONObject.quote(value.toString())
        return quoted.substring(1, quoted.length - 1)
    }

    /**
     * Builds the JSON body by hand. Fields without a value are sent as empty strings, and the
     * interpolated user values are escaped first.
     */
    private fun getSaveProfileQueryHelper(mailUsage: String): String {
        val firstName = jsonEscape(mSaveProfileData.givenName)
        val lastName = jsonEscape(mSaveProfileData.familyName)
        val mail = jsonEscape(mSaveProfileData.email)
        val consumerId = jsonEscape(mSaveConsumerId)
        // Country and language come from the device locale, not from the profile. A US English
        // locale, for example, gives CountryCode USA and LanguageCode EN.
        val countryCode: String = Locale.getDefault().isO3Country
        val languageCode: String = Locale.getDefault().language.uppercase(Locale.ROOT)
        return "{\"Profile\":{\"Salutation\":\"\",\"FirstName\":\"$firstName\",\"LastName\":\"$lastName\",\"Title\":\"\",\"Birthday\":\"\",\"MailUsage\":\"$mailUsage\",\"EMail\":\"$mail\",\"PhonePrivate\":\"\",\"Mobile\":\"\",\"CountryCode\":\"$countryCode\",\"State\":\"\",\"Zip\":\"\",\"City\":\"\",\"LanguageCode\":\"$languageCode\",\"Street\":\"\"},\"ConsumerId\":\"$consumerId\"}"
    }

    /**
     * Missing keys raise JSONException and produce OTHER_ERROR. A non-string value such as JSON
     * null fails the cast and falls to the generic catch, which gives PROFILE_NOT_FOUND.
     */
    private fun handle200getProfile(){
        try {
            val resultJSON = JSONObject(mGetResponse)
            val mailUsageDateTime= extractEmailConsentFromDateTime(resultJSON)
            val firstname= resultJSON.get("FirstName") as String
            val lastname= resultJSON.get("LastName") as String
            val email= resultJSON.get("EMail") as String
            // The first and fifth constructor arguments are empty strings. Only the names, email
            // and consent date come from the response.
            val profileData= LoginUserData("",firstname, lastname, email, "", mailUsageDateTime)
            mGetProfileResult.postValue(GetProfileStatus.PROFILE_FOUND(profileData))
        } catch (e: JSONException) {
            Log.e(
                TAG,
                "JSON Exception: \n $e"
            )
            mGetProfileResult.postValue(GetProfileStatus.OTHER_ERROR())
        }catch (exception: Exception){
            mGetProfileResult.postValue(GetProfileStatus.PROFILE_NOT_FOUND())
        }
    }

    /**
     * Has the same error handling as getProfileFromBackend, but sends a POST with a JSON body and
     * reports only success, a network error or an HTTP code.
     */
    private fun saveProfileToBackend(
        accessToken: String?,
        idToken: String?,
        ex: AuthorizationException?
    ){
        if (ex != null) {
            Log.e(TAG, "Token refresh failed when saving user info")
            mUserInfoJson.set(null)
            mSaveProfileResult.postValue(SaveProfileStatus.OTHER_ERROR())
            return
        }

        val url: URL
        try {
            url = URL("$productFlavorURL/Api/SaveProfile")
        } catch (urlEx: MalformedURLException) {
            Log.e(TAG, "Failed to construct user info endpoint URL", urlEx)
            mUserInfoJson.set(null)
            return
        }
        mSaveExecutor.submit {
            // The consent timestamp is the current time printed as ISO 8601 with milliseconds and
            // offset, and it is computed once per request. The same string goes into the body and
            // into SUCCESS, so the caller learns exactly what was stored.
            val mailUsage = if(mEmailConsent) ISODateTimeFormat.dateTime().print(DateTime()) else ""
            var responseCode =0
            var conn: HttpURLConnection? = null
            try {
                conn =url.openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.setRequestProperty("Content-Type", "application/json; utf-8")
                conn.setRequestProperty("Authorization", "Bearer $accessToken")
                conn.doOutput = true
                conn.instanceFollowRedirects = false
                // The body must be fully written and the stream closed before responseCode is
                // read. Reading the code first would send the request without a body.
                val query = getSaveProfileQueryHelper(mailUsage)
                conn.outputStream.sink().buffer().use { it.writeString(query, Charset.forName("UTF-8")) }
                responseCode = conn.responseCode
                Log.v(TAG, "saveProfile response Code ${conn.responseCode}")
                mSaveResponse= conn.inputStream.source().buffer().use { it.readString(Charset.forName("UTF-8")) }
            } catch (ioEx: IOException) {
                if (responseCode == 0) {
                    Log.i(TAG, "Network error when querying profileInfo endpoint.", ioEx)
                }
            }
            finally {
                conn?.disconnect()
                // Only 200 counts as success. Other 2xx codes are reported as HTTP_ERROR.
                when(responseCode){
                    0 -> {
                        mSaveProfileResult.postValue(SaveProfileStatus.OTHER_ERROR())
                    }
                    HttpURLConnection.HTTP_OK -> {
                        mSaveProfileResult.postValue(SaveProfileStatus.SUCCESS(mailUsage))
                    }
                    else -> {
                        mSaveProfileResult.postValue(SaveProfileStatus.HTTP_ERROR(responseCode))
                    }
                }
            }
        }
    }

    /**
     * The result LiveData receives exactly one status for each callback that runs, except when the
     * URL cannot be built.
     */
    override fun getProfile(consumerId: String, result: MutableLiveData<GetProfileStatus>) {
        mGetConsumerId = consumerId
        mGetProfileResult=result
        // Each call replaces the stored consumer id and result target; the executor is created
        // once and reused. The token callback reads these fields when it runs, not when the call is made.
        if (!::mGetExecutor.isInitialized) mGetExecutor = Executors.newSingleThreadExecutor()
        AuthFactory.getAuth().performWithToken { accessToken, idToken, ex -> getProfileFromBackend(accessToken, idToken, ex) }
    }

    /**
     * Shares no state with getProfile. Saves use their own executor and fields, so a read and a
     * save can be in flight together.
     */
    override fun saveProfile(consumerId: String, profileDataToSave: LoginUserData, result: MutableLiveData<SaveProfileStatus>, emailConsent: Boolean) {
        mSaveConsumerId = consumerId
        mSaveProfileData=profileDataToSave
        mSaveProfileResult=result
        if (!::mSaveExecutor.isInitialized) mSaveExecutor = Executors.newSingleThreadExecutor()
        // Set before the token request, so the save worker sees this call's consent value unless
        // another saveProfile overwrites it first.
        mEmailConsent= emailConsent
        AuthFactory.getAuth().performWithToken { accessToken, idToken, ex -> saveProfileToBackend(accessToken, idToken, ex) }
    }

}
