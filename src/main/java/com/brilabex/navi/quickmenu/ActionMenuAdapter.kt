/*
 * Shows quick-menu items in a RecyclerView, keeping every item handed in and a second list of just
 * the ones that were visible at the last refresh. replaceAll fills the full list and rebuilds the
 * visible list, and that list is the source for counts, binding, ids and clicks. Each holder owns
 * one item view model that is updated with its item when it is bound. The first bound row also
 * sets itemHeight.
 */
package com.brilabex.navi.quickmenu

import android.view.LayoutInflater
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.LayoutActionMenuItemBinding
import com.brilabex.navi.quickmenu.items.ActionMenuItem
import com.brilabex.navi.quickmenu.viewmodel.ActionMenuViewModel
import com.brilabex.navi.quickmenu.viewmodel.item.ActionMenuItemViewModel

class ActionMenuAdapter<M : ActionMenuViewModel<M, I>, I : ActionMenuItem<M, I>> : RecyclerView.Adapter<ActionMenuAdapter.ItemViewHolder>() {

    private var itemClickListener: OnItemClickListener<M, I>? = null
    /**
     * Stays 0 until the first row is bound. It is then measured once and reused, on the assumption
     * that all rows share one height.
     */
    var itemHeight = 0
        private set
    private val allItemList = mutableListOf<ActionMenuItem<M, I>>()
    private val visibleItemList = mutableListOf<ActionMenuItem<M, I>>()

    /**
     * isVisible is read only here, so an item whose visibility changes later keeps its old state
     * until the next replaceAll.
     */
    private fun updateVisibleItemList() {
        visibleItemList.clear()
        visibleItemList.addAll(allItemList.filter { it.isVisible })
        notifyDataSetChanged()
    }

    fun replaceAll(newItems: Collection<ActionMenuItem<M, I>>) {
        allItemList.clear()
        allItemList.addAll(newItems)
        updateVisibleItemList()
    }

    override fun onBindViewHolder(itemViewHolder: ItemViewHolder, position: Int) {
        val item = visibleItemList[position]

        // The holder's view model is created once in ItemViewHolder's init, and each bind only
        // pushes the current item into it.
        itemViewHolder.quickMenuItemBinding.quickMenuItemViewModel?.update(item)

        if (itemHeight == 0) {
            // Measuring with UNSPECIFIED for both dimensions gives the row's natural height,
            // independent of the parent's size.
            itemViewHolder.itemView.measure(UNSPECIFIED, UNSPECIFIED)
            itemHeight = itemViewHolder.itemView.measuredHeight
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        LayoutActionMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
            ItemViewHolder(binding).apply {
                itemView.setOnClickListener {
                    itemClickListener?.let {
                        // adapterPosition is NO_POSITION while the holder is being removed or
                        // re-laid out, so a tap at that moment is dropped.
                        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                            it.onItemClick(visibleItemList[position])
                        }
                    }
                }
            }
        }

    override fun getItemCount(): Int = visibleItemList.size

    /**
     * The id comes from the item's hashCode, so items with equal hashes get the same id.
     */
    override fun getItemId(position: Int): Long = visibleItemList[position].hashCode().toLong()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<M, I>) {
        itemClickListener = onItemClickListener
    }

    init {
        // Runs while allItemList is still empty, so getItemCount is 0 until replaceAll is called.
        updateVisibleItemList()
    }

    class ItemViewHolder(val quickMenuItemBinding: LayoutActionMenuItemBinding) : RecyclerView.ViewHolder(quickMenuItemBinding.root) {

        init {
            quickMenuItemBinding.quickMenuItemViewModel = ActionMenuItemViewModel()
        }
    }

    interface OnItemClickListener<M : ActionMenuViewModel<M, I>, I : ActionMenuItem<M, I>> {
        fun onItemClick(item: ActionMenuItem<M, I>)
    }
}
