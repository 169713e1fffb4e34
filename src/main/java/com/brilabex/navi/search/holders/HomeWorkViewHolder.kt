/*
 * Wraps a data-bound row in a RecyclerView holder and hands the given BaseHomeWorkViewModel to the
 * layout's viewModel variable at construction, so the layout reads its state from that view model.
 */
package com.brilabex.navi.search.holders

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.BR
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel

class HomeWorkViewHolder(dataBinding: ViewDataBinding, viewModel: BaseHomeWorkViewModel)
    : RecyclerView.ViewHolder(dataBinding.root) {

    /**
     * Callbacks for a row's place tap, close tap and long press; the place passed may be null.
     */
    interface OnClickListener {
        fun onPlaceClick(place: Place?, position: Int, context: Context)
        fun onCloseClick(position: Int)
        fun onPlaceLongClick(place: Place?, position: Int, view: View): Boolean
    }

    init {
        // Setting the variable by BR id works with any ViewDataBinding, so this holder is not tied
        // to one generated binding class.
        dataBinding.setVariable(BR.viewModel, viewModel)
    }

}
