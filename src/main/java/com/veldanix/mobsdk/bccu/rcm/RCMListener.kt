/*
 * Callbacks for remote-control activity and button release, each defaulting to a no-op.
 */
package com.veldanix.mobsdk.bccu.rcm

interface RCMListener {
    fun onRcmStateChanged(active: Boolean) { /* noop */ }

    fun onHandlebarButtonUp(button: HandlebarButton) { /* noop */ }
}
