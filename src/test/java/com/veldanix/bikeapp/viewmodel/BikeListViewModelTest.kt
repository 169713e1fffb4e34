package com.veldanix.bikeapp.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.GarageQuery2
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.impl.AppFilesDirProvider
import com.veldanix.bikeapp.repo.impl.AppResolverRepository
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.BackendBikeService
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.services.backend.createAuthenticatedClient
import com.veldanix.bikeapp.util.impl.ResolvedImageConverter
import com.veldanix.bikeapp.util.impl.SimpleCache
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * The add-bike list against the GraphQL backend stand-in: the brand's models are fetched, the
 * filter screen's segment narrows them, and the selected model lands in the garage at the backend
 * and locally.
 */
@RunWith(RobolectricTestRunner::class)
class BikeListViewModelTest {
    private lateinit var server: GraphQlBackendServer
    private lateinit var realmManager: RealmManager

    @Before
    fun setUp() {
        loadKoinModules(module { single<AppLogger> { PlatformLogger(crashlytics = null) } })
        server = GraphQlBackendServer()
        GraphQlBackend.serverUrl = server.url
        server.store.addProduct(CatalogProduct("G1", "EC 300", "GASGAS", 2024, segment = "enduro"))
        server.store.addProduct(CatalogProduct("G2", "MC 450F", "GASGAS", 2023, segment = "motocross"))
        realmManager = RealmManager().apply { initializeRealm2("rider-4") }
    }

    @After
    fun tearDown() {
        server.close()
        realmManager.close()
    }

    @Test(timeout = 60_000)
    fun modelsAreFetchedFilteredAndTheSelectedOneIsAddedToTheGarage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val client = ApolloClient.createAuthenticatedClient("rider-token")
        val garageId = runBlocking { client.query(GarageQuery2()).execute().dataAssertNoErrors.garage!!.garageId }
        val users = UserProfileRepository(realmDb = realmManager)
        users.saveUserProfile(UserProfile().apply {
            _id = "rider-4"
            customerId = "rider-4"
            accessToken = "rider-token"
            tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
            this.garageId = garageId
        })
        val garage = GarageEntryRepository(realmDb = realmManager)
        val viewModel = BikeListViewModel(
            BackendBikeService(users),
            AppResolverRepository(Resolver.getInstance(), AppFilesDirProvider(app), ResolvedImageConverter(garage, SimpleCache(), SimpleCache())),
            GarageService(users, null),
            garage,
            users,
            BikeModelDataRepository(realmDb = realmManager),
            FeatureToggles(users, FeatureToggleStore(app), null, CoroutineScope(Dispatchers.Unconfined)),
            AnalyticsLogger(null),
        )

        viewModel.loadBikesIfEmpty()
        await { viewModel.fetchModelsEvents.value?.status == BikeListViewModel.FetchModelsState.FetchStatus.Succeeded }
        assertEquals(setOf("G1", "G2"), viewModel.bikes.map { it.articleId }.toSet())
        assertEquals(listOf("2024", "2023"), viewModel.modelYears.value)

        viewModel.segmentFilter.value = "enduro"
        viewModel.applyFilters()
        idle()
        val shown = viewModel.bikesLiveData.value!!
        assertEquals(listOf("G1"), shown.map { it.articleId })

        viewModel.onBikeSelected(shown.single())
        await { viewModel.addBikeEvents.value?.status?.let { it != GarageService.AddBikeState.Status.Loading } == true }
        assertEquals(GarageService.AddBikeState.Status.Succeeded, viewModel.addBikeEvents.value!!.status)
        val entry = garage.getAllGarageEntries()!!.single()
        assertEquals("G1", entry.articleId)
        val backendBikes = runBlocking { client.query(GarageQuery2()).execute().dataAssertNoErrors.garage!!.bikes!! }
        assertEquals(entry.bikeId, backendBikes.single()!!.bike!!.bikeId)
        client.close()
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
