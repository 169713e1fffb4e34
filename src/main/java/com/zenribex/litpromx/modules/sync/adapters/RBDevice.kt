/*
 * Extends Device with a mutable rbStatus. The other six values pass straight to Device's
 * constructor, and Device's toString output is prefixed with the status.
 */
package com.zenribex.litpromx.modules.sync.adapters

import com.zenribex.litpromx.modules.lpmain.models.Device
import com.zenribex.litpromx.modules.lpmain.session.RBStatus

/**
 * A [Device] that also carries an [RBStatus].
 */
class RBDevice(
    override var deviceUDID: String,
    override var deviceHRM: String,
    override var deviceNickname: String,
    override var access: String?,
    override var username: String,
    override var owner: String,
    var rbStatus: RBStatus
) : Device(
    deviceUDID,
    deviceHRM,
    deviceNickname,
    access,
    username, owner
) {
    override fun toString(): String {
        return "rbStatus $rbStatus, ${super.toString()}"
    }
}
