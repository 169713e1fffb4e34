/*
 * Builds the per-device Android BLE clients from one shared context, logger, certificate manager
 * and analytics logger. The BCCU and RPC clients do not construct a transport themselves: each
 * gets its transport from AndroidBleClientRegistry.bleClient for the same device address.
 */
package com.veldanix.mobsdk

import android.content.Context
import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.rpc.AuthenticationService
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.utils.EventLogger
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.cuo.CuoAuthKeyManager
import com.veldanix.mobsdk.transport.ble.bluetoothleclient.BleAndroidClient

class DefaultAndroidBleClientFactory(
    private val context: Context,
    private val logger: BaseLogger,
    private val certificateManager: AuthenticationService.CertificateManager,
    private val analytics: EventLogger,
) : AndroidBleClientFactory {
    override fun bccuClient(deviceAddress: String): BCcuClient = BCcuClient(
        deviceAddress = deviceAddress,
        context = context,
        transport = AndroidBleClientRegistry.bleClient(deviceAddress),
        logger = logger,
        eventLogger = analytics,
    )

    override fun rpcClient(deviceAddress: String): RPCClient = RPCClient(
        deviceAddress = deviceAddress,
        transport = AndroidBleClientRegistry.bleClient(deviceAddress),
        authKeyManager = CuoAuthKeyManager(context, logger),
        certificateManager = certificateManager,
        logger = logger,
        eventLogger = analytics,
    )

    override fun bleClient(deviceAddress: String): BleAndroidClient =
        BleAndroidClient(deviceAddress, context, logger, analytics)
}
