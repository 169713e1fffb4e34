package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.RsaWelcomeViewModel
import com.veldanix.databinding.FragmentRsaWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Welcome page of the roadside assistance. Its button (bound in the layout) accepts the welcome;
 * then the consent follows, or the assistance itself once the terms were accepted before.
 */
class RsaWelcomeFragment : Fragment() {

    private var binding: FragmentRsaWelcomeBinding? = null
    private val viewModel: RsaWelcomeViewModel by viewModel()
    private val args by navArgs<RsaWelcomeFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRsaWelcomeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setupToolbar(findNavController())

        viewModel.welcomeEventData.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                if (viewModel.isRsaTermsAccepted()) {
                    GarageNavigationDirections.rsaStartAssistance()
                } else {
                    GarageNavigationDirections.rsaWelcomeToConsent(args.garageEntryId)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
