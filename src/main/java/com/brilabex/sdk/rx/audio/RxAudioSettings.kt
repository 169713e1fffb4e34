package com.brilabex.sdk.rx.audio

import com.brilabex.sdk.audio.AudioSettings
import com.brilabex.sdk.audio.AudioSettingsProvider
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.utils.Executors
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor

/**
 * Exposes method for manipulating with [AudioSettings], as [Single] or [Completable].
 * Checks if BrilabexMaps is initialized ([CoreInitCallback]).
 */
class RxAudioSettings {

    /**
     * Adapts the callback-based provider to a Single; each subscription requests the instance
     * again.
     */
    private fun getInstance(executor: Executor = Executors.inPlace()): Single<AudioSettings> {
        return Single.create { emitter ->
            AudioSettingsProvider.getInstance(object : CoreInitCallback<AudioSettings> {
                override fun onInstance(audioSettings: AudioSettings) {
                    emitter.onSuccess(audioSettings)
                }

                override fun onError(error: CoreInitException) {
                    // tryOnError drops the error if the subscriber already disposed, rather than
                    // sending it to the global Rx handler.
                    emitter.tryOnError(error)
                }
            }, executor)
        }
    }

    /**
     * Set units used by audio messages
     * @param unitSettings is one of [AudioSettings.DistanceUnits]
     */
    fun setUnitSettings(@AudioSettings.DistanceUnits unitSettings: Int): Completable {
        return getInstance()
                .flatMapCompletable { audioSettings ->
                    Completable.fromAction {
                        // Runs only after the instance arrives; a thrown exception ends the
                        // Completable with an error.
                        audioSettings.setUnitSettings(unitSettings)
                    }
                }
    }
}
