/*
 * Holds a single nullable type string for a preference entry.
 */
package com.renletra.profile.models.ciam.account

data class MyPreferences(
    var type: String?
)
