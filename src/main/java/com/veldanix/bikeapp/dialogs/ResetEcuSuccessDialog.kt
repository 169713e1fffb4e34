/*
 * A success dialog that gets its UstResetSuccessDialog view model lazily from this fragment's own
 * ViewModelStore through a Koin factory. It closes itself when that view model's event emits.
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.veldanix.bikeapp.viewmodel.dialog.UstResetSuccessDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

class ResetEcuSuccessDialog : AbstractSuccessDialog() {

    // Fragment-scoped view model resolved through Koin
    private val viewModelLazy: Lazy<UstResetSuccessDialog> = run {
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(UstResetSuccessDialog::class, { ownerProducer().viewModelStore }) {
            getViewModelFactory(ownerProducer(), UstResetSuccessDialog::class, null, null, null, koinScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emitted value dismisses the dialog, and its content is ignored; observing on the
        // view lifecycle stops delivery after the view is destroyed.
        viewModel.event.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
    /**
     * The first read creates the view model, so it must not happen before the fragment is
     * attached.
     */
    override val viewModel: UstResetSuccessDialog get() = viewModelLazy.value

}
