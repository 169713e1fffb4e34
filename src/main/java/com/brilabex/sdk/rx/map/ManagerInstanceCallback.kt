/*
 * Delivers the installer instance from core initialization into a Single, or its init error.
 * tryOnError avoids the global error handler if the Single is already disposed.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.map.MapInstaller
import io.reactivex.SingleEmitter

class ManagerInstanceCallback(private val emitter: SingleEmitter<MapInstaller>) : CoreInitCallback<MapInstaller> {

    override fun onInstance(mapLoader: MapInstaller) {
        emitter.onSuccess(mapLoader)
    }

    override fun onError(error: CoreInitException) {
        emitter.tryOnError(error)
    }

}
