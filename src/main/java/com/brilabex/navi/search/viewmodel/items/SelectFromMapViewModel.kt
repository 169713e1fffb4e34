/*
 * Holds the click handling for the select-from-map row. onItemClick forwards to the listener given
 * through setOnClickListener, and does nothing until a listener is set.
 */
package com.brilabex.navi.search.viewmodel.items

import android.view.View

import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.search.holders.SelectFromMapViewHolder

class SelectFromMapViewModel : BindableViewModel() {

    private var onClickListener: SelectFromMapViewHolder.OnClickListener? = null

    fun onItemClick(view: View) {
        onClickListener?.onSelectFromMapClick()
    }

    fun setOnClickListener(onClickListener: SelectFromMapViewHolder.OnClickListener) {
        this.onClickListener = onClickListener
    }
}
