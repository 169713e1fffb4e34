/*
 * A predicate that matches a BKOfflineSession to the fragment's current offline session by equal
 * startTimestamp; it throws if viewModel.offlineSess is null.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession

class SessionStartMatcher(private val fragment: AbstractQuickSyncFragment): (BKOfflineSession) -> Boolean {
    override fun invoke(session: BKOfflineSession): Boolean {
        return (session.startTimestamp == fragment.viewModel.offlineSess!!.startTimestamp)
    }
}
