/*
 * Turns map clicks from a MapGesture into an RxJava Observable of ClickEvent. Each subscription
 * registers its own listener at MEDIUM priority, emits every click until disposed, and unregisters
 * that listener on dispose.
 */
package com.brilabex.navi.gesture

import android.view.MotionEvent
import com.brilabex.navi.utils.rx.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

private class MapClickObservable(private val mapGesture: MapGesture) : Observable<ClickEvent>() {
    override fun subscribeActual(observer: Observer<in ClickEvent>) {
        // If the check fails, no listener is registered.
        if (!observer.checkMainThread()) {
            return
        }

        val listener = Listener(observer)
        observer.onSubscribe(listener)
        mapGesture.addGestureListener(listener)
    }

    private inner class Listener(private val observer: Observer<in ClickEvent>) : MainThreadDisposable(), MapGestureAdapter {
        override fun onMapClicked(motionEvent: MotionEvent, isTwoFingerClick: Boolean): Boolean {
            if (!isDisposed) {
                try {
                    observer.onNext(ClickEvent(motionEvent, isTwoFingerClick))
                } catch (e: Exception) {
                    observer.onError(e)
                    dispose()
                }
            }
            // Always false, so this stream never claims a click, unlike consumeClicks.
            return false
        }

        /**
         * Removes only this subscription's listener, so other subscribers keep receiving clicks.
         */
        override fun onDispose() {
            mapGesture.removeGestureListener(this)
        }
    }
}

fun MapGesture.clicks(): Observable<ClickEvent> = MapClickObservable(this)
