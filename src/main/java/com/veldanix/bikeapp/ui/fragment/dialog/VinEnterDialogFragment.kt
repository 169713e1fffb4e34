/*
 * Shows a non-cancelable dialog for entering a VIN, bound to a VinForAddBikeEnterDialogViewModel
 * that Koin builds with the selected bike model from the navigation arguments. The fragment only
 * reacts to the view model's events. Validation outcomes become error text on the VIN field, while
 * success, conflicts and failures turn into navigation. A result posted to the activity-shared
 * VinResultViewModel is fed back into the dialog's view model through selectVehicle.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.viewmodel.dialog.VinForAddBikeEnterDialogViewModel
import com.veldanix.bikeapp.viewmodel.dialog.VinResultViewModel
import com.veldanix.databinding.DialogVinEnterBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VinEnterDialogFragment : DialogFragment() {

    private val navArgs by navArgs<VinMissingDialogFragmentArgs>()
    /**
     * The navigation arguments are read lazily when the view model is first created, so
     * selectedBikeModel reaches its constructor as a Koin parameter.
     */
    val viewModel: VinForAddBikeEnterDialogViewModel by viewModel { parametersOf(navArgs.selectedBikeModel) }
    /**
     * Scoped to the hosting activity rather than this fragment, so results posted from other
     * destinations reach this dialog.
     */
    private val addBikeViewModel: VinResultViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches do not dismiss the dialog, which leaves the navigation
        // calls below to close it.
        isCancelable = false
        val dataBinding =
            DataBindingUtil.inflate<DialogVinEnterBinding>(
                inflater, R.layout.dialog_vin_enter, container, false
            )
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vinLayout = view.findViewById<AppEditTextLayout>(R.id.etVin)
        vinLayout.setLifecycleOwner(viewLifecycleOwner)

        // Clears the window's default background so only what the inflated layout draws is
        // visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        viewModel.submitEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.unsupportedVinEvent.observe(viewLifecycleOwner) {
            // The context is null once the fragment is detached, and then the error text is
            // skipped; the next two observers follow the same rule.
            context?.let { vinLayout.setErrorText(it.getString(R.string.addbike_list_unsupported_vin)) }
        }
        viewModel.invalidVinEvent.observe(viewLifecycleOwner) {
            context?.let { vinLayout.setErrorText(it.getString(R.string.addbike_list_invalid_vin)) }
        }
        viewModel.alreadyInGarageEvent.observe(viewLifecycleOwner) {
            context?.let { vinLayout.setErrorText(it.getString(R.string.addBike_list_vin_in_use)) }
        }
        // Passing false keeps garageFragment on the back stack and removes every entry above it,
        // including this dialog.
        viewModel.vinSelectedEvent.observe(viewLifecycleOwner) { vinText ->
            findNavController().popBackStack(R.id.garageFragment, false)
        }
        viewModel.existingVinEvent.observe(viewLifecycleOwner) { bikeWithSameVin ->
            findNavController().navigateToDirectionsSafely(VinEnterDialogDirections.differentBikeDialog(bikeWithSameVin))
        }
        addBikeViewModel.resultEvent.observe(viewLifecycleOwner) {
            // A result posted to the shared view model is forwarded with its vin and model to
            // selectVehicle.
            viewModel.selectVehicle(it.vin, it.model)
        }
        viewModel.authErrorEvent.observe(viewLifecycleOwner) {
            // Auth errors and missing connectivity each open their own error dialog rather than
            // showing text on the VIN field.
            findNavController().navigateToDirectionsSafely(VinEnterDialogDirections.genericErrorDialog())
        }

        viewModel.noInternetEvent.observe(viewLifecycleOwner) {
            findNavController().navigateToDirectionsSafely(VinEnterDialogDirections.noInternetDialog())
        }
    }
}
