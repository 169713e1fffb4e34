package com.veldanix.bikeapp.actions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.ccu.CcuServiceProvider
import com.veldanix.kmrc.io.ksocket.KTransportProtocol
import com.veldanix.kmrc.request_response.Result
import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mob.ccu.Claiming
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.base.params.VehicleStatus
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Claims a virtual CCU of the app's start over TCP with the app password, as the app's claiming does. */
internal fun claimVirtualCcu(ccu: String, password: String) {
    val outcome = CompletableFuture<Any>()
    val bikeModel = BikeModel().apply {
        plugins.navigation.available = true
        plugins.wifiConfigService.available = true
        displacement = 250.0 // checked against the VIN the CCU reports
    }
    val claiming = CcuServiceProvider.createClaiming(ApplicationProvider.getApplicationContext<Application>(),
        GlobalContext.get().get(), bikeModel, KTransportProtocol.TCP, password)
    claiming.addListener(object : Claiming.Listener {
        override fun onSuccess(protocol: KTransportProtocol, vin: String, srcId: String, password: String, status: VehicleStatus) {
            outcome.complete(Unit)
        }
        override fun onEvent(event: CcuServiceEvent) {}
        override fun onError(result: Result) {
            outcome.complete(result)
        }
    })
    claiming.claim(bikeModel, emptyList(), ccu)
    assertEquals(Unit, outcome.get(60, TimeUnit.SECONDS))
}
