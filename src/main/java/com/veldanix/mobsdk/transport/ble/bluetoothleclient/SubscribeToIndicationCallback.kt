package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.mob.bt.ResultListener

/**
 * Callback that is called when indications subscription input sets
 * @param [onSubscriptionUpdated] the listener that must be notified once the indication subscription is set.
 */
internal class SubscribeToIndicationCallback(
    private val onSubscriptionUpdated: ResultListener?,
    private val client: BleAndroidClient
) : (Boolean) -> Unit {
    /**
     * On failure, onSubscriptionUpdated is never called and only an error is logged. Callers
     * waiting for onFinished get no signal.
     */
    override fun invoke(isSucceed: Boolean) {
        if (isSucceed) {
            onSubscriptionUpdated?.onFinished()
        } else {
            client.logger?.error("${client.TAG} could not enable notification")
        }
    }
}
