package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.data.ResumedMapInstallerOperation

/**
 * Class used to group resumed MapInstaller tasks
 *
 * @property resumedInstalls resumed installation tasks
 * @property resumedUpdates resumed update tasks
 */
data class ResumeInfoWrapper(
        val resumedInstalls: List<ResumedMapInstallerOperation>,
        val resumedUpdates: List<ResumedMapInstallerOperation>
)
