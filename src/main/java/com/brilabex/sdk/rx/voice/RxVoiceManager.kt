/*
 * Exposes the voice manager's callbacks, getter and setter as RxJava types. Each public method
 * subscribes to a Single that fetches the VoiceManager from its provider, then chains the real
 * operation: a Maybe for the default TTS locale, Singles for installed voices and the current
 * voice, and a Completable for setting a voice. Nothing is cached, so every subscription requests
 * the manager again. Provider failures surface as CoreInitException, and failures listing voices
 * surface as RxVoiceManagerException holding the integer status.
 */
package com.brilabex.sdk.rx.voice

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.utils.Executors
import com.brilabex.sdk.voice.VoiceEntry
import com.brilabex.sdk.voice.VoiceManager
import com.brilabex.sdk.voice.VoiceManagerProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.Executor

/**
 * RX wrapper of [VoiceManager]
 */
class RxVoiceManager {

    /**
     * Same provider-to-Single bridge as the other wrappers; every public method uses the default
     * executor.
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<VoiceManager> {
        return Single.create<VoiceManager> { emitter ->
            VoiceManagerProvider.getInstance(object : CoreInitCallback<VoiceManager> {
                override fun onInstance(voiceManager: VoiceManager) {
                    emitter.onSuccess(voiceManager)
                }

                override fun onError(error: CoreInitException) {
                    // tryOnError keeps a late provider error from reaching the global handler once
                    // the subscriber has disposed.
                    emitter.tryOnError(error)
                }
            }, executor)
        }
    }

    /**
     * @see VoiceManager.getDefaultTtsLocale
     */
    fun getDefaultTtsLocale(): Maybe<String> {
        return getManagerInstance()
                .flatMapMaybe { voiceManager ->
                    Maybe.create<String> { emitter ->
                        voiceManager.getDefaultTtsLocale({ locale ->
                            if (locale.isBlank()) {
                                // A blank locale (empty or whitespace only) means no default, so
                                // the Maybe completes empty: "  " completes, while "en-US" is
                                // emitted.
                                emitter.onComplete()
                            } else {
                                emitter.onSuccess(locale)
                            }
                        }, Executors.inPlace())
                    }
                }
    }

    /**
     * @see VoiceManager.getInstalledVoices
     */
    fun getInstalledVoices(): Single<List<VoiceEntry>> {
        return getManagerInstance()
                .flatMap { voiceManager ->
                    Single.create<List<VoiceEntry>> { emitter ->
                        voiceManager.getInstalledVoices({ voices, operationStatus ->
                            val errorCode = operationStatus.result
                            // The explicit disposal check is needed because onError, unlike
                            // tryOnError, would forward an error after disposal to the global
                            // handler.
                            if (!emitter.isDisposed) {
                                // 1 is the success result code
                                if (errorCode == 1) {
                                    emitter.onSuccess(voices)
                                } else {
                                    // Any status other than 1, such as 0 or 2, fails the Single
                                    // with that value kept in the exception.
                                    emitter.onError(RxVoiceManagerException(errorCode))
                                }
                            }
                        }, Executors.inPlace())
                    }
                }
    }

    /**
     * @see VoiceManager.getVoice
     */
    fun getVoice(): Single<VoiceEntry> {
        // The voice property is read synchronously inside map, so an exception thrown by the
        // getter becomes the Single's error.
        return getManagerInstance()
                .map { voiceManager -> voiceManager.voice }
    }

    /**
     * @see VoiceManager.setVoice
     */
    fun setVoice(voiceEntry: VoiceEntry): Completable {
        // fromAction defers setVoice until subscription and delivers anything it throws as
        // onError.
        return getManagerInstance()
                .flatMapCompletable { voiceManager -> Completable.fromAction { voiceManager.setVoice(voiceEntry) } }
    }

    /**
     * Exception thrown when some error code occurres.
     *
     * @property error value of an error.
     */
    data class RxVoiceManagerException(
            val error: Int) : Exception("Exception occured with error: $error")
}
