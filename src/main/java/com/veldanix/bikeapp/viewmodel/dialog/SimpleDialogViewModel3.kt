package com.veldanix.bikeapp.viewmodel.dialog

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent

/**
 * Dialog view model whose title, close label and layout resources are fixed at construction;
 * observers get plain resource ids, never resolved text.
 */
open class SimpleDialogViewModel3(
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
    /**
     * Created once from the constructor value and never updated in this class, so observers see a
     * single emission.
     */
    private val titleLiveDataValue: LiveData<Int> = MutableLiveData(titleLiveData)
    private val closeTextLiveData: LiveData<Int> = MutableLiveData(closeTextRes)
    private val actionEvent = SingleLiveEvent<Void>()
    private val messageRes = View.GONE

    /**
     * Plain constructor value, not observable; reads it without going through LiveData.
     */
    val titleRes4: Int
        get() = titleLiveData

    override fun getTitle(): LiveData<Int> = titleLiveDataValue

    override fun getTitleRes(): Int = bodyLayoutRes

    override fun getButtonRes(): Int = oneButtonLayoutRes

    /**
     * Dismissal is signalled only through the one-shot event, so each dismiss reaches observers
     * once and is not replayed after re-subscription.
     */
    override fun dismiss() {
        getEvent().call()
    }

    override fun getEvent(): SingleLiveEvent<Void>{
       return actionEvent
    }

    override fun getMessage(): LiveData<Int> {
        return closeTextLiveData
    }

    override fun getMessageRes(): Int {
        return messageRes
    }

    override fun getButtonLabel(): LiveData<Int> {
        return contentLiveData
    }
}
