/*
 * Binds a list of dashboard entries to rows inflated from a layout chosen by the caller, and turns
 * row clicks into emissions on onItemClick. Each view holder gets a lambda that forwards the
 * clicked entry into the one shared signal, and bind wraps the entry in a fresh item view model
 * that the row layout reaches through its viewModel variable.
 */
package com.brilabex.navi.map.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.BR
import com.brilabex.navi.map.dashboard.viewmodel.DashboardMenuItemViewModel
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

open class DashboardMenuAdapter(@LayoutRes private val itemLayout: Int) : RecyclerView.Adapter<DashboardMenuAdapter.DashboardMenuItemViewHolder>() {
    private val onItemClickSignal = SignalingObservable<DashboardItem>()
    val onItemClick: Observable<DashboardItem> = onItemClickSignal

    var items: List<DashboardItem> = listOf()
        set(value) {
            // Replacing the list redraws every row through notifyDataSetChanged, with no diffing
            // of old and new entries.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DashboardMenuItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemLayout, parent, false)) {
            onItemClickSignal.onNext(it)
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolderDashboard: DashboardMenuItemViewHolder, position: Int) {
        viewHolderDashboard.bind(items[position])
    }

    inner class DashboardMenuItemViewHolder(private val itemBinding: ViewDataBinding, private val onClickListener: (DashboardItem) -> Unit)
        : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(dashboardItem: DashboardItem) {
            // The row layout must declare a data-binding variable named viewModel, or setVariable
            // does not apply it and the row shows nothing.
            itemBinding.setVariable(BR.viewModel, DashboardMenuItemViewModel(dashboardItem, onClickListener))
        }
    }
}
