/*
 * Provides the no-internet dialog by creating a NoInternetDialog view model in this fragment's own
 * ViewModelStore on first access. It hands that one instance to the base class both through
 * getViewModel and, typed as ConfirmDialogViewModel, through baseViewModel.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.NoInternetDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

class NoInternetConnectivityDialogFragment : ViewModelDialogFragment() {

    private val viewModelLazy: Lazy<NoInternetDialog> = run {
        val ownerProducer: () -> Fragment = { this }
        val scope = getKoinScope()
        createViewModelLazy(
            viewModelClass = NoInternetDialog::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = { getViewModelFactory<NoInternetDialog>(owner = ownerProducer(), scope = scope) })
    }

    override fun getViewModel(): NoInternetDialog {
        return viewModelLazy.value
    }

    /**
     * Returns the same lazily created instance as getViewModel, so both accessors share one state.
     */
    override val baseViewModel: ConfirmDialogViewModel
        get() = getViewModel()
}
