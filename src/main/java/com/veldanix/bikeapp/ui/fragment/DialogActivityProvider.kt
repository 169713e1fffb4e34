/*
 * Supplies the fragment's host activity on demand; requireActivity throws IllegalStateException
 * while the fragment is detached.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DialogActivityProvider(private val fragment: Fragment) :
    () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
