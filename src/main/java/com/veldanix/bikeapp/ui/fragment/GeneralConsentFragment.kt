/*
 * Shows the consent screen, bound to ConsentViewModel, and loads the consents each time its view
 * is created. The navigation argument is copied into the view model before inflation so that
 * setupView can relabel the screen when it is opened from settings. Save completion pops the
 * screen, while authentication errors, login-required and empty-consent events open global error
 * dialogs. A dismissal event from EventBus also pops the screen.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.util.EventBus
import com.veldanix.bikeapp.viewmodel.ConsentViewModel
import com.veldanix.databinding.FragmentGeneralConsentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralConsentFragment : Fragment() {

    val viewModel: ConsentViewModel by viewModel()
    val args: GeneralConsentFragmentArgs by navArgs()

    private var _binding: FragmentGeneralConsentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before setupView, which reads marketingForced to choose the toolbar title
        // and button label.
        viewModel.marketingForced = args.navFromSettings
        _binding = FragmentGeneralConsentBinding.inflate(LayoutInflater.from(context), container, false).apply {
            viewModel = this@GeneralConsentFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        viewModel.loadConsents()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; back press
        // navigates up, the same as the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().navigateUp()
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        viewModel.saveCompleteEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        viewModel.authenticationErrorEvent.observe(viewLifecycleOwner) {
            // A null event or null errorCode falls through to the generic dialog.
            when (it?.errorCode) {
                // this error code shows the no-internet dialog, all others the generic one
                400106 -> findNavController().navigateToDirectionsSafely(
                    GlobalErrorDialogDirections.actionGlobalNoInternetDialog()
                )

                else -> findNavController().navigateToDirectionsSafely(
                    GlobalErrorDialogDirections.actionGlobalGenericErrorDialog()
                )
            }
        }
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(GlobalErrorDialogDirections.actionGlobalNoInternetDialog())
        }

        viewModel.noConsentsEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(GlobalErrorDialogDirections.actionGlobalGenericErrorDialog())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view lifecycle reaches CREATED and is cancelled when the
            // view is destroyed, so popBackStack never runs against a dead view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventBus.events.collect {
                    if (it == EventBus.DialogEvent.DialogDismissEvent)
                        findNavController().popBackStack()
                }
            }
        }
    }


    private fun setupView() {
        // LinkMovementMethod makes links inside the checkbox text respond to taps.
        binding.cbText.setLinksClickable(true)
        binding.cbText.setMovementMethod(LinkMovementMethod.getInstance())

        binding.cbMarketingText.setLinksClickable(true)
        binding.cbMarketingText.setMovementMethod(LinkMovementMethod.getInstance())
        if (viewModel.marketingForced) {
            binding.toolbar.title = getString(R.string.profile_consent_title_terms_and_conditions)
            binding.generalConfirmationButton.text = getString(R.string.profile_button_save)
        }
    }
}
