/*
 * Turns a Job into a cancellation callback that cancels the job whatever cause it receives.
 */
package com.veldanix.bikeapp.di

import kotlinx.coroutines.Job

class JobCancelHandler(private val job: Job) : ((Throwable?) -> Unit) {
    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
