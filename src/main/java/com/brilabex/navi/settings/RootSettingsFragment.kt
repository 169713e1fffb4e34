/*
 * Shows the top-level settings screen from the settings XML, keeps the voice screen entry's
 * summary in step with the selected voice name, and offers a reset to defaults. While the fragment
 * is resumed it listens to SettingsManager for the keys in WATCHED_PREFERENCES: onResume refreshes
 * the summary and then registers, and onPause unregisters. The reset asks for confirmation first.
 * On confirm it resets the settings, starts voice initialization and replaces this fragment with a
 * new instance, so the screen reads the reset values.
 */
package com.brilabex.navi.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import com.brilabex.navi.R
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RootSettingsFragment : BaseSettingsFragment(), SettingsManager.OnSettingsChangedListener {

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var voiceManager: VoiceManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onViewCreated; stays null if the key is not in the inflated XML, and then summary
     * updates do nothing.
     */
    private var voiceScreenPreferences: Preference? = null

    @SuppressLint("RxLeakedSubscription")
    private fun resetDefaults() {
        GuiUtils.showDialog(requireContext(), Components.DialogComponent(
                R.string.one_click_can_change_the_history,
                R.string.reset_to_defaults_dialog_text,
                R.string.yes_reset,
                { _, _ ->
                    settingsManager.resetDefaults()
                    // Both callbacks are empty, so success and errors are ignored, and restart
                    // runs without waiting for initialization to finish.
                    voiceManager.initVoice().subscribe({ }, { })
                    restart()
                },
                R.string.hold_on,
                null
        ))
    }

    private fun updateSelectedVoiceName() {
        voiceScreenPreferences?.summary = settingsManager.selectedVoiceName
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onPause() {
        // Uses the same key list as registration, so the listener is removed for exactly what it
        // subscribed to.
        settingsManager.unregisterSettingsChangeListener(this, WATCHED_PREFERENCES)
        super.onPause()
    }

    override fun onPreferenceChanged(key: PrefKey) {
        when (key) {
            // Only the voice name key changes the UI; any other key that reaches this listener is
            // ignored.
            PrefKey.VOICE_SELECTED_VOICE_NAME -> updateSelectedVoiceName()
            else -> { /* ignore */ }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing before registering picks up a voice change made while the fragment was
        // paused, when no listener was active.
        updateSelectedVoiceName()
        settingsManager.registerSettingsChangeListener(this, WATCHED_PREFERENCES)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        voiceScreenPreferences = findPreference(getString(R.string.preferenceKey_voice_screen))
        findPreference<Preference>(getString(R.string.preferenceKey_resetToDefaults))?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                resetDefaults()
                // Returning true marks the click as handled.
                true
            }
        }
    }

    private fun restart() {
        // A new RootSettingsFragment under the tag "settings_tag" replaces the current one in the
        // content container.
        BrilabexFragmentManager.getBuilder(
                parentFragmentManager,
                RootSettingsFragment(),
                "settings_tag",
                Container.CONTENT_CONTAINER
        ).replace()
    }

    override val titleResId: Int = R.string.settings

    companion object {
        private val WATCHED_PREFERENCES = listOf(
                PrefKey.VOICE_SELECTED_VOICE_NAME
        )
    }
}
