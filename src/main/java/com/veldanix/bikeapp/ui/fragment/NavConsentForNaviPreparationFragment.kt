/*
 * Shows a consent screen before navigation starts, loads the consent through ConsentViewModel3 and
 * then routes the user based on what the view model reports. onCreateView builds the binding and
 * hands it the view model. onViewCreated then sets up clickable links, starts loadConsent, wires
 * back handling and observes three sources. Flow steps lead to plan choice, the attention screen
 * or the external launcher. Authentication errors open dialogs, and dialog-dismiss events pop the
 * back stack. The binding is the shared state and is valid only between onCreateView and
 * onDestroyView.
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
import com.veldanix.bikeapp.services.OnboardingFlowViewModel
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.EventBus
import com.veldanix.bikeapp.util.BrilabexLauncher.startLauncherFromActivity
import com.veldanix.bikeapp.viewmodel.ConsentViewModel3
import com.veldanix.databinding.FragmentNavConsentForNaviPreparationBinding
import com.renletra.profile.models.AuthenticationError
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlinx.coroutines.launch

class NavConsentForNaviPreparationFragment : Fragment() {
    private var _binding: FragmentNavConsentForNaviPreparationBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so no
     * callback may touch it outside the view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: ConsentViewModel3 by viewModel()
    private val logger: BrilabexLogger by inject()
    private val eventHandler: BrilabexEventHandler by inject()

    private val args: NavConsentForNaviPreparationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentNavConsentForNaviPreparationBinding.inflate(LayoutInflater.from(context), container, false)
        binding.viewModel = viewModel
        // Uses the view lifecycle so that LiveData bound in the layout stops updating once the
        // view is destroyed, even if the fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    private fun setupView() = with (binding)  {
        cbText.linksClickable = true
        // Without a movement method, links in cbText are drawn but do not react to taps.
        cbText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        // Started here before the observers below are registered; a LiveData value that is already
        // set is still delivered to them once the view is started.
        viewModel.loadConsent()

        // Registered with the view lifecycle as owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
           // System back removes only this entry, unlike the toolbar button below.
           findNavController().popBackStack()
        }

        binding.toolbar.setNavigationOnClickListener {
            // Pops every entry above garageFragment; passing false keeps garageFragment itself on
            // the stack.
            findNavController().popBackStack(R.id.garageFragment, false)
        }

        // A null step or any step not listed below just closes this screen.
        viewModel.naviPreparation.flowSteps.observe(viewLifecycleOwner) { state: OnboardingFlowViewModel.FlowStep? ->
            when (state) {
                OnboardingFlowViewModel.FlowStep.ShowChoosePlan -> {
                    Timber.tag("[NavConsentForNaviPreparationFragment]").i("naviPreparation.pendingAction -> ShowChoosePlan")
                    findNavController().navigate(NavConsentDirections.toNavChooseAPlanFragment(shouldNavigateToBrilabex = true, garageEntryId = args.garageEntryId))
                }
                OnboardingFlowViewModel.FlowStep.ShowNandAttention -> {
                    Timber.tag("[NavConsentForNaviPreparationFragment]").i("naviPreparation.pendingAction -> ShowNandAttention")
                    findNavController().navigate(NavConsentDirections.toNandAttentionFragment(garageEntryId = args.garageEntryId))
                }
                OnboardingFlowViewModel.FlowStep.OpenBrilabexNav -> {
                    Timber.tag("[NavConsentForNaviPreparationFragment]").i("naviPreparation.pendingAction -> OpenBrilabexNav")
                    startLauncherFromActivity(requireActivity(), logger, eventHandler, MainActivity::class.java.name, garageEntryId = args.garageEntryId)
                    // The launcher is started first, then this fragment is removed so the consent
                    // screen is no longer on the stack.
                    findNavController().popBackStack()
                }
                else -> findNavController().popBackStack()
            }
        }

        viewModel.authenticationErrorEvent.observe(viewLifecycleOwner) { error: AuthenticationError? ->
            when (error?.errorCode) {
                // Only this exact code goes to the no-internet dialog; a null error or any other
                // code falls through to the generic error dialog.
                400106 -> {
                    findNavController().navigateToDirectionsSafely(NavConsentDirections.toNoInternetDialog())
                }
                else -> {
                    findNavController().navigateToDirectionsSafely(NavConsentDirections.toGenericErrorDialog())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle, not the fragment's, and restarts each
            // time the view reaches STARTED. Every DialogDismissEvent pops the back stack,
            // whichever dialog sent it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector is cancelled when the view drops below STARTED and starts again on
                // the next start, so events sent while stopped are not seen here.
                EventBus.events.collect {
                    when (it) {
                        EventBus.DialogEvent.DialogDismissEvent -> {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

}
