package com.veldanix.bikeapp.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.dialog.VinLicenseErrorDialogFragment
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.bikeapp.services.LicenseCheckResult
import com.veldanix.bikeapp.services.OnboardingFlowViewModel
import com.veldanix.bikeapp.services.TbtLicenseService
import com.veldanix.databinding.FragmentNavConsentForNaviPreparationBinding
import com.veldanix.databinding.FragmentNavWelcomeBinding
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.license.TbtLicenseServer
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
 * The navigation plan choice of a signed-in start: the garage's navigation card of the rider's
 * bike leads to the licence check, which the licence server refuses (as it does every bike); the
 * test begins behind that check, handing the flow an OK licence itself, and goes on through the
 * welcome and the navigation terms to the plan choice, where the store offers the basic and premium plans;
 * premium leads to the premium plans, whose monthly plan starts the store's purchase, which the
 * store stand-in answers unpaid: the rider stays on the plans without premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NavigationPlanChoiceTest {

    @After
    fun tearDown() {
        BillingClient.setSkuDetailsForTest(emptyList())
        TbtLicenseService.licenseUrl = null
    }

    @Test(timeout = 180_000)
    fun theNavigationCardLeadsToThePlansWhosePremiumTheStoreAnswersUnpaid() {
        BillingClient.setSkuDetailsForTest(listOf(
            SkuDetails("nav_basic", BillingClient.SkuType.INAPP, "", 20_000_000, "EUR"),
            SkuDetails("nav_premium_monthly", BillingClient.SkuType.SUBS, "P1M", 5_000_000, "EUR"),
            SkuDetails("nav_premium_annually", BillingClient.SkuType.SUBS, "P1Y", 48_000_000, "EUR"),
        ))
        // the rider's bike with navigation (basic not free)
        val rider = GarageRider(CatalogProduct("A1", "Tourer", "GASGAS", 2024, plugins = mapOf(
            "navigation" to mapOf("available" to true, "nav" to "TBT", "basic" to null))), consents = mapOf("gg.feature.navigation" to false))
        rider.addBike("A1", "Tourer", VIN, connectivityUnit = null)
        rider.use { TbtLicenseServer().use { server ->
            TbtLicenseService.licenseUrl = server.url
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                rider.signIn(activity)
                val flow = tapNavigationCard(activity)
                // the licence server refuses the bike: the licence error, closed by the rider; the
                // test begins behind the licence check
                tap(until { activity.shown<VinLicenseErrorDialogFragment>() }.requireView().findViewById(R.id.closeButton))
                assertEquals(LicenseCheckResult.BadLicense, flow.state?.licenseCheckResult)
                flow.setLicenseCheckResult(LicenseCheckResult.OK)
                tap(DataBindingUtil.getBinding<FragmentNavWelcomeBinding>(until { activity.shown<NavWelcomeFragment>() }.requireView())!!.buttonSyncCU)
                val terms = DataBindingUtil.getBinding<FragmentNavConsentForNaviPreparationBinding>(
                    until { activity.shown<NavConsentForNaviPreparationFragment>() }.requireView())!!
                tap(until { terms.cbTermsConditions.takeIf { it.isShown && it.isEnabled } })
                tap(until { terms.rsaConfirmButton.takeIf { it.isEnabled } })

                // the terms accepted, the bike has no plan yet: the plan choice
                val nav = until { activity.shown<NavChooseAPlanFragment>() }.findNavController()
                assertEquals(R.id.navChooseAPlanFragment, nav.currentDestination?.id)
                assertTrue(GlobalContext.get().get<AppSettings>().navTermsAndConditionsAccepted)
                assertTrue(activity.findViewById<View>(R.id.buttonBasic).isShown)

                tap(activity.findViewById(R.id.button_premium))
                assertEquals(R.id.premiumPlanfragment, nav.currentDestination?.id)
                tap(activity.findViewById(R.id.monthlyPremiumSubscriptionButton))
                assertEquals(R.id.premiumPlanfragment, nav.currentDestination?.id)
                assertFalse(GlobalContext.get().get<BillingRepository>().isReady())
            }
        } }
    }

    /**
     * The garage's navigation card of the bike (a tap selects a card, a tap on the selected one opens it).
     * Answers the garage's navigation preparation.
     */
    private fun tapNavigationCard(activity: MainActivity): OnboardingFlowViewModel {
        val cards = activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager).getChildAt(0) as RecyclerView
        val title = activity.getString(R.string.garage_action_service_ccu_navigation)
        val card = until {
            cards.measure(0, 0)
            cards.layout(0, 0, 1080, 400)
            (0 until cards.childCount).map { cards.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.pluginTitle).text.toString() == title }
        }
        val flow = activity.shown<GarageFragment>()!!.garageViewModel.naviPreparation
        repeat(2) { if (flow.state == null) tap(card.findViewById(R.id.pluginFrame)) }
        return flow
    }

    /** A tap on a shown view past the app's one-tap-per-half-second throttle, then the main looper runs. */
    private fun tap(button: View) {
        assertTrue("${button.javaClass.simpleName} ${button.id} not shown", button.isShown)
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
        button.performClick()
        idle()
    }

    /** Runs the main looper until [found] gives a value (the licence, consent and garage calls answer on other threads). */
    private fun <T : Any> until(found: () -> T?): T {
        repeat(1000) {
            idle()
            found()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        all(supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull()

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private companion object {
        const val VIN = "VBKTEST0000000001"
    }
}
