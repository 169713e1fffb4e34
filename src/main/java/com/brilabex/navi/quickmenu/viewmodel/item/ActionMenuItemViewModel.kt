/*
 * Exposes one ActionMenuItem's properties to data binding. Every getter reads the current item at
 * the moment it is called, and update swaps that item and calls notifyChange so that all bound
 * values are read again. update must run before any binding reads a property, or the lateinit
 * access throws.
 */
package com.brilabex.navi.quickmenu.viewmodel.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.navi.quickmenu.items.ActionMenuItem
import com.brilabex.navi.utils.ColorInfo

class ActionMenuItemViewModel : BaseObservable() {
    /**
     * Replaced on each update and never cleared. Star projections let one view model show items
     * with any type arguments.
     */
    private lateinit var actionMenuItem: ActionMenuItem<*, *>

    fun update(quickMenuItem: ActionMenuItem<*, *>) {
        actionMenuItem = quickMenuItem
        // notifyChange marks every bindable property as changed, so the individual getters need no
        // notify calls of their own.
        notifyChange()
    }

    @get:Bindable
    val childIndex: Int
        get() = actionMenuItem.childIndex

    @get:Bindable
    val icon: Int
        @DrawableRes
        get() = actionMenuItem.iconResId

    @get:Bindable
    val tintColor: ColorInfo
        get() = actionMenuItem.tint

    @get:Bindable
    val title: Int
        @StringRes
        get() = actionMenuItem.titleResId

    @get:Bindable
    val isEnabled: Boolean
        get() = actionMenuItem.isEnabled

    @get:Bindable
    val isSelected: Boolean
        get() = actionMenuItem.isSelected
}
