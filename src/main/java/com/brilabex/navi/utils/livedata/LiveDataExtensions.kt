package com.brilabex.navi.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.android.MainThreadDisposable

/**
 * The values of this LiveData while the owner is active, as an Observable; disposing it removes
 * the observer.
 */
fun <T> LiveData<T>.toObservable(owner: LifecycleOwner): Observable<T> = Observable.create { emitter ->
    val observer = Observer<T> { value -> if (value != null) emitter.onNext(value) }
    observe(owner, observer)
    emitter.setDisposable(object : MainThreadDisposable() {
        override fun onDispose() {
            removeObserver(observer)
        }
    })
}
