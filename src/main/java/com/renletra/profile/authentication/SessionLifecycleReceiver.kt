/*
 * Turns session-expired and session-invalid broadcasts into a reason text, logs it, and reports
 * the logout through AuthenticationManager.onLoggedOut.
 */
package com.renletra.profile.authentication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.renletra.profile.manager.AuthenticationManager

val sessionLifecycleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        var reason = ""
        // An intent with no action is ignored entirely.
        val action = intent.action ?: return
        // Any other action still logs and reports a logout, with an empty reason.
        when (action) {
            "intent_action_session_expired" -> {
                reason = "Your session has expired"
            }
            "intent_action_session_invalid" -> {
                reason = "Your session is invalid"
            }
        }
        Log.w("CIAM", "broadcast $reason")
        // Nothing happens here if no onLoggedOut handler is set.
        AuthenticationManager.onLoggedOut?.invoke(
            context,
            reason
        )
    }
}
