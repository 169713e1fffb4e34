/*
 * Gives a RecyclerView an adapter with no items, since getItemCount returns 0, so
 * onCreateViewHolder, which throws, is not reached.
 */
package com.brilabex.navi.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw RuntimeException("onCreateViewHolder is not implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 0
    }
}
