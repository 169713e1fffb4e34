/*
 * Two-button dialog telling the user that location is off. It reuses a generic info layout whose
 * title, body and confirm label are filled from string resources once the view exists.
 * ConfirmDialogViewModel2 drives both buttons: confirm launches the system location settings and
 * then navigates up, while dismiss only navigates up.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2
import com.veldanix.databinding.DialogInfoTwoButtonsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationOffDialogFragment : DialogFragment() {

    private var binding: DialogInfoTwoButtonsBinding? = null

    val viewModel: ConfirmDialogViewModel2 by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        binding = DialogInfoTwoButtonsBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@LocationOffDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The generic layout gets its location-specific texts here; binding is non-null because
        // onCreateView has already run.
        binding!!.titleText.text = requireContext().resources.getString(R.string.rsa_dialog_location_headline)
        binding!!.textViewInfoText.text = requireContext().resources.getString(R.string.rsa_dialog_location_subline)
        binding!!.btnConfirm.text = requireContext().resources.getString(R.string.go_to_settings)

        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            val intent = Intent();
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
            try {
                // navigateUp runs only if startActivity succeeds; on failure a short toast appears
                // and the dialog stays up.
                startActivity(intent);
                findNavController().navigateUp()
            } catch (e: Exception) {
                Toast.makeText(context, "An error occurred", Toast.LENGTH_SHORT).show()
            }
        }

        // Dismiss closes the dialog without opening settings.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }

}
