/*
 * Adapts the BLE central interface to an authenticated client: characteristic writes are framed,
 * encrypted and sent through the client's transport. Open, close and UUID registration do nothing.
 */
package com.veldanix.mobsdk.bccu

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.services.etbt.impl.ble.central.BleCentral
import com.veldanix.mob.services.etbt.impl.ble.central.BleCentralListener
import java.util.UUID

class BccuBleCentral(
    private val bccuClient: BCcuClient,
    private val logger: BaseLogger?
) : BleCentral {
    /**
     * Holds the latest registered listener; registering again replaces it.
     */
    var listener: BleCentralListener? = null

    override fun open(peripheral: String) {}

    override fun close() {}

    override fun registerBleCentralListener(listener: BleCentralListener) {
        this.listener = listener
    }

    override fun registerPrimaryService(primaryServiceUuid: UUID) {}

    override fun registerNotificationUuid(uuid: UUID) {}

    override fun writeCharacteristic(uuid: UUID, payload: ByteArray) {
        val characteristicString = uuid.toString()
        // On a null from tryEncrypt nothing is sent, and the client's state summary is logged.
        // Otherwise the characteristic UUID is written under a fixed service UUID, and the write's
        // completion is ignored.
        bccuClient.tryEncrypt(payload.frame())?.let { cipher ->
            bccuClient.transport.write(
                BtCharacteristic("71ced1ac-0700-44f5-9454-806ff70b3e02", characteristicString).apply {
                    this.value = cipher
                }
            ) {}
        } ?: run {
            logger?.error(
                "$TAG Failed to encrypt characteristic value for ${characteristicString} (${bccuClient.stateSummary})"
            )
        }
    }

    companion object {
        private const val TAG = "BccuBleCentral"
    }
}
