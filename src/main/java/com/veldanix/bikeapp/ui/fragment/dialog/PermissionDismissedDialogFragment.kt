/*
 * Shows a two-button dialog about location access whose confirm button opens this app's system
 * settings page and whose other button just closes it. The layout is data-bound to a view model,
 * and onViewCreated observes its confirmEvent and dismissEvent. Title, info text and confirm label
 * are set in code after inflation, so they replace any text the layout binds.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2
import com.veldanix.databinding.DialogInfoTwoButtonsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionDismissedDialogFragment : DialogFragment() {
    val viewModel: ConfirmDialogViewModel2 by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back press or an outside tap closes the dialog directly, without going through
        // dismissEvent.
        isCancelable = true
        val dialogsBinding = DataBindingUtil.inflate<DialogInfoTwoButtonsBinding>(inflater, R.layout.dialog_info_two_buttons, container, false)
        dialogsBinding.viewModel = viewModel
        // Binding to the view lifecycle lets LiveData expressions in the layout update, and stop
        // when the view is destroyed.
        dialogsBinding.lifecycleOwner = viewLifecycleOwner

        return dialogsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog backing.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.findViewById<TextView>(R.id.titleText)
            .text = requireContext().resources.getString(R.string.rsa_dialog_location_headline)
        view.findViewById<TextView>(R.id.textViewInfoText)
            .text =
            requireContext().resources.getString(R.string.rsa_dialog_location_subline)
        view.findViewById<Button>(R.id.btnConfirm)
            .text = requireContext().resources.getString(R.string.go_to_settings)

        // Opens the app's system settings page so the user can grant the permission
        viewModel.confirmEvent.observe(viewLifecycleOwner, Observer {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" scheme with this app's package name tells the details-settings screen
            // which app to show.
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            try {
                startActivity(intent)
                // The dialog closes only if the settings activity started; if startActivity
                // throws, it stays open and a short toast appears instead.
                findNavController().navigateUp()
            } catch (e: Exception) {
                Toast.makeText(context, "An error occurred", Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer { findNavController().navigateUp() })
    }
}
