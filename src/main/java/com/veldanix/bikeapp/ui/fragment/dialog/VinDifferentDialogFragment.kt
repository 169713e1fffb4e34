package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.dialog.DifferentBikeViewModel
import com.veldanix.databinding.DialogVinDifferentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shown when the entered VIN belongs to another bike model: it shows that model. Insert (retry)
 * goes back to the VIN entry; close (refresh) returns to the garage.
 */
class VinDifferentDialogFragment : DialogFragment() {

    private var binding: DialogVinDifferentBinding? = null
    private val args by navArgs<VinDifferentDialogFragmentArgs>()
    private val viewModel: DifferentBikeViewModel by viewModel { parametersOf(args.vinOfDifferentBike) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogVinDifferentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The event carries the front-view image address of the resolved model.
        viewModel.messageEvent.observe(viewLifecycleOwner) { href ->
            Glide.with(this).load(href).into(binding!!.ivBike)
        }
        viewModel.retryTrigger.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        viewModel.refreshTrigger.observe(viewLifecycleOwner) {
            findNavController().popBackStack(R.id.garageFragment, false)
        }
        viewModel.alreadyRegisteredEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        viewModel.loadBikeForVin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
