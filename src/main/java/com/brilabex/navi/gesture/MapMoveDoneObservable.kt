/*
 * Adapts map move-done callbacks into an Observable that emits one shared event per finished move.
 * Each subscriber gets its own listener, which is registered on the map gesture only after the
 * main-thread check passes; disposing that listener unregisters it.
 */
package com.brilabex.navi.gesture

import com.brilabex.navi.utils.rx.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class MapMoveDoneObservable(
    private val mapGesture: MapGesture
) : Observable<MoveDoneEvent>() {

    override fun subscribeActual(observer: Observer<in MoveDoneEvent>) {
        if (observer.checkMainThread()) {

            val listener = Listener(observer)
            observer.onSubscribe(listener)

            mapGesture.addGestureListener(listener)
        }
    }

    private inner class Listener(
        private val observer: Observer<in MoveDoneEvent>
    ) : MainThreadDisposable(), MapGestureAdapter {

        override fun onMapMoveDone(): Boolean {
            if (!isDisposed) {
                try {
                    observer.onNext(MoveDoneEvent.INSTANCE)
                } catch (e: Exception) {
                    observer.onError(e)
                    dispose()
                }
            }

            // Returns false so the event is never consumed and still reaches lower-priority
            // listeners.
            return false
        }

        override fun onDispose() {
            mapGesture.removeGestureListener(this)
        }
    }
}
