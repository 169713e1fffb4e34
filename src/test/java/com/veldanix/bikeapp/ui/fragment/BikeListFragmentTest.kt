package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.veldanix.R
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.impl.AppFilesDirProvider
import com.veldanix.bikeapp.repo.impl.AppResolverRepository
import com.veldanix.bikeapp.repo.impl.AppSettingsRepositoryImpl
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.BackendBikeService
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.ui.adapter.BikeListAdapter
import com.veldanix.bikeapp.util.impl.ResolvedImageConverter
import com.veldanix.bikeapp.util.impl.SimpleCache
import com.veldanix.bikeapp.viewmodel.BikeListViewModel
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * The add-bike list screen against the GraphQL backend stand-in: it lists the brand's models, a
 * segment filter narrows the list and shows its chip, and closing the chip lists all again.
 */
@RunWith(RobolectricTestRunner::class)
class BikeListFragmentTest {
    private lateinit var server: GraphQlBackendServer
    private lateinit var realmManager: RealmManager


    @Before
    fun setUp() {
        server = GraphQlBackendServer()
        GraphQlBackend.serverUrl = server.url
        server.store.addProduct(CatalogProduct("G1", "EC 300", "GASGAS", 2024, segment = "enduro"))
        server.store.addProduct(CatalogProduct("G2", "MC 450F", "GASGAS", 2023, segment = "motocross"))
        realmManager = RealmManager().apply { initializeRealm2("rider-7") }
    }

    @After
    fun tearDown() {
        server.close()
        realmManager.close()
    }

    @Test(timeout = 60_000)
    fun listsTheModelsAndFiltersThemBySegment() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val users = UserProfileRepository(realmDb = realmManager)
        users.saveUserProfile(UserProfile().apply {
            _id = "rider-7"
            customerId = "rider-7"
            accessToken = "rider-token"
            tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
        })
        val garage = GarageEntryRepository(realmDb = realmManager)
        val bikeList = BikeListViewModel(
            BackendBikeService(users),
            AppResolverRepository(Resolver.getInstance(), AppFilesDirProvider(app), ResolvedImageConverter(garage, SimpleCache(), SimpleCache())),
            GarageService(users, null),
            garage,
            users,
            BikeModelDataRepository(realmDb = realmManager),
            FeatureToggles(users, FeatureToggleStore(app), null, CoroutineScope(Dispatchers.Unconfined)),
            AnalyticsLogger(null),
        )
        loadKoinModules(module {
            single<AppLogger> { PlatformLogger(crashlytics = null) }
            viewModel { bikeList }
            viewModel { GarageEntryViewModel(users, AppSettingsRepositoryImpl(app), null) }
            factory { BikeListAdapter() }
        })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navController = recordingNavController(activity, R.navigation.navigation_graph_garage).apply {
            navigate(R.id.bikeAddFragment)
            navigate(R.id.bikeListFragment)
        }
        val content = activity.findViewById<View>(android.R.id.content)
        Navigation.setViewNavController(content, navController)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BikeListFragment())
            .commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.bikeListRecyclerView)
        await { list.adapter?.itemCount == 2 }
        val chip = activity.findViewById<Chip>(R.id.segmentFilterChip)
        assertEquals(View.GONE, chip.visibility)

        // What the filter screen does when a segment is picked.
        bikeList.segmentFilter.value = "enduro"
        bikeList.applyFilters()
        await { list.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, chip.visibility)
        assertEquals("enduro", chip.text.toString())
        assertEquals("G1", (list.adapter as BikeListAdapter).items.single().articleId)

        chip.performCloseIconClick()
        await { list.adapter?.itemCount == 2 }
        assertEquals(View.GONE, chip.visibility)

        // One press of the device's back key (down, then up) leads back to the screen before.
        val screen = activity.supportFragmentManager.fragments.single().requireView().apply { requestFocus() }
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(R.id.bikeAddFragment, navController.currentDestination?.id)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        while (true) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
