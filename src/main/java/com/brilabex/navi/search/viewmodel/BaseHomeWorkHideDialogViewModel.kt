/*
 * Base for a confirmation dialog whose positive button reads hide and negative button reads
 * cancel; subclasses supply the remaining texts and use settingsManager for the confirm action.
 */
package com.brilabex.navi.search.viewmodel

import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.alertdialog.BaseAlertDialogViewModel
import com.brilabex.navi.managers.settings.SettingsManager

abstract class BaseHomeWorkHideDialogViewModel(
    val settingsManager: SettingsManager
) : BaseAlertDialogViewModel() {

    @get:StringRes
    override val positiveButtonName: Int
        get() = R.string.hide

    @get:StringRes
    override val negativeButtonName: Int
        get() = R.string.cancel
}
