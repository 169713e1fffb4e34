/*
 * Exposes one dashboard entry to a menu row's layout and hands that entry back to the adapter's
 * listener when the row is clicked.
 */
package com.brilabex.navi.map.dashboard.viewmodel

import com.brilabex.navi.map.dashboard.DashboardItem
import com.brilabex.navi.utils.FormattedString

class DashboardMenuItemViewModel(val dashboardItem: DashboardItem, private val onClickListener: (DashboardItem) -> Unit) {

    fun onClick() {
        onClickListener(dashboardItem)
    }

    val hasSubtitle: Boolean =
        dashboardItem.subtitle != null && dashboardItem.subtitle != FormattedString.empty()
}
