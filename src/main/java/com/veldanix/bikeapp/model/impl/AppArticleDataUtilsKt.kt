/*
 * Casts a non-null receiver to a reified type and runs the block.
 */
package com.veldanix.bikeapp.model.impl

inline fun <T, reified R> T.letAs(block: (R) -> Unit) {
     if (this != null) {
           // A mismatched type throws ClassCastException.
           block(this as R)
     }
}
