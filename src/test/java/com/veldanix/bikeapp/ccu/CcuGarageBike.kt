package com.veldanix.bikeapp.ccu

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.normezo.NormeZoController
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.dialogs.ConnectionSuccessfulDialog
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.GaragePageFragment
import com.veldanix.bikeapp.util.AuthTokenHelper
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.mob.CcuIdentifier
import com.veldanix.mob.NormeZo
import com.veldanix.mob.NormeZoManager
import com.veldanix.mob.utils.MobsdkConfig
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URI
import java.time.Duration

/**
 * A rider with a 350 SX-F (F8301U5, CCU2, user settings) in the backend garage (the
 * GraphQL stand-in, its engine profiles at the resolver's stand-in), and the bike's CCU paired over
 * Bluetooth: "VELDANIX CCU" at ...:0D, which the RFCOMM stand-in carries to the app's virtual CCU
 * on 127.0.0.13 (the 350's); [start] signs the rider in at the app's sign-in screen. Close it after
 * the run.
 */
internal class CcuGarageBike : AutoCloseable {
    val garage = GraphQlBackendServer()
    // the resolver's backend at the address the app's start gives the resolver
    private val resolverBackend = BackendStubServer(URI(MobsdkConfig.get("mobsdk.DefaultBaseUrl")).port).apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val mail: String

    /** The unit password the app derived from the account at its sign-in. */
    val password: String get() = GlobalContext.get().get<UserProfileRepository>().getUserProfile()!!.ccuPassword

    init {
        GraphQlBackend.serverUrl = garage.url
        AuthTokenHelper.tokenUrl = garage.authUrl
        SignIn.start(app)
        mail = SignIn.register()
        val rider = AuthenticationManager.profile.value!!.uid
        SignIn.logout(app)
        garage.store.addProduct(CatalogProduct("F8301U5", "350 SX-F", "GASGAS", 2021, segment = "motocross", appCCUs = listOf("CCU2"),
            techData = mapOf("DISPLACEMENT_NOMINAL" to "349.7"),
            plugins = mapOf(
                "navigation" to mapOf("available" to false, "nav" to "", "basic" to null),
                "wifiConfigService" to mapOf("available" to true, "bluetoothDeviceName" to "VELDANIX CCU"),
                "baseService" to mapOf("available" to true),
                "userSettings" to mapOf("available" to true, "motorType" to "SX-F 350", "quickShifterEnabled" to false),
                "suspensionRecommendation" to null,
                "trackLogging" to mapOf("available" to true, "href" to null),
            )))
        val garageId = (garage.store.execute("Garage", emptyMap(), rider)["garage"] as Map<*, *>)["_id"] as String
        garage.store.execute("AddBike", mapOf("bike" to mapOf("garageId" to garageId, "articleId" to "F8301U5",
            "nickname" to "Three Fifty", "vin" to "VBK35000000000013", "connectivityUnit" to "CCU2")), rider)

        // the bike's CCU, paired in the phone's Bluetooth settings
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val paired = adapter.getRemoteDevice("00:11:22:33:44:0D")
        shadowOf(paired).setName("VELDANIX CCU")
        shadowOf(adapter).setBondedDevices(setOf(paired))
    }

    /** The app's start (MainActivity), where the rider signs in. */
    fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { SignIn.fromApp(it.get(), mail) }

    /** The app's virtual CCU the paired device reaches. */
    val ccu: NormeZo get() = NormeZoController::class.java.getDeclaredField("normeZoManager")
        .apply { isAccessible = true }
        .let { (it.get(GlobalContext.get().get<NormeZoController>()) as NormeZoManager).getNormeZo(CcuIdentifier("tcp:127.0.0.13")) }

    /**
     * Taps the garage page's connection indicator of the not connected bike (after the start's garage
     * sync) and waits until its garage entry holds the unit and the page reads claimed (a CCU2 keeps
     * no connection after its claim: no connection service, no TBT session), closing the
     * connection's success notice if it is still up.
     */
    fun claim(activity: FragmentActivity, compose: ComposeTestRule) {
        val page = await(compose) {
            // (once the start's garage sync, which stores the bike's model, is done)
            allFragments(activity).filterIsInstance<GaragePageFragment>().firstOrNull()?.view?.takeIf { !BikeAppState.instance.rootState.isSyncActive() }
                ?.takeIf { it.findViewById<TextView>(R.id.connIndicatorText).text.toString() == activity.getString(R.string.bluetooth_label_not_connected) }
        }
        page.findViewById<View>(R.id.connIndicatorClickableArea).performClick()
        await(compose) { page.takeIf { GlobalContext.get().get<GarageEntryRepository>().getAllGarageEntries()!!.single().isClaimed() &&
            it.findViewById<TextView>(R.id.connIndicatorText).text.toString() == activity.getString(R.string.bluetooth_label_claimed) } }
        allFragments(activity).filterIsInstance<ConnectionSuccessfulDialog>().firstOrNull()?.view?.findViewById<View>(R.id.gotItButton)?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun close() {
        resolverBackend.stop()
        garage.close()
        GraphQlBackend.serverUrl = null
        AuthTokenHelper.tokenUrl = null
    }

    companion object {
        fun allFragments(activity: FragmentActivity): List<Fragment> {
            fun below(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
            return activity.supportFragmentManager.fragments.flatMap(::below)
        }

        /** Runs the main looper until [found] answers (60 s at most). */
        fun <T : Any> await(compose: ComposeTestRule, found: () -> T?): T {
            var value: T? = null
            compose.waitUntil(120_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); value = found(); value != null }
            return value!!
        }
    }
}
