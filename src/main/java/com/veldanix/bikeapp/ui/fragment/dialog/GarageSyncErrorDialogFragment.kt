/*
 * Error dialog using the garage sync message and title whose primary action signals the shared
 * event view model.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.ObjectEventViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GarageSyncErrorDialogFragment : BaseErrorDialogFragment(
    R.string.garage_sync_error_message, R.string.garage_sync_error_title
) {
    /**
     * Shared with the host activity, so observers outside this dialog receive the posted event.
     */
    private val eventViewModel: ObjectEventViewModel by sharedViewModel()

    override fun onPrimaryAction() {
        eventViewModel.objectEvent.postCall()
    }
}
