/*
 * Shows a non-cancelable success dialog whose layout binds to a MessageDialogViewModel obtained
 * through Koin, with a transparent window background.
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.MessageDialogViewModel
import com.veldanix.databinding.DialogSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class AbstractSuccessDialog : DialogFragment() {

    /**
     * Resolved lazily by Koin on first access, and open so a subclass can supply another instance.
     */
    open val viewModel: MessageDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        isCancelable = false
        val binding = DataBindingUtil.inflate<DialogSuccessBinding>(
            inflater,
            R.layout.dialog_success,
            container,
            false,
        )
        binding.viewModel = viewModel
        // Lets LiveData in the layout update the views, and stops those updates when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes the default dialog frame so only the layout's own shape shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
