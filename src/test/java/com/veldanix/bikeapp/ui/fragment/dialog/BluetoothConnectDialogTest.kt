package com.veldanix.bikeapp.ui.fragment.dialog

import account.AuthPreferences
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.dialogs.ConnectionSuccessfulDialog
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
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
 * The Bluetooth connect dialog over the garage connects a garage bike's CUO (the project's CUO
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
        SignIn.start(app)
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.Cuo)))
        koin.get<RealmManager>().initializeRealm2("rider-c")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "rider-c"; customerId = "rider-c" })
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry("rider-c", GarageEntry(bikeId = "bike-c", name = "CUO bike", articleId = "AC",
            connectivityUnit = ConnectivityUnit.CUO.name, deviceId = fixture.cuoAddress))
        koin.get<BikeModelDataRepository>().saveBikeModelData(
            BikeModelData(articleId = "AC").apply { supportedConnectivityUnits = setOf(ConnectivityUnit.CUO) })
        val entryId = garage.findByBikeId("bike-c")!!._id
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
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
