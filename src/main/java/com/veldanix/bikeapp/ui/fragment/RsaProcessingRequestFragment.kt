/*
 * Shows a roadside assistance request that is still being processed and lets the user dial the
 * service for it. The case ID comes from the navigation arguments and parameterizes the per-case
 * view model that the layout binds to, and that model polls only while the fragment is resumed.
 * The country code is loaded for the activity-scoped pending case, then service contacts found for
 * it become domestic and international dial intents. Later view-model events launch those intents
 * or move on to the processing-request screen, while back press and the toolbar return to the
 * garage.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.viewmodel.RsaCaseViewModel
import com.veldanix.bikeapp.viewmodel.RsaCasesViewModel
import com.veldanix.databinding.FragmentRsaProcessingRequestBinding
import app.motorsport.RaceFlagStore
import belvino.navigateToDirectionsSafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A fragment that shows a roadside assistance request in progress and lets the user dial the service.
 */
class RsaProcessingRequestFragment : Fragment() {

    /**
     * Shared with the host activity; it supplies the pending case ID and the lookup of service
     * contacts by country code.
     */
    private val requestViewModel: RsaCaseViewModel by activityViewModel()
    private var _binding: FragmentRsaProcessingRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentRsaProcessingRequestBinding
        get() = _binding!!
    /**
     * Created lazily with caseId as its parameter, so it must not be touched before onCreateView
     * assigns caseId; if arguments are null, caseId stays unset and the first access throws.
     */
    private val caseViewModel: RsaCasesViewModel by viewModel { parametersOf(caseId) }
    private val platformService: AnalyticsLogger by inject()

    /**
     * Both stay null until the country-code observer runs, so dial events that arrive earlier
     * start nothing.
     */
    private var primaryDialIntent: Intent? = null
    private var secondaryDialIntent: Intent? = null
    private lateinit var caseId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Return to the garage screen.
                    findNavController().popBackStack(
                        R.id.garageFragment,
                        false,
                    )
                }
            }
        // Bound to this fragment's lifecycle; it pops back to the garage destination without
        // removing the garage itself.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Get the case ID from the navigation arguments.
        arguments?.let { args ->
            caseId = args.getString("caseId") ?: ""
        }
        _binding = FragmentRsaProcessingRequestBinding.inflate(inflater, container, false)
        binding.viewModel = caseViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear the data binding reference.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The flag is on only while the fragment is resumed, and polling stops here so nothing
        // polls in the background.
        RaceFlagStore.INSTANCE.enabled = false
        caseViewModel.stopRsaPolling()
    }

    override fun onResume() {
        super.onResume()
        RaceFlagStore.INSTANCE.enabled = true
        caseViewModel.startRsaPolling()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupToolbar(findNavController())
        binding.toolbar.setNavigationOnClickListener { navigateBackToGarage(it) }

        // Start the prepared dial intents when requested.
        caseViewModel.resolverEvent.observe(viewLifecycleOwner) {
            try {
                // startActivity throws when no app can handle the dial intent; the user then gets
                // a generic error toast instead of a crash.
                primaryDialIntent?.let { startActivity(it) }
            } catch (_: Exception) {
                Toast
                    .makeText(
                        context,
                        getString(R.string.profile_generic_error),
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }

        caseViewModel.sharedEvent.observe(viewLifecycleOwner) {
            try {
                // Same handling as the primary intent, but for the international number.
                secondaryDialIntent?.let { startActivity(it) }
            } catch (_: Exception) {
                Toast
                    .makeText(
                        context,
                        getString(R.string.profile_generic_error),
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }

        // Uses the activity's pending case, not caseId; the result comes back through
        // resolverCountryCode below.
        caseViewModel.loadRoadsideCountryCode(requestViewModel.pendingCaseId)

        caseViewModel.rsaEvent.observe(viewLifecycleOwner) {
            platformService.log("roadside_assistance_request_in_progress", null)
            // Moves on to the processing-request destination with the same case ID once the view
            // model reports the event.
            findNavController().navigateToDirectionsSafely(
                ProcessingRequestDirections.processingRequest(caseId),
            )
        }

        caseViewModel.resolverCountryCode.observe(viewLifecycleOwner) { countryCode ->
            val contacts = requestViewModel.findServiceContacts(countryCode)
            // Null contacts make isNullOrEmpty true, so a missing lookup takes the else branch:
            // pollCount 0 and no primary intent.
            if (!contacts?.domesticPhone.isNullOrEmpty()) {
                // With a domestic number the interval is set to 0 and the count to 4; without one
                // the count is set to 0 and the interval is left as it is.
                caseViewModel.pollIntervalSeconds.value = 0
                primaryDialIntent =
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${contacts?.domesticPhone}")
                    }
                caseViewModel.pollCount.value = 4
            } else {
                caseViewModel.pollCount.value = 0
                primaryDialIntent = null
            }
            // Logged on every country-code update, whether or not a number was found.
            platformService.log("roadside_assistance_called", hashMapOf("state" to "RsaStartAssistance"))
            // Reassigned each time, so an empty or missing international number clears any intent
            // set by an earlier update.
            secondaryDialIntent =
                contacts?.internationalPhone?.takeIf { it.isNotEmpty() }?.let { phone ->
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phone")
                    }
                }
        }
    }

    /**
     * Same destination and behaviour as the back-press callback.
     */
    private fun navigateBackToGarage(view: View) {
        findNavController().popBackStack(R.id.garageFragment, false)
    }
}
