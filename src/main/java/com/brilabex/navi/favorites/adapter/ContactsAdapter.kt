/*
 * Shows a mixed list of letter headers and contacts in a RecyclerView, picking a view holder type
 * from each item's subtype. setItems swaps the backing list and has DiffUtil compare it with the
 * previous one, then dispatch the change notifications. When callers set refreshItemsOnSort, the
 * next diff treats every matched item as changed, so all rows rebind; setItems clears the flag
 * afterward. contactOnClickListener must be assigned before the first contact row is created, or
 * accessing the lateinit property throws.
 */
package com.brilabex.navi.favorites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.FavoriteContactsLetterItemBinding
import com.brilabex.navi.databinding.ItemContactBinding
import com.brilabex.navi.favorites.data.ContactItem
import com.brilabex.navi.favorites.listener.ContactOnClickListener
import com.brilabex.navi.favorites.viewholder.ContactViewHolder
import com.brilabex.navi.favorites.viewholder.LetterViewHolder
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.utils.results.BaseResultsAdapter
import javax.inject.Inject

open class ContactsAdapter @Inject constructor(
    private val licenseManager: LicenseManager
) : RecyclerView.Adapter<BaseResultsAdapter.ViewHolder<out ContactItem>>() {

    lateinit var contactOnClickListener: ContactOnClickListener
    var refreshItemsOnSort: Boolean = false

    /**
     * setItems replaces this list wholesale and never mutates it in place, so the previous
     * reference still holds the old contents for the diff.
     */
    private var currentItems: List<ContactItem> = emptyList()
    val items: List<ContactItem>
        get() = currentItems

    override fun getItemCount(): Int {
        return currentItems.size
    }

    @ItemViewType
    override fun getItemViewType(position: Int): Int {
        return when (currentItems[position]) {
            is ContactItem.Letter -> LETTER
            is ContactItem.Contact -> CONTACT
        }
    }

    fun setItems(items: List<ContactItem>) {
        val oldFavorites = currentItems
        currentItems = items

        // detectMoves is false, so a reordered contact is reported as a removal plus an insertion.
        // For example, old [A, Anna] and new [A, Alex, Anna] give one insertion at position 1,
        // provided the unchanged items compare equal.
        val diffResult = DiffUtil.calculateDiff(ContactsDiffCallback(items, oldFavorites), false)
        // Notifications go out after currentItems already holds the new list, so rebinding reads
        // the new data.
        diffResult.dispatchUpdatesTo(this)

        refreshItemsOnSort = false
    }

    /**
     * The position indexes the current list. The cast matches the holder type chosen from that
     * same position in getItemViewType.
     */
    override fun onBindViewHolder(holder: BaseResultsAdapter.ViewHolder<out ContactItem>, position: Int) {
        when (holder) {
            is LetterViewHolder -> holder.update(currentItems[position] as ContactItem.Letter)
            is ContactViewHolder -> holder.update(currentItems[position] as ContactItem.Contact)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseResultsAdapter.ViewHolder<out ContactItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LETTER -> LetterViewHolder(
                FavoriteContactsLetterItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            CONTACT -> ContactViewHolder(
                contactOnClickListener, licenseManager,
                ItemContactBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    private inner class ContactsDiffCallback(
        private val newList: List<ContactItem>,
        private val oldList: List<ContactItem>
    ) : DiffUtil.Callback() {

        /**
         * Contacts match by contactId and letters by value, so a letter and a contact never count
         * as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem: ContactItem = newList[newItemPosition]
            return if (oldItem is ContactItem.Contact && newItem is ContactItem.Contact) {
                oldItem.data.contactId == newItem.data.contactId
            } else if (oldItem is ContactItem.Letter && newItem is ContactItem.Letter) {
                oldItem.value == newItem.value
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // With the flag set, matched rows still count as the same item, so they are rebound in
            // place rather than removed and reinserted.
            return if (refreshItemsOnSort) {
                false
            } else {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return oldItem == newItem
            }
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }

    companion object {
        const val LETTER = 0
        const val CONTACT = 1

        /**
         * This source-retained annotation limits view type values to LETTER or CONTACT for lint
         * checks.
         */
        @IntDef(LETTER, CONTACT)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ItemViewType
    }
}
