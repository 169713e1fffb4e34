/*
 * Pairs an ISO string with the MapInstaller task handle of a resumed installer operation.
 */
package com.brilabex.sdk.map.data

import com.brilabex.sdk.map.MapInstaller

data class ResumedMapInstallerOperation(
    val iso: String,
    val taskHandle: MapInstaller.Task
)
