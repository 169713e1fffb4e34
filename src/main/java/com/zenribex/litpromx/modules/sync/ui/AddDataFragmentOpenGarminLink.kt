/*
 * Opens a fixed web page in a browser from the fragment's context. It passes the fragment's
 * Firebase analytics instance and the GPS-watch link-click string as the label.
 */
package com.zenribex.litpromx.modules.sync.ui

import com.zenribex.litpromx.modules.lpmain.util.BrowserUtils
import com.zenribex.litpromx.modules.sync.R

internal suspend fun AddDataFragment.openGarminLink() {
    BrowserUtils().openBrowserWithLink(
        "https://app.training-portal.example/about-garmin",
        requireContext(),
        firebaseAnalytics,
        getString(R.string.link_click_gps_watch)
    )
}
