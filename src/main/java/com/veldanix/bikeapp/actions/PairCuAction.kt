/*
 * Starts pairing with a control unit and records progress in the shared data state's status.
 * dispatch resets the status and stores the device params first. It stops with an error if the app
 * is not visible, or marks the status connected if the matching model is already connected.
 * Otherwise it sets the status to connecting, selects the bike and calls the pairing initiator.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.AppException
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType

class PairCuAction(
    private val initiatePairing: PairingInitiator,
    private val getPairedDevices: PairedDeviceLister,
    private val removeBond: BondRemover,
    private val logger: AppLogger?,
) {

    fun interface PairingInitiator {
        fun initiatePairing(deviceParams: DeviceParams, bccuAuthEnabled: Boolean?)
    }

    fun interface PairedDeviceLister {
        operator fun invoke(): List<String>
    }

    fun interface BondRemover {
        operator fun invoke(deviceId: String): Boolean
    }

    fun dispatch(deviceParams: DeviceParams, bikeId: String? = null) {
        logger?.info("$logTag dispatch: deviceParams=$deviceParams, bikeId=$bikeId")

        val dataState = BikeAppState.instance.dataState
        // Reset comes first so no status from an earlier attempt survives; deviceParams is stored
        // even when dispatch returns early below.
        dataState.statusState.reset()

        dataState.deviceParams = deviceParams

        if (!BikeAppState.instance.visible) {
            dataState.statusState.setError(AppException(ErrorCode2.defaultError()))
            return
        }

        val model = dataState.findMatchingModel()
        if (model?.connectionState == ConnectionState.CONNECTED) {
            logger?.info("$logTag already connected to $bikeId")
            dataState.statusState.setConnected()
            return
        }

        dataState.statusState.setConnecting()
        dataState.selectedId = bikeId

        // For a BCCU device the auth flag is always true; other device types pass null.
        val bccuAuthEnabled = if (deviceParams.deviceType == DeviceType.BCCU) {
            bikeId?.let { BikeAppState.instance.itemListState.find { item -> item.vin == bikeId } }
            true
        } else {
            null
        }
        logger?.info("$logTag initiatePairing: deviceParams=$deviceParams, bccuAuthEnabled=$bccuAuthEnabled")

        // dispatch returns right after starting pairing, leaving the status at connecting.
        initiatePairing.initiatePairing(deviceParams, bccuAuthEnabled)

        logger?.info("$logTag dispatch finished")
    }

    companion object {
        private const val logTag = "[PairCuAction]"
    }
}
