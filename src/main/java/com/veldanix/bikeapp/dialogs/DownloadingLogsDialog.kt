package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.veldanix.bikeapp.viewmodel.dialog.ConnectingProgressDialog
import com.veldanix.databinding.DialogProgressDownloadCuoLogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The `downloadingLogsDialogFragment` destination: the CUO's logs come over its Wi-Fi; the log
 * download screen closes it when the Wi-Fi is left.
 */
class DownloadingLogsDialog : DialogFragment() {

    private val progressViewModel: ConnectingProgressDialog by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back press and outside taps cannot close it, so only the log download screen does.
        isCancelable = false
        val binding = DialogProgressDownloadCuoLogBinding.inflate(inflater, container, false)
        binding.viewModel = progressViewModel
        return binding.root
    }
}
