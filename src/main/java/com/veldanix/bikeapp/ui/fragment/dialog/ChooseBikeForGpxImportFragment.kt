package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel
import com.veldanix.databinding.FragmentChooseBikeForGpxImportBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the rider pick which of the navigation bikes an imported GPX track is for; the garage then
 * opens with the picked entry.
 */
class ChooseBikeForGpxImportFragment : Fragment() {

    private var binding: FragmentChooseBikeForGpxImportBinding? = null
    private val viewModel: BikeSelectionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChooseBikeForGpxImportBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }

        val bikeField = binding!!.bikeListForGpxImportAutocompleteTextView
        bikeField.setOnItemClickListener { _, _, position, _ -> viewModel.selectEntry(position) }
        viewModel.bikeList.observe(viewLifecycleOwner) { bikes ->
            bikeField.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, bikes)
            )
        }
        viewModel.selectedVinEvent.observe(viewLifecycleOwner) { garageEntryId ->
            findNavController().navigateToDirectionsSafely(
                ChooseBikeForGpxImportFragmentDirections.actionToGarageFragment(garageEntryId)
            )
        }
        viewModel.backEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
