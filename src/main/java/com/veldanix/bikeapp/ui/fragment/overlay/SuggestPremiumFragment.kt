package com.veldanix.bikeapp.ui.fragment.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.viewmodel.PremiumSuggestionViewModel
import com.veldanix.databinding.FragmentOverlaySuggestPremiumBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Overlay suggesting the premium plan. Upgrade (bound in the layout) opens the plan choice; cancel
 * and back leave the overlay.
 */
class SuggestPremiumFragment : Fragment() {

    private val viewModel: PremiumSuggestionViewModel by viewModel()
    private val args by navArgs<SuggestPremiumFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOverlaySuggestPremiumBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
        viewModel.suggestionCanceled.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        viewModel.purchaseOpened.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                SuggestPremiumFragmentDirections.actionToChoosePlanFragment(
                    shouldNavigateToBrilabex = true,
                    garageEntryId = args.garageEntryId
                )
            )
        }
    }
}
