/*
 * Builds a NormeZoManager over a persistence directory inside filesDir, registers three fixed
 * loopback endpoints as CCUs with their VIN lookup modes, and starts the manager's virtual CCUs,
 * all from the constructor. The class also serves as the manager's logger, sending messages to the
 * optional AppLogger. describeNormeZo then reads from the manager, and the companion checks
 * whether a string parses as a CCU identifier.
 */
package app.normezo

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.kmrc.Framework
import com.veldanix.kmrc.shell.KLogger
import com.veldanix.mob.CcuIdentifier
import com.veldanix.mob.VinLookupMode
import com.veldanix.mob.NormeZoManager
import com.veldanix.mob.utils.MobsdkConfig
import java.io.File
import java.io.IOException
import java.io.PrintStream

class NormeZoController(
    filesDir: File?,
    private val platform: AppLogger? = null,
) : KLogger {
    private var normeZoManager: NormeZoManager? = null
    /**
     * Set only by initNormeZoManager; startCcus throws if it is still false.
     */
    private var initialized: Boolean = false

    // Must be initialized before the init block, which starts the CCUs
    private val vinModesByEndpoint =
        hashMapOf(
            "tcp:127.0.0.12" to VinLookupMode.V_250,
            "tcp:127.0.0.13" to VinLookupMode.V_350,
            "tcp:127.0.0.14" to VinLookupMode.V_450,
        )

    init {
        platform?.log("NormeZoController")
        initNormeZoManager(filesDir)
        startCcus()
    }

    private fun initNormeZoManager(filesDir: File?) {
        normeZoManager =
            NormeZoManager(
                Framework.KMRC,
                File(filesDir, MobsdkConfig.get("mobsdk.PersistenceDirPrefix")),
                this,
            )
        initialized = true
    }

    private fun startCcus() {
        if (! initialized) {
            throw RuntimeException("NormeZo not initialized!")
        }

        normeZoManager!!.run {
            // Identifiers the manager already holds are skipped, so no endpoint is added twice.
            val persistedCcuNames = allCcuIdentifier.map { it }.toSet()
            vinModesByEndpoint.forEach { vinModeByEndpoint ->
                CcuIdentifier(vinModeByEndpoint.key).also {
                    if (it !in persistedCcuNames) {
                        try {
                            // A failed add is logged and the loop moves on; the mode is set only
                            // when add returns non-null.
                            this.add(it)?.setVinMode(vinModeByEndpoint.value)
                        } catch (e: IOException) {
                            this@NormeZoController.logErr("Failed to add CCU ${vinModeByEndpoint.key}: ${e.message}")
                        }
                    }
                }
            }

            // Each start failure is logged without stopping the remaining CCUs.
            allVirtualCcus.forEach { vccu ->
                try {
                    vccu.start()
                } catch (e: IOException) {
                    this@NormeZoController.logErr("Failed to start CCU $vccu: ${e.message}")
                }
            }
        }
    }

    /**
     * Returns the string form of the named CCU's NormeZo, or logs an error and returns null when
     * the manager is null.
     */
    fun describeNormeZo(ccuName: String): String? {
        return normeZoManager?.let { m ->
            val t =
                CcuIdentifier(ccuName).let { id ->
                    return@let m.getNormeZo(id).toString()
                }
            return@let t
        }
            ?: run {
                platform?.error("NormeZoManager has not been initialized. Are you calling this method before initializing ${NormeZoController::class.java.simpleName}?")
                return@run null
            }
    }

    companion object IdentifierValidator {
        /**
         * Validity means only that constructing CcuIdentifier does not throw
         * IllegalArgumentException; other exceptions still propagate.
         */
        fun isValidIdentifier(identifier: String): Boolean =
            try {
                CcuIdentifier(identifier)
                true
            } catch (iae: IllegalArgumentException) {
                false
            }
    }

    override fun out(): PrintStream {
        return System.out
    }

    override fun err(): PrintStream {
        return System.err
    }

    /**
     * A null message becomes fixed text; without an AppLogger, messages are dropped.
     */
    override fun log(s: String?) {
        platform?.info(s ?: "No message provided")
    }

    override fun logErr(s: String?) {
        platform?.error(s ?: "No message provided")
    }
}
