/*
 * Holds helpers for the lpmain module. An instance gets a view model and a repository from Koin
 * and passes notification fetching and account creation on to them, with account creation capped
 * at ten seconds and reduced to a success flag. The companion's static helpers need no injection:
 * they turn a customer ID into an email, join the ShaOne hash of that email with a cleaned device
 * IEEE string to form a UDID, and build display text for lap times and track names.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.models.TrackConfigName
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.AthleteManagerViewModel
import java.util.Locale
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.koin.core.component.inject
import timber.log.Timber

class LPFrameworkUtils : LPKoinComponent {

    /**
     * Each entry stores a fully opaque ARGB color packed into one Int.
     */
    enum class SessionTagColors(val rgbColorID: Int) {
        BLUE(Color.argb(255, 90, 200, 250)),
        GREEN(Color.argb(255, 76, 217, 100)),
        DARK(Color.argb(255, 63, 65, 63)),
        RED(Color.argb(255, 255, 59, 48)),
        ORANGE(Color.argb(255, 255, 145, 0)),
        YELLOW(Color.argb(255, 255, 204, 0));
    }

    /**
     * Koin resolves both lazily on first access, so a running Koin context is needed before either
     * member is used.
     */
    private val athleteManagerViewModel: AthleteManagerViewModel by inject()
    private val athleteManagerRepository: AthleteManagerRepositoryImpl by inject()

    fun fetchNotifications() {
        athleteManagerViewModel.fetchNotifications(false)
    }

    /**
     * Returns true only when the repository reply has no errorResponse. No reply within ten
     * seconds yields false, while any other exception from the repository reaches the caller.
     */
    suspend fun createKTMAccountIfNeeded(deviceIEEE: String? = null): Boolean {
        return try {
            withTimeout(10000L) {
                val currentAuthUser = athleteManagerRepository.createKTMAccountIfNeeded(deviceIEEE)
                Timber.d("APP_DEBUG: createKTMAccountIfNeeded() response: ${currentAuthUser.errorResponse?.message}")
                (currentAuthUser.errorResponse == null)
            }
        } catch (e: TimeoutCancellationException) {
            //timeout
            Timber.d("APP_DEBUG: createKTMAccountIfNeeded() timeout")
            false
        }
    }
    
    companion object {
        /**
         * Lowercasing with Locale.ROOT keeps the result the same whatever the device locale.
         */
        fun ktmCustomerEmailFromCustomerID(ktmCustomerID: String): String {
            return "customer+${ktmCustomerID.lowercase(Locale.ROOT)}@mail.example"
        }

        fun urlEncode(value: String): String {
            return Uri.encode(value, "UTF-8")
        }

        fun standardLapTimeFormatFrom(lapTimeInSeconds : Float) : String {
            return DateUtils.convertSecondsToLapTimeString(lapTimeInSeconds)
        }

        /**
         * For IEEE "AB-CD_EF" the result is the email hash, a dash, then "ABCDEF".
         */
        fun deviceUDIDFromKTMCustomerEmail(ktmCustomerEmail: String, deviceIEEE: String): String {
            val ktmUDID: String = ShaOne.hash(ktmCustomerEmail)
            val sanitizedIEEE = getSanitizedIEEE(deviceIEEE)

            return ktmUDID + "-" + sanitizedIEEE
        }

        fun getSanitizedIEEE(deviceIEEE: String): String {
            // Dashes and underscores are dropped, so "00-11_22" becomes "001122".
            var sanitizedIEEE = deviceIEEE.replace("-", "")
            sanitizedIEEE = sanitizedIEEE.replace("_", "")

            // Branded prefixes are recognised but the identifier is returned unchanged
            if (sanitizedIEEE.startsWith("KTM") || sanitizedIEEE.startsWith("HQV") || sanitizedIEEE.startsWith("GAS")) {
                sanitizedIEEE.length
            }
            return sanitizedIEEE
        }

        /**
         * With park "Ring", track "North" and version 2, the result is a bold "Ring" followed by "
         * North V2". A null or "none" park gives just "North V2", and version 0 adds no suffix.
         */
        fun getFancyTrackName(suggestion: TrackConfigName): SpannableStringBuilder {
            var result: SpannableStringBuilder = SpannableStringBuilder.valueOf(suggestion.trackName) //just the name

            if (suggestion.parkName != null && suggestion.parkName != "none") //park + name
            {
                result = SpannableStringBuilder()

                val boldStyle: CharacterStyle = StyleSpan(Typeface.BOLD)
                var wordStartsAt = result.length
                result.append(suggestion.parkName) //append from index
                var wordEndsAt = result.length
                // The exclusive end keeps the track name appended next from taking the bold style.
                result.setSpan(boldStyle, wordStartsAt, wordEndsAt, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                result.append(" " + suggestion.trackName)
            }

            if (suggestion.version > 0) //version
            {
                result.append(" V" + suggestion.version)
            }

            return result
        }
    }
}
