/*
 * Wraps a no-argument lambda as a function object whose invoke just calls it.
 */
package com.renletra.profile.authentication

class SaveProfileSuccessAction (private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        success()
    }
}
