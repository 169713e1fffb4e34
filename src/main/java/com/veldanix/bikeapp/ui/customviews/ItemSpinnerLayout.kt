package com.veldanix.bikeapp.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.veldanix.databinding.ItemSpinnerBinding

/**
 * A labelled picker over a [ListSelectionState] (item_spinner): the picker lists the state's
 * items, shows its selected index, and writes a new choice to its count holder (the value the
 * owner applies; the selected index follows what the owner stored).
 */
class ItemSpinnerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: ItemSpinnerBinding =
        ItemSpinnerBinding.inflate(LayoutInflater.from(context), this, true).also {
            it.lifecycleOwner = context as? LifecycleOwner
        }

    fun setViewState(viewState: ListSelectionState?) {
        binding.viewState = viewState
        val picker = binding.itemSpinnerList
        picker.setOnValueChangedListener(null)
        val items = viewState?.items?.value.orEmpty()
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = maxOf(items.size - 1, 0)
        if (items.isNotEmpty()) picker.displayedValues = items.toTypedArray()
        val selected = viewState?.selectedIndex?.value ?: 0
        if (selected in items.indices) picker.value = selected
        binding.itemSpinnerChosenItem.text = items.getOrNull(selected)
        picker.setOnValueChangedListener { _, _, newValue ->
            binding.itemSpinnerChosenItem.text = items.getOrNull(newValue)
            viewState?.count?.value = newValue
        }
    }
}
