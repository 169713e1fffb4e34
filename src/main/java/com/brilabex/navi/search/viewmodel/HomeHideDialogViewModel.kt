/*
 * Supplies the home-specific title and message for the hide dialog. Confirming sets
 * isHomeRecentListItemEnabled to false in settings, and this class adds no handling for cancel.
 */
package com.brilabex.navi.search.viewmodel

import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager
import javax.inject.Inject

class HomeHideDialogViewModel @Inject constructor(
    settingsManager: SettingsManager
) : BaseHomeWorkHideDialogViewModel(settingsManager) {

    @get:StringRes
    override val title: Int
        get() = R.string.hide_home

    @get:StringRes
    override val message: Int
        get() = R.string.hide_home_dialog_message

    override fun onPositiveButtonClick() {
        settingsManager.isHomeRecentListItemEnabled = false
    }
}
