/*
 * Returns true only when the device is valid and the status is CONNECTED, the same rule
 * isValidAndConnected uses.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.ConnectionStatus

internal object ValidAndConnectedCheck {

    suspend operator fun invoke(isValid: Boolean, status: ConnectionStatus): Boolean {
        return isValid && status.connectionState == ConnectionState.CONNECTED
    }
}
