/*
 * Shows the general app settings screen by inflating a data-bound layout tied to a Koin-provided
 * DownloadViewModel, titling its toolbar, and turning four view-model events into navigation
 * actions. The binding exists only between onCreateView and onDestroyView, and event observers are
 * attached in onViewCreated.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.DownloadViewModel
import com.veldanix.databinding.FragmentSettingsGeneralAppBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class GeneralAppSettingsFragment : Fragment() {

    /**
     * Nullable so the fragment does not keep the view tree after onDestroyView; the !! reads
     * assume the view currently exists.
     */
    private var binding: FragmentSettingsGeneralAppBinding? = null

    private val viewModel: DownloadViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsGeneralAppBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        // Lets LiveData expressions in the layout refresh only while the view is alive.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    private fun observeNavigationEvents() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not stack duplicate navigation handlers.
        viewModel.scanEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(GeneralAppSettingsDirections.toGeneralConsent(true))
        }
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(GeneralAppSettingsDirections.privacyPolicyAction())
        }
        viewModel.cancelEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(GeneralAppSettingsDirections.imprintAction())
        }
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(GeneralAppSettingsDirections.licenseInformationAction())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed views can be released.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding!!.toolbar
        toolbar.setupToolbar(
            findNavController(),
            getString(R.string.global_settings_general_app),
        )

        observeNavigationEvents()
    }
}
