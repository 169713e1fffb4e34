/*
 * Exposes native voice-data operations to Kotlin. Public methods pass voice ids and JSON network
 * settings to external native functions. Install and uninstall events come back through the
 * private on* methods, which hand them to callMethod under the VoiceInstallListener key that
 * register and unregister also use. Initialize runs on construction, and Destroy runs when the
 * context is destroyed.
 */
package com.brilabex.sdk.voice

import androidx.annotation.RestrictTo
import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.low.LowTTS
import com.brilabex.sdk.network.NetworkSettings
import com.brilabex.sdk.utils.GenericListenerWrapper2
import java.util.concurrent.Executor

/**
 * API for installing and removing voice data.
 */
class VoiceDownload : NativeMethodsReceiver()
        , BrilabexContext.OnContextDestroyListener {

    init {
        Initialize()
    }

    /**
     * Get list of [VoiceEntry] returned in provided callback
     */
    @JvmOverloads
    fun getAvailableVoiceList(callback: AvailableVoicesCallback, executor: Executor? = null) {
        // The native list query runs only inside the LowTTS.onInit block. The lambda adapts the
        // two-argument wrapper to AvailableVoicesCallback, and the executor, including null, is
        // passed on unchanged.
        LowTTS.onInit { GetAvailableVoiceList(GenericListenerWrapper2({list, status -> callback.onAvailableVoiceList(list, status)}, executor)) }
    }


    /**
     * Install given [VoiceEntry] with [NetworkSettings], progress events are delegated via
     * [VoiceInstallListener]
     */
    @JvmOverloads
    fun installVoice(voiceEntry: VoiceEntry, networkSettings: NetworkSettings = NetworkSettings()) : Boolean {
        // Only the voice id and the toJson form of the settings reach native code. The Boolean is
        // the native return value, while progress and the final status arrive later through
        // onVoiceInstallProgress and onVoiceInstallFinished.
        return InstallVoice(voiceEntry.id, networkSettings.toJson())
    }

    /**
     * Cancel download of voice data
     * @param entry Voice to cancel download for
     */
    fun cancelDownload(entry: VoiceEntry) {
        CancelDownload(entry.id)
    }
    /**
     * Uninstall given [VoiceEntry]
     */
    fun uninstallVoice(voiceEntry: VoiceEntry) : Boolean {
        return UninstallVoice(voiceEntry.id)
    }

    /**
     * Nothing in the Kotlin code here calls this method. It forwards byte counts unchanged to
     * every listener handled by callMethod for VoiceInstallListener.
     */
    private fun onVoiceInstallProgress(entry: VoiceEntry, downloadedBytes: Long, totalBytes : Long) {
        callMethod(VoiceInstallListener::class.java) { listener ->
            listener.onVoiceInstallProgress(entry, downloadedBytes, totalBytes)
        }
    }

    private fun onVoiceInstallFinished(entry: VoiceEntry, result: OperationStatus) {
        callMethod(VoiceInstallListener::class.java) { listener ->
            listener.onVoiceInstallFinished(entry, result)
        }
    }

    private fun onVoiceUninstallFinished(entry: VoiceEntry, result: OperationStatus) {
        callMethod(VoiceInstallListener::class.java) { listener ->
            listener.onVoiceUninstallFinished(entry, result)
        }
    }

    /**
     * Add VoiceInstallListener to this [VoiceDownload].
     */
    @JvmOverloads
    fun addVoiceInstallationListener(listener: VoiceInstallListener, executor: Executor? = null) {
        // The key matches the one callMethod uses, so a listener added here receives the progress,
        // install and uninstall events.
        register(VoiceInstallListener::class.java, listener, executor)
    }

    /**
     * Remove VoiceInstallListener from this [VoiceDownload].
     */
    fun removeVoiceInstallationListener(listener: VoiceInstallListener) {
        unregister(VoiceInstallListener::class.java, listener)
    }

    // Native part

    private external fun Initialize()
    private external fun Destroy()
    private external fun GetAvailableVoiceList(callback: GenericListenerWrapper2<List<VoiceEntry>, OperationStatus>)
    private external fun InstallVoice(voice: String, networkSettings: String): Boolean
    private external fun CancelDownload(voice: String)
    private external fun UninstallVoice(voice: String): Boolean

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {
        // Pairs with the Initialize call made in init.
        Destroy()
    }

    fun interface AvailableVoicesCallback {
        fun onAvailableVoiceList(voiceList: List<VoiceEntry>, result: OperationStatus)
    }
}
