package com.brilabex.navi.map

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentTrackPlannerBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment
import com.brilabex.navi.settings.RootSettingsFragment
import com.brilabex.navi.settings.SettingsActivity
import com.brilabex.navi.splashscreen.SplashScreenActivity
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.veldanix.bikeapp.util.BrilabexLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The navigation joined to the app: the launcher opens the splash screen, whose injected view
 * model starts the engine (stand-in) and then opens the map screen, which shows the browse map;
 * the drawer's menu shows its entries and opens them (the settings lead to the voices); the track planner's sheet lists its rows.
 */
@RunWith(RobolectricTestRunner::class)
class NaviLaunchTest {

    @Test
    fun launcherOpensSplashWhichStartsTheEngineAndOpensTheBrowseMap() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val map = startFromLauncher().get()
        assertTrue(map.supportFragmentManager.fragments.any { it is BrowseMapFragment })

        // the drawer's menu (Basic: maps and settings) shows titled entries; Settings opens the settings
        val menu = map.findViewById<RecyclerView>(R.id.gridMenu)
        waitFor("the drawer's entries") { menu.childCount == 2 }
        val titles = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf(map.getString(R.string.manage_maps), map.getString(R.string.settings)), titles)
        menu.getChildAt(1).performClick()
        idle()
        val settingsIntent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == SettingsActivity::class.java.name }
        // the settings lead to the voices ("Language and sounds")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()
        val root = settings.supportFragmentManager.findFragmentByTag("settings_tag") as RootSettingsFragment
        root.onPreferenceTreeClick(root.findPreference<Preference>(app.getString(R.string.preferenceKey_voice_screen))!!)
        settings.supportFragmentManager.executePendingTransactions()
        assertTrue(settings.supportFragmentManager.fragments.any { it is LanguageAndVoiceSettingsFragment })

        // the drawer's Track planner entry (a premium beta entry) sends this request: the planner's sheet lists its rows
        ActionResultManager.getResultSignalFor<RxUtils.Notification>(8130).onNext(RxUtils.Notification)
        waitFor("the track planner sheet's rows") {
            map.supportFragmentManager.findFragmentByTag("fragment_track_planner_tag")?.view?.let {
                DataBindingUtil.getBinding<FragmentTrackPlannerBinding>(it)!!.routePlannerBottomSheetContent.routePlannerRecyclerView.childCount > 0
            } == true
        }
    }

    companion object {
        private fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * The rider opens the navigation: the launcher opens the splash screen, whose injected view
         * model starts the engine (stand-in) and the app's managers, then opens the map screen.
         */
        fun startFromLauncher(): ActivityController<MapActivity> {
            val app: Application = ApplicationProvider.getApplicationContext()
            // a device has an ANDROID_ID (the engine's device code); Robolectric's has none
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")

            val log = StringBuilder()
            val logger = object : BrilabexLogger {
                override fun v(tag: String, message: String) {}
                override fun d(tag: String, message: String) {}
                override fun i(tag: String, message: String) { log.append("I $tag: $message\n") }
                override fun w(tag: String, message: String) { log.append("W $tag: $message\n") }
                override fun e(tag: String, message: String) { log.append("E $tag: $message\n") }
            }
            BrilabexLauncher.startLauncherFromContext(app, logger, null, "test-launcher", null)
            val splashIntent = shadowOf(app).nextStartedActivity
            assertEquals(SplashScreenActivity::class.java.name, splashIntent.component?.className)

            Robolectric.buildActivity(SplashScreenActivity::class.java, splashIntent).setup()
            var mapIntent: Intent? = null
            // the splash shows for about a second while the engine starts (bounded wait)
            for (i in 0 until 100) {
                idle()
                ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).onInitListener?.onInit(TextToSpeech.SUCCESS) }
                mapIntent = shadowOf(app).nextStartedActivity
                if (mapIntent != null) break
                Thread.sleep(50)
            }
            assertNotNull("the splash did not open the map; engine log:\n$log", mapIntent)
            assertEquals(MapActivity::class.java.name, mapIntent!!.component?.className)

            val map = Robolectric.buildActivity(MapActivity::class.java, mapIntent).setup()
            idle()
            return map
        }
    }
}
