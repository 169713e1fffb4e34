/*
 * Cancels the wrapped job whatever throwable, or null, it receives.
 */
package com.veldanix.bikeapp.di

import kotlinx.coroutines.Job

class JobCancelHandler(private val job: Job): (Throwable?) -> Unit {
    override fun invoke(thrw: Throwable?) {
        job.cancel()
    }
}
