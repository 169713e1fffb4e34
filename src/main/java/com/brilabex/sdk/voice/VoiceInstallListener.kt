package com.brilabex.sdk.voice

import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.NativeMethodsReceiver

/**
 * Receives progress and the end of voice installs and uninstalls of a [VoiceDownload].
 */
interface VoiceInstallListener : NativeMethodsReceiver.NativeListener {
    fun onVoiceInstallProgress(voiceEntry: VoiceEntry, downloaded: Long, total: Long)
    fun onVoiceInstallFinished(voiceEntry: VoiceEntry, status: OperationStatus)
    fun onVoiceUninstallFinished(voiceEntry: VoiceEntry, status: OperationStatus)
}
