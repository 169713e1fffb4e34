package com.brilabex.sdk.rx.audio

import androidx.annotation.IntRange
import com.brilabex.sdk.audio.AudioManager
import com.brilabex.sdk.audio.AudioManagerProvider
import com.brilabex.sdk.audio.AudioOutput
import com.brilabex.sdk.audio.PCMData
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.utils.Executors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.Executor

/**
 * Wraps AudioManager calls in Rx types. Nothing runs until subscription, and each subscription
 * fetches the manager again.
 */
class RxAudioManager {

    /**
     * Single.create runs once per subscriber, so the instance is requested anew each time and
     * never cached here.
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<AudioManager> =
        Single.create { emitter: SingleEmitter<AudioManager> ->
            AudioManagerProvider.getInstance(object: CoreInitCallback<AudioManager> {
                override fun onInstance(audioManager: AudioManager) = emitter.onSuccess(audioManager)

                override fun onError(error: CoreInitException) {
                    // tryOnError drops the error if the subscriber already disposed, instead of
                    // sending it to the RxJava global error handler.
                    emitter.tryOnError(error)
                }
            }, executor)
        }

    /**
     * This method causes output queue to be cleared.
     *
     * Emits completion when action was successfully performed.
     * Emits error if some error occurred.
     * */
    fun clearQueue(): Completable = getManagerInstance().flatMapCompletable { manager ->
        Completable.fromAction(manager::clearQueue)
    }

    fun pcmDataOutput(): Observable<List<PCMData>> = getManagerInstance().flatMapObservable { manager ->
        Observable.create<List<PCMData>> { emitter ->
            val dataCallback = AudioManager.PCMDataOutputCallback { emitter.onNext(it) }
            // Registered before redirecting so disposal always resets the redirect to null. This
            // stream never completes on its own and runs until disposed.
            emitter.setCancellable { manager.redirectPCMDataOutput(null) }
            manager.redirectPCMDataOutput(dataCallback)
        }
    }

    /**
     * This method places an output into output queue.
     *
     * Emits completion when action was successfully performed.
     * Emits error if some error occurred.
     *
     * @param audioOutput output to play
     */
    fun playOutput(audioOutput: AudioOutput): Completable = getManagerInstance().flatMapCompletable { manager ->
        Completable.fromAction { manager.playOutput(audioOutput) }
    }

    /**
     * Emits each status Int the listener reports. It never completes and stops only on disposal.
     */
    fun playStatus(): Observable<Int> = getManagerInstance().flatMapObservable { manager ->
        Observable.create<Int> { emitter ->
            val playCallback = AudioManager.PlayStatusListener { emitter.onNext(it) }
            // Removes only this subscription's listener, so other playStatus subscribers keep
            // receiving updates.
            emitter.setCancellable { manager.removePlayStatusListener(playCallback) }
            manager.addPlayStatusListener(playCallback)
        }
    }

    /**
     * This method set route of audio player
     *
     * Emits completion when action was successfully performed.
     * Emits error if some error occurred.
     *
     * @param audioRoute
     */
    fun setAudioRoute(@AudioManager.AudioRoute audioRoute: Int): Completable = getManagerInstance().flatMapCompletable { manager ->
        Completable.fromAction { manager.setAudioRoute(audioRoute) }
    }

    /**
     * This method sets the HFP delay.
     *
     * Emits completion when action was successfully performed.
     * Emits error if some error occurred.
     *
     * @param hfpDelay delay of HFP
     */
    fun setHfpDelay(@IntRange(from = 0) hfpDelay: Int): Completable = getManagerInstance().flatMapCompletable { manager ->
        Completable.fromAction { manager.setHfpDelay(hfpDelay) }
    }

    /**
     * This method forces skipping of the current audio output.
     *
     * Emits completion when action was successfully performed.
     * Emits error if some error occurred.
     */
    fun skipCurrentOutput(): Completable = getManagerInstance().flatMapCompletable { manager ->
        Completable.fromAction(manager::skipCurrentOutput)
    }

    /**
     * This method stops the current audio output and also clears the output queue.
     *
     * Emits completion when action was successfully performed.
     * Emits error if some error occurred.
     */
    fun stopOutputAndClearQueue(): Completable = getManagerInstance().flatMapCompletable { manager ->
        Completable.fromAction(manager::stopOutputAndClearQueue)
    }

    fun ttsOutput(): Observable<String> = getManagerInstance().flatMapObservable { manager ->
        Observable.create<String> { emitter ->
            val ttsCallback = AudioManager.TTSOutputCallback { emitter.onNext(it) }
            // Like pcmDataOutput, disposal resets the redirect to null, and the stream ends only
            // when disposed.
            emitter.setCancellable { manager.redirectTTSOutput(null) }
            manager.redirectTTSOutput(ttsCallback)
        }
    }

}
