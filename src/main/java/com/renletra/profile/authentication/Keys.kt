package com.renletra.profile.authentication

/**
 * Consent ids the sign-in flow treats on its own: feature consents (ids containing "feature") that
 * are declined by default when a pending registration lists them as missing.
 */
internal object Keys {
    const val FEATURE_EMAIL_AND_SMS_CONSENT = "gg.feature.emailandsms"
    const val FEATURE_PUSH_CONSENT = "gg.feature.push"
}
