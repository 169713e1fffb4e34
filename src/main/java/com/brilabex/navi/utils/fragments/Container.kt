package com.brilabex.navi.utils.fragments

import androidx.annotation.IdRes
import com.brilabex.navi.R

/**
 * Runtime retention. The ids below are mutable statics, so a setter changes the value for every
 * later caller in the process.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Container {
    companion object {
        @IdRes
        var MAP_CONTAINER: Int = R.id.mapContainer

        @IdRes
        var FRAGMENT_CONTAINER: Int = R.id.fragmentContainer

        /**
         * This is the platform's root content view id, not one of the app's own layouts.
         */
        @IdRes
        var CONTENT_CONTAINER: Int = android.R.id.content
    }
}
