/*
 * Wraps the callback-based voice download manager in RxJava types. Each public method first gets a
 * VoiceDownload through getManagerInstance, then flatMaps into a Single, Observable or
 * Completable. That inner stream registers a callback or listener and turns the reported
 * OperationStatus into success or error. A status result of 1 counts as success, and any other
 * value becomes an exception carrying that result. Install and uninstall attach a listener before
 * starting work and detach it when their stream ends or is disposed.
 */
package com.brilabex.sdk.rx.voice

import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.rx.MethodCallException
import com.brilabex.sdk.rx.OperationResultException
import com.brilabex.sdk.utils.Executors
import com.brilabex.sdk.voice.VoiceDownload
import com.brilabex.sdk.voice.VoiceDownloadProvider
import com.brilabex.sdk.voice.VoiceEntry
import com.brilabex.sdk.voice.VoiceInstallListener
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.Executor

class RxVoiceDownload {

    /**
     * Items emitted by installVoice: zero or more Progress events, then one Installed when the
     * install succeeds.
     */
    sealed class VoiceInstall(open val voiceEntry: VoiceEntry) {
        data class Installed(override val voiceEntry: VoiceEntry) : VoiceInstall(voiceEntry)
        data class Progress(
                override val voiceEntry: VoiceEntry,
                val bytesDownloaded: Long,
                val totalBytes: Long
        ) : VoiceInstall(voiceEntry)
    }

    /**
     * Turns the asynchronous provider lookup into a Single. tryOnError is used so that an init
     * failure arriving after disposal does not go to the global RxJava error handler.
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()) = Single.create<VoiceDownload> { emitter ->
        VoiceDownloadProvider.getInstance(object : CoreInitCallback<VoiceDownload> {
            override fun onInstance(instance: VoiceDownload) {
                emitter.onSuccess(instance)
            }

            override fun onError(error: CoreInitException) {
                emitter.tryOnError(error)
            }

        }, executor)
    }

    fun getVoiceList(): Single<List<VoiceEntry>> {
        return getManagerInstance().flatMap { voiceDownload ->
            Single.create<List<VoiceEntry>> { emitter ->
                voiceDownload.getAvailableVoiceList({ voiceItemList, operationStatus ->
                    val result = operationStatus.result
                    // Once the subscriber has disposed, the list is dropped rather than emitted
                    // into a dead emitter.
                    if (emitter.isDisposed) return@getAvailableVoiceList
                    // Only 1 is success; for example, a result of 3 fails with
                    // OperationResultException(3).
                    when (result) {
                        1 -> {
                            emitter.onSuccess(voiceItemList)
                        }
                        else -> {
                            emitter.onError(OperationResultException(result))
                        }
                    }
                }, Executors.inPlace())
            }
        }
    }

    fun installVoice(voiceEntryToInstall: VoiceEntry): Observable<VoiceInstall> {
        return getManagerInstance().flatMapObservable { voiceDownload ->
            Observable.create<VoiceInstall> { emitter ->
                val voiceInstallListener = object : VoiceInstallListener {
                    override fun onVoiceInstallProgress(
                            voiceEntry: VoiceEntry,
                            downloaded: Long,
                            total: Long
                    ) {
                        // The listener gets events for every voice the manager handles, so it
                        // matches on name, language and isTts, unlike uninstallVoice, which uses
                        // equals.
                        if (!(voiceEntry.name == voiceEntryToInstall.name &&
                                        voiceEntry.language == voiceEntryToInstall.language &&
                                        voiceEntry.isTts == voiceEntryToInstall.isTts)) return
                        emitter.onNext(VoiceInstall.Progress(voiceEntry, downloaded, total))
                    }

                    // Uninstall events are irrelevant to an install stream.
                    override fun onVoiceUninstallFinished(voiceEntry: VoiceEntry, status: OperationStatus) {

                    }

                    override fun onVoiceInstallFinished(voiceEntry: VoiceEntry, status: OperationStatus) {
                        if (!(voiceEntry.name == voiceEntryToInstall.name &&
                                        voiceEntry.language == voiceEntryToInstall.language &&
                                        voiceEntry.isTts == voiceEntryToInstall.isTts)) return

                        val result = status.result
                        if (emitter.isDisposed) return
                        when (result) {
                            1 -> {
                                // Installed is emitted before completion so subscribers receive
                                // the finished entry as a final item.
                                emitter.onNext(VoiceInstall.Installed(voiceEntry))
                                emitter.onComplete()
                            }
                            else -> {
                                emitter.onError(VoiceInstallResultException(voiceEntry, result))
                            }
                        }
                    }
                }
                // The cancellable is set before the listener is added, so the listener is removed
                // whether the stream completes, errors or is disposed.
                emitter.setCancellable { voiceDownload.removeVoiceInstallationListener(voiceInstallListener) }
                voiceDownload.addVoiceInstallationListener(voiceInstallListener)
                // A false return means the install could not be started. The isDisposed check
                // avoids a second terminal event if the listener already finished the stream
                // synchronously.
                val installStarted = voiceDownload.installVoice(voiceEntryToInstall)
                if (!emitter.isDisposed && !installStarted) {
                    emitter.onError(MethodCallException())
                }
            }
        }
    }

    /**
     * Completes when the manager reports the uninstall of this entry with result 1, and fails with
     * VoiceInstallResultException otherwise.
     */
    fun uninstallVoice(voiceEntryToUninstall: VoiceEntry): Completable {
        return getManagerInstance().flatMapCompletable { voiceDownload ->
            Completable.create { emitter ->
                val voiceInstallListener = object : VoiceInstallListener {
                    override fun onVoiceInstallProgress(
                            voiceEntry: VoiceEntry,
                            downloaded: Long,
                            total: Long
                    ) {

                    }

                    override fun onVoiceUninstallFinished(voiceEntry: VoiceEntry, status: OperationStatus) {
                        // Matching relies on VoiceEntry equality, so an entry equal by that
                        // definition but differing in other fields would still be matched.
                        if (voiceEntry != voiceEntryToUninstall) return

                        val result = status.result
                        if (emitter.isDisposed) return
                        when (result) {
                            1 -> {
                                emitter.onComplete()
                            }
                            else -> {
                                emitter.onError(VoiceInstallResultException(voiceEntry, result))
                            }
                        }
                    }

                    override fun onVoiceInstallFinished(voiceEntry: VoiceEntry, status: OperationStatus) {

                    }
                }
                // Same ordering as in installVoice: cleanup is registered first, so the listener
                // never outlives the Completable.
                emitter.setCancellable { voiceDownload.removeVoiceInstallationListener(voiceInstallListener) }
                voiceDownload.addVoiceInstallationListener(voiceInstallListener)
                val uninstallStarted = voiceDownload.uninstallVoice(voiceEntryToUninstall)
                // A false return from uninstallVoice becomes MethodCallException, unless the
                // stream has already ended.
                if (!emitter.isDisposed && !uninstallStarted) {
                    emitter.onError(MethodCallException())
                }
            }
        }
    }

    /**
     * Completes as soon as cancelDownload returns, without waiting for any listener event. An
     * exception thrown by that call becomes the error.
     */
    fun cancelDownload(voiceEntry: VoiceEntry): Completable {
        return getManagerInstance().flatMapCompletable { voiceDownload ->
            Completable.fromAction {
                voiceDownload.cancelDownload(voiceEntry)
            }
        }
    }
}
