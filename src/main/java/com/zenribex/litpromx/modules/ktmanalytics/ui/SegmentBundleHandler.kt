/*
 * Callback for a segment bundle. When the bundle is non-null, it sets up the fragment's laps tab
 * and then its segments tab with the captured detail session and that bundle. A null bundle is
 * ignored.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import com.zenribex.litpromx.modules.lpmain.models.DetailSessionBundle
import com.zenribex.litpromx.modules.lpmain.models.SegmentBundle

internal class SegmentBundleHandler(
    private val fragment: KTMDetailSessionFragment,
    private val detailSession: DetailSessionBundle,
) :
    (SegmentBundle?) -> Unit {
    override fun invoke(b: SegmentBundle?) {
        if (b == null) return
        val sb = b
        with(fragment) {
            initLapsTabViews(detailSession, sb)
            initSegmentsTabViews(detailSession, sb)
        }
    }
}
