/*
 * Extends ConfirmationDialogBase with a fragment-scoped UstNotSavedDialog view model. The
 * confirmation button fires the activity-scoped ActionDialogViewModel event and then closes the
 * dialog by navigating up.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.ActionDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.UstNotSavedDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotSavedMapInformationDialogFragment : ConfirmationDialogBase() {
    private val dialogViewModel: UstNotSavedDialog by viewModel<UstNotSavedDialog>()

    override fun getViewModel(): UstNotSavedDialog = dialogViewModel
    /**
     * Activity scope shares this instance with other fragments of the same activity, so the event
     * outlives this dialog.
     */
    private val confirmViewModel by activityViewModel<ActionDialogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.confirmationButton)
            .setOnClickListener {
                confirmViewModel.event.call()
                findNavController().navigateUp()
            }
    }
}
