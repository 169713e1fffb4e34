/*
 * Shows a full-screen prompt offering a firmware update for the garage entry passed in the
 * navigation arguments. The layout is inflated with data binding and bound to
 * ConfirmDialogViewModel2, and its texts are filled in once the view exists. The view model's
 * confirm and dismiss events are then observed. Both record the prompt as dismissed through
 * FirmwareUpdateDismissedAction. Confirm then opens the OTA update screen, while dismiss goes
 * back.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.R
import com.veldanix.bikeapp.actions.FirmwareUpdateDismissedAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2
import com.veldanix.databinding.DialogInfoTwoButtonsBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirmwareAvailableDialogFragment : DialogFragment() {

	companion object {
		const val TAG = "[FirmwareAvailableDialogFragment]"
	}

	// Binding properties
	private var binding: DialogInfoTwoButtonsBinding? = null

	// Navigation arguments
	private val args: FirmwareAvailableDialogFragmentArgs by navArgs()

	// ViewModels
	val viewModel: ConfirmDialogViewModel2 by viewModel()

	/**
	 * Resolved lazily, so the Koin lookup runs the first time an event handler needs it.
	 */
	private val actionHandler: FirmwareUpdateDismissedAction by lazy {
		getKoinScope().get()
	}

	private val logger: AppLogger = getKoinScope().get()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// This also lets back press or an outside touch close the dialog, a path that bypasses
		// both observers below.
		isCancelable = true
		binding = DialogInfoTwoButtonsBinding.inflate(inflater, container, false)
		binding!!.viewModel = viewModel
		// Without a lifecycle owner, LiveData expressions in the layout would not update the
		// views.
		binding!!.lifecycleOwner = viewLifecycleOwner
		return binding!!.root
	}

	override fun onResume() {
		super.onResume()
		// Sizing is done here because the dialog window exists by onResume; MATCH_PARENT in both
		// directions makes it full-screen. The !! throws if no dialog was created.
		val window = dialog!!.window
		window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
		window?.setGravity(Gravity.CENTER)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		logger.info("$TAG Showing popup after initial claiming")
		// A transparent window background leaves only the layout's own drawing visible over the
		// full-screen window.
		dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

		binding!!.titleText.text = requireContext().resources.getString(R.string.ota_update_dialog_title).toUpperCaseWhenFlagC()
		binding!!.textViewInfoText.text = requireContext().resources.getString(R.string.ota_update_dialog_body)
		binding!!.errorImg.visibility = View.VISIBLE
		binding!!.btnConfirm.text = requireContext().resources.getString(R.string.update_now).toUpperCaseWhenFlagC()
		binding!!.btnCancel.text = requireContext().resources.getString(R.string.do_it_later).toUpperCaseWhenFlagC()

		viewModel.confirmEvent.observe(viewLifecycleOwner) {
			// Confirming and postponing both report args.garageEntryId as dismissed with true, so either
			// button marks the update prompt as handled.
			actionHandler.dispatchDismissed(args.garageEntryId, true)
			findNavController().navigateToDirectionsSafely(
				FirmwareAvailableDialogFragmentDirections.toCuoOtaUpdateFragment(args.garageEntryId)
			)
		}
		// Unlike confirm, dismissal just pops this dialog and returns to whichever screen opened
		// it.
		viewModel.dismissEvent.observe(viewLifecycleOwner) {
			actionHandler.dispatchDismissed(args.garageEntryId, true)
			findNavController().navigateUp()
		}
	}
}
