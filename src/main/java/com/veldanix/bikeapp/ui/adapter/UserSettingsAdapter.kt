/*
 * Lists EngineMap records in swipeable rows and reports taps and delete-button presses as LiveData
 * events carrying the record's _id. Assigning items rebinds every row. Each bind builds a
 * SettingsItemState from the map and hands it to the data-binding layout. When
 * firstItemHighlighted is true, the row at position 0 is styled differently from the rest.
 */
package com.veldanix.bikeapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.util.Attributes
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.databinding.ItemUserSettingsListBinding
import java.text.DateFormat

class UserSettingsAdapter : RecyclerSwipeAdapter<UserSettingsAdapter.SettingsViewHolder>() {
    /**
     * When true, the row at adapter position 0 is bound with isCompatible set, giving it the
     * primary tint color and the current-mapping label instead of an upload date.
     */
    var firstItemHighlighted = false

    /**
     * An immutable snapshot passed to the layout through setItemState; its values are exposed only
     * through the getter functions below.
     */
    data class SettingsItemState(
        private val name: String,
        private val lastUploadedText: String,
        private val lastUploadedTextColor: Int
    ) {
        fun getTextColor(): Int = lastUploadedTextColor
        fun getItemName(): String = name

        fun getUploadedText(): String = lastUploadedText
    }

    var items: List<EngineMap> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged() // TODO: optimize and use DiffUtil
        }

    init {
        // With Mode.Single, mItemManger allows only one row's swipe layout to be open at a time.
        mode = Attributes.Mode.Single
    }

    /**
     * These sources stay private; callers observe them as read-only LiveData through the getters
     * below, so only the view holders post values.
     */
    private val selectedItemId = SingleLiveEvent<String>()
    private val deletedItemId = SingleLiveEvent<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val binding =
            ItemUserSettingsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsViewHolder(binding)
    }

    /**
     * The swipe manager uses this ID to find the SwipeLayout inside each row.
     */
    override fun getSwipeLayoutResourceId(position: Int) =
        R.id.settings_list_item_swipe_layout

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        // The highlight test uses bindingAdapterPosition rather than the position argument.
        holder.bind(
            items[position],
            holder.bindingAdapterPosition == 0 && firstItemHighlighted
        )
        // Registers the row with the item manager after binding, so its open or closed state
        // tracks this position.
        mItemManger.bindView(holder.itemView, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getSelectedItemId(): LiveData<String> {
        return selectedItemId
    }

    fun getDeletedItemId(): LiveData<String> {
        return deletedItemId
    }

    inner class SettingsViewHolder(val binding: ItemUserSettingsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun formatUploadLabel(
            isCompatible: Boolean,
            context: Context,
            uploadTimeMilliseconds: Long?
        ): String {
            // For example, with isCompatible false and uploadedTs null, the ust_list_never text
            // becomes the argument to the last-uploaded label. Otherwise the date is formatted in
            // the default locale's MEDIUM style.
            return if (isCompatible) {
                context.getString(R.string.ust_list_current_mapping_label)
            } else {
                context.getString(
                    R.string.ust_list_last_uploaded_date_label,
                    uploadTimeMilliseconds?.let {
                        DateFormat.getDateInstance(DateFormat.MEDIUM).format(it)
                    } ?: context.getString(R.string.ust_list_never)
                )
            }
        }

        private fun resolveStateColor(context: Context, isCompatible: Boolean): Int {
            return context.getColor(if (isCompatible) R.color.primaryTintColor else R.color.hintTextColor)
        }

        fun bind(engineMap: EngineMap, isCompatible: Boolean) {
            // A row whose Realm object is no longer valid is not bound at all, so it keeps
            // whatever content and listeners it already had.
            if (engineMap.isValid) {
                with(binding.root.context) {
                    val textColor = resolveStateColor(this, isCompatible)
                    val uploadedText = formatUploadLabel(
                        isCompatible = isCompatible,
                        context = this,
                        uploadTimeMilliseconds = engineMap.uploadedTs?.time
                    )
                    with(binding) {
                        settingsLastUploadLabel.setTextColor(textColor)
                        itemForegroundLayout.setOnClickListener {
                            // A tap on a closed row selects the record; a tap on an open row only
                            // closes it and posts nothing.
                            if (settingsListItemSwipeLayout.openStatus == SwipeLayout.Status.Close) {
                                selectedItemId.value = engineMap._id
                            } else {
                                settingsListItemSwipeLayout.close()
                            }
                        }
                        itemDeleteLayout.setOnClickListener {
                            // The row is closed without animation, its removal is announced at its
                            // current position, and only then is the id posted.
                            settingsListItemSwipeLayout.close(false)
                            notifyItemRemoved(bindingAdapterPosition)
                            deletedItemId.value = engineMap._id
                        }
                        setItemState(
                            SettingsItemState(
                                engineMap.name,
                                uploadedText,
                                textColor
                            )
                        )
                        // Applies the new state right away, so the recycled row shows the current
                        // text and color before it is drawn.
                        executePendingBindings()
                    }
                }
            }
        }
    }
}
