/*
 * The work-address variant of the hide dialog, built on BaseHomeWorkHideDialogViewModel. It
 * supplies the title and message string resources, and on confirmation it turns off the work item
 * in the recent list through the settings.
 */
package com.brilabex.navi.search.viewmodel

import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager

import javax.inject.Inject

class WorkHideDialogViewModel @Inject constructor(
    settingsManager: SettingsManager
) : BaseHomeWorkHideDialogViewModel(settingsManager) {

    @get:StringRes
    override val title: Int = R.string.hide_work

    @get:StringRes
    override val message: Int = R.string.hide_work_dialog_message

    override fun onPositiveButtonClick() {
        settingsManager.isWorkRecentListItemEnabled = false
    }
}
