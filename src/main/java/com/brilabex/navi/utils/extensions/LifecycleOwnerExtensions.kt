/*
 * Finds a fragment by tag through an activity's support fragment manager or through the Fragment
 * extension. Any other owner, or a fragment of the wrong type, gives null.
 */
package com.brilabex.navi.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

fun <T : Fragment> LifecycleOwner.findFragmentByTag(tag: String): T? {
    return when (this) {
        is AppCompatActivity -> this.supportFragmentManager.findFragmentByTag(tag)
        is Fragment -> this.findFragmentByTag<T>(tag)
        else -> null
    } as? T
}
