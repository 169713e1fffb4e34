package com.veldanix.bikeapp.ui.fragment

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.onFirst
import androidx.fragment.app.FragmentActivity
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.dialogs.ConnectionSuccessfulDialog
import com.veldanix.stubs.graphql.CatalogProduct
import org.robolectric.Robolectric
import com.veldanix.bikeapp.ccu.CcuGarageBike
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CertificateServiceTest
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.stubs.certificate.CertificateServer
import java.security.Security
import android.content.ComponentName
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getBaseService
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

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
 * A rider with a CUO bike ("Cuo Nine", an EXC 450 of [vin]) in the backend garage (stand-in) and the
 * phone's Bluetooth and location on, the app allowed to use them; [whitelisted] as in [GarageRider]. Close it after the run.
 */
internal fun cuoRider(vin: String, whitelisted: Boolean = false): GarageRider {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
    shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    return GarageRider(CatalogProduct("A9", "EXC 450", "GASGAS", 2024, appCCUs = listOf(ConnectivityUnit.CUO.name),
        plugins = mapOf("baseService" to mapOf("available" to true))), whitelisted = whitelisted).apply {
        addBike("A9", "Cuo Nine", vin = vin, connectivityUnit = ConnectivityUnit.CUO.name)
    }
}

/**
 * The rider connects the fixture's CUO at the View garage's page of the signed-in rider's bike: the
 * connection indicator opens the pairing window, whose scan lists the CUO ("CUO 4711"); a tap
 * connects it, the app validates it by the bike's VIN and type, claims the bike and stores the CUO as
 * its device; the success notice is closed.
 */
internal fun connectCuoAtGaragePage(activity: FragmentActivity, compose: ComposeTestRule, fixture: CuoFixture) {
    val page = CcuGarageBike.await(compose) {
        // (once the start's garage sync, which stores the bike's model, is done)
        CcuGarageBike.allFragments(activity).filterIsInstance<GaragePageFragment>().firstOrNull()?.view
            ?.takeIf { !BikeAppState.instance.rootState.isSyncActive() }
            ?.takeIf { it.findViewById<TextView>(R.id.connIndicatorText).text.toString() == activity.getString(R.string.bluetooth_label_not_connected) }
    }
    page.findViewById<View>(R.id.connIndicatorClickableArea).performClick()
    shadowOf(fixture.device).setName("CUO 4711")
    val scanner = activity.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner
    val unit = hasText("CUO 4711") and hasClickAction()
    fixture.runUntil {
        shadowOf(scanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(fixture.device, null, -40, 0L)) }
        compose.onAllNodes(unit).fetchSemanticsNodes().isNotEmpty()
    }
    compose.onAllNodes(unit).onFirst().performClick()
    val garage = GlobalContext.get().get<GarageEntryRepository>()
    val params = DeviceParams(fixture.cuoAddress, DeviceType.CUO)
    fixture.runUntil {
        garage.getAllGarageEntries()!!.single().let { it.isReallyConnected && it.deviceId == fixture.cuoAddress } &&
            (getBaseService(params) as RpcBaseService?)?.isValidAndConnected?.value == true
    }
    CcuGarageBike.allFragments(activity).filterIsInstance<ConnectionSuccessfulDialog>().firstOrNull()?.view?.findViewById<View>(R.id.gotItButton)?.performClick()
    val close = hasText(activity.getString(R.string.button_close), ignoreCase = true) and hasClickAction()
    compose.onAllNodes(close).fetchSemanticsNodes().takeIf { it.isNotEmpty() }?.let { compose.onAllNodes(close).onFirst().performClick() }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The rider picks the bike named [bike] in the Compose garage and connects its CUO: Connect your Bike
 * opens the pairing window, whose scan lists the fixture's CUO as [unit]; a tap connects it.
 */
internal fun connectCuoInComposeGarage(compose: ComposeTestRule, fixture: CuoFixture, bike: String, unit: String) {
    val adapter = ApplicationProvider.getApplicationContext<Application>().getSystemService(BluetoothManager::class.java)!!.adapter
    val name = hasText(bike, substring = true, ignoreCase = true)
    fixture.runUntil { compose.onAllNodes(name).fetchSemanticsNodes().isNotEmpty() }
    compose.onAllNodes(name).onFirst().performClick()
    val connect = hasText("Connect your Bike", ignoreCase = true) and hasClickAction()
    fixture.runUntil { compose.onAllNodes(connect).fetchSemanticsNodes().isNotEmpty() }
    compose.onAllNodes(connect).onFirst().performClick()
    shadowOf(fixture.device).setName(unit)
    val listed = hasText(unit) and hasClickAction()
    fixture.runUntil {
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach {
            it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(fixture.device, null, -40, 0L))
        }
        compose.onAllNodes(listed).fetchSemanticsNodes().isNotEmpty()
    }
    compose.onAllNodes(listed).onFirst().performClick()
}

/** The garage page's settings icon opens the bike's settings. */
internal fun openBikeSettings(activity: FragmentActivity, fixture: CuoFixture) {
    var icon: View? = null
    fixture.runUntil {
        icon = CcuGarageBike.allFragments(activity).filterIsInstance<GaragePageFragment>().firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.settingsIconClickableArea) }
        icon != null
    }
    icon!!.performClick()
}

/**
 * The app's start (MainActivity) where the rider of a CUO bike of the backend garage (the fixture's
 * CUO reads the bike's VIN [vin]) signs in and connects the CUO at the bike's garage page (the app's
 * certificate from a local CertificateServer); the page's settings icon opens the bike settings,
 * where the entry titled [entry] is tapped; [block] gets the bike's id and the screen it opens once shown.
 */
internal fun <T : Fragment> fromBikeSettings(compose: ComposeTestRule, fixture: CuoFixture, vin: String,
                                              entry: Int, screenClass: Class<T>, block: (String, T) -> Unit) =
    fromBikeSettings(compose, fixture, vin, listOf(ApplicationProvider.getApplicationContext<Application>().getString(entry)), screenClass, false, block)

/** As above, the entries titled [taps] tapped in turn; a [whitelisted] rider's app has the developer options on. */
internal fun <T : Fragment> fromBikeSettings(compose: ComposeTestRule, fixture: CuoFixture, vin: String, taps: List<String>,
                                              screenClass: Class<T>, whitelisted: Boolean, block: (String, T) -> Unit) {
    Security.addProvider(CertificateServiceTest.DeviceKeyStore)
    fixture.bike.values[194] = byteArrayOf(9) // the bike type the CUO reads: a 450
    cuoRider(vin, whitelisted).use { rider -> CertificateServer().use { server ->
        CertificateService.certificateUrl = server.url
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                rider.signIn(activity)
                connectCuoAtGaragePage(activity, compose, fixture)
                openBikeSettings(activity, fixture)
                fun shown() = CcuGarageBike.allFragments(activity).filter { f -> f.view != null }
                for (tap in taps) {
                    val text = hasText(tap, ignoreCase = true) and hasClickAction()
                    fixture.runUntil { compose.onAllNodes(text).fetchSemanticsNodes().isNotEmpty() }
                    compose.onAllNodes(text)[0].performScrollTo().performClick()
                }
                var screen: T? = null
                fixture.runUntil { screen = shown().filterIsInstance(screenClass).firstOrNull(); screen != null }
                block(GlobalContext.get().get<GarageEntryRepository>().getAllGarageEntries()!!.single().bikeId!!, screen!!)
            }
        } finally {
            CertificateService.certificateUrl = null
        }
    } }
}
