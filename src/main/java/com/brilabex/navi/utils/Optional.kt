package com.brilabex.navi.utils

/**
 * A value that may be absent, for streams that cannot carry null.
 */
data class Optional<T>(val value: T?) {
    companion object {
        fun <T> from(value: T?): Optional<T> = Optional(value)
    }
}

/** Holds the same content as optionalOf(null); each call makes a new Optional. */
fun <T> emptyOptional(): Optional<T> = Optional(null)

fun <T> optionalOf(value: T?): Optional<T> = Optional(value)
