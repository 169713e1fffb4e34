package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.RidingViewModel
import com.veldanix.databinding.FragmentSettingsRsaBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Roadside assistance settings: the terms open the consent in its editable (from settings) form,
 * the other entry opens the privacy policy.
 */
class RsaSettingsFragment : Fragment() {

    private var binding: FragmentSettingsRsaBinding? = null
    private val viewModel: RidingViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingsRsaBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setupToolbar(findNavController())

        // The terms entry posts the open event, the privacy entry the close event.
        viewModel.openEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                RsaSettingsFragmentDirections.rsaConsent(null, navFromSettings = true)
            )
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(RsaSettingsFragmentDirections.privacyPolicy())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
