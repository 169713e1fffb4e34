/*
 * Shows a non-cancelable dialog where the user enters a VIN for a garage entry, with the layout
 * bound to a view model built from the navigation arguments. onCreateView sets up the binding, and
 * onViewCreated then subscribes to the view model's events using the view lifecycle. A submit or a
 * selected VIN closes the dialog, and a selection also hands the garage entry id to an
 * activity-scoped view model. A rejected VIN shows an error on the input field. Network or auth
 * failures open other dialogs.
 */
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
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.viewmodel.GarageEntryVinViewModel
import com.veldanix.bikeapp.viewmodel.dialog.TextEventViewModel
import com.veldanix.databinding.DialogVinEnterBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VinForNavEnterDialogFragment : DialogFragment() {

    private val navArgs by navArgs<VinForNavEnterDialogFragmentArgs>()

    /**
     * The lambda runs lazily on the first access of viewModel, so navArgs is read then; the
     * parameters go in the order entry id, selected model, then the no-VIN text.
     */
    val viewModel by viewModel<GarageEntryVinViewModel> {
        parametersOf(
            navArgs.garageEntryId,
            navArgs.selectedBikeModel,
            getString(R.string.navigation_novin_text)
        )
    }

    // Shared with the activity so the selected entry reaches the screen below the dialog
    private val dialogViewModel by activityViewModel<TextEventViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With this false, back presses and outside taps do not dismiss the dialog, so it closes
        // only through the navigateUp calls below.
        isCancelable =
            false
        val binding: DialogVinEnterBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_vin_enter, container, false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppEditTextLayout>(R.id.etVin).setLifecycleOwner(viewLifecycleOwner)
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )

        viewModel.submitEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })
        viewModel.unsupportedVinEvent.observe(viewLifecycleOwner, Observer {
            // The guard skips the error when the fragment has no context, and inside it `it` is
            // the Context, not the event value.
            context?.let {
                view.findViewById<AppEditTextLayout>(R.id.etVin)
                    .setErrorText(it.getString(R.string.addbike_list_unsupported_vin))
            }

        })
        viewModel.invalidVinEvent.observe(viewLifecycleOwner, Observer {
            context?.let {
                view.findViewById<AppEditTextLayout>(R.id.etVin)
                    .setErrorText(it.getString(R.string.addbike_list_invalid_vin))
            }
        })
        viewModel.alreadyInGarageEvent.observe(viewLifecycleOwner, Observer {
            context?.let {
                view.findViewById<AppEditTextLayout>(R.id.etVin)
                    .setErrorText(it.getString(R.string.addBike_list_vin_in_use))
            }
        })
        viewModel.existingVinEvent.observe(viewLifecycleOwner, Observer {
            context?.let {
                view.findViewById<AppEditTextLayout>(R.id.etVin)
                    .setErrorText(it.getString(R.string.vin_corresponds_to_another_bike))
            }
        })
        viewModel.vinSelectedEvent.observe(viewLifecycleOwner, Observer {
            // The id is posted before the dialog is popped, and postValue hands it to the main
            // thread later rather than setting it at once.
            dialogViewModel.event.postValue(navArgs.garageEntryId)
            findNavController().navigateUp()
        })
        viewModel.noInternetEvent.observe(viewLifecycleOwner, Observer {
            // This opens another dialog on top without closing this one, so the user can retry
            // afterwards.
            findNavController().navigateToDirectionsSafely(
                VinForNavEnterDialogFragmentDirections.actionNoInternetDialog()
            )
        })
        viewModel.authErrorEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateToDirectionsSafely(
                VinForNavEnterDialogFragmentDirections.actionGenericErrorDialog()
            )
        })
    }
}
