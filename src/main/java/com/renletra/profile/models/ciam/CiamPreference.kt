/*
 * Records whether consent was granted for one preference, by id.
 */
package com.renletra.profile.models.ciam

data class CiamPreference(var id: String, val isConsentGranted: Boolean)
