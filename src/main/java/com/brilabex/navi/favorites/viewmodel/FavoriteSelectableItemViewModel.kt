/*
 * Shared bindable state for a favorite row, fixed at construction. The shown icon and its colors
 * depend on the selection and dashboard flags, while subclasses supply the item's own icon, title
 * and subtitle. Clicks and long clicks go straight to the listener with the wrapped item.
 */
package com.brilabex.navi.favorites.viewmodel

import android.view.View

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.navi.R
import com.brilabex.navi.favorites.listener.FavoriteOnClickListener
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString

abstract class FavoriteSelectableItemViewModel<T>(
    private val listener: FavoriteOnClickListener<T>,
    protected var favorite: T,
    private val isSelected: Boolean,
    private val dashboardVisible: Boolean
) : BaseObservable() {

    @DrawableRes
    @Bindable
    abstract fun getItemIcon(): Int

    @Bindable
    abstract fun getSubtitle(): FormattedString

    @Bindable
    abstract fun getTitle(): FormattedString

    /**
     * Priority: a selected row shows a check, otherwise a dashboard-visible row shows the
     * dashboard icon, otherwise the item icon. For example, a row that is both selected and on the
     * dashboard still shows the check.
     */
    @get:DrawableRes
    @get:Bindable
    val icon: Int
        get() = when {
            isSelected -> R.drawable.ic_check
            dashboardVisible -> R.drawable.ic_dash_motorcycle
            else -> getItemIcon()
        }

    @get:Bindable
    val iconBackgroundColor: ColorInfo
        get() = if (isSelected) ColorInfo.PRIMARY
        else ColorInfo.TRANSPARENT

    @get:Bindable
    val iconColor: ColorInfo
        get() = if (isSelected) ColorInfo.SECONDARY
        else ColorInfo.PRIMARY

    fun onItemClick() {
        listener.onFavoriteClick(favorite)
    }

    fun onItemLongClick(view: View) = listener.onFavoriteLongClick(view, favorite)
}
