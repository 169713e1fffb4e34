package com.veldanix.bikeapp.ui.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.map.NaviLaunchTest
import com.veldanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The premium overlay over the navigation: an unpaid rider (the Play Billing stand-in finds no
 * purchase; the remote config whitelists no account) opens the navigation from the garage's card;
 * the map's first start suggests premium (once: the map opened again suggests nothing), a premium
 * feature opens the premium-required overlay, and its upgrade opens the plan choice, where the app
 * store (Play Billing stand-in) shows no plan as bought.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumOverlayTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** The next overlay the app started, if any. */
    private fun overlayStarted(): Intent? = generateSequence { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
        .firstOrNull { it.component?.className == OverlayActivity::class.java.name }

    @Test
    fun navigationSuggestsPremiumOnceAndAPremiumFeatureLeadsToThePlanChoice() {
        val controller = NaviLaunchTest.startFromLauncher(whitelisted = false)
        val map = controller.get()
        idle()
        val suggestion = Robolectric.buildActivity(OverlayActivity::class.java, overlayStarted()).setup().get()
        val suggestionNav = suggestion.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.findNavController()
        assertEquals(R.id.suggestPremiumFragment, suggestionNav.currentDestination?.id)
        // the map opened again (left and reopened) suggests nothing
        controller.pause().resume()
        idle()
        assertNull(overlayStarted())

        // (a premium feature of the navigation asks the app's handler, as the favourites' and settings' premium entries do)
        BrilabexEventHandlerRegistry.handler!!.onPremiumRequired(map)
        val overlay = Robolectric.buildActivity(OverlayActivity::class.java, overlayStarted()).setup().get()
        val nav = overlay.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.findNavController()
        assertEquals(R.id.premiumRequiredFragment, nav.currentDestination?.id)
        overlay.findViewById<View>(R.id.buttonUpgrade).performClick()
        idle()
        assertEquals(R.id.choosePlanFragment, nav.currentDestination?.id)
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.textView_actualPlanText).visibility)
    }
}
