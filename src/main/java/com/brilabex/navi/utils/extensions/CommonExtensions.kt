package com.brilabex.navi.utils.extensions

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Reads the system resources, not an activity's own configuration.
 */
fun isLandscape(): Boolean = Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
