package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.splashscreen.SplashScreenActivity
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.services.TbtLicenseService
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.databinding.FragmentNavConsentForNaviPreparationBinding
import com.veldanix.databinding.FragmentNavWelcomeBinding
import com.veldanix.databinding.FragmentOverlayNandAttentionBinding
import com.veldanix.stubs.license.TbtLicenseServer
import androidx.databinding.DataBindingUtil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The navigation plugin of a garage bike, from the app's signed-in start: the licence server
 * refuses the bike's VIN (licence error dialog); a whitelisted rider skips the licence check, sees
 * the welcome and the navigation consent, and the navigation opens (the launcher's splash screen);
 * a rider who saw the welcome on an earlier visit is asked for the terms straight away.
 * A bike whose model stores its maps on the bike's NAND memory shows the NAND attention after the
 * welcome; once confirmed, the consent follows, from which back leads through the welcome to the garage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NavigationOnboardingTest {
    private lateinit var rider: GarageRider

    @After
    fun reset() {
        TbtLicenseService.licenseUrl = null
        if (::rider.isInitialized) rider.close()
    }

    @Test(timeout = 180_000)
    fun refusedLicenceStopsTheFlowAndAWhitelistedRiderPassesWelcomeAndConsentToTheNavigation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TbtLicenseServer().use { server ->
            TbtLicenseService.licenseUrl = server.url
            startWithBike().use { controller ->
                val nav = controller.get().find<GarageFragment>().findNavController()
                tapTheNavigationCard(controller.get())
                until({ "${nav.currentDestination}" }) { nav.currentDestination?.id == R.id.vinLicenseErrorDialogFragment }
            }
            // the rider's account joins the remote config's allowed accounts (no licence check); the app's next start reads them
            rider.whitelist()
            awaitGarage(Robolectric.buildActivity(MainActivity::class.java).setup()).use { controller ->
                val activity = controller.get()
                val garage = activity.find<GarageFragment>()
                val viewModel = garage.garageViewModel
                val nav = garage.findNavController()
                tapTheNavigationCard(activity)
                until({ "${nav.currentDestination} ${viewModel.naviPreparation.state}" }) { nav.currentDestination?.id == R.id.navWelcomeFragment }
                val welcome = activity.find<NavWelcomeFragment>()
                tap(DataBindingUtil.getBinding<FragmentNavWelcomeBinding>(welcome.requireView())!!.buttonSyncCU)
                until({ "${nav.currentDestination} ${viewModel.naviPreparation.state}" }) { nav.currentDestination?.id == R.id.navConsentForNaviPreparationFragment }
                acceptTermsAndAwaitTheNavigation(activity, app)
            }
        }
    }

    @Test(timeout = 180_000)
    fun aNandBikeShowsTheNandAttentionBetweenWelcomeAndConsent() {
        val koin = GlobalContext.get()
        // a whitelisted rider (no licence check); the model names "null" as its Wi-Fi Bluetooth device: its maps live on the bike's NAND
        startWithBike(mapOf("wifiConfigService" to mapOf("available" to false, "bluetoothDeviceName" to "null")), whitelisted = true).use { controller ->
            val activity = controller.get()
            val garage = activity.find<GarageFragment>()
            val viewModel = garage.garageViewModel
            val nav = garage.findNavController()

            tapTheNavigationCard(activity)
            until({ "${nav.currentDestination} ${viewModel.naviPreparation.state}" }) { nav.currentDestination?.id == R.id.navWelcomeFragment }
            tap(DataBindingUtil.getBinding<FragmentNavWelcomeBinding>(activity.find<NavWelcomeFragment>().requireView())!!.buttonSyncCU)
            until({ "${nav.currentDestination} ${viewModel.naviPreparation.state}" }) { nav.currentDestination?.id == R.id.navNandAttentionFragment }

            val attention = DataBindingUtil.getBinding<FragmentOverlayNandAttentionBinding>(activity.find<NandAttentionFragment>().requireView())!!
            assertEquals(false, attention.buttonUpgrade.isEnabled)
            attention.checkBox.performClick()
            SignIn.await { attention.buttonUpgrade.isEnabled }
            tap(attention.buttonUpgrade)
            until({ "${nav.currentDestination} ${viewModel.naviPreparation.state}" }) { nav.currentDestination?.id == R.id.navConsentForNaviPreparationFragment }
            assertEquals(true, koin.get<AppSettings>().navNandAttentionConfirmed)

            // the attention is gone: back leaves the consent, then the welcome, for the garage
            activity.onBackPressedDispatcher.onBackPressed()
            until({ "${nav.currentDestination}" }) { nav.currentDestination?.id == R.id.navWelcomeFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            until({ "${nav.currentDestination}" }) { nav.currentDestination?.id == R.id.garageFragment }
        }
    }

    @Test(timeout = 180_000)
    fun aRiderWhoSawTheWelcomeBeforeIsAskedForTheTermsFirst() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // whitelisted (no licence check); on an earlier visit the rider passed the welcome and left at the terms
        startWithBike(whitelisted = true).use { controller ->
            val activity = controller.get()
            val nav = activity.find<GarageFragment>().findNavController()
            tapTheNavigationCard(activity)
            until({ "${nav.currentDestination}" }) { nav.currentDestination?.id == R.id.navWelcomeFragment }
            tap(DataBindingUtil.getBinding<FragmentNavWelcomeBinding>(activity.find<NavWelcomeFragment>().requireView())!!.buttonSyncCU)
            until({ "${nav.currentDestination}" }) { nav.currentDestination?.id == R.id.navConsentForNaviPreparationFragment }
        }
        awaitGarage(Robolectric.buildActivity(MainActivity::class.java).setup()).use { controller ->
            val activity = controller.get()
            val garage = activity.find<GarageFragment>()
            val nav = garage.findNavController()
            tapTheNavigationCard(activity)
            until({ "${nav.currentDestination} ${garage.garageViewModel.naviPreparation.state}" }) { nav.currentDestination?.id == R.id.navTermsAndConditionsFragment }
            acceptTermsAndAwaitTheNavigation(activity, app)
        }
    }

    /**
     * The app's start, where a rider whose profile holds the navigation consent, not granted yet,
     * signs in at the app's sign-in screen; the backend garage (stand-in) holds one bike, whose
     * model offers the navigation and has [plugins], and the garage shows it once synced; a [whitelisted] rider's account is among the allowed accounts.
     */
    private fun startWithBike(plugins: Map<String, Any?>? = null, whitelisted: Boolean = false): ActivityController<MainActivity> {
        val modelPlugins = mapOf("navigation" to mapOf("available" to true, "nav" to "TBT", "basic" to null)) + plugins.orEmpty()
        rider = GarageRider(CatalogProduct("A1", "Tourer", "GASGAS", 2024, plugins = modelPlugins), consents = mapOf("gg.feature.navigation" to false),
            resolverPlugins = JSONObject(modelPlugins).toString(), whitelisted = whitelisted)
        rider.addBike("A1", null, "VBKTEST0000000001", connectivityUnit = null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        rider.signIn(controller.get())
        return awaitGarage(controller)
    }

    /** Waits until the garage of [controller]'s start shows the rider's bike (and the add-bike card). */
    private fun awaitGarage(controller: ActivityController<MainActivity>): ActivityController<MainActivity> {
        until({ "the garage's sync" }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            all(controller.get().supportFragmentManager.fragments).filterIsInstance<GarageFragment>()
                .firstOrNull()?.garageViewModel?.articleIdsLive?.value?.size == 2
        }
        return controller
    }

    /** The garage's navigation card tapped (the bike's first card, selected from the start: a tap opens it). */
    private fun tapTheNavigationCard(activity: MainActivity) {
        val cards = activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager).getChildAt(0) as RecyclerView
        fun card() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .singleOrNull { it.findViewById<TextView>(R.id.pluginTitle).text == activity.getString(R.string.garage_action_service_ccu_navigation) }
        until({ "the navigation card" }) { card()?.findViewById<View>(R.id.pluginFrame)?.isSelected == true }
        tap(card()!!.findViewById(R.id.pluginFrame))
    }

    /** Ticks the navigation terms on the shown terms screen and confirms: the navigation opens (its splash screen). */
    private fun acceptTermsAndAwaitTheNavigation(activity: MainActivity, app: Application) {
        val consent = activity.find<NavConsentForNaviPreparationFragment>()
        val binding = DataBindingUtil.getBinding<FragmentNavConsentForNaviPreparationBinding>(consent.requireView())!!
        SignIn.await { binding.cbTermsConditions.visibility == View.VISIBLE && binding.cbTermsConditions.isEnabled }
        binding.cbTermsConditions.isChecked = true
        SignIn.await { binding.rsaConfirmButton.isEnabled }
        tap(binding.rsaConfirmButton)
        var started: android.content.Intent? = null
        until({ "${consent.findNavController().currentDestination}" }) {
            shadowOf(app).nextStartedActivity?.also { started = it }?.component?.className == SplashScreenActivity::class.java.name
        }
        assertEquals(MainActivity::class.java.name, started!!.getStringExtra("launcher_activity"))
    }

    /**
     * A tap long after the last one: the app's buttons take one tap per half second (ClickThrottle,
     * one process-wide time stamp that other tests' clocks leave ahead of this one's).
     */
    private fun tap(button: View) {
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
        button.performClick()
    }

    /** Runs the main looper until [done] holds (the licence check and consent calls run on other threads). */
    private fun until(state: () -> String, done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached; at ${state()}")
    }

    private inline fun <reified T : Fragment> FragmentActivity.find(): T =
        all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("no ${T::class.simpleName} shown")

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}
