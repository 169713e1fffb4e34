/*
 * Wraps a MapGesture as an RxJava Observable that emits one ScaleEvent per onScale callback. Each
 * subscription adds its own listener to the gesture, and disposing the subscription removes that
 * listener again.
 */
package com.brilabex.navi.gesture

import com.brilabex.navi.utils.rx.checkMainThread
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class MapScaleObservable(
        private val mapGesture: MapGesture
) : Observable<ScaleEvent>() {
    override fun subscribeActual(observer: Observer<in ScaleEvent>) {
        // If checkMainThread reports false, nothing is registered and no disposable is handed to
        // the observer.
        if (!observer.checkMainThread()) {
            return
        }
        val listener = Listener(observer)
        // onSubscribe runs before registration, so the observer holds its disposable before any
        // event can arrive.
        observer.onSubscribe(listener)
        mapGesture.addGestureListener(listener)
    }

    private inner class Listener(
            private val observer: Observer<in ScaleEvent>
    ) : MainThreadDisposable(), MapGestureAdapter {
        override fun onScale(gestureDetector: MapGesturesDetector): Boolean {
            if (!isDisposed) {
                // An exception from onNext is sent to onError, and the listener is disposed, which
                // removes it from the gesture through onDispose.
                try {
                    observer.onNext(ScaleEvent(gestureDetector))
                } catch (e: Exception) {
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
