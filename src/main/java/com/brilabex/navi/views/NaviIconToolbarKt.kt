/*
 * Data binding adapters for `NaviIconToolbar` that replace its menu and switch its navigation icon
 * between close and back.
 */
@file:JvmName("NaviIconToolbarKt")

package com.brilabex.navi.views

import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.brilabex.navi.R
import com.brilabex.navi.utils.toThemeRes

@BindingAdapter("inflateMenu")
fun inflateMenu(naviIconToolbar: NaviIconToolbar, @MenuRes menuRes: Int) {
    // The menu is always cleared first, so rebinding never adds the same items twice.
    naviIconToolbar.menu.clear()
    // A resource id of 0 means no menu, so the toolbar is left empty.
    if (menuRes != 0) {
        naviIconToolbar.inflateMenu(menuRes)
    }
}

@BindingAdapter("selectionMode")
fun selectionMode(naviIconToolbar: NaviIconToolbar, selected: Boolean) {
    val context = naviIconToolbar.context
    // The theme attribute is resolved to a drawable resource for the toolbar's context before the
    // icon is loaded.
    val resId = if (selected) R.attr.toolbarNaviCloseIcon else R.attr.toolbarNaviBackIcon
    naviIconToolbar.navigationIcon = ContextCompat.getDrawable(
        context,
        resId.toThemeRes(context)
    )
}
