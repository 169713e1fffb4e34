package com.veldanix.bikeapp.ui.fragment

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.databinding.FragmentNavConsentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The navigation plan choice from the settings tab of a signed-in start: the store offers the
 * basic and premium plans; premium leads to the premium plans, whose monthly plan first asks for
 * the navigation terms and, once the rider accepts them there, starts the store's purchase, which the store
 * stand-in answers unpaid: the rider stays on the plans without premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NavigationPlanChoiceTest {

    @After
    fun tearDown() {
        BillingClient.setSkuDetailsForTest(emptyList())
    }

    @Test(timeout = 180_000)
    fun premiumPlanAsksForTheTermsThenTheStoreAnswersUnpaid() {
        BillingClient.setSkuDetailsForTest(listOf(
            SkuDetails("nav_basic", BillingClient.SkuType.INAPP, "", 20_000_000, "EUR"),
            SkuDetails("nav_premium_monthly", BillingClient.SkuType.SUBS, "P1M", 5_000_000, "EUR"),
            SkuDetails("nav_premium_annually", BillingClient.SkuType.SUBS, "P1Y", 48_000_000, "EUR"),
        ))
        GarageRider().use { rider -> Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            rider.signIn(activity)
            activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId =
                R.id.navigation_graph_settings
            idle()
            tap(activity.findViewById(R.id.navigationIAPButton))
            val choose = activity.find<NavChooseAPlanFragment>()
            val nav = choose.findNavController()
            assertEquals(R.id.navChooseAPlanFragment, nav.currentDestination?.id)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonBasic).visibility)

            tap(activity.findViewById(R.id.button_premium))
            assertEquals(R.id.premiumPlanfragment, nav.currentDestination?.id)
            tap(activity.findViewById(R.id.monthlyPremiumSubscriptionButton))
            assertEquals(R.id.navConsentFragment, nav.currentDestination?.id)

            // the rider accepts the terms: the consent is stored and the screen returns to the plans
            val consent = DataBindingUtil.getBinding<FragmentNavConsentBinding>(activity.find<NavConsentFragment>().requireView())!!
            until { consent.cbTermsConditions.isEnabled }
            consent.cbTermsConditions.isChecked = true
            until { consent.navConfirmationButton.isEnabled }
            tap(consent.navConfirmationButton)
            until { nav.currentDestination?.id == R.id.premiumPlanfragment }
            assertTrue(GlobalContext.get().get<AppSettings>().navTermsAndConditionsAccepted)

            tap(activity.findViewById(R.id.monthlyPremiumSubscriptionButton))
            assertEquals(R.id.premiumPlanfragment, nav.currentDestination?.id)
            assertFalse(GlobalContext.get().get<BillingRepository>().isReady())
        } }
    }

    /** A tap past the app's one-tap-per-half-second throttle, then the main looper runs. */
    private fun tap(button: View) {
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
        button.performClick()
        idle()
    }

    /** Runs the main looper until [done] holds (the consent is stored on another thread). */
    private fun until(done: () -> Boolean) {
        repeat(1000) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : Fragment> FragmentActivity.find(): T =
        all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("no ${T::class.simpleName} shown")

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}
