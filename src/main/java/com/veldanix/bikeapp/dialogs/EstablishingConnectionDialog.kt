package com.veldanix.bikeapp.dialogs

import androidx.fragment.app.createViewModelLazy
import com.veldanix.bikeapp.viewmodel.dialog.ConnectingProgressDialog
import com.veldanix.bikeapp.viewmodel.dialog.ProgressDialogViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

/**
 * The `establishingConnectionDialog` destination: the progress shown while the bike connects; the
 * screen that opened it closes it when the attempt ends.
 */
class EstablishingConnectionDialog : IndeterminateProgressDialog() {

    // Fragment-scoped view model resolved through Koin
    private val connectingViewModel: Lazy<ConnectingProgressDialog> = run {
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(ConnectingProgressDialog::class, { ownerProducer().viewModelStore }) {
            getViewModelFactory(ownerProducer(), ConnectingProgressDialog::class, null, null, null, koinScope)
        }
    }

    override fun getViewModel(): ProgressDialogViewModel = connectingViewModel.value
}
