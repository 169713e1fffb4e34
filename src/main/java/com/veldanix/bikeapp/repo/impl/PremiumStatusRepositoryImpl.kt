/*
 * Stores the premium and whitelisted flags as booleans in the app's default shared preferences,
 * under keys read from string resources. The getters read the stored value on each call and return
 * false when nothing has been saved yet.
 */
package com.veldanix.bikeapp.repo.impl

import android.content.Context
import androidx.preference.PreferenceManager
import com.veldanix.R
import com.veldanix.bikeapp.repo.LicenseState

internal class PremiumStatusRepositoryImpl(private val context: Context) : LicenseState {

    override fun isPremium(): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.preferenceKey_basic_premium), false)
        }

    override fun isWhitelisted(): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(context.getString(R.string.preferenceKey_is_whitelisted), false)

    override fun setPremium(isPremium: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // commit writes synchronously before returning, so an isPremium call right after sees the
        // new value. The boolean result of commit is ignored.
        prefs.edit().putBoolean(context.getString(R.string.preferenceKey_basic_premium), isPremium)
            .commit()
    }

    override fun setWhitelisted(isWhitelisted: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit().putBoolean(context.getString(R.string.preferenceKey_is_whitelisted), isWhitelisted)
            .commit()
    }
}
