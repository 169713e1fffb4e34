/*
 * Shows a dialog whose view model is a fragment-scoped BikeNotConnectedDialog from Koin, handed to
 * the ViewModelDialogFragment base as its ConfirmDialogViewModel.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import com.veldanix.bikeapp.viewmodel.dialog.BikeNotConnectedDialog
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotConnectedInformationDialogFragment : ViewModelDialogFragment() {
    /**
     * The getter reads the lazy delegate, so the view model is created on first access.
     */
    override val baseViewModel: ConfirmDialogViewModel
        get() = dialogViewModel
    private val dialogViewModel: BikeNotConnectedDialog by viewModel<BikeNotConnectedDialog>()
}
