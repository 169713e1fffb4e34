/*
 * Yields the fragment's current host activity per call; throws IllegalStateException if the
 * fragment is not attached.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SharedActivityProvider(private val fragment: Fragment) :
    () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
