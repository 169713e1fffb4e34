/*
 * A single-method callback invoked with no value when an operation finishes.
 */
package com.veldanix.mob.bt

fun interface ResultListener {
    fun onFinished()
}
