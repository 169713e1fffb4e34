/*
 * Shows a cancelable dialog about expired roadside assistance, whose text and actions are driven
 * by LiveData from its own view model. onViewCreated sets the title and button labels, registers
 * observers, then calls loadCountryCode with the pending case id from the shared case view model.
 * The country code observer looks up service contacts through that shared view model and hands
 * them back to the dialog view model. A getValidated emission opens the dialer, while a getSave
 * emission just closes the dialog.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.viewmodel.RsaCaseViewModel
import com.veldanix.bikeapp.viewmodel.dialog.RoadsideAssistanceViewModel
import com.veldanix.databinding.RsaDialogInfoTwoButtonsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RsaExpiredDialogFragment : DialogFragment() {
    val dialogViewModel by viewModel<RoadsideAssistanceViewModel>()
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so pendingCaseId and
     * findServiceContacts come from the instance the activity's other screens share.
     */
    private val rsaViewModel by sharedViewModel<RsaCaseViewModel>()
    private val platform by inject<AppLogger>()
    private val analytics by inject<AnalyticsLogger>()
    /**
     * Nullable so it can be released in onDestroy; every access goes through safe calls, so after
     * that point UI updates are skipped silently.
     */
    private var binding: RsaDialogInfoTwoButtonsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = true

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.rsa_dialog_info_two_buttons,
            container,
            false
        )
        binding?.viewModel = dialogViewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        // LinkMovementMethod is what makes links in the HTML subline, set later by the getPhone
        // observer, respond to taps.
        binding?.textViewInfoText?.apply {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding?.btnConfirm?.text = requireContext().resources.getString(R.string.rsa_call_assistance)
        binding?.titleText?.text = requireContext().resources.getString(R.string.rsa_expired_headline)
        // Left empty until getPhone emits and the formatted subline replaces it.
        binding?.textViewInfoText?.text = ""

        dialogViewModel.getValidated().observe(viewLifecycleOwner) { countryCode ->
            analytics.log("roadside_assistance_called", hashMapOf("state" to "RsaExpiredDialog"))
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                data = Uri.parse("tel:$countryCode")
            }
            try {
                startActivity(callIntent)
                findNavController().navigateUp()
            } catch (ex: Exception) {
                platform.error("couldn't start ACTION_DIAL Intent")
                Toast.makeText(
                    context,
                    getString(R.string.profile_generic_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        dialogViewModel.getSave().observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        dialogViewModel.getPhone().observe(viewLifecycleOwner) { phoneNumber ->
            analytics.log("roadside_assistance_expire_dialog_website_clicked", hashMapOf("state" to "RsaExpireDate"))
            // The phone number fills the placeholder in the string resource, and the result is
            // parsed as HTML so its links become clickable spans.
            val text = String.format(getString(R.string.rsa_expired_subline), phoneNumber)
            binding?.textViewInfoText?.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        dialogViewModel.getCountryCode().observe(viewLifecycleOwner) { countryCode ->
            val contacts = rsaViewModel.findServiceContacts(countryCode)
            dialogViewModel.onAttachItem(contacts)
        }

        // Runs last, once every observer above is registered.
        dialogViewModel.loadCountryCode(rsaViewModel.pendingCaseId)
    }
}
