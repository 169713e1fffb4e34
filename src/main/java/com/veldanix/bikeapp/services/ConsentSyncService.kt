/*
 * Keeps a user's feature consents in step between AuthenticationManager and local storage. The
 * fetch, update and sync methods call AuthenticationManager asynchronously and report back through
 * the caller's callbacks. Whenever a profile consent is read or an update is confirmed,
 * setFeatureAccepted copies the granted flag into the matching AppSettings property. Privacy
 * policy links follow a separate path: syncPrivacyPolicyLinks writes them to the default
 * SharedPreferences under fixed keys, and getConsentUrl reads them back from there. Until a sync
 * has stored a link, getConsentUrl returns its default value.
 */
package com.veldanix.bikeapp.services

import android.content.Context
import androidx.preference.PreferenceManager
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.viewmodel.FeatureModule
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent

/**
 * context is used only to open the default SharedPreferences for the policy link keys.
 */
class ConsentSyncService(
    private val appSettingsRepo: AppSettings,
    private val platformLogger: AppLogger? = null,
    private val context: Context
) {
    // Mirrors a feature's consent state into the local app settings.
    private fun setFeatureAccepted(featureKey: String, isAccepted: Boolean) {
        // The match is on consent id strings against feature keys, so ids such as MARKETING's,
        // which have no branch here, leave every setting unchanged.
        when (featureKey) {
            FeatureModule.NAVIGATION.featureKey -> {
                appSettingsRepo.navTermsAndConditionsAccepted = isAccepted
            }
            FeatureModule.RC.featureKey -> {
                appSettingsRepo.ridingCoachTermsAndConditionsAccepted = isAccepted
            }
            FeatureModule.RSA.featureKey -> {
                appSettingsRepo.rsaTermsAndConditionsAccepted = isAccepted
            }
            FeatureModule.BASIC.featureKey -> {
                appSettingsRepo.termsAndConditionsAccepted = isAccepted
            }
            // LITPRO is stored in the leaderboard consent flag, not in a terms-and-conditions
            // flag.
            FeatureModule.LITPRO.featureKey -> {
                appSettingsRepo.ridingCoachLeaderboardConsentAccepted = isAccepted
            }
        }
    }

    fun fetchFeatureConsent(
        feature: FeatureModule,
        result: (Pair<SchemaConsent?, ProfileConsent?>) -> Unit,
        error: (error: AuthenticationError?) -> Unit
    ) {
        // Two-step lookup: first the schema consent for the feature, then the profile, to find the
        // user's grant for that schema id.
        AuthenticationManager.getConsentForFeature(feature.featureKey, { schemaConsent ->
            if (schemaConsent != null) {
                // result is called once for each profile consent whose id matches the schema id.
                // If there is no match, neither result nor error is called.
                AuthenticationManager.getProfile({ profile ->
                    profile.consent.forEach { consent ->
                        if (consent.id == schemaConsent.id) {
                            platformLogger?.info("$LOG_TAG successfully get consent for feature ${feature.featureKey}")
                            setFeatureAccepted(consent.id, consent.isGranted)
                            result(Pair(schemaConsent, consent))
                        }
                    }
                }) {
                    // A failed profile fetch is still reported through result, with the schema
                    // consent and a null profile consent, not through error.
                    platformLogger?.info("$LOG_TAG failed to get consent for feature ${feature.featureKey} when trying to fetch profile}")
                    result(Pair(schemaConsent, null))
                }
            } else {
                // If the feature has no schema consent, result receives Pair(null, null).
                result(Pair(null, null))
            }
        }, { err ->
            platformLogger?.info("$LOG_TAG failed to get consent for feature ${feature.featureKey}}")
            error(err)
        })
    }

    fun fetchGeneralConsent(
        success: (result: List<Pair<SchemaConsent, ProfileConsent>>?) -> Unit,
        error: (err: AuthenticationError?) -> Unit
    ) {
        // The BASIC and MARKETING schemas are requested together in a single call.
        AuthenticationManager.getConsentForFeatures(listOf(FeatureModule.BASIC.featureKey, FeatureModule.MARKETING.featureKey), { schemaConsents ->
            if (schemaConsents.isNotEmpty()) {
                AuthenticationManager.getProfile({ profile ->
                    val result = mutableListOf<Pair<SchemaConsent, ProfileConsent>>()
                    // Each schema is paired with every profile consent that has the same id. A
                    // schema with no matching profile entry is left out, so the list can be
                    // shorter than schemaConsents, or empty. Local settings are not updated on
                    // this path.
                    schemaConsents.forEach { schemaConsent ->
                        profile.consent.forEach { consent ->
                            if (schemaConsent?.id == consent.id) {
                                result.add(Pair(schemaConsent, consent))
                            }
                        }
                    }
                    platformLogger?.info("$LOG_TAG successfully get general app consent")
                    success(result)
                }) {
                    platformLogger?.info("$LOG_TAG failed to get general app consent when trying to fetch profile")
                    error(it)
                }
            } else {
                platformLogger?.info("$LOG_TAG failed to get general app consent. The returned consent list was empty")
                // Passing null, rather than an empty list, tells the caller that no schema
                // consents came back at all.
                success(null)
            }
        }, {
            platformLogger?.info("$LOG_TAG failed to get general app consent")
            error(it)
        })
    }

    /**
     * Reads the links stored by syncPrivacyPolicyLinks. Features without a key here, such as
     * MARKETING or LITPRO, give null.
     */
    fun getConsentUrl(feature: FeatureModule): String? {
        return when (feature) {
            FeatureModule.NAVIGATION -> {
                return PreferenceManager.getDefaultSharedPreferences(context).getString("NAV_PRIVACY_POLICY_LINK", "")
            }
            FeatureModule.RC -> {
                return PreferenceManager.getDefaultSharedPreferences(context).getString("RC_PRIVACY_POLICY_LINK", "")
            }
            FeatureModule.RSA -> {
                return PreferenceManager.getDefaultSharedPreferences(context).getString("RSA_PRIVACY_POLICY_LINK", "")
            }
            FeatureModule.BASIC -> {
                return PreferenceManager.getDefaultSharedPreferences(context).getString("BASIC_PRIVACY_POLICY_LINK", "")
            }
            else -> null
        }
    }

    fun updateConsent(
        schemaConsent: SchemaConsent,
        granted: Boolean,
        success: () -> Unit,
        error: (err: AuthenticationError) -> Unit
    ) {
        platformLogger?.info("$LOG_TAG update consent ${schemaConsent.id} to $granted")
        // A one-entry map keyed by consent id lets the single update reuse the batch API.
        AuthenticationManager.updateConsent(hashMapOf(schemaConsent.id to granted), {
            platformLogger?.info("$LOG_TAG successfully updated consent ${schemaConsent.id} to $granted")
            // The local flag changes only after the server confirms, so a failed update leaves
            // AppSettings as it was.
            setFeatureAccepted(schemaConsent.id, granted)
            success()
        }, {
            platformLogger?.info("$LOG_TAG failed to update consent ${schemaConsent.id} to $granted")
            error(it)
        })
    }

    fun updateConsents(
        schemaConsents: HashMap<SchemaConsent, Boolean>,
        success: () -> Unit,
        error: (err: AuthenticationError) -> Unit
    ) {
        val newConsents = hashMapOf<String, Boolean>()
        // Entries are keyed by id. If two SchemaConsent keys share an id, the one visited later in
        // the HashMap's unspecified order wins.
        schemaConsents.forEach { newConsents[it.key.id] = it.value }
        AuthenticationManager.updateConsent(newConsents, {
            platformLogger?.info("$LOG_TAG successfully updated consent")
            // The ids sent to the server are mirrored locally only after they succeed.
            newConsents.forEach {
                setFeatureAccepted(it.key, it.value)
            }
            success()
        }, {
            platformLogger?.info("$LOG_TAG failed to update consents")
            error(it)
        })
    }

    fun syncConsentFromProfile(
        success: () -> Unit,
        error: (err: AuthenticationError?) -> Unit
    ) {
        AuthenticationManager.getProfile({ profile ->
            profile.consent.forEach { setFeatureAccepted(it.id, it.isGranted) }
            platformLogger?.info("$LOG_TAG successfully stored feature consent granted state locally")
            success()
        }, {
            platformLogger?.info("$LOG_TAG failed to store feature consent granted state locally")
            error(it)
        })
    }

    fun syncPrivacyPolicyLinks() {
        // No callback is given to the caller. A failure is only logged, and any links already
        // stored stay in place.
        AuthenticationManager.getConsent({
            it.forEach { consent ->
                when (consent.id) {
                    FeatureModule.NAVIGATION.featureKey -> {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                            "NAV_PRIVACY_POLICY_LINK", consent.link).apply()
                    }
                    FeatureModule.RC.featureKey -> {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                            "RC_PRIVACY_POLICY_LINK", consent.link).apply()
                    }
                    FeatureModule.RSA.featureKey -> {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                            "RSA_PRIVACY_POLICY_LINK", consent.link).apply()
                    }
                    FeatureModule.BASIC.featureKey -> {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                            "BASIC_PRIVACY_POLICY_LINK", consent.link).apply()
                    }
                }
            }
        }, {
            platformLogger?.info("$LOG_TAG failed to fetch feature privacy policy url and store it locally")
        })
    }

    /**
     * LOG_TAG prefixes every log message so this service's entries can be told apart.
     */
    companion object ConsentSyncServiceCompanion {
        const val LOG_TAG = "[ConsentSyncService]"
    }
}
