/*
 * Fixes ActionMenuView to the quick menu's view model and item types, so XML layouts can use it
 * without generic parameters.
 */
package com.brilabex.navi.views.actionmenu

import android.content.Context
import android.util.AttributeSet
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel

class QuickMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ActionMenuView<QuickMenuViewModel, QuickMenuItem>(context, attrs, defStyleAttr)
