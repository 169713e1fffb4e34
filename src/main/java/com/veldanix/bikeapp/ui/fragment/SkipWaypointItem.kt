/*
 * A list item for skipping a waypoint, with a skip icon and an optional caller-supplied subtitle
 * that may be null.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import com.veldanix.R

class SkipWaypointItem(val context: Context, subtitle: String?): SimpleListItem(
    context.getString(R.string.rcm_skip_waypoint),
    subtitle = subtitle,
    iconRes = R.drawable.ic_skip)
