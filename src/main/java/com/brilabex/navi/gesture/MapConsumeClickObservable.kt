/*
 * Exposes map clicks as an Observable that can claim them. Each subscription registers a listener
 * at the chosen priority. Per click, the listener builds a ClickEvent and asks the handled
 * predicate. Only when the predicate returns true does it emit the event and return true to the
 * detector; otherwise it returns false. With the defaults, AlwaysTrue and MEDIUM, every click is
 * emitted and claimed.
 */
package com.brilabex.navi.gesture

import android.view.MotionEvent
import com.brilabex.navi.utils.rx.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

private class MapConsumeClickObservable(private val mapGesture: MapGesture,
                                        private val handled: (ClickEvent) -> Boolean, private val priority: MapGesture.Priority) : Observable<ClickEvent>() {
    override fun subscribeActual(observer: Observer<in ClickEvent>) {
        if (!observer.checkMainThread()) {
            return
        }

        val listener = Listener(observer)
        observer.onSubscribe(listener)
        mapGesture.addGestureListener(listener, priority)
    }

    private inner class Listener(private val observer: Observer<in ClickEvent>) : MainThreadDisposable(), MapGestureAdapter {
        override fun onMapClicked(motionEvent: MotionEvent, isTwoFingerClick: Boolean): Boolean {
            if (!isDisposed) {
                try {
                    val event = ClickEvent(motionEvent, isTwoFingerClick)
                    if (handled.invoke(event)) {
                        observer.onNext(event)
                        return true
                    }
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

@JvmOverloads
fun MapGesture.consumeClicks(
        handled: ((ClickEvent) -> Boolean) = AlwaysTrue,
        priority: MapGesture.Priority = MapGesture.Priority.MEDIUM
): Observable<ClickEvent> = MapConsumeClickObservable(this, handled, priority)
