/*
 * Suspends while collecting the navigating flag, toggling busy state and the progress dialog.
 */
package com.veldanix.bikeapp.ui.fragment

internal suspend fun RcmMainFragment.flagFlowCollectorCoroutine() {
    RcmMainFragment.getTbtManagerOf(this).navigating.collect(object: NavigateOnFlagCollector(this) {})
}
