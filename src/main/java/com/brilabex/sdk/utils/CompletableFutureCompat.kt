/*
 * Provides a Future that is settled once by hand: complete, completeExceptionally and cancel each
 * try to put a Result into a one-slot queue, and only the first to do so succeeds. A successful
 * complete or completeExceptionally runs a FutureTask whose body reads that stored Result, so
 * threads blocked in get wake with the value or with the stored error rethrown.
 */
package com.brilabex.sdk.utils

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Compatibility for CompletableFuture
 */
internal class CompletableFutureCompat<V> : Future<V> {
    private sealed class Result<out V> {
        abstract val value: V

        class Ok<T>(override val value: T) : Result<T>()

        class Error(val e: Throwable) : Result<Nothing>() {
            override val value: Nothing
                get() = throw e
        }

        object Cancel : Result<Nothing>() {
            override val value: Nothing
                get() = throw CancellationException()
        }
    }

    /**
     * Capacity 1 makes the first outcome win, and isDone and isCancelled only inspect this slot.
     */
    private val completion = LinkedBlockingQueue<Result<V>>(1)
    private val result: FutureTask<V> = FutureTask { completion.peek()!!.value }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = completion.offer(Result.Cancel).let {
        if (it) result.cancel(mayInterruptIfRunning) else it
    }

    override fun isCancelled(): Boolean = completion.peek() == Result.Cancel

    override fun isDone(): Boolean = completion.isEmpty().not()

    override fun get(): V = result.get()

    override fun get(timeout: Long, unit: TimeUnit): V = result.get(timeout, unit)

    fun complete(value: V): Boolean = completion.offer(Result.Ok(value)).also { if (it) result.run() }

    fun completeExceptionally(ex: Throwable): Boolean = completion.offer(Result.Error(ex)).also {
        if (it) result.run()
    }
}
