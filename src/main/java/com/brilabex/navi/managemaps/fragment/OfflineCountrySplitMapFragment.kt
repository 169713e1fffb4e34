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
import com.brilabex.navi.databinding.FragmentOfflineCountrySplitMapBinding
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

private const val ARGUMENT_KEY_MAP_ENTRY = "ARGUMENT_KEY_MAP_ENTRY"

/**
 * The installed regions of one split country, opened from the offline maps list.
 */
class OfflineCountrySplitMapFragment : Fragment() {

    @Inject
    lateinit var offlineCountrySplitMapFragmentViewModelFactory: OfflineCountrySplitMapFragmentViewModel.Factory

    private lateinit var binding: FragmentOfflineCountrySplitMapBinding
    private lateinit var viewModel: OfflineCountrySplitMapFragmentViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                offlineCountrySplitMapFragmentViewModelFactory.create(requireNotNull(arguments?.getParcelable<MapEntry>(
                    ARGUMENT_KEY_MAP_ENTRY)) { "Argument $ARGUMENT_KEY_MAP_ENTRY is missing." }) as T
        })[OfflineCountrySplitMapFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOfflineCountrySplitMapBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.downloadError.observe(viewLifecycleOwner) { component ->
            GuiUtils.showSnackBar(binding.coordinatorLayout, component)
        }
        viewModel.showDialog.observe(viewLifecycleOwner) {
            GuiUtils.showDialog(requireContext(), it)
        }
        viewModel.closeFragment.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        fun newInstance(mapEntry: MapEntry): OfflineCountrySplitMapFragment {
            return OfflineCountrySplitMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_KEY_MAP_ENTRY, mapEntry)
                }
            }
        }
    }
}
