package com.brilabex.navi.settings

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.map.NaviLaunchTest
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * Voices from the navigation opened from the app: the drawer's Settings, "Language and sounds" and
 * its voice open the voice languages the engine's voice server offers; German opens its voices,
 * whose voice downloads at a tap, shows as installed and, tapped again, becomes the chosen voice.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceSettingsTest {

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The row showing [text], scrolled into view. */
    private fun RecyclerView.row(text: String): View? {
        for (position in 0 until (adapter?.itemCount ?: 0)) {
            scrollToPosition(position)
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
            (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> row.texts().any { text in it } }?.let { return it }
        }
        return null
    }

    private fun recycler(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { (view.getChildAt(it) as? ViewGroup)?.let { child -> runCatching { recycler(child) }.getOrNull() } }

    @Test
    fun aGermanVoiceIsDownloadedFromTheVoiceLanguagesAndChosen() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // the device has free storage
        ShadowStatFs.registerStats("/", 4_000_000, 2_000_000, 2_000_000)
        val map = NaviLaunchTest.startFromLauncher().get()
        val drawer = map.findViewById<RecyclerView>(R.id.gridMenu)!!
        waitFor("the drawer's entries") { drawer.row(app.getString(R.string.settings)) != null }
        drawer.row(app.getString(R.string.settings))!!.performClick()
        EngineTestSupport.idle()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val root = settings.supportFragmentManager.findFragmentByTag("settings_tag") as RootSettingsFragment
        root.onPreferenceTreeClick(root.findPreference<Preference>(app.getString(R.string.preferenceKey_voice_screen))!!)
        settings.supportFragmentManager.executePendingTransactions()
        val languageAndVoice = settings.supportFragmentManager.fragments.filterIsInstance<LanguageAndVoiceSettingsFragment>().single()
        languageAndVoice.findPreference<Preference>(app.getString(R.string.preferenceKey_voice_selectedVoiceName))!!.performClick()
        val languagesIntent = shadowOf(settings).nextStartedActivity
        assertEquals(VoiceLanguagesActivity::class.java.name, languagesIntent.component?.className)

        val languages = Robolectric.buildActivity(VoiceLanguagesActivity::class.java, languagesIntent).setup().get()
        assertTrue(app.getString(R.string.voice_instructions) in languages.window.decorView.texts())
        val languageList = recycler(languages.window.decorView)
        waitFor("the offered languages") { languageList.row("German") != null }
        languageList.row("German")!!.performClick()
        EngineTestSupport.idle()
        val managementIntent = shadowOf(languages).nextStartedActivity
        assertEquals(VoicesManagementActivity::class.java.name, managementIntent.component?.className)

        val management = Robolectric.buildActivity(VoicesManagementActivity::class.java, managementIntent).setup().get()
        val voices = recycler(management.window.decorView)
        waitFor("German's voices") { voices.row("Anna") != null }
        voices.row("Anna")!!.performClick()
        // the download reports its progress, then the voice is installed
        repeat(5) { EngineTestSupport.idle() }
        voices.row("Anna")!!.performClick()
        val settingsManager = SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app))
        waitFor("Anna chosen") { settingsManager.selectedVoiceName == "Anna" }
    }
}
