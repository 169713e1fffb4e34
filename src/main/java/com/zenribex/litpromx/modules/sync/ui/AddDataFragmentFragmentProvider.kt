/*
 * Returns, on every call, the same fragment it was built with.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.fragment.app.Fragment

private class AddDataFragmentFragmentProvider(private val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}
