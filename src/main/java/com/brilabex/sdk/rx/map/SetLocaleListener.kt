/*
 * Bridges a set-locale callback to a Completable, completing on Success and failing with
 * RxMapLoaderException otherwise.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.listeners.ResultListener
import io.reactivex.CompletableEmitter

/**
 * @param emitter to emit when locale is set
 */
class SetLocaleListener(private val emitter: CompletableEmitter) : ResultListener {
    override fun onResult(result: MapInstaller.LoadResult) {
        // Failures use tryOnError, so they are dropped once the Completable is disposed.
        when (result) {
            MapInstaller.LoadResult.Success -> emitter.onComplete()
            else -> emitter.tryOnError(RxMapLoaderException("Set Locale", result))
        }
    }
}
