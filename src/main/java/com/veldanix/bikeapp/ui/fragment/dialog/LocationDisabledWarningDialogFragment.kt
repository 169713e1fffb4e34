/*
 * Dialog warning that location is off, offering a route to the system location settings and
 * closing itself once location is on. The layout binds to TextDialogViewModel: its textEvent opens
 * the settings screen and its confirmEvent pops the dialog off the navigation back stack.
 * Returning from settings resumes the fragment, so onResume rechecks location and dismisses the
 * dialog when it is enabled.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.util.isLocationEnabled
import com.veldanix.bikeapp.viewmodel.dialog.TextDialogViewModel
import com.veldanix.databinding.DialogLocationDisabledWarningBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationDisabledWarningDialogFragment : DialogFragment() {
    val viewModel: TextDialogViewModel by viewModel()
    private var binding: DialogLocationDisabledWarningBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press or a tap outside may dismiss the dialog.
        isCancelable = true
        binding = DialogLocationDisabledWarningBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@LocationDisabledWarningDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Close the dialog once location has been turned on in the settings
        if (isLocationEnabled((requireContext()))) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transparent window background leaves only the layout's own shape visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        viewModel.textEvent.observe(viewLifecycleOwner) {
            // Starting the settings activity can throw if nothing handles the intent; the
            // exception is only printed and the dialog stays open.
            try {
                val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                requireContext().startActivity(myIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
