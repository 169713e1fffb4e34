package com.veldanix.bikeapp.viewmodel

import android.os.Looper
import app.motorsport.RaceFlagState
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GraphQlBackend
import com.veldanix.bikeapp.viewmodel.dialog.VinForAddBikeEnterDialogViewModel
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.graphql.GraphQlBackendServer
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Adding a bike by its VIN with the app's VIN dialog view model from the Koin graph: the VIN is
 * looked up in the backend's vehicle register (resolver backend stand-in), its model checked against
 * the chosen one, and the bike added in the backend garage (GraphQL stand-in) and locally. An empty
 * and an unknown VIN are refused as invalid and add nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AddBikeByVinTest {

    @Test(timeout = 120_000)
    fun aVinOfTheChosenModelAddsTheBikeAndAnEmptyOrUnknownVinIsRefused() {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2("rider-v")
        val resolverBackend = BackendStubServer(0).apply { start() }
        try {
            GraphQlBackendServer().use { backend ->
                GraphQlBackend.serverUrl = backend.url
                Resolver.getInstance().setBaseUrl("http://127.0.0.1:${resolverBackend.port()}")
                Resolver.getInstance().setBackendUrlAndKeys("http://127.0.0.1:${resolverBackend.port()}/graphql", null)
                resolverBackend.addBikeModel("""{"articleId": "G2401", "articleDescription": "EC 250", "brand": "5",
                    "modelYear": 2024, "segment": "enduro", "appEnabled": true, "plugins": {}}""")
                resolverBackend.addVehicle("VBKVIN00000000001", "G2401", 2024)
                backend.store.addProduct(CatalogProduct("G2401", "EC 250", "GASGAS", 2024, segment = "enduro"))
                val garageId = (backend.store.execute("Garage", emptyMap(), "rider-token")["garage"] as Map<*, *>)["_id"] as String
                koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply {
                    _id = "rider-v-DEFAULT"; customerId = "rider-v"; accessToken = "rider-token"
                    tokenExpiration = Date(System.currentTimeMillis() + 3_600_000); this.garageId = garageId
                })
                RaceFlagState.enabled = true
                val dialog = koin.get<VinForAddBikeEnterDialogViewModel> { parametersOf("G2401") }
                var invalid = 0
                dialog.invalidVinEvent.observeForever { invalid++ }
                var selected: String? = null
                dialog.vinSelectedEvent.observeForever { selected = it }
                val garage = koin.get<GarageEntryRepository>()

                for (vin in listOf("", "vbkunknown0000000")) {
                    dialog.vinText.value = vin
                    await(dialog.verifyVin())
                }
                assertEquals(2, invalid)
                assertEquals(emptyList<Any>(), garage.getAllGarageEntries())

                dialog.vinText.value = "vbkvin00000000001"
                await(dialog.verifyVin())
                assertEquals("VBKVIN00000000001", selected)
                val entry = garage.getAllGarageEntries()!!.single()
                assertEquals(listOf("VBKVIN00000000001", "G2401"), listOf(entry.vin, entry.articleId))
                val backendBike = ((backend.store.execute("Garage", emptyMap(), "rider-token")["garage"] as Map<*, *>)["bikes"] as List<*>)
                    .single() as Map<*, *>
                assertEquals(entry.bikeId, (backendBike["bike"] as Map<*, *>)["_id"])
            }
        } finally {
            resolverBackend.stop()
            RaceFlagState.enabled = false
        }
    }

    private fun await(job: Job) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) return shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("VIN check did not finish")
    }
}
