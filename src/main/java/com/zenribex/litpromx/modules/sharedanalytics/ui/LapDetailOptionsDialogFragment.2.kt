package com.zenribex.litpromx.modules.sharedanalytics.ui

import com.google.android.material.tabs.TabLayout
import com.zenribex.litpromx.modules.lpmain.util.isTablet

/**
 * Has no effect on phones or tablets, because the tablet branch is empty.
 */
fun TabLayout.styleFix() {
    if (context.isTablet()) {
        // No tablet-specific styling is applied
    }
}
