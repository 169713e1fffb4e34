/*
 * A success dialog whose UploadSuccessDialog view model is created lazily in this fragment's own
 * store via Koin. The view model's event triggers one pop of the navigation back stack.
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.UploadSuccessDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

class UploadedMappingSuccessDialog : AbstractSuccessDialog() {

    // Fragment-scoped view model resolved through Koin
    private val viewModelLazy: Lazy<UploadSuccessDialog> = run {
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(UploadSuccessDialog::class, { ownerProducer().viewModelStore }) {
            getViewModelFactory(ownerProducer(), UploadSuccessDialog::class, null, null, null, koinScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the customer-request dialog, this pops only one entry, and the emitted value is
        // ignored. Observing on the view lifecycle stops delivery once the view is gone.
        viewModel.event.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override val viewModel: UploadSuccessDialog get() = viewModelLazy.value

}
