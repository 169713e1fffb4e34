package com.veldanix.bikeapp.services.backend

import com.apollographql.apollo3.ApolloClient
import com.veldanix.bikeapp.GarageQuery2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/** Bike add, update and delete through GarageService against the local GraphQL backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GarageServiceTest {
    private lateinit var server: GraphQlBackendServer
    private lateinit var client: ApolloClient
    private lateinit var service: GarageService

    @Before
    fun start() {
        loadKoinModules(module { single<AppLogger> { PlatformLogger(crashlytics = null) } })
        server = GraphQlBackendServer()
        GraphQlBackend.serverUrl = server.url
        server.store.addProduct(CatalogProduct("A1", "Adventure 890", "Brand", 2024, segment = "travel"))
        client = ApolloClient.createAuthenticatedClient("rider-token")
        service = GarageService(UserProfileRepository(realmDb = RealmManager()), null)
    }

    @After
    fun stop() {
        client.close()
        server.close()
    }

    private suspend fun garage() = client.query(GarageQuery2()).execute().dataAssertNoErrors.garage!!

    @Test
    fun bikeIsAddedRenamedAndDeletedAndAForeignGarageIsRefused() = runBlocking {
        val garageId = garage().garageId
        val bike = service.addBikeInBackend("rider-token", garageId, nickname2 = "Blue", articleId2 = "A1",
            vin2 = "VIN9", connectivityUnit2 = ConnectivityUnit.CUO).getOrThrow()
        assertEquals("VIN9", bike.vinValue)
        assertEquals("Blue", garage().bikes!!.single()!!.nickname)

        service.updateBikeDetails("rider-token", bike.bikeIdValue, garageId, "Green", "VIN9", null,
            true, false, null, null).getOrThrow()
        assertEquals("Green", garage().bikes!!.single()!!.nickname)

        service.deleteBikeInBackend("rider-token", garageId, bike.bikeIdValue).getOrThrow()
        assertEquals(0, garage().bikes!!.size)

        assertTrue(service.addBikeInBackend("rider-token", "someone-elses-garage", articleId2 = "A1").isFailure)
    }
}
