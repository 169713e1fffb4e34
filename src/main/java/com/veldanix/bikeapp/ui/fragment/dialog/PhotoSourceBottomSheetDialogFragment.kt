/*
 * Shows a bottom sheet whose layout is bound to a DialogActionsViewModel scoped to this fragment.
 * Its ok, delete and cancel events each close the sheet by navigating up. Ok and delete also post
 * confirmEvent or retryEvent on an ImageEventViewModel taken from the activity scope, so another
 * screen can react after the sheet is gone.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.viewmodel.dialog.DialogActionsViewModel
import com.veldanix.bikeapp.viewmodel.dialog.ImageEventViewModel
import com.veldanix.databinding.DialogPhotoSourceBottomSheetBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoSourceBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Koin's viewModel() scopes this model to this fragment, so its events last only as long as
     * the sheet.
     */
    private val photoViewModel: DialogActionsViewModel by viewModel()

    /**
     * sharedViewModel() resolves the model from the host activity's scope, so it outlives the
     * dismissed sheet.
     */
    private val sheetViewModel: ImageEventViewModel by sharedViewModel()
    private val platformDevice: AppLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment machinery attaches the returned root view
        // itself.
        return DataBindingUtil.inflate<DialogPhotoSourceBottomSheetBinding>(
            inflater,
            R.layout.dialog_photo_source_bottom_sheet,
            container,
            false
        ).run {
            // This gives the layout's binding expressions access to photoViewModel, and run
            // returns root as the fragment's view.
            viewModel = photoViewModel
            root
        }
    }

    /**
     * метод onViewCreated нужен для подписки на события диалога и передачи выбора в ViewModel активности
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoViewModel.apply {
            // Observing with viewLifecycleOwner removes the observers when the view is destroyed,
            // so a recreated view does not add duplicates.
            okEvent.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
                sheetViewModel.confirmEvent.postCall()
            }
            deleteEvent.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
                sheetViewModel.retryEvent.postCall()
            }
            // Cancel only closes the sheet and posts nothing to the shared model.
            cancelEvent.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
            }
        }
    }
}
