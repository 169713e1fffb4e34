/*
 * Confirmation dialog for unsaved suspension changes: the confirm button fires the shared
 * confirmation event and then pops this dialog, while the dialog's content comes from the
 * fragment-scoped view model returned to the base class.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.navigation.fragment.findNavController

import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmActionDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.SuspensionNotSavedDialog

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotSavedSuspensionDialogFragment : ConfirmationDialogBase() {
    private val suspensionViewModel by viewModel<SuspensionNotSavedDialog>()
    /**
     * Scoped to the activity, so the screen that opened this dialog can observe the same event
     * instance.
     */
    private val confirmationViewModel by activityViewModel<ConfirmActionDialogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.confirmationButton).setOnClickListener {
            confirmationViewModel.event.call()
            findNavController().navigateUp()
        }
    }

    override fun getViewModel(): SuspensionNotSavedDialog = suspensionViewModel
}
