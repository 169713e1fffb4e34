/*
 * Gives a reusable dialog the DialogContract shape: the single string argument seeds message,
 * while title and buttonLabel start empty and stay mutable. Subclasses or callers fill those in,
 * and dismiss() signals the host through event.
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
 * Open so subclasses can fill title and buttonLabel or pass other layouts through the constructor.
 */
open class SimpleDialogViewModel(
    @StringRes titleStringRes: Int = R.string.button_close,
    @LayoutRes override val buttonRes: Int = R.layout.element_simple_dialog_body,
    @LayoutRes override val titleRes: Int = R.layout.placeholder_view
) : ViewModel(), DialogContract {

    // ------------------------------ CONSTANTS ------------------------------- //

    override val messageRes: Int = 8

    // -------------------------------- FIELDS -------------------------------- //

    override val event: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * With the defaults this holds R.string.button_close; the type is read-only, so it keeps its
     * first value.
     */
    override val message: LiveData<Int> = MutableLiveData(titleStringRes)

    /**
     * Declared as MutableLiveData so outside code can post a title after construction.
     */
    override val title: MutableLiveData<Int> = MutableLiveData()

    override val buttonLabel: MutableLiveData<Int> = MutableLiveData()

    // ------------------------- PUBLIC METHODS ------------------------------- //

    override fun dismiss() = event.call()

}
