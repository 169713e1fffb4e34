/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package com.zenribex.sharedsync.views

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProvider(val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModel
    }
}
