/*
 * Supplies a fragment-scoped BikeNotConnectedDialogConfig, obtained lazily from Koin, to the
 * ViewModelDialogFragment base as its ConfirmDialogViewModel.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotConnectedUstInformationDialogFragment : ViewModelDialogFragment() {
    override val baseViewModel: ConfirmDialogViewModel
        get() = dialogViewModel
    private val dialogViewModel: BikeNotConnectedDialogConfig by viewModel<BikeNotConnectedDialogConfig>()
}
