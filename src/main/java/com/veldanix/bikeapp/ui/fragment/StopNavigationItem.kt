/*
 * A list item with the localized stop navigation label and a large X icon.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import com.veldanix.R

class StopNavigationItem(val context: Context): SimpleListItem(
    context.getString(R.string.rcm_stop_navigation),
    iconRes = R.drawable.ic_x_big)
