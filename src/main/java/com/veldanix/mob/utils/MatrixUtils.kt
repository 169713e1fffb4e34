/*
 * Transposes an n-by-m array of arrays into m-by-n, taking the column count from row zero, so an
 * empty outer array gives an empty result.
 */
package com.veldanix.mob.utils

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Array<Array<T>>.transpose(): Array<Array<T>> {
    val n = this.size
    val m = this.getOrNull(0)?.size ?: 0
    val r = Array<Array<T?>>(m) { col ->
        Array<T?>(n) { row -> this[row][col] }
    }
    return r as Array<Array<T>>
}
