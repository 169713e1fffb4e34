package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.ConnectionViewModel
import com.veldanix.databinding.FragmentSettingsRidingCoachBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Riding coach settings: terms (the consent, editable from settings, for no particular bike),
 * leaderboard consent and privacy policy.
 */
class RidingCoachSettingsFragment : Fragment() {

    private var binding: FragmentSettingsRidingCoachBinding? = null
    private val viewModel: ConnectionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingsRidingCoachBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setupToolbar(findNavController())

        // The layout posts start for privacy, stop for terms and resume for the leaderboard.
        viewModel.startEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(RidingCoachSettingsDirections.privacyPolicy())
        }
        viewModel.stopEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                RidingCoachSettingsDirections.ridingCoachConsent("", navFromSettings = true)
            )
        }
        viewModel.resumeEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(RidingCoachSettingsDirections.leaderboardConsent())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
