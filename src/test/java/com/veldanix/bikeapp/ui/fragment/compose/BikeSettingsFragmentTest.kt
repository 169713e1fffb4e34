package com.veldanix.bikeapp.ui.fragment.compose

import android.app.Application
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.AppDiagnosticsFragment
import com.veldanix.bikeapp.ui.fragment.GarageFragment
import com.veldanix.bikeapp.ui.fragment.GaragePageFragment
import android.widget.TextView
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.mobsdk.transport.CcuRfcommShadow
import com.veldanix.stubs.graphql.CatalogProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bike settings of a garage entry, opened in the app's garage graph with its entry id: the
 * screen finds the bike, and a VIN another bike has is refused with nothing sent; a delivery
 * certificate number entered is stored on the backend and with the garage entry; the bike model
 * information (developer options) opens the diagnostics screen of the entry, titled with the bike's name; the unit of a bike
 * whose model takes two units is switched (stored locally and at the backend); a bike removed there is
 * deleted at the backend and on the phone, and its settings close; an unclaimed bike loses its unit
 * on the phone and its settings close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BikeSettingsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The app's start, where a rider whose backend garage (stand-in) holds two bikes of a model
     * with the service booklet (at the resolver's stand-in too) signs in at the app's sign-in
     * screen; the rider's account is whitelisted (the remote config's allowed accounts), so the
     * developer options are on (the service booklet is on for every rider). Runs [test] with the
     * rider, the start and both bikes' backend ids.
     */
    private fun withTwoBikes(test: (GarageRider, ActivityController<MainActivity>, String, String) -> Unit) {
        GarageRider(CatalogProduct("A7", "EC 300", "GASGAS", 2024, segment = "enduro", plugins = mapOf("baseService" to mapOf("available" to true))),
            resolverPlugins = """{"baseService": {"available": true}}""", whitelisted = true).use { rider ->
            val bikeId = rider.addBike("A7", NAME, "VBKVIN00000000007")
            val otherBikeId = rider.addBike("A7", null, "VBKVIN00000000008")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            rider.signIn(controller.get())
            test(rider, controller, bikeId, otherBikeId)
        }
    }

    /**
     * Opens the bike settings of the bike named [name] with its garage page's settings icon once it
     * shows; the settings' title names the bike. Answers the garage's NavController.
     */
    private fun openBikeSettings(activity: FragmentActivity, name: String): NavController {
        var nav: NavController? = null
        var icon: View? = null
        compose.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = fragments(activity.supportFragmentManager.fragments)
            nav = shown.filterIsInstance<GarageFragment>().firstOrNull { it.view != null }?.findNavController()
            icon = shown.filterIsInstance<GaragePageFragment>().mapNotNull { it.view }
                .firstOrNull { it.findViewById<TextView>(R.id.titleTextView)?.text.toString().equals(name, ignoreCase = true) }
                ?.findViewById(R.id.settingsIconClickableArea)
            nav != null && icon != null
        }
        icon!!.performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        compose.onNode(hasText("${text(R.string.settings)} $name", ignoreCase = true)).assertExists()
        return nav!!
    }

    @Test(timeout = 180_000)
    fun aVinAnotherBikeHasIsRefusedADcnIsStoredAndTheDiagnosticsOpen() {
        withTwoBikes { rider, start, bikeId, _ ->
            val garage = GlobalContext.get().get<GarageEntryRepository>()

            start.use { controller ->
                val nav = openBikeSettings(controller.get(), NAME)
                val bike = BikeAppState.instance.itemListState.single { it.vin == bikeId }

                val vin = compose.onAllNodes(hasSetTextAction())[1]
                vin.performTextReplacement("vbkvin00000000008")
                vin.performImeAction()
                compose.waitForIdle()
                assertNotNull(bike.deviceName.updatingState.getCurrentError())
                assertEquals("VBKVIN00000000007", garage.findByBikeId(bikeId)?.vin)

                // a delivery certificate number entered goes to the backend and is stored with the entry
                val dcn = compose.onAllNodes(hasSetTextAction())[2]
                dcn.performTextReplacement("4711")
                dcn.performImeAction()
                // (the action runs on the app's main thread: its looper is run while waiting)
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); garage.findByBikeId(bikeId)?.deliveryCertificateNumber == 4711.0 }
                val held = ((rider.backend.store.execute("Garage", emptyMap(), rider.id)["garage"] as Map<*, *>)["bikes"] as List<*>)
                    .map { (it as Map<*, *>)["bike"] as Map<*, *> }.single { it["_id"] == bikeId }
                assertEquals(4711.0, (held["deliveryCertificateNumber"] as Number).toDouble(), 0.0)

                // the bike model information of the debug section (developer options) opens the diagnostics screen
                compose.onNode(hasText("Debug Information & Features")).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
                compose.onNode(hasText("Bike Model Information")).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
                var diagnostics: AppDiagnosticsFragment? = null
                compose.waitUntil(20_000) {
                    shadowOf(Looper.getMainLooper()).idle()
                    diagnostics = fragments(controller.get().supportFragmentManager.fragments).filterIsInstance<AppDiagnosticsFragment>()
                        .firstOrNull { it.view != null }
                    diagnostics != null
                }
                assertEquals(R.id.appDiagnosticsFragment, nav.currentDestination?.id)
                // titled with the bike's name
                assertEquals("Bike Model Information $NAME", diagnostics!!.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
            }
        }
    }

    @Test(timeout = 180_000)
    fun theUnitOfABikeWhoseModelHasTwoIsSwitched() {
        // the model takes a CCU2 or a CUO (the backend's product), the rider's bike has a CCU2
        GarageRider(CatalogProduct("A5", "EXC 500", "GASGAS", 2024, appCCUs = listOf("CCU2", "CUO"))).use { rider ->
            val bikeId = rider.addBike("A5", "Five Hundred", "VBKVIN00000000005", connectivityUnit = "CCU2")
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                rider.signIn(controller.get())
                openBikeSettings(controller.get(), "Five Hundred")
                // the unit switch shows the bike's unit; its menu offers both, and CUO is picked
                val switch = compose.onNode(hasTestTag("TestTag_Dropdown_${text(R.string.bike_settings_device_type_title)}"))
                switch.performScrollTo().assert(hasText("CCU2"))
                switch.performClick()
                compose.onNode(hasText("CUO") and hasClickAction()).performClick()

                // stored with the garage entry and at the backend, and shown by the switch
                val garage = GlobalContext.get().get<GarageEntryRepository>()
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); garage.findByBikeId(bikeId)?.connectivityUnit == "CUO" }
                compose.waitUntil(20_000) {
                    shadowOf(Looper.getMainLooper()).idle()
                    ((rider.backend.store.execute("Garage", emptyMap(), rider.id)["garage"] as Map<*, *>)["bikes"] as List<*>)
                        .map { (it as Map<*, *>)["bike"] as Map<*, *> }.single()["connectivityUnit"] == "CUO"
                }
                switch.assert(hasText("CUO"))
            }
        }
    }

    @Test(timeout = 180_000)
    fun theRemovedBikeIsDeletedAtTheBackendAndOnThePhone() {
        withTwoBikes { rider, start, bikeId, otherBikeId ->
            val garage = GlobalContext.get().get<GarageEntryRepository>()

            start.use { controller ->
                val nav = openBikeSettings(controller.get(), NAME)
                // the button below the settings, then the confirmation's
                compose.onNode(hasText(text(R.string.settings_remove_bike), ignoreCase = true)).performClick()
                compose.onNode(hasText(text(R.string.button_confirm), ignoreCase = true)).performClick()

                // (the action runs on the app's main thread: its looper is run while waiting)
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); garage.findByBikeId(bikeId) == null }
                val held = ((rider.backend.store.execute("Garage", emptyMap(), rider.id)["garage"] as Map<*, *>)["bikes"] as List<*>)
                    .map { ((it as Map<*, *>)["bike"] as Map<*, *>)["_id"] }
                assertEquals(listOf(otherBikeId), held)
                assertNotNull(garage.findByBikeId(otherBikeId))
                // the screen of a bike that is gone closes
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); nav.currentDestination?.id == R.id.garageFragment }
            }
        }
    }

    @Test(timeout = 180_000)
    @Config(shadows = [CcuRfcommShadow::class, CcuRfcommShadow.Link::class])
    fun theUnclaimedBikeLosesItsUnitAndItsSettingsClose() {
        // the rider's bike with a CCU, claimed through the app (its garage page's connection indicator)
        CcuGarageBike().use { ccuBike ->
            ccuBike.start().use { controller ->
                ccuBike.claim(controller.get(), compose)
                val garage = GlobalContext.get().get<GarageEntryRepository>()
                val bikeId = garage.getAllGarageEntries()!!.single().bikeId!!
                val nav = openBikeSettings(controller.get(), "Three Fifty")
                // two confirmations: the bike's, then the notice's
                compose.onNode(hasText(text(R.string.unclaim_bike), ignoreCase = true)).performClick()
                compose.onNode(hasText(text(R.string.button_confirm), ignoreCase = true)).performClick()
                compose.onNode(hasText(text(R.string.unclaim_notification), ignoreCase = true)).assertExists()
                compose.onNode(hasText(text(R.string.button_confirm), ignoreCase = true)).performClick()

                // (the action runs on the app's main thread: its looper is run while waiting)
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); garage.findByBikeId(bikeId)?.isReallyConnected == false }
                assertNull(garage.findByBikeId(bikeId)?.deviceId)
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); nav.currentDestination?.id == R.id.garageFragment }
            }
        }
    }

    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private companion object {
        const val NAME = "Trail Seven"
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)
}
