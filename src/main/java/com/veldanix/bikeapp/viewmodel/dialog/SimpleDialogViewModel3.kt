/*
 * Holds a dialog's fixed resource ids behind the DialogContract interface. Title and close-text
 * ids are wrapped into LiveData once, at construction, and layout ids are returned directly.
 * dismiss fires a shared one-shot event.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent

open class SimpleDialogViewModel3 @JvmOverloads constructor(
    @StringRes private val titleLiveData: Int,
    @StringRes var state: Int,
    @StringRes
    val okTextRes: Int = R.string.button_ok,
    @StringRes closeTextRes: Int = R.string.button_close,
    @LayoutRes
    private val bodyLayoutRes: Int = R.layout.element_simple_dialog_body,
    @LayoutRes
    private val oneButtonLayoutRes: Int = R.layout.element_one_button_dialog_body
) : ViewModel(),
    DialogContract {

    private val contentLiveData: LiveData<Int> = MutableLiveData<Int>()
    private val titleLiveDataValue: LiveData<Int> = MutableLiveData(titleLiveData)
    private val closeTextLiveData: LiveData<Int> = MutableLiveData(closeTextRes)
    private val actionEvent = SingleLiveEvent<Void>()
    /**
     * View.GONE is a visibility constant, so messageRes always reports gone.
     */
    private val messageResValue = View.GONE

    val titleRes4: Int
        get() = titleLiveData

    override val title: LiveData<Int> get() = titleLiveDataValue

    override val titleRes: Int get() = bodyLayoutRes

    override val buttonRes: Int get() = oneButtonLayoutRes

    override fun dismiss() {
        // Fires the same event instance that the event property returns, so observers of that
        // property see the dismissal.
        event.call()
    }

    override val event: SingleLiveEvent<Void>
        get() = actionEvent

    override val message: LiveData<Int>
        get() = closeTextLiveData

    override val messageRes: Int
        get() = messageResValue

    override val buttonLabel: LiveData<Int>
        get() = contentLiveData
}
