/*
 * Shows diagnostics for one garage entry. When the view is created, it reads the entry id and
 * title from the fragment arguments. It then binds a BikeDetailViewModel created for that id to
 * the layout and gives the toolbar the title and navigation. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.viewmodel.BikeDetailViewModel
import com.veldanix.databinding.FragmentAppDiagnosticsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AppDiagnosticsFragment : Fragment() {

    private var _binding: FragmentAppDiagnosticsBinding? = null
    private val binding: FragmentAppDiagnosticsBinding
        get() = _binding!!

    /**
     * The parameter lambda runs only on first access to viewModel at binding setup, after the
     * arguments have been read, so entryId is set by then.
     */
    private val viewModel by viewModel<BikeDetailViewModel> {
        parametersOf(entryId)
    }

    private var entryId: String? = null
    private var title: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing key leaves the field null, and a null title goes to setupToolbar unchanged.
        arguments?.let { args ->
            entryId = args.getString("garageEntryId")
            title = args.getString("garageTitle")
        }
        _binding = FragmentAppDiagnosticsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view, and any later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupToolbar(findNavController(), title)
    }
}
