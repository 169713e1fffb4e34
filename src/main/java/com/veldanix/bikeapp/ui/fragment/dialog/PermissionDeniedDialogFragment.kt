/*
 * Shows a dialog explaining that a permission is missing, switching to the storage wording when
 * the "isStorage" argument is true. Its fragment-scoped view model is handed to
 * ConfirmationDialogBase through getViewModel. The confirm button posts an event on an
 * activity-scoped view model and then closes the dialog.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.NoCameraPermissionDialog
import com.veldanix.bikeapp.viewmodel.dialog.SingleEventViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionDeniedDialogFragment : ConfirmationDialogBase() {
    private val dialogViewModel: NoCameraPermissionDialog by viewModel()

    // Scoped to the host activity so the confirmation event reaches it
    private val navViewModel: SingleEventViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null argument bundle or a missing key both fail this check, so the layout's default
        // text stays.
        if (arguments?.getBoolean("isStorage") == true) {
            view.findViewById<TextView>(R.id.elementText)
                .setText(R.string.profile_no_permission_storage_explanation)
        }

        view.findViewById<Button>(R.id.confirmationButton).setOnClickListener {
            // The event is posted before navigating up, so it lands on the shared view model while
            // this fragment is still attached.
            navViewModel.event.postCall()
            findNavController().navigateUp()
        }
    }

    override fun getViewModel(): NoCameraPermissionDialog {
        return dialogViewModel
    }
}
