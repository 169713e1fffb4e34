package com.veldanix.bikeapp.ui.fragment.compose

import account.AuthPreferences
import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.AppDiagnosticsFragment
import com.veldanix.bikeapp.ui.fragment.GarageFragment
import com.veldanix.bikeapp.ui.fragment.GaragePageFragment
import android.widget.TextView
import android.view.View
import com.veldanix.bikeapp.ui.fragment.GarageFragmentDirections
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The bike settings of a garage entry, opened in the app's garage graph with its entry id: the
 * screen finds the bike, and a VIN another bike has is refused with nothing sent; a delivery
 * certificate number entered is stored on the backend and with the garage entry; the bike model
 * information (developer options) opens the diagnostics screen of the entry; a bike removed there is
 * deleted at the backend and on the phone, and its settings close; an unclaimed bike loses its unit
 * on the phone and its settings close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BikeSettingsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The two bikes of [rider]'s garage at the backend and on the phone: the first one's entry and
     * both backend ids. Each test has a rider of its own: the phone's store outlives a test.
     */
    private fun garageWithTwoBikes(backend: GraphQlBackendServer, rider: String): Triple<GarageEntry, String, String> {
        GraphQlBackend.serverUrl = backend.url
        backend.store.addProduct(CatalogProduct("A7", "EC 300", "GASGAS", 2024, segment = "enduro"))
        val garageId = (backend.store.execute("Garage", emptyMap(), "rider-token")["garage"] as Map<*, *>)["_id"] as String
        // both bikes are held by the backend: the garage syncs with it when shown
        fun addBike(vin: String): String {
            val added = backend.store.execute("AddBike", mapOf("bike" to mapOf("garageId" to garageId, "articleId" to "A7", "vin" to vin)), "rider-token")
            return (((added["addBikeV2"] as Map<*, *>)["data"] as List<*>).single() as Map<*, *>).let { (it["bike"] as Map<*, *>)["_id"] as String }
        }
        val bikeId = addBike("VBKVIN00000000007")
        val otherBikeId = addBike("VBKVIN00000000008")

        SignIn.start(ApplicationProvider.getApplicationContext<Application>())
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<FeatureToggleStore>().saveModifier(
            FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.ServiceBooklet, FeatureFlag.DeveloperOptions)))
        koin.get<RealmManager>().initializeRealm2(rider)
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply {
            _id = rider; customerId = rider; accessToken = "rider-token"
            tokenExpiration = Date(System.currentTimeMillis() + 3_600_000); this.garageId = garageId
        })
        val garage = koin.get<GarageEntryRepository>()
        val entry = GarageEntry(bikeId = bikeId, vin = "VBKVIN00000000007", name = "Trail Seven", articleId = "A7",
            connectivityUnit = "CCU2", isReallyConnected = true, updatedAt = Date())
        garage.addGarageEntry(rider, entry)
        garage.addGarageEntry(rider, GarageEntry(bikeId = otherBikeId, vin = "VBKVIN00000000008", articleId = "A7", connectivityUnit = "CCU2", updatedAt = Date()))
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A7").apply { baseServiceAvailable = true })
        return Triple(entry, bikeId, otherBikeId)
    }

    /**
     * Opens the bike settings of [entry] with its garage page's settings icon once it shows; the
     * settings' title names the bike. Answers the garage's NavController.
     */
    private fun openBikeSettings(scenario: ActivityScenario<MainActivity>, entry: GarageEntry): NavController {
        var nav: NavController? = null
        var icon: View? = null
        compose.waitUntil(30_000) {
            scenario.onActivity { activity ->
                val shown = fragments(activity.supportFragmentManager.fragments)
                nav = shown.filterIsInstance<GarageFragment>().firstOrNull { it.view != null }?.findNavController()
                icon = shown.filterIsInstance<GaragePageFragment>().mapNotNull { it.view }
                    .firstOrNull { it.findViewById<TextView>(R.id.titleTextView)?.text.toString().equals(entry.name, ignoreCase = true) }
                    ?.findViewById(R.id.settingsIconClickableArea)
            }
            nav != null && icon != null
        }
        scenario.onActivity { icon!!.performClick() }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        compose.onNode(hasText("${text(R.string.settings)} ${entry.name}", ignoreCase = true)).assertExists()
        return nav!!
    }

    @Test(timeout = 180_000)
    fun aVinAnotherBikeHasIsRefusedADcnIsStoredAndTheDiagnosticsOpen() {
        GraphQlBackendServer().use { backend ->
            val (entry, bikeId, _) = garageWithTwoBikes(backend, "rider-s")
            val garage = GlobalContext.get().get<GarageEntryRepository>()

            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                val nav = openBikeSettings(scenario, entry)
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
                val held = ((backend.store.execute("Garage", emptyMap(), "rider-token")["garage"] as Map<*, *>)["bikes"] as List<*>)
                    .map { (it as Map<*, *>)["bike"] as Map<*, *> }.single { it["_id"] == bikeId }
                assertEquals(4711.0, (held["deliveryCertificateNumber"] as Number).toDouble(), 0.0)

                // the bike model information of the debug section (developer options) opens the diagnostics screen
                compose.onNode(hasText("Debug Information & Features")).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
                compose.onNode(hasText("Bike Model Information")).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
                var diagnostics: AppDiagnosticsFragment? = null
                compose.waitUntil(20_000) {
                    shadowOf(Looper.getMainLooper()).idle()
                    scenario.onActivity { activity ->
                        diagnostics = fragments(activity.supportFragmentManager.fragments).filterIsInstance<AppDiagnosticsFragment>()
                            .firstOrNull { it.view != null }
                    }
                    diagnostics != null
                }
                assertEquals(R.id.appDiagnosticsFragment, nav.currentDestination?.id)
            }
        }
    }

    @Test(timeout = 180_000)
    fun theRemovedBikeIsDeletedAtTheBackendAndOnThePhone() {
        GraphQlBackendServer().use { backend ->
            val (entry, bikeId, otherBikeId) = garageWithTwoBikes(backend, "rider-r")
            val garage = GlobalContext.get().get<GarageEntryRepository>()

            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                val nav = openBikeSettings(scenario, entry)
                // the button below the settings, then the confirmation's
                compose.onNode(hasText(text(R.string.settings_remove_bike), ignoreCase = true)).performClick()
                compose.onNode(hasText(text(R.string.button_confirm), ignoreCase = true)).performClick()

                // (the action runs on the app's main thread: its looper is run while waiting)
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); garage.findByBikeId(bikeId) == null }
                val held = ((backend.store.execute("Garage", emptyMap(), "rider-token")["garage"] as Map<*, *>)["bikes"] as List<*>)
                    .map { ((it as Map<*, *>)["bike"] as Map<*, *>)["_id"] }
                assertEquals(listOf(otherBikeId), held)
                assertNotNull(garage.findByBikeId(otherBikeId))
                // the screen of a bike that is gone closes
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); nav.currentDestination?.id == R.id.garageFragment }
            }
        }
    }

    @Test(timeout = 180_000)
    fun theUnclaimedBikeLosesItsUnitAndItsSettingsClose() {
        GraphQlBackendServer().use { backend ->
            val (entry, bikeId, _) = garageWithTwoBikes(backend, "rider-u")
            val garage = GlobalContext.get().get<GarageEntryRepository>()
            garage.realm!!.executeTransaction { garage.findByBikeId(bikeId)!!.deviceId = "AA:BB:CC:DD:EE:77" }

            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                val nav = openBikeSettings(scenario, entry)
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

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)
}
