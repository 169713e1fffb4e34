package com.brilabex.navi.managers.info

import com.brilabex.navi.utils.GLInfo

interface InfoManager {
    val deviceName: String
    val deviceCodeInfo: String
    val mapVersion: String
    val availableMemory: Long

    /**
     * Only this one may be null; the others are non-null.
     */
    val openGLInfo: GLInfo?
}
