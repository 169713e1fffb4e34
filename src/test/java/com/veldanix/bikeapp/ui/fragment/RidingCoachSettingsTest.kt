package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.view.View
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.gigya.android.sdk.GigyaSite
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletra.profile.SignIn
import com.renletra.profile.manager.AuthenticationManager
import com.renletra.profile.models.ProfileConsent
import com.veldanix.R
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.compose.consents.checkboxTestTag
import com.veldanix.bikeapp.ui.compose.consents.continueTestTag
import com.veldanix.bikeapp.ui.compose.consents.leaderboardContinueTestTag
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The riding coach settings of a signed-in start whose rider accepted the coach's terms: the
 * leaderboard entry shows the leaderboard consent, the rider's consent reaches the sign-in
 * service, and the entry opened again shows it given; the terms entry shows the coach's terms,
 * whose Continue, once the box is ticked, keeps the consent and returns to the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RidingCoachSettingsTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private lateinit var mail: String

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            SignIn.start(app)
            GigyaSite.addConsent("gg.feature.ridingcoach", false, "The coach may use my ride data.", "https://legal.example/rc.html")
            GigyaSite.addConsent("gg.feature.litpro", false, "My laps may show on the leaderboard.", "https://legal.example/lb.html")
            mail = SignIn.register()
            // the rider accepted the coach's terms (on another device), not the leaderboard
            var consentStored = false
            AuthenticationManager.updateConsent(hashMapOf("gg.feature.ridingcoach" to true), { consentStored = true }, {})
            SignIn.await { consentStored }
            SignIn.logout(app)
        }
    }).around(compose)

    @Test(timeout = 180_000)
    fun theLeaderboardConsentAndTheTermsAreGivenInTheRidingCoachSettings() {
        SignIn.fromApp(compose.activity, mail)
        compose.runOnUiThread {
            compose.activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId =
                R.id.navigation_graph_settings
        }
        for (entry in listOf(R.id.legalButton, R.id.ridingCoachButton, R.id.leaderboardButton)) {
            compose.waitForIdle()
            compose.runOnUiThread {
                val view = compose.activity.findViewById<View>(entry)
                assertTrue(view.isShown)
                view.performClick()
            }
        }
        val title = compose.activity.getString(R.string.riding_coach_leaderboard_title)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithTag(leaderboardContinueTestTag).performClick()
        compose.waitUntil(10_000) { consent("gg.feature.litpro")?.isGranted == true }

        // opened again, the box shows the consent given, and Continue keeps it
        compose.waitUntil(10_000) { compose.activity.findViewById<View>(R.id.leaderboardButton)?.isShown == true }
        compose.runOnUiThread { compose.activity.findViewById<View>(R.id.leaderboardButton).performClick() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).assertIsOn()
        compose.onNodeWithTag(leaderboardContinueTestTag).performClick()
        compose.waitUntil(10_000) { compose.activity.findViewById<View>(R.id.leaderboardButton)?.isShown == true }
        assertTrue(consent("gg.feature.litpro")!!.isGranted)

        // the coach's terms: Continue waits for the box to be ticked, then keeps the consent and returns
        compose.runOnUiThread { compose.activity.findViewById<View>(R.id.termsButton).performClick() }
        compose.waitUntil(10_000) { compose.onAllNodesWithTag(checkboxTestTag).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(continueTestTag).assertIsNotEnabled()
        compose.onNodeWithTag(checkboxTestTag).performClick()
        compose.onNodeWithTag(continueTestTag).assertIsEnabled().performClick()
        compose.waitUntil(10_000) { compose.activity.findViewById<View>(R.id.termsButton)?.isShown == true }
        assertTrue(consent("gg.feature.ridingcoach")!!.isGranted)
    }

    private fun consent(id: String): ProfileConsent? {
        var consents: List<ProfileConsent>? = null
        AuthenticationManager.getProfile({ consents = it.consent }, { })
        SignIn.await { consents != null }
        return consents!!.firstOrNull { it.id == id }
    }
}
