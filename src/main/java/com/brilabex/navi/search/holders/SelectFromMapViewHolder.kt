/*
 * Holder for the select-from-map row. The view model is set on the binding once at construction,
 * and a click is reported through OnClickListener without any data.
 */
package com.brilabex.navi.search.holders

import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemSearchSelectFromMapBinding
import com.brilabex.navi.search.viewmodel.items.SelectFromMapViewModel

/**
 * ViewHolder to display {@link ItemSearchSelectFromMapBinding}
 * @param selectFromMapBinding selectFromMapBinding data binding
 * @param selectFromMapViewModel selectFromMapViewModel viewModel
 */
class SelectFromMapViewHolder(selectFromMapBinding: ItemSearchSelectFromMapBinding,
                              selectFromMapViewModel: SelectFromMapViewModel) : RecyclerView.ViewHolder(selectFromMapBinding.root) {

    interface OnClickListener {
        /**
         * Carries no arguments, because the row has no per-item data to pass.
         */
        fun onSelectFromMapClick()
    }

    init {
        // Set once. The holder stores neither the binding nor the view model.
        selectFromMapBinding.viewModel = selectFromMapViewModel
    }
}
