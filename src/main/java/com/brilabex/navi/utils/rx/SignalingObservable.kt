package com.brilabex.navi.utils.rx

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer

/**
 * An Observable source which emits the values it is signaled with. All observers share one
 * upstream; values signaled while nobody observes are dropped (the signal methods return false).
 */
class SignalingObservable<T : Any> : Observable<T>(), ObservableSignal<T>, ObserverCounter by ObserverCounterImpl() {

    private var sharedObservable: Observable<T>? = null
    private var emitter: ObservableEmitter<T>? = null

    override fun onNext(value: T): Boolean = hasObservers() && RxUtils.emitOnNextSafe(emitter, value)

    override fun onError(throwable: Throwable): Boolean = hasObservers() && RxUtils.emitOnErrorSafe(emitter, throwable)

    override fun onComplete(): Boolean = hasObservers() && RxUtils.emitOnCompleteSafe(emitter)

    override fun subscribeActual(observer: Observer<in T>) {
        if (getAndIncrementObserverCount() == 0) {
            // The first observer builds a fresh shared source; later ones join it.
            sharedObservable = Observable.create<T> { emitter = it }
                .doOnTerminate { setObserverCount(0) }
                .share()
        }
        sharedObservable?.doOnDispose { decrementAndGetObserverCount() }?.subscribe(observer)
    }
}
