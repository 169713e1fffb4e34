package com.renletra.profile.authentication

import android.content.Context

/**
 * Moves a session left by the app's former sign-in version (v5) into the current one. A v5 session
 * is kept under [V5_SESSION_KEY] in the [V5_PREFERENCES] preferences; with none there is nothing to
 * migrate. The current sign-in service takes no session from outside, so a v5 session that is
 * found is dropped (its user signs in again) and the migration reports failure.
 */
class V5ExternalSessionMigrator(private val context: Context) {

    fun migrateV5Session(success: () -> Unit, error: () -> Unit) {
        val preferences = context.getSharedPreferences(V5_PREFERENCES, Context.MODE_PRIVATE)
        if (!preferences.contains(V5_SESSION_KEY)) {
            success()
            return
        }
        preferences.edit().remove(V5_SESSION_KEY).apply()
        error()
    }

    companion object {
        const val V5_PREFERENCES = "profile_v5_session"
        const val V5_SESSION_KEY = "session"
    }
}
