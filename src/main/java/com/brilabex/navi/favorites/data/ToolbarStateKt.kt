/*
 * Builds ToolbarState presets: a normal state titled with the favorites string and a back icon,
 * and a select state with a caller-given title and a close icon.
 */
@file:JvmName("ToolbarStateKt")

package com.brilabex.navi.favorites.data

import androidx.annotation.MenuRes

import com.brilabex.navi.R
import com.brilabex.navi.utils.FormattedString

fun normalToolbarState(
        @MenuRes menu: Int = R.menu.menu_empty,
        disabledMenuItems: List<Int> = listOf()
) = ToolbarState(menu, FormattedString.from(R.string.favorites), R.attr.toolbarNaviBackIcon,
        disabledMenuItems = disabledMenuItems)

/**
 * Only this builder sets hiddenMenuItems, while normalToolbarState sets only disabledMenuItems.
 */
fun selectToolbarState(
        title: FormattedString,
        hiddenMenuItems: List<Int> = listOf(),
        @MenuRes menu: Int = R.menu.menu_favorites_select
) = ToolbarState(menu, title, R.attr.toolbarNaviCloseIcon, hiddenMenuItems = hiddenMenuItems)
