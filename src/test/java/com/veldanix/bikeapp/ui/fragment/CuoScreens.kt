package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import account.AuthPreferences
import com.veldanix.bikeapp.ccu.CcuGarageBike
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.renletra.profile.SignIn
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CertificateServiceTest
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.stubs.certificate.CertificateServer
import java.security.Security
import java.util.Date
import android.content.ComponentName
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.CuoData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getBaseService
import com.veldanix.mobsdk.getConnectionService
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in rider's garage entry of a CUO bike (the fixture's CUO, connected, with the CUO feature
 * on) in the app's Koin graph; answers the entry id.
 */
internal fun connectedCuoEntry(fixture: CuoFixture, bikeId: String): String {
    val koin = GlobalContext.get()
    koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.Cuo)))
    koin.get<RealmManager>().initializeRealm2("rider-$bikeId")
    val garage = koin.get<GarageEntryRepository>()
    garage.addGarageEntry("rider-$bikeId", GarageEntry(bikeId = bikeId, articleId = "A9", connectivityUnit = "CUO",
        deviceId = fixture.cuoAddress, cuoData = CuoData(dmc = "DMC1", hwVersion = "B", fwVersion = "1.2.0")))
    koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A9"))
    val params = DeviceParams(fixture.cuoAddress, DeviceType.CUO)
    val link = getConnectionService(params)!!
    // as the app's autoconnect does: the CUO is marked valid (its certificate checked), then connected
    (getBaseService(params) as RpcBaseService).setDeviceValid()
    link.connect()
    fixture.runUntil {
        link.connectionStatus.value.connectionState == ConnectionState.CONNECTED &&
            FeatureFlag.Cuo in koin.get<FeatureToggles>().enabledFeatures.value
    }
    return garage.findByBikeId(bikeId)!!._id
}

/**
 * Shows a screen of the app with its garage entry id argument in a plain activity; [nav], when given,
 * makes the screen's NavController (found from its view's creation on, as under the app's host).
 */
internal fun <F : Fragment> showScreen(screen: F, garageEntryId: String,
                                       nav: ((AppCompatActivity) -> NavController)? = null): ActivityScenario<AppCompatActivity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, AppCompatActivity::class.java))
    screen.arguments = bundleOf("garageEntryId" to garageEntryId)
    return ActivityScenario.launch(AppCompatActivity::class.java).also { scenario ->
        scenario.onActivity { activity ->
            val controller = nav?.invoke(activity)
            controller?.let { Navigation.setViewNavController(activity.findViewById(android.R.id.content), it) }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            controller?.let { Navigation.setViewNavController(screen.requireView(), it) }
        }
    }
}

/**
 * Shows a destination of the garage graph with its arguments under the app's navigation host
 * (NavHostFragment) in a plain activity, so the screens and dialogs it opens are created as under
 * MainActivity.
 */
internal fun showInGarageGraph(destination: Int, vararg arguments: Pair<String, Any?>): ActivityScenario<AppCompatActivity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, AppCompatActivity::class.java))
    return ActivityScenario.launch(AppCompatActivity::class.java).also { scenario ->
        scenario.onActivity { activity ->
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val graph = host.navController.navInflater.inflate(R.navigation.navigation_graph_garage).apply { setStartDestination(destination) }
            host.navController.setGraph(graph, bundleOf(*arguments))
        }
    }
}

/** The view model a screen got from the app's Koin graph. */
internal inline fun <reified V> viewModelOf(screen: Fragment): V =
    screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.let { (it.get(screen) as Lazy<*>).value as V }

/**
 * The app's signed-in start (MainActivity) for a rider whose garage holds [bikeId], a CUO bike last
 * connected to the fixture's CUO (which reads the bike's VIN [vin]): the start's autoconnect connects
 * and validates the CUO (the app's certificate from a local CertificateServer); the bike's garage page
 * settings icon opens its settings, where the entry titled [entry] is tapped; [block] gets the screen it
 * opens once shown.
 */
internal fun <T : Fragment> fromBikeSettings(compose: ComposeTestRule, fixture: CuoFixture, bikeId: String, vin: String,
                                              entry: Int, screenClass: Class<T>, block: (ActivityScenario<MainActivity>, T) -> Unit) =
    fromBikeSettings(compose, fixture, bikeId, vin, listOf(ApplicationProvider.getApplicationContext<Application>().getString(entry)), screenClass, emptySet(), block)

/** As above, for a rider whose app has [features] on besides the CUO: the entries titled [taps] are tapped in turn. */
internal fun <T : Fragment> fromBikeSettings(compose: ComposeTestRule, fixture: CuoFixture, bikeId: String, vin: String, taps: List<String>,
                                              screenClass: Class<T>, features: Set<FeatureFlag>, block: (ActivityScenario<MainActivity>, T) -> Unit) {
    Security.addProvider(CertificateServiceTest.DeviceKeyStore)
    val app = ApplicationProvider.getApplicationContext<Application>()
    SignIn.start(app)
    AuthPreferences.saveToken(SignIn.register())
    val koin = GlobalContext.get()
    koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.Cuo) + features))
    koin.get<RealmManager>().initializeRealm2("rider-$bikeId")
    koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "rider-$bikeId"; customerId = "rider-$bikeId" })
    koin.get<GarageEntryRepository>().addGarageEntry("rider-$bikeId", GarageEntry(bikeId = bikeId, vin = vin, name = "Cuo Nine", articleId = "A9",
        connectivityUnit = ConnectivityUnit.CUO.name, deviceId = fixture.cuoAddress, isReallyConnected = true, lastConnected = Date(0), updatedAt = Date(),
        cuoData = CuoData(dmc = "DMC1", hwVersion = "B", fwVersion = "1.2.0")))
    koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A9", articleName = "EXC 450").apply {
        baseServiceAvailable = true; supportedConnectivityUnits = setOf(ConnectivityUnit.CUO)
    })
    fixture.bike.values[194] = byteArrayOf(9) // the bike type the CUO reads: a 450
    CertificateServer().use { server ->
        CertificateService.certificateUrl = server.url
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                fun shown(): List<Fragment> {
                    var found = emptyList<Fragment>()
                    scenario.onActivity { found = CcuGarageBike.allFragments(it).filter { f -> f.view != null } }
                    return found
                }
                val params = DeviceParams(fixture.cuoAddress, DeviceType.CUO)
                fixture.runUntil { (getBaseService(params) as RpcBaseService?)?.isValidAndConnected?.value == true }
                var icon: View? = null
                fixture.runUntil {
                    icon = shown().filterIsInstance<GaragePageFragment>().firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.settingsIconClickableArea) }
                    icon != null
                }
                scenario.onActivity { icon!!.performClick() }
                for (tap in taps) {
                    val text = hasText(tap, ignoreCase = true) and hasClickAction()
                    fixture.runUntil { compose.onAllNodes(text).fetchSemanticsNodes().isNotEmpty() }
                    compose.onAllNodes(text)[0].performScrollTo().performClick()
                }
                var screen: T? = null
                fixture.runUntil { screen = shown().filterIsInstance(screenClass).firstOrNull(); screen != null }
                block(scenario, screen!!)
            }
        } finally {
            CertificateService.certificateUrl = null
        }
    }
}
