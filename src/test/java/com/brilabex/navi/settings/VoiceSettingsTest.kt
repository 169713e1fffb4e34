package com.brilabex.navi.settings

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment
import com.brilabex.navi.settings.voice.viewmodel.VoiceLanguagesFragmentViewModel
import com.brilabex.sdk.EngineTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Voice settings: "Language and sounds" shows the selected voice and opens the voice languages;
 * the selected language there opens the voice management of that language.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceSettingsTest {

    @Test
    fun selectedVoiceLeadsToTheVoicesOfItsLanguage() {
        val context: Context = EngineTestSupport.initEngine()
        SettingsManagerImpl(context, PreferenceManager.getDefaultSharedPreferences(context)).apply {
            selectedVoiceLanguageIso = "de"
            selectedVoiceName = "Anna"
        }

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val root = settings.supportFragmentManager.findFragmentByTag("settings_tag") as RootSettingsFragment
        root.onPreferenceTreeClick(root.findPreference<Preference>(context.getString(R.string.preferenceKey_voice_screen))!!)
        settings.supportFragmentManager.executePendingTransactions()
        val languageAndVoice = settings.supportFragmentManager.fragments.filterIsInstance<LanguageAndVoiceSettingsFragment>().single()
        val voice = languageAndVoice.findPreference<Preference>(context.getString(R.string.preferenceKey_voice_selectedVoiceName))!!
        assertEquals("Anna", voice.summary)
        voice.performClick()
        val languagesIntent = shadowOf(settings).nextStartedActivity
        assertEquals(VoiceLanguagesActivity::class.java.name, languagesIntent.component?.className)

        val languages = Robolectric.buildActivity(VoiceLanguagesActivity::class.java, languagesIntent).setup().get()
        EngineTestSupport.idle()
        val languagesFragment = languages.supportFragmentManager.fragments.filterIsInstance<VoiceLanguagesFragment>().single()
        val viewModel = ViewModelProvider(languagesFragment)[VoiceLanguagesFragmentViewModel::class.java]
        viewModel.onSelectedVoiceClicked()
        val managementIntent = shadowOf(languages).nextStartedActivity
        assertEquals(VoicesManagementActivity::class.java.name, managementIntent.component?.className)

        val management = Robolectric.buildActivity(VoicesManagementActivity::class.java, managementIntent).setup().get()
        EngineTestSupport.idle()
        val managementFragment = management.supportFragmentManager.findFragmentByTag("voices_management_tag")
        assertEquals(VoicesManagementFragment::class.java, managementFragment?.javaClass)
        assertEquals("de", managementFragment!!.requireArguments().getString("key-selected-language"))
    }
}
