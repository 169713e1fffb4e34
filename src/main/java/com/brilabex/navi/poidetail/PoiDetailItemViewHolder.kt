/*
 * Binds each kind of detail row to its inflated data-binding layout for a RecyclerView. Callers go
 * through update, which runs the subclass's updateInternal and then executePendingBindings, so the
 * views show the item at once instead of on a later frame. Simple hands the whole item to the
 * layout's binding variable and switches the row's touch state. Footer and Divider set nothing
 * item-specific, and DividerTitle sets its text from a string resource.
 */
package com.brilabex.navi.poidetail

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemEmptySpacerBinding
import com.brilabex.navi.databinding.ItemLineDividerBinding
import com.brilabex.navi.databinding.ItemLineDividerTitleBinding
import com.brilabex.navi.databinding.ItemPoiDetailRowSimpleBinding

sealed class PoiDetailItemViewHolder<ITEM : PoiDetailItem, BINDING : ViewDataBinding>(
    protected val itemBinding: BINDING
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * updateInternal must run first so that executePendingBindings flushes the new values; in the
     * other order, a recycled row could keep showing the previous item's bindings for a moment.
     */
    fun update(item: ITEM) {
        updateInternal(item)
        itemBinding.executePendingBindings()
    }

    protected abstract fun updateInternal(item: ITEM)

    class Simple(itemBinding: ItemPoiDetailRowSimpleBinding) :
        PoiDetailItemViewHolder<PoiDetailItem.Simple, ItemPoiDetailRowSimpleBinding>(itemBinding) {

        // These are read once, from the freshly inflated layout, before any item has cleared them.
        private val defaultBackground = itemBinding.root.background
        private val defaultClickable = itemBinding.root.isClickable
        private val defaultFocusable = itemBinding.root.isFocusable

        override fun updateInternal(item: PoiDetailItem.Simple) {
            itemBinding.item = item
            // Rows with neither listener lose their background and stop taking clicks and focus.
            // Other rows get the layout's original background, clickability and focusability back.
            if (item.clickListener == null && item.longClickListener == null) {
                itemBinding.root.background = null
                itemBinding.root.isClickable = false
                itemBinding.root.isFocusable = false
            } else {
                itemBinding.root.background = defaultBackground
                itemBinding.root.isClickable = defaultClickable
                itemBinding.root.isFocusable = defaultFocusable
            }
        }

    }

    class Footer(itemBinding: ItemEmptySpacerBinding) :
        PoiDetailItemViewHolder<PoiDetailItem.Footer, ItemEmptySpacerBinding>(itemBinding) {

        override fun updateInternal(item: PoiDetailItem.Footer) = Unit

    }

    class Divider(itemBinding: ItemLineDividerBinding) :
        PoiDetailItemViewHolder<PoiDetailItem.Divider, ItemLineDividerBinding>(itemBinding) {

        override fun updateInternal(item: PoiDetailItem.Divider) = Unit

    }

    class DividerTitle(itemBinding: ItemLineDividerTitleBinding) :
        PoiDetailItemViewHolder<PoiDetailItem.DividerTitle, ItemLineDividerTitleBinding>(itemBinding) {

        override fun updateInternal(item: PoiDetailItem.DividerTitle) {
            // The title is a string resource id, so setText(Int) looks it up, and an id that does
            // not resolve throws.
            itemBinding.title.setText(item.title)
        }

    }

}
