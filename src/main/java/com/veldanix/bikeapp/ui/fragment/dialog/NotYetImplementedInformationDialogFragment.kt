/*
 * Information dialog with no behaviour of its own; it supplies a Koin-resolved, fragment-scoped
 * view model to the base class.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import com.veldanix.bikeapp.viewmodel.dialog.NotYetImplementedDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotYetImplementedInformationDialogFragment : ViewModelDialogFragment() {
    private val dialogViewModel by viewModel<NotYetImplementedDialog>()

    override val baseViewModel: NotYetImplementedDialog get() = dialogViewModel
}
