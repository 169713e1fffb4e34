/*
 * A volume down item whose second constructor argument shows the level with a percent sign, e.g.
 * volume 40 gives "40%".
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import com.veldanix.R

class VolumeDownItem(val context: Context, val volume: Int): SimpleListItem(
    context.getString(R.string.rcm_volume_down),
    "$volume%")
