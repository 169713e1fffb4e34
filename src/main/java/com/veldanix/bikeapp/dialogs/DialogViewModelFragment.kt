/*
 * An open card dialog that satisfies getViewModel with a SimpleDialogViewModel2 that Koin creates
 * lazily through its viewModel delegate.
 */
package com.veldanix.bikeapp.dialogs

import com.veldanix.bikeapp.viewmodel.dialog.SimpleDialogViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel

open class DialogViewModelFragment : AbstractCardDialog() {
    private val dialogViewModel by viewModel<SimpleDialogViewModel2>()

    override fun getViewModel(): SimpleDialogViewModel2 = dialogViewModel
}
