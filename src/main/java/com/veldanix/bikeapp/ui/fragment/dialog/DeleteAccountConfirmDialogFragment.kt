/*
 * Asks the user to confirm account deletion. ConfirmationDialogBase builds the view, and this
 * class supplies its DeleteAccountDialog view model through getViewModel. The confirm button fires
 * an event on a NoticeDialogViewModel shared with the host activity, then closes the dialog.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.DeleteAccountDialog
import com.veldanix.bikeapp.viewmodel.dialog.NoticeDialogViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountConfirmDialogFragment : ConfirmationDialogBase() {
    private val dialogViewModel: DeleteAccountDialog by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the activity, so the event can reach other fragments
     * that hold the same instance.
     */
    private val actionViewModel: NoticeDialogViewModel by sharedViewModel()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.findViewById<Button>(R.id.confirmationButton).setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // The event fires before navigateUp, while the fragment is still attached and can reach
        // the shared view model.
        actionViewModel.event.call()
        findNavController().navigateUp()
    }

    override fun getViewModel(): DeleteAccountDialog = dialogViewModel
}
