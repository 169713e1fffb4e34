package com.veldanix.bikeapp.ui.fragment.dialog

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.services.backend.GarageService.AddBikeState
import com.veldanix.bikeapp.ui.fragment.BikeListDirections
import com.veldanix.bikeapp.ui.fragment.GarageGlobalDirections
import com.veldanix.bikeapp.viewmodel.dialog.AddBikeViewModel
import com.veldanix.databinding.DialogVinMissingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Non-cancellable dialog that follows the add-bike result and navigates on each status change.
 */
class VinMissingDialogFragment : DialogFragment() {
    // Whether the loading destination is currently shown on top of this dialog
    var loadingShown: Boolean = false
    private val navArgs: VinMissingDialogFragmentArgs by navArgs()
    /**
     * The view model is created with the selected bike model value from the navigation arguments.
     */
    val viewModel: AddBikeViewModel by viewModel(parameters = {
        parametersOf(navArgs.selectedBikeModel)
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press and outside touches cannot dismiss this dialog, so it leaves only through
        // navigation.
        isCancelable = false
        val binding: DialogVinMissingBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_vin_missing, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Each dismiss event opens VIN entry with the same bike model value.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateToDirectionsSafely(VinMissingDialogDirections.actionToVinEnter(navArgs.selectedBikeModel))
        })
        viewModel.addBikeResult.observe(viewLifecycleOwner) {
            // loadingShown makes the loading destination open once per Loading phase and close
            // once when the status leaves Loading. This happens before the checks below, so any
            // error dialog or back-stack pop starts from this dialog.
            if (!loadingShown && it.status == AddBikeState.Status.Loading) {
                findNavController().navigateToDirectionsSafely(BikeListDirections.actionGlobalIndeterminateProgressDialog())
                loadingShown = true
            } else if (loadingShown && it.status != AddBikeState.Status.Loading) {
                findNavController().navigateUp()
                loadingShown = false
            }
            if (it.status == AddBikeState.Status.Failed) {
                if (it.error is AddBikeState.AddBikeStateLoading) {
                    findNavController().navigateToDirectionsSafely(GarageGlobalDirections.genericError())
                } else if (it.error is AddBikeState.AddBikeStateFailed) {
                    findNavController().navigateToDirectionsSafely(GarageGlobalDirections.noInternet())
                }
            } else if (it.status == AddBikeState.Status.Succeeded) {
                // The garage fragment stays on the stack; everything above it, this dialog
                // included, is popped.
                findNavController().popBackStack(R.id.garageFragment, false)
            }
        }
    }
}
