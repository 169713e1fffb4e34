/*
 * Suspendable action that shows the fragment's subscription panel.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

class ShowSubscriptionPanelAction(private val fragment: LapDetailFragment) {
    suspend operator fun invoke() {
        fragment.showSubscriptionPanel()
    }
}
