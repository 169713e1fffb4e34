/*
 * Shows the app info preference screen from XML and hides its premium switch. The base class sets
 * the activity title from the info string once the view exists.
 */
package com.brilabex.navi.settings

import android.content.Context
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.SwitchPreference

import com.brilabex.navi.R
import com.brilabex.navi.di.utils.ViewModelFactory

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AppInfoSettingsFragment : BaseSettingsFragment(), Preference.OnPreferenceChangeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val titleResId: Int = R.string.info

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_app_info)

        // The premium switch is hidden each time this screen is built. If the key is missing from
        // the XML, the null-aware call does nothing.
        findPreference<SwitchPreference>(getString(R.string.preferenceKey_basic_premium))?.isVisible = false
    }

    /**
     * Returns false for every key, so a change routed here is not stored.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean =
            when (preference.key) {
                else -> false
            }
}
