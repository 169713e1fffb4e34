/*
 * Shows filter category strings as rows, of which at most one is selected. Each row's listener
 * toggles the selection, publishes the chosen string through the selectedItem LiveData and redraws
 * every row so the highlight moves. selectedPosition and selectedItemData change together, and -1
 * with an empty string means nothing is selected.
 */
package com.veldanix.bikeapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.databinding.ItemBikeFilterCategoryBinding

class BikeFilterCategoryAdapter : RecyclerView.Adapter<BikeFilterCategoryAdapter.BikeFilterViewHolder>() {

    interface BikeFilterClickListener {
        fun onItemSelected(item: String)
    }

    private val selectedItemData = MutableLiveData("")
    private var selectedPosition = -1

    val selectedItem: LiveData<String> get() = selectedItemData

    var items: List<String> = listOf()

    inner class BikeFilterViewHolder(val binding: ItemBikeFilterCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String , isSelected: Boolean , listener: BikeFilterClickListener) {
            binding.item = item
            binding.listener = listener
            binding.isSelected = isSelected
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBikeFilterCategoryBinding.inflate(inflater, parent, false)
        return BikeFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BikeFilterViewHolder, position: Int) {
        holder.bind( items[position] , selectedPosition == holder.bindingAdapterPosition , object : BikeFilterClickListener {
            override fun onItemSelected(item: String) {
                // bindingAdapterPosition is -1 when the holder no longer maps to an item; that
                // case and a tap on the row already selected both clear the selection.
                if(holder.bindingAdapterPosition == -1 || selectedPosition == holder.bindingAdapterPosition) {
                    selectedItemData.value = ""
                    selectedPosition = -1
                } else {
                    selectedItemData.value = item
                    selectedPosition = holder.bindingAdapterPosition
                }
                notifyDataSetChanged()
            }
        })
    }

    override fun getItemCount(): Int = items.size

    /**
     * Neither this nor select notifies the adapter, so rows show the new state only when they are
     * next rebound.
     */
    fun clearSelection() {
        selectedPosition = -1
        selectedItemData.value = ""
    }

    fun select(category: String?) {
        if (category != null && category.isNotEmpty()) {
            selectedItemData.value = category
            // A category not in items gives -1 here, so the LiveData holds it while no row is
            // highlighted.
            selectedPosition = items.indexOf(category)
        }
    }
}
