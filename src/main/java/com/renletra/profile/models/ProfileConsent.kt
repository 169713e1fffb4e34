package com.renletra.profile.models

/**
 * Profile consent, defining if the user has accepted a certain consent
 */
data class ProfileConsent(
    val id: String,
    val isGranted: Boolean
)
