/*
 * A list item titled from R.string.rcm_pois, with the ic_poi drawable as its icon.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context
import com.veldanix.R

class PoisGroupItem(val context: Context) : SimpleListItem(
    title = context.getString(R.string.rcm_pois),
    iconRes = R.drawable.ic_poi
)
