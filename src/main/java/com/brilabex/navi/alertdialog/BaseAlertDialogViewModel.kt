package com.brilabex.navi.alertdialog

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.brilabex.navi.R

abstract class BaseAlertDialogViewModel : ViewModel() {

    @get:StringRes
    abstract val title: Int

    @get:StringRes
    abstract val message: Int

    @get:StringRes
    open val positiveButtonName: Int = R.string.ok

    @get:StringRes
    open val negativeButtonName: Int = R.string.cancel

    /**
     * 0 is not a valid resource id. Subclasses return a real string resource to name a third
     * button.
     */
    @get:StringRes
    open val thirdButtonName: Int = 0

    /**
     * These hooks do nothing by default. Override only the ones a dialog needs.
     */
    open fun onPositiveButtonClick() {
    }

    open fun onNegativeButtonClick() {
    }

    open fun onThirdButtonClick() {
    }

    open fun onDialogCanceled() {
    }
}
