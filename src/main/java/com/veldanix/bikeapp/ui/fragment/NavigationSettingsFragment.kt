/*
 * Shows the navigation settings screen and turns the CommandViewModel's pause and play events into
 * navigation to other destinations. onCreateView inflates the data-bound layout and gives it the
 * view model and the view's lifecycle owner. onViewCreated then sets up the toolbar and registers
 * the observers. The observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed and are registered again each time the view is recreated.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.CommandViewModel
import com.veldanix.databinding.FragmentSettingsNavigationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavigationSettingsFragment : Fragment() {
    private var _binding: FragmentSettingsNavigationBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    /**
     * Koin provides a view model scoped to this fragment, so it outlives a recreated view but not
     * the fragment itself.
     */
    private val viewModel by viewModel<CommandViewModel>()

    private fun observeNavigationEvents() {
        // A pause event (the terms entry) opens the consent screen with true as its argument; a
        // play event (the privacy entry) opens the navigation's privacy policy.
        viewModel.pauseEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                NavigationSettingsFragmentDirections.factory.actionToNavigationConsent(true)
            )
        }
        viewModel.playEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(
                NavigationSettingsFragmentDirections.factory.actionToNavPrivacyPolicy()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_navigation, container, false)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update only while the view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupToolbar(
            findNavController(),
            titleSuffix = getString(R.string.global_settings_navigation)
        )
        // Runs after onCreateView, so the observers use the view lifecycle owner of the current
        // view.
        observeNavigationEvents()
    }
}
