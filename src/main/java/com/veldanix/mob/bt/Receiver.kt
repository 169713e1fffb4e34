/*
 * A single-method callback that receives one value and can be written as a Kotlin lambda.
 */
package com.veldanix.mob.bt

fun interface Receiver<T> {
    fun receive(`val`: T)
}
