/*
 * Shows a dialog after a roadside assistance request fails and offers to dial an assistance
 * number. The layout is bound to dialogViewModel, and onViewCreated wires a chain through it.
 * loadCountryCode emits a country code, and the activity-scoped RsaCaseViewModel looks up contacts
 * for that code. Those contacts are handed back through onAttachItem, and the validated value is
 * then dialed. The save stream only closes the dialog.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.viewmodel.RsaCaseViewModel
import com.veldanix.bikeapp.viewmodel.dialog.RoadsideAssistanceViewModel
import com.veldanix.databinding.RsaDialogInfoTwoButtonsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RsaRequestFailedDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; every non-null assertion below relies on that having run first.
     */
    private var binding: RsaDialogInfoTwoButtonsBinding? = null

    val dialogViewModel: RoadsideAssistanceViewModel by viewModel()

    /**
     * Activity-scoped, so the pending case id and the contact lookup come from the same instance
     * the hosting activity uses.
     */
    private val roadsideViewModel: RsaCaseViewModel by activityViewModel()

    private val errorLogger: AppLogger by inject()

    private val analyticsTracker: AnalyticsLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        binding = RsaDialogInfoTwoButtonsBinding.inflate(inflater, container, false)
        binding!!.viewModel = dialogViewModel
        // Lets LiveData expressions in the layout update with the view's lifecycle.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Texts
        binding!!.titleText.text = requireContext().resources.getString(R.string.rsa_failed)
        binding!!.textViewInfoText.text =
            requireContext().resources.getString(R.string.rsa_error_description)
        binding!!.btnConfirm.text = requireContext().resources.getString(R.string.rsa_call_assistance)

        dialogViewModel.getValidated().observe(viewLifecycleOwner) { phoneNumber ->
            analyticsTracker.log(
                "roadside_assistance_called",
                hashMapOf("state" to "RsaRequestFailedDialog")
            )
            val callIntent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer prefilled with this number, so no call permission
            // is required.
            callIntent.data = Uri.parse("tel:$phoneNumber")
            try {
                startActivity(callIntent)
                // The dialog closes only after the dialer started; if it fails, the dialog stays
                // open for another try.
                findNavController().navigateUp()
            } catch (e: Exception) {
                errorLogger.error("couldn't start ACTION_DIAL Intent")
                Toast.makeText(context, getString(R.string.profile_generic_error), Toast.LENGTH_SHORT).show()
            }
        }

        dialogViewModel.getSave().observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        dialogViewModel.getCountryCode().observe(viewLifecycleOwner) { lastCountryCode ->
            val contactData = roadsideViewModel.findServiceContacts(lastCountryCode)
            dialogViewModel.onAttachItem(contactData)
        }

        // Starts the chain by loading the country code for the pending case.
        dialogViewModel.loadCountryCode(roadsideViewModel.pendingCaseId)
    }

}
