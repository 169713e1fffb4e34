package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.data.ResumedMapInstallerOperation

/** Receives the installs and updates that were resumed (both empty on failure). */
interface MapInstallerResumeInfoListener {
    fun onInfoProvided(
        resumedInstalls: List<ResumedMapInstallerOperation>,
        resumedUpdates: List<ResumedMapInstallerOperation>,
        result: MapInstaller.LoadResult
    )
}
