/*
 * Holds fixed dialog content for DialogContract. Title and message string resources sit in
 * LiveData, layout ids cover the title and body areas, and a one-shot event fired by dismiss lets
 * the view close the dialog.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent

open class SimpleDialogViewModel2(
    @StringRes titleRes: Int = R.string.error_prefix,
    @StringRes messageRes: Int = R.string.button_close,
    @LayoutRes private val bodyLayout: Int = R.layout.element_simple_dialog_body,
    @LayoutRes private val titleLayout: Int = R.layout.placeholder_view,
) : ViewModel(),
    DialogContract {
    /**
     * Created without a value and never set here, so button label observers receive nothing from
     * this class.
     */
    private val _button: MutableLiveData<Int> = MutableLiveData()
    private val _title: MutableLiveData<Int> = MutableLiveData(titleRes)
    private val _content: MutableLiveData<Int> = MutableLiveData(messageRes)
    private val _event = SingleLiveEvent<Void>()
    private val style = 8

    override fun dismiss() {
        event.call()
    }

    /**
     * titleRes and buttonRes return layout ids, titleLayout and bodyLayout, not string resources;
     * the strings go through title and message.
     */
    override val titleRes: Int get() = titleLayout

    override val buttonRes: Int get() = bodyLayout

    override val event: SingleLiveEvent<Void>
        get() = _event

    override val title: LiveData<Int>
        get() = _title

    override val message: LiveData<Int>
        get() = _content

    override val messageRes: Int get() = style

    override val buttonLabel: LiveData<Int>
        get() = _button
}
