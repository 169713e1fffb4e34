package com.zenribex.litpromx.modules.sync.adapters

import com.zenribex.litpromx.modules.lpmain.models.Device
import com.zenribex.litpromx.modules.lpmain.session.RBStatus

/**
 * Copies the device fields into an RBDevice and attaches the given session status.
 */
fun Device.toRBDevice(rbStatus: RBStatus): RBDevice {
    return RBDevice(
        deviceUDID,
        deviceHRM,
        deviceNickname,
        access,
        username,
        owner,
        rbStatus
    )
}
