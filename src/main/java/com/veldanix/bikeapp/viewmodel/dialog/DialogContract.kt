package com.veldanix.bikeapp.viewmodel.dialog

import androidx.lifecycle.LiveData
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent

/**
 * Exposes title, message and button both as a plain resource id and as LiveData. Its event payload
 * is Void, not Object.
 */
interface DialogContract {
    val buttonRes: Int

    val buttonLabel: LiveData<Int>

    fun dismiss()

    val event: SingleLiveEvent<Void>

    val message: LiveData<Int>

    val messageRes: Int

    val title: LiveData<Int>

    val titleRes: Int

    // The card dialog's binding reads the same values under these names.
    val imageVisibility: Int get() = messageRes

    val dismissButtonLabelResourceId: LiveData<Int> get() = message

    val titleResourceId: LiveData<Int> get() = title

    val unitResourceId: LiveData<Int> get() = buttonLabel
}
