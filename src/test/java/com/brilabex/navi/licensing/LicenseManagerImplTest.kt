package com.brilabex.navi.licensing

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The licence comes from the Basic/Premium preference and follows its changes. */
@RunWith(RobolectricTestRunner::class)
class LicenseManagerImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val premiumKey = context.getString(R.string.preferenceKey_basic_premium)

    @Test
    fun licenseFollowsThePreference() {
        preferences.edit().putBoolean(premiumKey, false).commit()
        val manager = LicenseManagerImpl(BrilabexLoggerImpl(), SettingsManagerImpl(context, preferences))
        assertEquals(LicenseManager.License.Basic, manager.license)
        assertFalse(manager.isPremium())

        preferences.edit().putBoolean(premiumKey, true).commit()
        assertEquals(LicenseManager.License.Premium, manager.license)
        assertTrue(manager.isPremium())

        preferences.edit().putBoolean(premiumKey, false).commit()
        assertFalse(manager.isPremium())
    }
}
