/*
 * Picks a paired bike to connect for turn-by-turn navigation and opens a session with either
 * TbtPlusManager or TbtManager2. startAutoconnect stores the favorite and default addresses and
 * collects the paired-device flow. Each emission runs tryConnectToEtbtBike, which calls
 * connectBike unless a manager already holds an address. connectBike closes a session held for a
 * different address, then connectSession resolves the transport from the bike model, builds a
 * socket and hands it to the matching manager. Shared state is this singleton's fields plus the
 * address fields of the two managers.
 */
package com.veldanix.bikeapp.util.tbt

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldanix.bikeapp.ccu.impl.helper.BluetoothHelper
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.bikeapp.util.ConnectedDevicesRepository
import com.veldanix.bikeapp.util.hasEtbtNavigation
import com.veldanix.bikeapp.util.RfcommHelper
import com.veldanix.kmrc.TransportMap
import com.veldanix.kmrc.io.ksocket.KSocket
import com.veldanix.kmrc.io.ksocket.tcp.TcpClientKSocket
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.type.ConnectivityUnit
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

object TbtSessionHandler {
    private val logger: Lazy<AppLogger> = inject(AppLogger::class.java)
    private val bikeDataRepository: Lazy<GarageEntryRepository> =
        inject(GarageEntryRepository::class.java)
    private val bikeDataRepositoryHolder: Lazy<ConnectedDevicesRepository> =
        inject(ConnectedDevicesRepository::class.java)

    /**
     * Coroutines launched here run on the main dispatcher under one parent Job shared by the
     * autoconnect collector and every connectBike call.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * The empty string means no connected bike. It is reset to "" when connectBike fails and in
     * disconnectAll. postValue lets setConnectedAddress be called from any thread.
     */
    private val connectedAddressState = MutableLiveData("")
    val connectedAddress = connectedAddressState as LiveData<String>

    init {
        logger.value.log("NavigationConnectionSessionHandler")
    }

    /**
     * Holds the running collector so startAutoconnect can cancel it before launching a
     * replacement.
     */
    private var autoconnectJob: Job? = null

    private var connecting = false
    private var favoriteBikeAddress = ""
    private var defaultBikeAddress = ""

    /**
     * An address is eligible only if the garage has an entry for it whose connectivity type is
     * neither CUO nor BCCU. An address unknown to the garage yields false.
     */
    private fun isEligibleDevice(address: String): Boolean {
        val garageEntry = bikeDataRepository.value.findByDeviceId(address)
        return garageEntry != null
            && !arrayOf(
                ConnectivityUnit.CUO,
                ConnectivityUnit.BCCU,
            ).contains(garageEntry.connectivityType())
    }

    // find best connectable device which is later then used in `connectBike`
    private fun tryConnectToEtbtBike(
        context: Context,
        pairedDevices: List<BluetoothDevice>,
    ) {
        // Local copies snapshot the fields so the log line and the selection below use the same
        // pair of addresses.
        val defaultBikeAddress = defaultBikeAddress
        val favoriteBikeAddress = favoriteBikeAddress
        logger.value.info("tryConnectToEtbtBike() called with: pairedDevices=$pairedDevices " +
                "default=$defaultBikeAddress favorite=$favoriteBikeAddress")
        // Guard flag, set here and cleared at the end of the call, so an overlapping call returns
        // without selecting.
        if (connecting) return
        connecting = true

        val connectableDevices = pairedDevices.filter {
            isEligibleDevice(it.address)
        }

        // find first entry matching favorite
        val foundFavorite = connectableDevices.filter {
            it.address == favoriteBikeAddress
        }
        // Selection order is favorite, then default, then a lone eligible device. Example:
        // eligible A and C, favorite B, default C gives C. With only A eligible and no match, it
        // gives A. With A and C eligible and no match, it stays "" and nothing connects.
        var targetDeviceAddress: String = if (foundFavorite.isNotEmpty()) {
            foundFavorite.first().address
        } else {
            // if device not found, find first entry matching default
            val foundDefault = connectableDevices.filter {
                it.address == defaultBikeAddress
            }
            if (foundDefault.isNotEmpty()) foundDefault.first().address else ""
        }

        // if neither favorite nor default is paired -> take the only connectable device
        if (targetDeviceAddress.isEmpty() && connectableDevices.size == 1) {
            targetDeviceAddress = connectableDevices[0].address
        }

        if (!targetDeviceAddress.isNullOrEmpty()) {
            // A non-blank address in either manager counts as connected, so autoconnect never
            // replaces an existing session, even one for another bike.
            val isAlreadyKonnected = TbtPlusManager.address.isNotBlank() || TbtManager2.address.isNotBlank()

            // try to connect tbt bike
            if (!isAlreadyKonnected && targetDeviceAddress.isNotEmpty()) {
                logger.value.info("tbt(+) not connected. autoconnecting to default/favorite")
                connectBike(context, targetDeviceAddress)
            }
        }
        connecting = false
    }

