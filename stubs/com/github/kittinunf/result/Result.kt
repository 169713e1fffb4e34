// Stand-in for the Result library (com.github.kittinunf.result) in the form the app's code calls: a result
// whose error is any Throwable, with success/failure, value/error and the extensions the callers import.
// Only version 3.1.0 of the library is served, whose errors must be Exceptions; the app's code is written
// for the newer form. Called members only.
package com.github.kittinunf.result

sealed class Result<out V, out E : Throwable> {

    open operator fun component1(): V? = null
    open operator fun component2(): E? = null

    abstract fun get(): V

    class Success<out V>(val value: V) : Result<V, Nothing>() {
        override fun component1(): V = value
        override fun get(): V = value
        override fun toString() = "[Success: $value]"
    }

    class Failure<out E : Throwable>(val error: E) : Result<Nothing, E>() {
        override fun component2(): E = error
        override fun get(): Nothing = throw error
        override fun toString() = "[Failure: $error]"
    }

    companion object {
        fun <V> success(value: V) = Success(value)
        fun <E : Throwable> failure(throwable: E) = Failure(throwable)
    }
}

val Result<*, *>.isSuccess: Boolean get() = this is Result.Success
val Result<*, *>.isFailure: Boolean get() = this is Result.Failure

fun <V, E : Throwable> Result<V, E>.getOrNull(): V? = (this as? Result.Success)?.value

fun <V, E : Throwable> Result<V, E>.getFailureOrNull(): E? = (this as? Result.Failure)?.error

/** Maps a success; an exception of type [E] thrown by [transform] becomes a failure, any other propagates. */
inline fun <V, U, reified E : Throwable> Result<V, E>.map(transform: (V) -> U): Result<U, E> = try {
    when (this) {
        is Result.Success -> Result.success(transform(value))
        is Result.Failure -> this
    }
} catch (ex: Exception) {
    if (ex is E) Result.failure(ex) else throw ex
}
