/*
 * Base for result rows. It binds the given item view model once, then forwards each update and
 * clear to it, so the view model holds all row state.
 */
package com.brilabex.navi.search.holders

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.brilabex.navi.BR
import com.brilabex.navi.utils.results.BaseResultsAdapter
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel

abstract class ResultViewHolder<T>(
        itemViewBinding: ViewDataBinding,
        private val itemViewModel: BaseResultItemViewModel<T>
) : BaseResultsAdapter.ViewHolder<T>(itemViewBinding) {

    init {
        // Every subclass layout must declare a resultViewModel variable; otherwise setVariable
        // returns false and nothing is bound.
        itemViewBinding.setVariable(BR.resultViewModel, itemViewModel)
    }

    @CallSuper
    fun clear() {
        itemViewModel.clear()
    }

    override fun update(result: T) {
        // A reused holder keeps the same view model, which receives each new result in place.
        itemViewModel.updateResult(result)
    }
}
