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
import com.veldanix.bikeapp.viewmodel.PremiumRequiredViewModel
import com.veldanix.databinding.FragmentOverlayPremiumRequiredBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Overlay telling that the feature needs the premium plan. Upgrade (bound in the layout) opens the
 * plan choice; cancel and back leave the overlay.
 */
class PremiumRequiredFragment : Fragment() {

    private val viewModel: PremiumRequiredViewModel by viewModel()
    private val args by navArgs<PremiumRequiredFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOverlayPremiumRequiredBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
        viewModel.requiredCanceled.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        viewModel.purchaseOpened.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                PremiumRequiredFragmentDirections.actionToChoosePlanFragment(
                    shouldNavigateToBrilabex = args.shouldNavigateToBrilabex,
                    garageEntryId = args.garageEntryId
                )
            )
        }
    }
}
