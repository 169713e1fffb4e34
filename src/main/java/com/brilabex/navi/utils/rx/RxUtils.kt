package com.brilabex.navi.utils.rx

import io.reactivex.CompletableEmitter
import io.reactivex.MaybeEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter

/**
 * Each helper returns true only when the event reached the emitter, and false for a null or
 * already disposed emitter.
 */
object RxUtils {

    /**
     * Emit onNext event to given observable emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Observable emitter
     * @param t Next value
     *
     */
    fun <T : Any> emitOnNextSafe(emitter: ObservableEmitter<T>?, t: T): Boolean = emitter?.run {

        // The disposed check skips emitting to a downstream that has already cancelled.
        if (!isDisposed) {
            onNext(t)
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onSuccess event to given single emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Single emitter
     * @param t Success value
     *
     */
    fun <T : Any> emitOnSuccessSafe(emitter: SingleEmitter<T>?, t: T): Boolean = emitter?.run {

        if (!isDisposed) {
            onSuccess(t)
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onComplete event to given completable emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Completable emitter
     *
     */
    fun emitOnCompleteSafe(emitter: CompletableEmitter?): Boolean = emitter?.run {

        if (!isDisposed) {
            onComplete()
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onError event to given single emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Single emitter
     *
     */
    fun <T> emitOnErrorSafe(emitter: SingleEmitter<T>?, throwable: Throwable?): Boolean = emitter?.run {

        if (!isDisposed) {
            // A null throwable throws NullPointerException here instead of reaching the emitter;
            // on a disposed emitter it is never dereferenced.
            onError(throwable!!)
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onSuccess event to given maybe emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Maybe emitter
     * @param t Success value
     *
     */
    fun <T : Any> emitOnSuccessSafe(emitter: MaybeEmitter<T>?, t: T): Boolean = emitter?.run {

        if (!isDisposed) {
            onSuccess(t)
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onComplete event to given maybe emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Maybe emitter
     *
     */
    fun emitOnCompleteSafe(emitter: MaybeEmitter<*>?): Boolean = emitter?.run {

        if (!isDisposed) {
            onComplete()
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onError event to given completable emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Completable emitter
     *
     */
    fun emitOnErrorSafe(emitter: CompletableEmitter?, throwable: Throwable?): Boolean = emitter?.run {

        // In RxJava 2 an error on a disposed emitter goes to RxJavaPlugins.onError, which by
        // default crashes; the check avoids that.
        if (!isDisposed) {
            onError(throwable!!)
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onError event to given maybe emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Maybe emitter
     *
     */
    fun <T> emitOnErrorSafe(emitter: MaybeEmitter<T>?, throwable: Throwable?): Boolean = emitter?.run {

        if (!isDisposed) {
            onError(throwable!!)
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onError event to given observable emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Observable emitter
     *
     */
    fun <T> emitOnErrorSafe(emitter: ObservableEmitter<T>?, e: Throwable?): Boolean = emitter?.run {

        if (!isDisposed) {
            onError(e!!)
            return true
        }
        return false
    }
            ?: false

    /**
     * Emit onComplete event to given observable emitter safely.
     * Emitter may support cancellation and be already in disposed state.
     *
     * @param emitter Observable emitter
     *
     */
    fun <T> emitOnCompleteSafe(emitter: ObservableEmitter<T>?): Boolean = emitter?.run {

        // Completing a disposed emitter is skipped, and false tells the caller nothing was
        // delivered.
        if (!isDisposed) {
            onComplete()
            return true
        }
        return false
    }
            ?: false

    /**
     * A single instance, so it can be emitted as a non-null item where only the event
     * matters; RxJava 2 rejects null items.
     */
    object Notification
}
