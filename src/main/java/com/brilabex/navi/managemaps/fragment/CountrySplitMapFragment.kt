/*
 * Shows the split parts of one country map, built from a MapEntry passed in the arguments.
 * onCreate builds the view model through an injected factory that takes that entry. onViewCreated
 * binds the view model to the layout and shows its snackbar events in the coordinator layout. When
 * the view model signals close, the fragment triggers the activity's back press.
 */
package com.brilabex.navi.managemaps.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilabex.navi.databinding.FragmentCountrySplitMapBinding
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CountrySplitMapFragment : Fragment() {

    @Inject
    lateinit var countrySplitMapFragmentViewModelFactory: CountrySplitMapFragmentViewModel.Factory

    /**
     * This is reassigned on every onCreateView, so it always points at the current view.
     */
    private lateinit var binding: FragmentCountrySplitMapBinding
    private lateinit var viewModel: CountrySplitMapFragmentViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The anonymous factory runs only when the provider has no stored instance for this
        // fragment. An entry taken from the arguments therefore reaches the view model just once.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The result of create is cast to T unchecked, because the assisted factory always
            // returns this one view-model type whatever class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                countrySplitMapFragmentViewModelFactory.create(requireNotNull(arguments?.getParcelable<MapEntry>(
                    ARGUMENT_KEY_MAP_ENTRY)) { "Argument $ARGUMENT_KEY_MAP_ENTRY is missing." }) as T
        })[CountrySplitMapFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCountrySplitMapBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        viewModel.showSnackBar.observe(viewLifecycleOwner) { components ->
            GuiUtils.showSnackBar(binding.coordinatorLayout, components)
        }
        viewModel.close.observe(viewLifecycleOwner) {
            // Any value emitted on close leads to the same back press. This goes through the
            // activity, so its back handling decides where the user lands.
            requireActivity().onBackPressed()
        }
    }

    companion object {
        private const val ARGUMENT_KEY_MAP_ENTRY = "ARGUMENT_KEY_MAP_ENTRY"

        /**
         * The entry is stored as a Parcelable. The view model can then be rebuilt from the same
         * arguments after the fragment is re-created.
         */
        fun newInstance(mapEntry: MapEntry): CountrySplitMapFragment {
            return CountrySplitMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_KEY_MAP_ENTRY, mapEntry)
                }
            }
        }
    }
}
