package com.veldanix.bikeapp.ui.fragment

import android.app.Application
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
