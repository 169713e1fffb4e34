/*
 * Mutable holder pairing a device UDID with its nickname, both initially null.
 */
package com.zenribex.litpromx.modules.lpmain.models

data class NewDeviceOwner (
    var deviceUDID: String? = null,
    var deviceNickname: String? = null
)
