/*
 * Keeps one SignalingObservable per request code in a file-level map, so the side that observes a
 * result and the side that sends it share one instance in either order of calls. An entry is
 * dropped when its stream terminates or its last observer disposes.
 */
package com.brilabex.navi.managers

import com.brilabex.navi.utils.rx.ObservableSignal
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

private val resultObservableMap = mutableMapOf<Int, SignalingObservable<*>>()

object ActionResultManager {

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> getSignalingObservable(requestCode: Int): SignalingObservable<T> {
        return if (resultObservableMap.containsKey(requestCode)) {
            resultObservableMap[requestCode] as SignalingObservable<T>
        } else {
            SignalingObservable<T>().also {
                resultObservableMap[requestCode] = it
            }
        }
    }

    fun <T : Any> getResultObservableFor(requestCode: Int): Observable<T> {
        val signalingObservable = getSignalingObservable<T>(requestCode)
        return signalingObservable.doOnTerminate {
            resultObservableMap.remove(requestCode)
        }.doOnDispose {
            // A count of 1 is taken to mean only this observer remains; while others are still
            // subscribed, the entry is kept for them.
            if (signalingObservable.observerCount == 1) {
                resultObservableMap.remove(requestCode)
            }
        }
    }

    fun <T : Any> getResultSignalFor(requestCode: Int): ObservableSignal<T> {
        return getSignalingObservable(requestCode)
    }
}
