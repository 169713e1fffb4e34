/*
 * Backs a dialog through DialogContract by exposing layout ids as fixed values and the
 * constructor's string ids as read-only LiveData for a bound view to observe. dismiss() fires the
 * shared event, which the host observes to close the dialog.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent

/**
 * titleStringRes stays public alongside title, so callers can read the id without observing
 * LiveData.
 */
class AlreadyClaimedDialogViewModel(
    @StringRes val titleStringRes: Int = R.string.already_claimed_title,
    @LayoutRes override val buttonRes: Int = R.layout.already_claimed_bike_dialog_body,
    @StringRes buttonTextRes: Int = R.string.button_close,
    @LayoutRes override val titleRes: Int = R.layout.placeholder_view
) : ViewModel(), DialogContract {

    // ------------------------------ CONSTANTS ------------------------------- //

    override val messageRes: Int = 8

    // -------------------------------- FIELDS -------------------------------- //

    override val event: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * Seeded from buttonTextRes, so with the default arguments it carries R.string.button_close.
     */
    override val message: LiveData<Int> = MutableLiveData(buttonTextRes)

    override val title: LiveData<Int> = MutableLiveData(titleStringRes)

    /**
     * Starts empty, so observers get no value until something posts one.
     */
    override val buttonLabel: LiveData<Int> = MutableLiveData()

    // ------------------------- PUBLIC METHODS ------------------------------- //

    override fun dismiss() = event.call()
}
