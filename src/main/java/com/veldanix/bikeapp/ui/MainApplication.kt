package com.veldanix.bikeapp.ui

import android.app.Application
import android.content.Context
import timber.log.Timber

/**
 * The app's Application. Code without a Context of its own reaches the application through
 * instance and context once onCreate has run.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MainApplication
            private set

        val context: Context
            get() = instance.applicationContext

        /** Tags the next log line with the caller's name. */
        fun log(tag: String) {
            Timber.tag(tag)
        }
    }
}
