/*
 * Persists and reads an auth token in a private SharedPreferences file reached through the
 * application instance; saveToken writes it asynchronously with apply, and the token getter
 * rereads storage on each access.
 */
package account

import android.content.Context
import com.veldanix.bikeapp.ui.MainApplication

object AuthPreferences {
    const val PREFS_NAME = "authSharedPref"
    const val TOKEN_KEY = "token_key"

    fun saveToken(token: String) {
        val prefs = MainApplication.instance.getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE
        )
        val editor = prefs.edit()
        editor.putString(TOKEN_KEY, token)
        editor.apply()
    }

    val token: String get() {
        val prefs = MainApplication.instance.getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE
        )
        return prefs.getString(TOKEN_KEY, "") ?: ""
    }

}
