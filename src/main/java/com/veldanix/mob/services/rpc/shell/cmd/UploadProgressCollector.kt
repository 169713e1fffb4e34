/*
 * Forwards each non-null upload progress value from the OTA service flow to the command's listener
 * and drops nulls.
 */
package com.veldanix.mob.services.rpc.shell.cmd

import kotlinx.coroutines.flow.FlowCollector

class UploadProgressCollector(
    private val cmd: UploadOtaUpdateCmd
) : FlowCollector<Double?>{

    override suspend fun emit(value: Double?) {
        if (value != null)
            cmd.rpcListener.onOtaUploadProgress(value)
    }

}
