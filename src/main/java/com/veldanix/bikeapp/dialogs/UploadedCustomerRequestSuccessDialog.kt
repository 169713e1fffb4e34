/*
 * A success dialog whose RequestSentDialogInfo view model is created lazily in this fragment's own
 * store via Koin. When that view model's event emits, it navigates back by popping the navigation
 * back stack twice.
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.RequestSentDialogInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

class UploadedCustomerRequestSuccessDialog : AbstractSuccessDialog() {

    // Fragment-scoped view model resolved through Koin
    private val viewModelLazy: Lazy<RequestSentDialogInfo> = run {
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(RequestSentDialogInfo::class, { ownerProducer().viewModelStore }) {
            getViewModelFactory(ownerProducer(), RequestSentDialogInfo::class, null, null, null, koinScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.event.observe(viewLifecycleOwner) {
            // Popping twice removes the top two back-stack entries, taking the user one step
            // further back than a single pop would. If there are too few entries, a call pops
            // nothing.
            findNavController().popBackStack()
            findNavController().popBackStack()
        }

    }

    override val viewModel: RequestSentDialogInfo get() = viewModelLazy.value
}
