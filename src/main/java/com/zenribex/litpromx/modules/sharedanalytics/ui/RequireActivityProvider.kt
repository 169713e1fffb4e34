/*
 * Supplies the wrapped fragment's activity on demand. requireActivity throws IllegalStateException
 * if the fragment isn't attached when called.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val sharedViewModel: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return sharedViewModel.requireActivity()
    }

}
