/*
 * Returns the hosting activity of the wrapped fragment through requireActivity, which throws if
 * the fragment is not attached.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class AddDataFragmentActivityProvider(private val thisSharedViewModel: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = thisSharedViewModel.requireActivity()
}
