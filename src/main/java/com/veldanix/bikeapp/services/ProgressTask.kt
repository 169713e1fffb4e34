package com.veldanix.bikeapp.services

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

interface ProgressTask {
    fun getProgress(): StateFlow<ProgressInfo?>

    suspend fun execute(context: Context)
}
