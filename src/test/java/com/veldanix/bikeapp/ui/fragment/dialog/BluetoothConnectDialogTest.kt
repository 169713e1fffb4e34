package com.veldanix.bikeapp.ui.fragment.dialog

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R
import com.veldanix.bikeapp.dialogs.ConnectionSuccessfulDialog
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.stubs.graphql.CatalogProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The Bluetooth connect dialog over the garage of the app's start, where the rider signs in, connects
 * the CUO of the backend garage's (stand-in) bike (the project's CUO
 * stand-in below the Android Bluetooth API): the establishing-connection progress shows while it
 * connects, then the connection-successful dialog, whose button leaves it for the garage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class BluetoothConnectDialogTest {
    @Test(timeout = 180_000)
    fun connectingAGarageCuoShowsTheProgressThenTheSuccessDialog() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // a phone with Bluetooth LE (BtControl looks once)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val fixture = CuoFixture()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

        GarageRider(CatalogProduct("AC", "EXC 300", "GASGAS", 2024, appCCUs = listOf("CUO"))).use { rider ->
            rider.addBike("AC", "CUO bike", connectivityUnit = ConnectivityUnit.CUO.name, bluetoothDeviceId = fixture.cuoAddress)
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                rider.signIn(activity)
                val garage = GlobalContext.get().get<GarageEntryRepository>()
                val entryId = await { garage.findByDeviceId(fixture.cuoAddress)?._id }
                val garageHost = await {
                    activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
                        .childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                        .takeIf { it.navController.currentDestination?.id == R.id.garageFragment }
                }
                val shown = mutableListOf<Int>()
                garageHost.navController.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
                garageHost.navController.navigate(
                    NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(entryId, R.id.garageFragment))
                val connect = await {
                    garageHost.childFragmentManager.fragments.filterIsInstance<BluetoothConnectDialogFragment>().single()
                        .requireView().findViewById<View>(R.id.btnConnect)
                }
                tapAfterThrottle(connect)
                fixture.runUntil { garageHost.navController.currentDestination?.id == R.id.connectionSuccessfulDialog }
                assertEquals(R.id.connectionSuccessfulDialog, garageHost.navController.currentDestination?.id)
                assertTrue(shown.toString(), R.id.establishingConnectionDialog in shown)

                await {
                    garageHost.childFragmentManager.fragments.filterIsInstance<ConnectionSuccessfulDialog>().single()
                        .requireView().findViewById<View>(R.id.gotItButton)
                }.let(::tapAfterThrottle)
                await { garageHost.takeIf { it.navController.currentDestination?.id == R.id.garageFragment } }
            }
        }
    }

    /** A tap long after the last one: the app's buttons take one tap per half second (ClickThrottle, process-wide). */
    private fun tapAfterThrottle(button: View) {
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, 0L)
        button.performClick()
    }

    private fun <T : Any> await(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            runCatching(found).getOrNull()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "not shown" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
