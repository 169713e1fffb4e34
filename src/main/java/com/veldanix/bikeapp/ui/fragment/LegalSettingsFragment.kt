/*
 * Shows the legal settings screen, binding its layout to a TermsViewModel and turning each
 * view-model event into navigation to another settings screen. The binding lives from onCreateView
 * to onDestroyView; toolbar setup and the observers run in onViewCreated, followed by a request to
 * refresh the accepted-terms state.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.TermsViewModel
import com.veldanix.databinding.FragmentSettingsLegalBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LegalSettingsFragment : Fragment() {
    private var _binding: FragmentSettingsLegalBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: TermsViewModel by viewModel()

    private fun observeNavigation() {
        // Each of the four events maps to one destination; observing with viewLifecycleOwner
        // removes these observers when the view is destroyed.
        viewModel.doneEvent.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateToDirectionsSafely(LegalSettingsDirections.toGeneralAppSettings())
            }
        )

        viewModel.ridingCoachEvent.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateToDirectionsSafely(LegalSettingsDirections.toRidingCoachSettings())
            }
        )

        viewModel.rsaEvent.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateToDirectionsSafely(LegalSettingsDirections.toRsaSettings())
            }
        )

        viewModel.navEvent.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateToDirectionsSafely(LegalSettingsDirections.toNavigationSettings())
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsLegalBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets binding expressions in the layout observe LiveData from the view model.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupToolbar(findNavController(), getString(R.string.global_settings_legal))
        // Must run here, not in onCreate, because viewLifecycleOwner exists only after the view is
        // created.
        observeNavigation()
        viewModel.refreshTermsAccepted()
    }
}
