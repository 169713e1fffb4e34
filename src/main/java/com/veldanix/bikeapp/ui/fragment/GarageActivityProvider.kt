/*
 * Yields the fragment's activity on each call; calling it before attach or after detach throws
 * IllegalStateException.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class GarageActivityProvider(private val fragment: Fragment) :
    () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
