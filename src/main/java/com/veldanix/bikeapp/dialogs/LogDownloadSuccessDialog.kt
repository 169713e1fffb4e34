package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.LogDownloadSuccessDialogInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

/** The `logDownloadSuccessDialogFragment` destination: the CUO's logs are stored for the bike. */
class LogDownloadSuccessDialog : AbstractSuccessDialog() {

    // Fragment-scoped view model resolved through Koin
    private val viewModelLazy: Lazy<LogDownloadSuccessDialogInfo> = run {
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(LogDownloadSuccessDialogInfo::class, { ownerProducer().viewModelStore }) {
            getViewModelFactory(ownerProducer(), LogDownloadSuccessDialogInfo::class, null, null, null, koinScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button leaves the dialog for the log download screen.
        viewModel.event.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override val viewModel: LogDownloadSuccessDialogInfo get() = viewModelLazy.value
}
