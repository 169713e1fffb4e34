package com.veldanix.bikeapp.ccu

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.di.SdkModule
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.kmrc.io.ksocket.KTransportProtocol
import com.veldanix.kmrc.request_response.Result
import com.veldanix.mob.ccu.CcuServiceError
import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mob.ccu.Claiming
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.base.params.VehicleStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * Claiming a bike over TCP with the app's claiming, against the virtual CCUs that the app's SDK
 * module starts on loopback: a fresh CCU is claimed with the app password, a CCU already in the
 * garage is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CcuServiceProviderTest {

    private fun claim(bikeModel: BikeModel, registered: List<String>, ccu: String): Any {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val outcome = CompletableFuture<Any>()
        val claiming = CcuServiceProvider.createClaiming(app, GlobalContext.get().get(), bikeModel, KTransportProtocol.TCP, "AppPassword1!")
        claiming.addListener(object : Claiming.Listener {
            // ClaimingImpl hands over the CCU's address and the password now in effect first.
            override fun onSuccess(protocol: KTransportProtocol, vin: String, srcId: String, password: String, status: VehicleStatus) {
                outcome.complete("$vin $srcId")
            }
            override fun onEvent(event: CcuServiceEvent) {}
            override fun onError(result: Result) {
                outcome.complete(result)
            }
        })
        claiming.claim(bikeModel, registered, ccu)
        return outcome.get(60, TimeUnit.SECONDS)
    }

    @Test(timeout = 180_000)
    fun aVirtualCcuIsClaimedOverTcpAndOneInTheGarageIsRefused() {
        GlobalContext.get().loadModules(
            listOf(module { single<AppLogger> { PlatformLogger(crashlytics = null) } }, SdkModule.sdkModule),
            createEagerInstances = true,
        )
        val bikeModel = BikeModel().apply {
            plugins.navigation.available = true
            plugins.wifiConfigService.available = true
            displacement = 250.0 // checked against the VIN the CCU on 127.0.0.12 reports
        }

        val refused = claim(bikeModel, listOf("tcp:127.0.0.12"), "tcp:127.0.0.12") as Result
        assertEquals(CcuServiceError.CCU_ALREADY_REGISTERED.code(), refused.responseCode.code())

        assertEquals("127.0.0.12 AppPassword1!", claim(bikeModel, emptyList(), "tcp:127.0.0.12"))
    }
}
