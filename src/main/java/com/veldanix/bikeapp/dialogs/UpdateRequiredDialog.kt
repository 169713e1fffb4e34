package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.DismissDialogViewModel
import com.veldanix.databinding.DialogUpdateRequiredBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The `updateRequiredDialog` destination: the remote config asks for a newer app version than this
 * one (MainFragment); its button closes it.
 */
class UpdateRequiredDialog : DialogFragment() {

    private val dismissViewModel: DismissDialogViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val binding = DialogUpdateRequiredBinding.inflate(inflater, container, false)
        binding.viewModel = dismissViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dismissViewModel.dismissEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
