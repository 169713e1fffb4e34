/*
 * Adapts map move callbacks into an Observable of move events that carry both motion events and
 * the scroll distances. Subscribing hands the observer its listener as the disposable and then
 * registers it on the map gesture. Disposing it runs onDispose on the main thread, which removes
 * the listener again.
 */
package com.brilabex.navi.gesture

import android.view.MotionEvent
import com.brilabex.navi.utils.rx.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class MapMoveObservable(
    private val mapGesture: MapGesture
) : Observable<MoveEvent>() {

    override fun subscribeActual(observer: Observer<in MoveEvent>) {
        if (observer.checkMainThread()) {

            val listener = Listener(observer)
            observer.onSubscribe(listener)

            mapGesture.addGestureListener(listener)
        }
    }

    private inner class Listener(
        private val observer: Observer<in MoveEvent>
    ) : MainThreadDisposable(), MapGestureAdapter {

        override fun onMapMove(
            motionEvent1: MotionEvent,
            motionEvent2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (!isDisposed) {
                try {
                    observer.onNext(MoveEvent(motionEvent1, motionEvent2, distanceX, distanceY))
                } catch (e: Exception) {
                    // An exception thrown by the observer is passed to onError, and dispose then
                    // unregisters the listener through onDispose.
                    observer.onError(e)
                    dispose()
                }
            }

            return false
        }

        override fun onDispose() {
            mapGesture.removeGestureListener(this)
        }
    }
}
