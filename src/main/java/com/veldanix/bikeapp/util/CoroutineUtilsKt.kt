/*
 * Resumes only an active continuation, so cancelled or completed ones are skipped.
 */
package com.veldanix.bikeapp.util

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (this.isActive)
        this.resume(value)
}
