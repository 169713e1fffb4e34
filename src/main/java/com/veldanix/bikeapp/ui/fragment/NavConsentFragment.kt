/*
 * Shows a consent screen whose layout is bound to a Koin-provided ConsentViewModel4, loads the
 * consent on view creation and turns the view model's one-shot events into navigation. The
 * navFromSettings argument is copied into viewModel.locked before inflation, so setupView can then
 * retitle the toolbar and confirm button. Back press, toolbar up, a sync success and any dialog
 * dismiss from EventBus all leave the screen, while error events open dialogs. The binding exists
 * only between onCreateView and onDestroyView.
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
import com.veldanix.bikeapp.viewmodel.ConsentViewModel4
import com.veldanix.databinding.FragmentNavConsentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavConsentFragment : Fragment() {

    private var binding: FragmentNavConsentBinding? = null

    val viewModel: ConsentViewModel4 by viewModel()
    val args: NavConsentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reassigned from the nav argument on every view recreation, and it must be set before
        // setupView reads it in onViewCreated.
        viewModel.locked = args.navFromSettings
        binding = FragmentNavConsentBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                this.viewModel = this@NavConsentFragment.viewModel
                // Uses the view lifecycle so that LiveData expressions in the layout update, and
                // stop, with this view rather than the fragment.
                lifecycleOwner = viewLifecycleOwner
            }
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that no view is held after destruction; requireBinding throws from here until
        // the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        viewModel.loadConsent()
        // Replaces the default back handling with navigateUp, and the callback is removed with the
        // view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().navigateUp()
        }
        requireBinding().toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.syncSuccessEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Example: errorCode 400106 opens noInternetDialog, while any other code, a null error or
        // a null code opens genericErrorDialog.
        viewModel.authErrorEvent.observe(viewLifecycleOwner) { error ->
            error?.errorCode?.let {
                when (it) {
                    400106 -> {
                        findNavController().navigateToDirectionsSafely(
                            GarageNavDirections.noInternetDialog()
                        )


                    }
                    else -> {
                        findNavController().navigateToDirectionsSafely(
                            GarageNavDirections.genericErrorDialog()
                        )
                    }
                }
            } ?: run {
                findNavController().navigateToDirectionsSafely(
                    GarageNavDirections.genericErrorDialog()
                )
            }
        }

        // A feature-unavailable event reuses the same no-internet dialog as error code 400106.
        viewModel.featureUnavailableEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                GarageNavDirections.noInternetDialog()
            )

        }

        // Scoped to the view. Collection stops below STARTED and restarts on
        // return, and any dialog dismiss pops this screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only DialogDismissEvent acts, and every other event type is ignored.
                EventBus.events.collect {
                    when (it) {
                        EventBus.DialogEvent.DialogDismissEvent -> {
                            findNavController().popBackStack()
                        }
                        else -> {}
                    }
                }
            }

        }


    }
    private fun setupView() {
        with(requireBinding()) {
            // LinkMovementMethod lets link spans inside the checkbox text receive taps.
            cbText.apply {
                linksClickable = true
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // True only when this screen was opened from settings.
        if (viewModel.locked) {
            requireBinding().toolbar.title = getString(R.string.profile_consent_title_terms_and_conditions)
            requireBinding().navConfirmationButton.text = getString(R.string.profile_button_save)
        }
    }


    /**
     * Throws NullPointerException if it is called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): FragmentNavConsentBinding {
        return binding!!
    }
}
