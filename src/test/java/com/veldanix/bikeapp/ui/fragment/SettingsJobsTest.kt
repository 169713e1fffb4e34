package com.veldanix.bikeapp.ui.fragment

import account.AuthPreferences
import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletra.profile.SignIn
import com.brilabex.navi.managers.settings.SettingsManager
import com.veldanix.R
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings tab of a signed-in start: picking imperial units in the units picker stores them in
 * the rider's profile and the navigation's distance format; the legal entry leads through the
 * general app settings to the imprint page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsJobsTest {

    @Test(timeout = 180_000)
    fun unitsAreStoredAndLegalLeadsToTheImprint() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        AuthPreferences.saveToken(SignIn.register())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId =
                R.id.navigation_graph_settings
            idle()

            // the rider turns the picker one step on, as a swipe does (NumberPicker.setValueInternal with notify)
            val picker = activity.findViewById<NumberPicker>(R.id.itemSpinnerList)
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(picker, 1, true)
            idle()
            assertEquals(1, GlobalContext.get().get<UserProfileRepository>().getUser().unitSystem)
            assertEquals(app.getString(R.string.global_settings_units_type_imperial),
                activity.findViewById<TextView>(R.id.itemSpinnerChosenItem).text)
            val distanceFormat = PreferenceManager.getDefaultSharedPreferences(app)
                .getString(app.getString(R.string.preferenceKey_regional_distanceUnitsFormat), null)
            assertEquals(SettingsManager.DistanceFormatType.MilesFeets.value.toString(), distanceFormat)

            for (entry in listOf(R.id.legalButton, R.id.generalAppButton, R.id.imprintButton)) {
                activity.findViewById<View>(entry).performClick()
                idle()
            }
            val page = activity.findViewById<WebView>(R.id.webView)
            assertEquals(app.getString(R.string.imprint_link), shadowOf(page).lastLoadedUrl)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
