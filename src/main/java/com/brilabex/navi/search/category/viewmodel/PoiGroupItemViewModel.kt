/*
 * Backs one category tile: its icon and label are derived from the group key on every read, and a
 * tap passes that key to the listener.
 */
package com.brilabex.navi.search.category.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.utils.toGroupIconDrawableRes
import com.brilabex.navi.utils.toGroupStringRes

class PoiGroupItemViewModel(private val listener: OnPoiGroupCategoryClickListener,
                            private val poiGroup: String) : BaseObservable() {

    interface OnPoiGroupCategoryClickListener {
        fun onPoiGroupClicked(poiGroup: String)
    }

    @get:Bindable
    val icon
        @DrawableRes
        get() = poiGroup.toGroupIconDrawableRes()

    @get:Bindable
    val text
        @StringRes
        get() = poiGroup.toGroupStringRes()

    /**
     * Sends the key this item was built with, so the listener needs no position lookup.
     */
    fun onPoiGroupClicked() = listener.onPoiGroupClicked(poiGroup)
}
