/*
 * Base class for menu entries. Each entry supplies icon and title resources and an onAction
 * handler, and getActionRunnable defers onAction against a given view model. The tint is derived
 * from the selection and enabled state.
 */
package com.brilabex.navi.quickmenu.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.quickmenu.viewmodel.ActionMenuViewModel
import com.brilabex.navi.utils.ColorInfo

abstract class ActionMenuItem<M : ActionMenuViewModel<M, I>, I : ActionMenuItem<M, I>> {
    companion object {
        const val NORMAL = 0
        const val PROGRESS = 1
    }

    @get:DrawableRes
    abstract var iconResId: Int

    @get:StringRes
    abstract val titleResId: Int

    val isVisible: Boolean = true

    open var isEnabled: Boolean = true

    open val clickState: Int
        get() = NORMAL

    open val finalColor: ColorInfo
        get() = ColorInfo.PRIMARY

    /**
     * Selection takes priority over enabled state. A selected item gets the primary text color
     * even if it is disabled; otherwise an enabled item uses finalColor and a disabled item uses
     * the disabled color.
     */
    open val tint: ColorInfo
        get() = if (isSelected) ColorInfo.fromAttr(R.attr.primaryNaviTextColor)
        else if (isEnabled) finalColor
        else ColorInfo.fromAttr(R.attr.disabledNaviColor)

    var isSelected = false

    var childIndex = 0

    fun getActionRunnable(viewModel: M): Runnable = Runnable { onAction(viewModel) }

    abstract fun onAction(viewModel: M)
}
