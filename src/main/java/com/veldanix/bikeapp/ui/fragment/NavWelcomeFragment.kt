/*
 * Shows the navigation welcome screen and turns each flow step from the view model's
 * naviPreparation into a navigation action. The data-bound layout gets the view model in
 * onCreateView, and onViewCreated then observes flowSteps for as long as the view exists. Three
 * steps open their own destination with the same garageEntryId. OpenBrilabexNav launches Brilabex
 * and then pops this screen, and any other step only pops it.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.services.OnboardingFlowViewModel.FlowStep
import com.veldanix.bikeapp.ui.activity.MainActivity
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.util.BrilabexLauncher
import com.veldanix.bikeapp.viewmodel.NaviWelcomeViewModel
import com.veldanix.databinding.FragmentNavWelcomeBinding
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Welcome screen of the navigation feature; routes to the screen
 * matching each flow step emitted by the view model.
 */
class NavWelcomeFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentNavWelcomeBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel: NaviWelcomeViewModel by viewModel()
    /**
     * Every destination below receives the same garageEntryId.
     */
    private val args by navArgs<NavWelcomeFragmentArgs>()

    private val logger by inject<BrilabexLogger>()
    private val eventHandler by inject<BrilabexEventHandler>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DataBindingUtil inflation is used so the layout can receive the lifecycle owner and view
        // model assigned next.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_welcome, container, false)
        // With the view's lifecycle as owner, LiveData expressions in the layout update and stop
        // together with the view, not the whole fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the hierarchy reference is
        // released here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onNavigateUpClick() }

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed,
        // and a recreated view registers a new one.
        viewModel.naviPreparation.flowSteps.observe(viewLifecycleOwner) {
            when (it) {
                FlowStep.PromptForTermsAndConditionsConfirmation ->
                    findNavController().navigateToDirectionsSafely(
                        NavWelcomeFragmentDirections.consentForNaviPreparation(
                            args.garageEntryId
                        )
                    )

                FlowStep.ShowNandAttention ->
                    findNavController().navigateToDirectionsSafely(
                        NavWelcomeFragmentDirections.nandAttention(
                            args.garageEntryId
                        )
                    )

                FlowStep.ShowChoosePlan ->
                    findNavController().navigateToDirectionsSafely(
                        NavWelcomeFragmentDirections.chooseAPlan(
                            shouldNavigateToBrilabex = true,
                            garageEntryId = args.garageEntryId
                        )
                    )

                FlowStep.OpenBrilabexNav -> {
                    BrilabexLauncher.startLauncherFromActivity(
                        requireActivity(),
                        logger, eventHandler,
                        MainActivity::class.java.name,
                        args.garageEntryId
                    )
                    // Drops this screen once Brilabex is launched, so coming back from it does not
                    // show the welcome screen again.
                    findNavController().popBackStack()
                }

                else -> findNavController().popBackStack()
            }
        }
    }

    /**
     * Because inclusive is false, garageFragment stays on the stack and only the entries above it
     * are removed. If garageFragment is not on the back stack, nothing is popped.
     */
    private fun onNavigateUpClick() {
        // returns to garage fragment
        findNavController().popBackStack(R.id.garageFragment, false)
    }
}
