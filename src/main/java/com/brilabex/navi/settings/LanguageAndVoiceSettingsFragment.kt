/*
 * Shows the language and voice preference screen and keeps two summaries, the selected voice name
 * and the language, in step with the settings manager. The two preferences are looked up after the
 * view is created and refreshed on resume. After that they are updated through a change listener,
 * registered for those two keys only while the fragment is resumed.
 */
package com.brilabex.navi.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.preference.Preference

import com.brilabex.navi.R
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.managers.language.Language
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LanguageAndVoiceSettingsFragment : BaseSettingsFragment(),
        SettingsManager.OnSettingsChangedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var settingsManager: SettingsManager

    /**
     * These stay null before onViewCreated, or when a key is missing from the XML. The refresh
     * methods then skip the summary.
     */
    private var voiceSelectionPreferences: Preference? = null
    private var languagePreferences: Preference? = null

    override val titleResId: Int = R.string.language_and_sounds

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_language_and_voice)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        voiceSelectionPreferences = findPreference(getString(R.string.preferenceKey_voice_selectedVoiceName))
        languagePreferences = findPreference(getString(R.string.preferenceKey_language))
    }

    override fun onResume() {
        super.onResume()
        // Refreshing before registering picks up changes made while the screen was paused, when no
        // listener was attached.
        refreshSelectedVoiceName()
        refreshLanguage()
        settingsManager.registerSettingsChangeListener(this, listOf(
                PrefKey.VOICE_SELECTED_VOICE_NAME,
                PrefKey.LANGUAGE
        ))
    }

    override fun onPause() {
        // Must name the same keys as onResume so that the manager drops the registrations made
        // there.
        settingsManager.unregisterSettingsChangeListener(this, listOf(
                PrefKey.VOICE_SELECTED_VOICE_NAME,
                PrefKey.LANGUAGE
        ))
        super.onPause()
    }

    @SuppressLint("SwitchIntDef")
    override fun onPreferenceChanged(key: PrefKey) {
        when (key) {
            PrefKey.VOICE_SELECTED_VOICE_NAME -> {
                refreshSelectedVoiceName()
            }
            PrefKey.LANGUAGE -> {
                refreshLanguage()
            }
            else -> {
            }
        }
    }

    private fun refreshSelectedVoiceName() {
        val selectedVoiceName = settingsManager.selectedVoiceName
        voiceSelectionPreferences?.summary = selectedVoiceName
    }

    private fun refreshLanguage() {
        val language = Language.fromIso(settingsManager.language)
        // A code that Language.fromIso cannot map shows the system label instead.
        languagePreferences?.summary = getString(language?.title ?: R.string.system)
    }
}
