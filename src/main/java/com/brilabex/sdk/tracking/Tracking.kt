package com.brilabex.sdk.tracking

import android.app.Activity
import android.content.Context

/**
 * Tracking to be notified about engine events and possible errors: set on BrilabexContext, it is
 * initialised once for the application and again for each map fragment's activity.
 */
interface Tracking {
    fun initGlobal(context: Context)
    fun initFromFragment(activity: Activity?)
}
