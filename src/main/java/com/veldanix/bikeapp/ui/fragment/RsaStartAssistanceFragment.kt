/*
 * Shows the roadside assistance start screen: a fragment-scoped resolver view model drives the
 * layout and phone events, while an activity-scoped case view model supplies the pending case id
 * and service contacts. onViewCreated registers observers for navigation, dialing, the info text
 * and country codes. It then sends the request for the pending case's country code. Country codes
 * emitted on countryCodeEvent are mapped to service contacts and fed back into the resolver.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.motorsport.RaceFlagState
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.viewmodel.RsaCaseViewModel
import com.veldanix.bikeapp.viewmodel.ResolverViewModel
import com.veldanix.databinding.FragmentRsaStartAssistanceBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RsaStartAssistanceFragment : Fragment() {

    /**
     * Activity-scoped, so its pending case id and contacts are shared with other fragments of the
     * host activity.
     */
    private val roadsideViewModel: RsaCaseViewModel by activityViewModel()
    /**
     * Scoped to this fragment and assigned to the layout's binding variable in onCreateView.
     */
    private val assistanceViewModel: ResolverViewModel by viewModel()

    /**
     * Resolved from the Koin scope only on first use, when an event is first logged.
     */
    private val platformLogger by lazy { getKoinScope().get<AnalyticsLogger>() }
    private val analytics by lazy { getKoinScope().get<AppLogger>() }

    private var _binding: FragmentRsaStartAssistanceBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRsaStartAssistanceBinding.inflate(inflater, container, false)
        binding.viewModel = assistanceViewModel
        // The view lifecycle stops data-bound updates once the view is destroyed, even if the
        // fragment instance lives on.
        binding.lifecycleOwner = getViewLifecycleOwner()

        binding.startAssistanceDealerOrWebsiteInfoText.linksClickable = true
        // Without LinkMovementMethod, the spans installed by withLoggedLinks would render, but
        // taps would never reach their onClick.
        binding.startAssistanceDealerOrWebsiteInfoText.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views; binding throws if read after
        // this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupToolbar(findNavController())

        assistanceViewModel.clearEvent.observe(getViewLifecycleOwner()) {
            // The request form (for the selected bike's garage entry) sends the case to the backend:
            // it opens while the app has a network (RaceFlagState holds the network state).
            if (RaceFlagState.enabled) {
                // A null pendingCaseId is passed on as an empty string.
                findNavController().navigateToDirectionsSafely(StartAssistanceDirections.createRequest(roadsideViewModel.pendingCaseId.orEmpty()))
            }
        }

        assistanceViewModel.dialCodeEvent.observe(getViewLifecycleOwner()) {
            platformLogger.log("roadside_assistance_called", hashMapOf("state" to "RsaStartAssistance"))
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$it")
            }
            // Starting ACTION_DIAL throws if no app handles it; the error is logged and a short
            // toast is shown instead of crashing.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                analytics.error("couldn't start ACTION_DIAL Intent")
                Toast.makeText(getContext(), getString(R.string.profile_generic_error), Toast.LENGTH_SHORT).show()
            }
        }

        // Handled exactly like dialCodeEvent, with the same event name and state.
        assistanceViewModel.phoneNumberEvent.observe(getViewLifecycleOwner()) {
            platformLogger.log("roadside_assistance_called", hashMapOf("state" to "RsaStartAssistance"))
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$it")
            }
            try {
                startActivity(intent)
            } catch (e: Exception) {
                analytics.error("couldn't start ACTION_DIAL Intent")
                Toast.makeText(getContext(), getString(R.string.profile_generic_error), Toast.LENGTH_SHORT).show()
            }
        }

        assistanceViewModel.getCountryCodeText().observe(getViewLifecycleOwner()) {
            // The emitted text fills the resource's format placeholder, and the result is parsed
            // as legacy HTML so it can carry links.
            val countryCode = getString(R.string.start_assistance_subline3).format(it)
            binding.startAssistanceDealerOrWebsiteInfoText.text = withLoggedLinks(HtmlCompat.fromHtml(countryCode, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }

        assistanceViewModel.countryCodeEvent.observe(getViewLifecycleOwner()) {
            val serviceContacts = roadsideViewModel.findServiceContacts(it)

            assistanceViewModel.setResolverEntry(serviceContacts)
        }

        // Issued after every observer above is attached. The pending case id is passed as is,
        // nullable, unlike in the create-request navigation.
        assistanceViewModel.requestRoadsideCountryCode(roadsideViewModel.pendingCaseId)
    }

    /**
     * Copies the text into a mutable builder and swaps each URLSpan for a subclass with the same
     * URL, range and flags. That subclass logs a click and then lets the base span open the URL. A
     * link covering characters 10 to 25 stays at 10 to 25. Text without links comes back as an
     * unchanged copy.
     */
    private fun withLoggedLinks(text: Spanned): Spanned {
        val result = SpannableStringBuilder(text)
        for (span in result.getSpans(0, result.length, URLSpan::class.java)) {
            val start = result.getSpanStart(span)
            val end = result.getSpanEnd(span)
            val flags = result.getSpanFlags(span)
            // Removed first so the range never carries both the old span and the logging span.
            result.removeSpan(span)
            result.setSpan(object : URLSpan(span.url) {
                override fun onClick(widget: View) {
                    platformLogger.log("roadside_assistance_website_clicked", hashMapOf("state" to "RsaStartAssistance"))
                    super.onClick(widget)
                }
            }, start, end, flags)
        }
        return result
    }
}
