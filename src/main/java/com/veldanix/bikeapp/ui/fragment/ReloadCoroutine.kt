/*
 * Re-renders whatever menu is on top of the fragment's menu stack.
 */
package com.veldanix.bikeapp.ui.fragment

internal fun reloadCoroutine(fragment: RcmMainFragment) {
    RcmMainFragment.reapplyTopMenuOf(fragment)
}
