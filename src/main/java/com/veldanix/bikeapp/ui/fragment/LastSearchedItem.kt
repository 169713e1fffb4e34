/*
 * List entry whose title string is resolved from the context once, at construction.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Context

import com.veldanix.R

class LastSearchedItem(val context: Context) : SimpleListItem(
    title = context.getString(R.string.rcm_last_searched),
    iconRes = R.drawable.ic_search_big
)
