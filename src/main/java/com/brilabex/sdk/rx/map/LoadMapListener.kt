/*
 * Bridges a map load callback to a Completable: Success completes the emitter, and any other
 * result errors it.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.MapResultListener
import io.reactivex.CompletableEmitter

/**
 * @param emitter to emit when map is loaded
 */
class LoadMapListener(private val emitter: CompletableEmitter) : MapResultListener {
    override fun onMapResult(iso: String, result: MapInstaller.LoadResult) {
        // Failures use onError, so one arriving after disposal goes to the RxJava global error
        // handler.
        when (result) {
            MapInstaller.LoadResult.Success -> emitter.onComplete()
            else -> emitter.onError(RxMapLoaderException("Load Map", result))
        }
    }
}
