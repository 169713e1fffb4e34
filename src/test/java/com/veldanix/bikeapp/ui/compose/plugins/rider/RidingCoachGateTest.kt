package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.compose.consents.checkboxTestTag
import com.veldanix.bikeapp.ui.compose.consents.continueTestTag
import com.veldanix.bikeapp.ui.fragment.compose.RidingCoachFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The riding coach behind its subscription gate, with the app's billing (the app store sells
 * nothing): a new rider of a CUO bike taps the View garage's riding coach card, confirms the CUO and
 * GPS, accepts the coach's terms on the way and is stopped at the subscription choice (online: the
 * plans' description) instead of the coach's main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RidingCoachGateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun aNewUnpaidRiderAcceptsTheTermsAndIsStoppedAtTheSubscriptionChoice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the rider's CUO bike, whose model logs tracks, in the backend garage
        GarageRider(CatalogProduct("A7", "Coach Seven", "GASGAS", 2024, appCCUs = listOf("CUO"),
            plugins = mapOf("trackLogging" to mapOf("available" to true))),
            newConsents = mapOf("gg.feature.ridingcoach" to "The coach may use my ride data.")).use { rider ->
            rider.addBike("A7", "My CUO bike", "VBKTEST0000000001", "CUO")

            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                // the bike's riding coach card (a tap selects a card, a tap on the selected one opens it)
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                rider.signIn(activity)
                val cards = await { activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager)?.getChildAt(0) as? RecyclerView }
                val title = app.getString(R.string.garage_action_service_riding_coach)
                fun card() = await {
                    cards.measure(0, 0)
                    cards.layout(0, 0, 1080, 400)
                    (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.pluginTitle).text.toString() == title }
                }
                repeat(2) {
                    if (coachShown(activity).not()) card().findViewById<View>(R.id.pluginFrame).performClick()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                }
                click(hasText(app.getString(R.string.ok), ignoreCase = true))
                click(hasTestTag(confirmTestTag))
                click(hasTestTag(confirmGpsTestTag))
                await { found(hasText("The coach may use my ride data.")) }
                click(hasTestTag(checkboxTestTag))
                click(hasTestTag(continueTestTag))

                await { found(hasText(app.getString(R.string.riding_coach_choose_a_subscription_title))) }
                await { found(hasText(app.getString(R.string.riding_coach_premium_plan_description))) }
            }
        }
    }

    private fun coachShown(activity: MainActivity): Boolean {
        fun below(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
        return activity.supportFragmentManager.fragments.flatMap(::below).any { it is RidingCoachFragment && it.view != null }
    }

    private fun found(matcher: SemanticsMatcher) =
        compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()

    private fun click(matcher: SemanticsMatcher) {
        await { found(matcher) }
        compose.onAllNodes(matcher, useUnmergedTree = true)[0].performClick()
    }

    /** Runs the app's main looper until [found] answers, 30 s at most. */
    private fun <T : Any> await(found: () -> T?): T {
        var value: T? = null
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); value = found(); value != null }
        return value!!
    }
}
