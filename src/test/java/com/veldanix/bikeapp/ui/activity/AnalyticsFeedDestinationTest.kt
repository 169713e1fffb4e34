package com.veldanix.bikeapp.ui.activity

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.impl.AppSettingsRepositoryImpl
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.zenribex.litpromx.modules.ktmanalytics.ui.KTMFeedFragment
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.LPHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * The analytics feed is a destination of the app's own navigation: MainActivity's
 * navigateToLPAnalytics (its LPInterface call) opens it in the garage tab's navigation (the nav
 * controller MainFragment hands to the activity's view model), and it lists the rider's sessions.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsFeedDestinationTest : LPBackendFixture() {

    @Test
    fun mainActivityOpensTheAnalyticsFeedInTheGarageNavigation() {
        val now = System.currentTimeMillis() / 1000
        server.store.addSession(email, JsonObject().apply {
            addProperty("deviceUDID", "abc123-MOBILE"); addProperty("numLaps", 1); addProperty("trackName", "Ring")
            addProperty("movingTime", "600"); addProperty("startTime", now - 3_600); addProperty("endTime", now - 2_700.0)
            addProperty("fastestLapRank", 1); addProperty("metadataFile", "meta/1.json"); add("driftCorrection", JsonArray())
            addProperty("name", "Session 1"); add("trackConfiguration", JsonObject().apply { addProperty("trackName", "Ring") })
            add("laps", JsonArray().also { it.add(JsonObject().apply { addProperty("lapNum", 1); addProperty("lapTime", 88.5f) }) })
        })
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val realm = RealmManager().apply { initializeRealm2("rider") }
        loadKoinModules(module {
            single<AppLogger> { PlatformLogger(crashlytics = null) }
            viewModel { GarageEntryViewModel(UserProfileRepository(realmDb = realm), AppSettingsRepositoryImpl(app), null) }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).get()

        // the garage tab's navigation, its garage screen stood in by a plain fragment
        val tab = Robolectric.buildActivity(LPHostActivity::class.java).setup().get()
        val host = NavHostFragment()
        tab.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.navigation_graph_garage)
        (graph.findNode(R.id.garageFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        host.navController.graph = graph
        main.getViewModel<GarageEntryViewModel>().navController = host.navController

        main.navigateToLPAnalytics()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(KTMFeedFragment::class.java.name, (host.navController.currentDestination as FragmentNavigator.Destination).className)
        assertEquals(main.getString(R.string.riding_coach_sessionlist_title), BikeAppState.instance.statusText)
        val recycler = tab.requireViewById<RecyclerView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.recycler)
        var tries = 0
        while ((recycler.adapter?.itemCount ?: 0) < 1 && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(1, recycler.adapter!!.itemCount)
        realm.close()
    }
}
