package com.zenribex.litpromx.modules.sharedanalytics.ui

import com.zenribex.litpromx.modules.lpmain.util.BillingHelper

/**
 * Reacts to any subscription level change by rechecking whether to show the subscription panel;
 * the new level itself is ignored.
 */
class SubLevelChangeHandler(private val fragment: LapDetailFragment) :
    (BillingHelper.SubLevel) -> Unit {
    override fun invoke(subLevel: BillingHelper.SubLevel) {
        fragment.checkToShowSubPanel()
    }
}