    /**
     * nav "ETBT" selects EXTENDED_TBT. A model without ETBT navigation gets NAVIGATION whether nav
     * is "TBT" or anything else; only the log level differs. Otherwise an RFCOMM probe for the
     * extended service UUID decides, falling back to NAVIGATION.
     */
    private suspend fun resolveTransportMapAsync(context: Context, address: String, bikeModel: BikeModel): TransportMap {
        return if (bikeModel.plugins.navigation.nav == "ETBT") {
            logger.value.info("Connect to TBT+ because bike supports it")
            TransportMap.EXTENDED_TBT
        } else if (!bikeModel.hasEtbtNavigation()) {
            if (bikeModel.plugins.navigation.nav == "TBT") {
                logger.value.info("Connect to TBT because bike does not support tbt+")
                TransportMap.NAVIGATION
            } else {
                logger.value.warning("Fallback to TBT is used")
                TransportMap.NAVIGATION
            }
        } else {
            if (RfcommHelper.isServiceAvailable(
                    address,
                    TransportMap.EXTENDED_TBT.uuidString(),
                    context,
                    logger.value
                )
            ) {
                logger.value.info("recognized that tbt bike supports tbt+")
                TransportMap.EXTENDED_TBT
            } else {
                TransportMap.NAVIGATION
            }
        }
    }

    fun startAutoconnect(context: Context, _favoriteBikeAddress: String, _defaultBikeAddress: String) {
        this.favoriteBikeAddress = _favoriteBikeAddress
        this.defaultBikeAddress = _defaultBikeAddress

        logger.value.info("bluetoothAutoconnect() called: _favoriteBikeAddress = $_favoriteBikeAddress, _defaultBikeAddress = $_defaultBikeAddress")

        autoconnectJob?.cancel()
        // collect suspends for the life of the job, so every new paired-device list re-runs the
        // selection.
        autoconnectJob = scope.launch {
            bikeDataRepositoryHolder.value.devices.collect { pairedDevices ->
                tryConnectToEtbtBike(context, pairedDevices)
            }
        }
    }

    private fun createSocket(address: String, transportMap: TransportMap): KSocket {
        val socket = if (address.startsWith("\"tcp:")) {
            val addr = address.replace("\"", "")
            val fidelizerIp = addr.split(":")[1]
            TcpClientKSocket(fidelizerIp, transportMap.port())
        } else {
            BluetoothHelper.connectPairedDevice(address, transportMap)
        }
        return socket
    }

    private suspend fun connectSession(deviceId: String, ctx: Context) {
        val bikeModel = bikeDataRepository.value.getBikeModelByAddress(deviceId)
        // Without a bike model no socket is opened; only the LogSessionAction log entry is
        // written.
        if (bikeModel == null) {
            // run the logging action
            LogSessionAction()
            return
        }

        val transportMap = resolveTransportMapAsync(ctx, deviceId, bikeModel)

        val socket = createSocket(deviceId, transportMap)
        // Only EXTENDED_TBT goes to TbtPlusManager; every other transport value goes to
        // TbtManager2.
        when (transportMap) {
            TransportMap.EXTENDED_TBT -> TbtPlusManager.connect(socket, deviceId, bikeModel)
            else -> TbtManager2.connectSocket(socket, deviceId, bikeModel)
        }
    }

    fun connectBike(context: Context, address: String) {
        logger.value.info("connectBike: address=$address")

        // At most one old session is closed. TbtManager2 is checked only when TbtPlusManager does
        // not hold a different address. If the same address is already held, nothing is closed and
        // connectSession still runs. Any Exception clears the published address.
        scope.launch {
            try {
                // disconnect old sessions
                if (TbtPlusManager.address.isNotBlank() &&
                        TbtPlusManager.address != address) {
                    logger.value.warning("different TBT+ device currently connected -> disconnect currently connected")

                    TbtPlusManager.disconnect()
                } else if (TbtManager2.address.isNotBlank() &&
                    TbtManager2.address != address) {
                    TbtManager2.stopGuidance()
                    TbtManager2.disconnect3()
                }

                logger.value.info("connect new one")

                connectSession(address, context)
            } catch (ex: Exception) {
                connectedAddressState.postValue("")
                logger.value.warning("connectBike failed because $ex")
            }
        }
    }

    /**
     * Each manager holding an address has guidance stopped before it is disconnected, then the
     * published address is cleared.
     */
    fun disconnectAll() {
        logger.value.error("disconnect everything!")

        if (TbtPlusManager.address.isNotBlank()) {
            TbtPlusManager.stopAppGuidance()
            TbtPlusManager.disconnect()
        }

        if (TbtManager2.address.isNotBlank()) {
            TbtManager2.stopGuidance()
            TbtManager2.disconnect3()
        }

        TbtSessionHandler.setConnectedAddress("")
    }

    fun setConnectedAddress(address: String) {
        connectedAddressState.postValue(address)
    }

    /**
     * Implements Function0 so the object can be invoked like a function call; it writes a fixed
     * tag through MainApplication.log.
     */
    private object LogSessionAction: Function0<Unit> {
        override fun invoke() {
            MainApplication.log("NavigationConnectionSessionHandler")
        }
    }
}
