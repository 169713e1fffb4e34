/*
 * Shows a consent screen bound to ConsentViewModel2 and turns the view model's success and error
 * events into navigation. onCreateView copies the navigation arguments into viewModel.isEditable
 * and consentId before inflating the data-bound layout. onViewCreated then adjusts the view,
 * starts loadConsents and registers observers, all scoped to the view lifecycle. The binding
 * exists only between onCreateView and onDestroyView. Dialog-dismiss events from the shared
 * EventBus pop the back stack while the view is at least started.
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
import com.veldanix.bikeapp.viewmodel.ConsentViewModel2
import com.veldanix.databinding.FragmentRsaConsentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RsaConsentFragment : Fragment() {

    /**
     * Nullable so the view can be released in onDestroyView; reads go through requireBinding.
     */
    private var binding: FragmentRsaConsentBinding? = null

    val viewModel: ConsentViewModel2 by viewModel()

    val navArgs: RsaConsentFragmentArgs by navArgs()

    private var consentId : String? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before inflation because setupView and the success observer both branch on it.
        viewModel.isEditable = navArgs.navFromSettings
        consentId = navArgs.garageEntryId
        binding = FragmentRsaConsentBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).apply {
            setViewModel(this@RsaConsentFragment.viewModel)
            // Lets LiveData expressions in the layout update with the view's lifecycle rather than
            // the fragment's.
            setLifecycleOwner(viewLifecycleOwner)
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        viewModel.loadConsents()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // system back and the toolbar arrow both navigate up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        requireBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // In edit mode, success returns to the previous screen. Otherwise it moves forward only
        // when a garage entry id was passed.
        viewModel.successEvent.observe(viewLifecycleOwner) {
            //Navigate to the next fragment
            if (viewModel.isEditable) {
                findNavController().popBackStack()
            } else {
                if(consentId != null) {
                    val directions = RsaConsentDirections.toStartAssistanceFragment()
                    findNavController().navigateToDirectionsSafely(directions)
                }
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { uiEvent ->
            when (uiEvent?.errorCode) {
                400106 -> {
                    findNavController().navigateToDirectionsSafely(
                        RsaConsentDirections.toNoInternetDialog())
                }
                else -> {
                    findNavController().navigateToDirectionsSafely(
                        RsaConsentDirections.toGenericErrorDialog())
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on start, so this screen
            // does not collect events while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EventBus.events.collect { event ->
                    when (event) {
                        // Other event types reach no branch and are ignored.
                        EventBus.DialogEvent.DialogDismissEvent -> {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }

    }


    private fun setupView() {
        requireBinding.apply {
            cbText.linksClickable = true
            // Needed for link spans in the checkbox text to respond to taps.
            cbText.movementMethod = LinkMovementMethod.getInstance()

            // In edit mode the title and button switch to settings wording; otherwise the layout's
            // texts stay.
            if(this@RsaConsentFragment.viewModel.isEditable) {
                toolbar.title = getString(R.string.profile_consent_title_terms_and_conditions)
                rsaConfirmButton.text = getString(R.string.profile_button_save)
            }

        }
    }
}
