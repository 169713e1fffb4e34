package com.veldanix.bikeapp.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.util.BrilabexLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The premium overlay over the navigation: after a signed-in start of the app (which fetches the
 * rider's purchases: none, the Play Billing stand-in answers unpaid), the navigation's first start
 * suggests premium to the rider without it (once), a premium feature opens the premium-required overlay, and its upgrade opens the plan
 * choice, where the app store (Play Billing stand-in) shows no plan as bought.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumOverlayTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun navigationSuggestsPremiumOnceAndAPremiumFeatureLeadsToThePlanChoice() = GarageRider().use { rider ->
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rider.signIn(main)
        shadowOf(app).clearNextStartedActivities() // (the sign-in screen's)
        SignIn.await { GlobalContext.get().get<BillingRepository>().isPremium() } // the purchases are fetched
        // the navigation opens as the garage's navigation entry opens it (the licence stand-in refuses
        // an unpaid rider's bike there)
        BrilabexLauncher.startLauncherFromActivity(main, null, GlobalContext.get().get<BrilabexEventHandler>(),
            MainActivity::class.java.name, "rider-entry-1")
        shadowOf(main).nextStartedActivity // the navigation's splash screen (NaviLaunchTest follows it)
        val map = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = BrilabexEventHandlerRegistry.handler!!

        handler.onBrilabexLoaded(map)
        val suggestion = Robolectric.buildActivity(OverlayActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        val suggestionNav = suggestion.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.findNavController()
        assertEquals(R.id.suggestPremiumFragment, suggestionNav.currentDestination?.id)
        handler.onBrilabexLoaded(map)
        assertNull(shadowOf(map).nextStartedActivity)

        handler.onPremiumRequired(map)
        val overlay = Robolectric.buildActivity(OverlayActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        val nav = overlay.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.findNavController()
        assertEquals(R.id.premiumRequiredFragment, nav.currentDestination?.id)
        overlay.findViewById<View>(R.id.buttonUpgrade).performClick()
        idle()
        assertEquals(R.id.choosePlanFragment, nav.currentDestination?.id)
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.textView_actualPlanText).visibility)
    }
}
