package com.veldanix.bikeapp.actions

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Garage jobs of the app's Koin graph for a signed-in rider with a stored token, against the GraphQL
 * backend stand-in and the resolver's backend stand-in (bike models): the garage sync, and an engine
 * map saved on a garage bike (which the sync it starts pushes to the backend) and deleted again.
 */
@RunWith(RobolectricTestRunner::class)
class GarageSyncActionTest {
    private val koin get() = GlobalContext.get()
    private lateinit var uid: String
    private lateinit var backend: GraphQlBackendServer
    private val resolverBackend = BackendStubServer(0)

    @Before
    fun signedInWithBackends() {
        SignIn.start(ApplicationProvider.getApplicationContext<Application>())
        SignIn.register()
        uid = AuthenticationManager.profile.value!!.uid
        BikeAppState.instance = BikeAppState()
        EngineMapStore.instance = EngineMapStore()
        koin.get<RealmManager>().initializeRealm2(uid)
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply {
            _id = uid; customerId = uid; accessToken = "rider-token"
            tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
        })
        resolverBackend.start()
        Resolver.getInstance().setBaseUrl("http://127.0.0.1:${resolverBackend.port()}")
        Resolver.getInstance().setBackendUrlAndKeys("http://127.0.0.1:${resolverBackend.port()}/graphql", null)
        backend = GraphQlBackendServer()
        GraphQlBackend.serverUrl = backend.url
        backend.store.addProduct(CatalogProduct("F8401U5", "450 SX-F", "GASGAS", 2021, segment = "offroad"))
    }

    @After
    fun stopBackends() {
        backend.close()
        resolverBackend.stop()
    }

    private fun backendGarage() = backend.store.execute("Garage", emptyMap(), "rider-token")["garage"] as Map<*, *>

    /** A bike in the rider's backend garage; answers its backend id. */
    private fun addBackendBike(): Any? {
        val added = backend.store.execute("AddBike", mapOf("bike" to mapOf(
            "garageId" to backendGarage()["_id"], "articleId" to "F8401U5", "nickname" to "Orange", "vin" to "VBKSYNC0000000001",
        )), "rider-token")["addBikeV2"] as Map<*, *>
        return (((added["data"] as List<*>).single() as Map<*, *>)["bike"] as Map<*, *>)["_id"]
    }

    private fun sync() {
        val job = koin.get<GarageSyncAction>().launchSync()
        await { job.isCompleted }
    }

    @Test(timeout = 120_000)
    fun theBackendGarageIsSyncedIntoTheLocalStore() {
        val bikeId = addBackendBike()
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry(uid, GarageEntry(bikeId = "gone-from-backend", articleId = "F8401U5", name = "Old"))

        // The new entry's unit is UNKNOWN when its model data is saved: the connectivity migration
        // reruns on that change (after the commit, on the looper) and does not recurse.
        sync()

        val entry = garage.getAllGarageEntries()!!.single()
        assertEquals(listOf(bikeId, "Orange", "VBKSYNC0000000001", "F8401U5"),
            listOf(entry.bikeId, entry.name, entry.vin, entry.articleId))
        assertEquals(backendGarage()["_id"], koin.get<UserProfileRepository>().getGarageId())
        assertNotNull(koin.get<BikeModelDataRepository>().findBikeModelByArticleId("F8401U5")?.bikeModel)
    }

    @Test(timeout = 120_000)
    fun aCertificateNumberTheBackendGetsLaterReachesTheLocalBike() {
        val bikeId = addBackendBike()
        sync()
        backend.store.execute("UpdateBike", mapOf("bikeUpdate" to mapOf(
            "_id" to bikeId, "garageId" to backendGarage()["_id"], "deliveryCertificateNumber" to 4711.0,
        )), "rider-token")

        sync()

        assertEquals(4711.0, koin.get<GarageEntryRepository>().getAllGarageEntries()!!.single().deliveryCertificateNumber)
    }

    @Test(timeout = 120_000)
    fun anEngineMapIsSavedPushedToTheBackendAndDeleted() {
        addBackendBike()
        sync()
        val entryId = koin.get<GarageEntryRepository>().getAllGarageEntries()!!.single()._id
        val maps = koin.get<EngineMapRepository>()

        koin.get<SaveEngineMapAction>().saveEngineMap(entryId, EngineMapEntry(name = "Track day", engineBrakePos = 2))
        await { backendEngineMaps()?.contains("Track day") == true }
        val saved = EngineMapStore.instance.entries.stateList.single().value!!
        assertEquals(listOf("Track day" to 2), maps.getEngineMaps(entryId)!!.map { it.name to it.engineBrakePos })

        runBlocking { koin.get<DeleteEngineMapAction>().deleteEngineMap(saved) }
        assertTrue(EngineMapStore.instance.entries.stateList.isEmpty())
        assertEquals(0, maps.getEngineMaps(entryId)!!.size)
    }

    /** The engine maps the backend holds on the rider's bike (a JSON property), null if none. */
    private fun backendEngineMaps(): String? {
        val bike = ((backendGarage()["bikes"] as List<*>).single() as Map<*, *>)["bike"] as Map<*, *>
        return (bike["properties"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["key"] == "engineMaps" }?.get("value") as String?
    }

    private fun await(done: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("not reached in time")
    }
}
