package com.brilabex.navi.utils.fragments

import androidx.annotation.AnimRes
import com.brilabex.navi.R

/**
 * Runtime retention. These anim ids are mutable statics shared process-wide, so a setter affects
 * every later transaction that reads them.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentAnim {
    companion object {
        /**
         * This is left at the default 0, which fragment transactions treat as no animation.
         */
        @AnimRes
        var NONE: Int = 0

        @AnimRes
        var FADE_IN: Int = R.anim.fragment_fade_in

        @AnimRes
        var FADE_OUT: Int = R.anim.fragment_fade_out
    }
}
