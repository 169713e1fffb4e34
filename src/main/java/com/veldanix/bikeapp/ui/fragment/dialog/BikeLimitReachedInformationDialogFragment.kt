/*
 * A dialog with no logic of its own: ViewModelDialogFragment does the work, using a Koin-supplied
 * VirtualGarageLimitDialog as its ConfirmDialogViewModel.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.VirtualGarageLimitDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class BikeLimitReachedInformationDialogFragment : ViewModelDialogFragment() {

    private val dialogViewModel: VirtualGarageLimitDialog by viewModel()

    override val baseViewModel: ConfirmDialogViewModel
        get() = dialogViewModel
}
