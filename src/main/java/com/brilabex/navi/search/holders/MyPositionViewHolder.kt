/*
 * Holder for the my-position search row. The binding gets its view model once at construction, and
 * clicks are reported through OnClickListener with a PoiData.
 */
package com.brilabex.navi.search.holders

import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemSearchMyPositionBinding
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel

/**
 * ViewHolder to display {@link ItemSearchMyPositionBinding}
 * @param myPositionBinding myPositionBinding data binding
 * @param myPositionViewModel myPositionViewModel viewModel
 */
class MyPositionViewHolder(myPositionBinding: ItemSearchMyPositionBinding,
                           myPositionViewModel: MyPositionViewModel) : RecyclerView.ViewHolder(myPositionBinding.root) {

    init {
        // Assigned once in init. The holder keeps no reference to the view model, so any later
        // change must go through the view model itself.
        myPositionBinding.viewModel = myPositionViewModel
    }

    /**
     * The click callback carries a PoiData rather than a list position.
     */
    interface OnClickListener {
        fun onMyPositionClick(poiData: PoiData)
    }
}
