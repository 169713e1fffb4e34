/*
 * Lets callers complete or fail a Completable by signal. A signal sent while nobody is subscribed,
 * or while the emitter is missing or disposed, is stored in wasComplete or lastError. The first
 * subscriber, detected through the delegated observer count, builds a cached shared source from
 * that stored state, and later subscribers join it until the count returns to zero.
 */
package com.brilabex.navi.utils.rx

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * A Completable source which completes when signaled.
 */
class SignalingCompletable : Completable(), CompletableSignal, ObserverCounter by ObserverCounterImpl() {

    private var sharedCompletable: Completable? = null
    private var wasComplete = AtomicBoolean()
    private var lastError: AtomicReference<Throwable> = AtomicReference()
    private var emitter: CompletableEmitter? = null

    /**
     * Returns false when there is no observer or no live emitter, so the caller stores the signal
     * instead.
     */
    private fun signalSafe(function: CompletableEmitter.() -> Unit): Boolean = if (hasObservers()) {
        emitter?.takeIf { !it.isDisposed }?.run {
            function()
            true
        } ?: false
    } else false

    /**
     * Mark Completable source as completed and notify downstream observers.
     */
    override fun onComplete() = signalSafe {
        onComplete()
    }.also { if (!it) wasComplete.set(true) }

    /**
     * Mark Completable source as failed and notify downstream observers.
     */
    override fun onError(error: Throwable) = signalSafe {
        onError(error)
    }.also { if (!it) lastError.set(error) }

    override fun subscribeActual(observer: CompletableObserver) {
        if (getAndIncrementObserverCount() == 0) {
            sharedCompletable = when {
                // getAndSet clears the stored error so it is replayed only once, while wasComplete
                // stays set.
                lastError.get() != null -> Completable.error(lastError.getAndSet(null))
                wasComplete.get() -> Completable.complete()
                else -> Completable.create {
                    emitter = it
                }
            }?.cache()?.doOnDispose {
                decrementAndGetObserverCount()
            }?.doOnTerminate {
                setObserverCount(0)
            }
        }

        sharedCompletable?.subscribe(observer)
    }
}
