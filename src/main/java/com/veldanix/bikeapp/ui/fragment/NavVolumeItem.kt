/*
 * A list item showing the localized nav volume label with a volume icon.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import com.veldanix.R

class NavVolumeItem(val context: Context): SimpleListItem(
    context.getString(R.string.rcm_nav_volume),
    iconRes = R.drawable.ic_volume)
