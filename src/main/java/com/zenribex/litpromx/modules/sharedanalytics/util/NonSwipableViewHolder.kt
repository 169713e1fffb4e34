/*
 * Marker view holder type; SwipeToHideCallback gives instances of it no swipe directions.
 */
package com.zenribex.litpromx.modules.sharedanalytics.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class NonSwipableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
