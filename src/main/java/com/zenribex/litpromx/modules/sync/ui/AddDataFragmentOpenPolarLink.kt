/*
 * Opens a fixed web page in a browser from the fragment's context. It uses the same GPS-watch
 * link-click label as the other link opener, along with the fragment's analytics instance.
 */
package com.zenribex.litpromx.modules.sync.ui

import com.zenribex.litpromx.modules.lpmain.util.BrowserUtils
import com.zenribex.litpromx.modules.sync.R

internal suspend fun AddDataFragment.openPolarLink() {
    BrowserUtils().openBrowserWithLink(
        "https://app.training-portal.example/about-polar",
        requireContext(),
        firebaseAnalytics,
        getString(R.string.link_click_gps_watch)
    )
}
