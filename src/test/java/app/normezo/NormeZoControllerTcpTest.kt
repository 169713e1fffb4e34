package app.normezo

import app.bluetooth.TcpOperatingCondition
import com.veldanix.kmrc.Framework
import com.veldanix.kmrc.io.ConnectionState
import com.veldanix.kmrc.request_response.Result
import com.veldanix.kmrc.shell.KLogger
import com.veldanix.mob.CcuIdentifier
import com.veldanix.mob.NormeZoManager
import com.veldanix.mob.ServiceType
import com.veldanix.mob.VinLookupMode
import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mob.ccu.OperatingCondition
import com.veldanix.mob.services.base.params.VehicleStatus
import com.veldanix.mob.utils.MobsdkConfig
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The app's virtual CCUs (NormeZoController on 127.0.0.12-14) reached with the app's TCP operating
 * condition: the right password logs in, a wrong one is refused, and a CCU still on its factory
 * password asks for a new one first.
 */
class NormeZoControllerTcpTest {
    @get:Rule
    val files = TemporaryFolder()

    private class Outcome : OperatingCondition.Listener {
        val done = CountDownLatch(1)
        var status: VehicleStatus? = null
        var error: Result? = null
        override fun onSuccess(status: VehicleStatus) { this.status = status; done.countDown() }
        override fun onError(result: Result) { error = result; done.countDown() }
        override fun onEvent(event: CcuServiceEvent) {}
    }

    private fun operatingCondition(ccu: String, password: String): Outcome {
        val outcome = Outcome()
        TcpOperatingCondition().apply { addListener(outcome) }.get(password, "250", ccu)
        assertTrue("no answer from $ccu", outcome.done.await(30, TimeUnit.SECONDS))
        return outcome
    }

    /** Whether the CCU's base service listens for its next client (within 30 s). */
    private fun accepting(ccus: NormeZoManager, ccu: String): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (ccus.getNormeZo(CcuIdentifier(ccu)).services()[ServiceType.BASE]!!.connectionState != ConnectionState.LINKING) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
        return true
    }

    private val quiet = object : KLogger {
        override fun log(s: String?) {}
        override fun logErr(s: String?) {}
        override fun err() = System.err
        override fun out() = System.out
    }

    @Test(timeout = 120_000)
    fun appVirtualCcusAnswerOverTcp() {
        // the first CCU was set up earlier with a password: the controller starts it as persisted
        val persistence = File(files.root, MobsdkConfig.get("mobsdk.PersistenceDirPrefix"))
        NormeZoManager(Framework.KMRC, persistence, quiet).add(CcuIdentifier("tcp:127.0.0.12"))!!.apply {
            setPassword("Secret-Pass1")
            setVinMode(VinLookupMode.V_250)
        }

        val controller = NormeZoController(files.root)
        val field = NormeZoController::class.java.getDeclaredField("normeZoManager").apply { isAccessible = true }
        val ccus = field.get(controller) as NormeZoManager
        try {
            assertTrue(NormeZoController.isValidIdentifier("tcp:127.0.0.13"))
            assertFalse(NormeZoController.isValidIdentifier("127.0.0.13"))
            assertNotNull(controller.describeNormeZo("tcp:127.0.0.14"))
            assertTrue(accepting(ccus, "tcp:127.0.0.12"))

            val refused = operatingCondition("tcp:127.0.0.12", "Wrong-Pass-1")
            assertTrue(refused.error.toString(), refused.error.toString().startsWith("INCORRECT_PASSWORD"))
            assertNull(refused.status)

            assertTrue(accepting(ccus, "tcp:127.0.0.12")) // again, once the refused session is closed
            val loggedIn = operatingCondition("tcp:127.0.0.12", "Secret-Pass1")
            assertNull(loggedIn.error?.toString(), loggedIn.error)
            assertNotNull(loggedIn.status)

            // a fresh CCU still holds the factory password: no login before it is changed
            assertTrue(accepting(ccus, "tcp:127.0.0.13"))
            val factory = operatingCondition("tcp:127.0.0.13", MobsdkConfig.get("mobsdk.factoryCcuPassword"))
            assertTrue(factory.error.toString(), factory.error.toString().startsWith("INCORRECT_PASSWORD"))
            assertNull(factory.status)
        } finally {
            // shut down while listening: a CCU shut down as its client leaves would listen again
            accepting(ccus, "tcp:127.0.0.12")
            accepting(ccus, "tcp:127.0.0.13")
            ccus.allVirtualCcus.forEach { it.shutdown() }
        }
    }
}
