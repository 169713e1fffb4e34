package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.CloseConfirmDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.SuspensionOverwriteDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The `duplicatedSuspensionNameDialogFragment` destination: a setting of that name exists; the
 * confirmation reaches the suspension settings screen (its dialog host view model), which then
 * saves over it.
 */
class DuplicatedSuspensionNameDialogFragment : ConfirmationDialogBase() {
    private val overwriteViewModel by viewModel<SuspensionOverwriteDialog>()
    private val confirmationViewModel by activityViewModel<CloseConfirmDialogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.confirmationButton).setOnClickListener {
            confirmationViewModel.event.call()
            findNavController().navigateUp()
        }
    }

    override fun getViewModel(): SuspensionOverwriteDialog = overwriteViewModel
}
