/*
 * An indeterminate progress dialog whose view comes from IndeterminateProgressDialog, which gets
 * its ViewModel through getViewModel. It closes itself when the activity-scoped
 * ToggleEventViewModel emits false on booleanEvent, then posts voidEvent.
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.ProgressDialog
import com.veldanix.bikeapp.viewmodel.dialog.ToggleEventViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CircularIndeterminateProgressIndicator : IndeterminateProgressDialog() {

	/**
	 * Activity scope shares this instance with the screen that toggles the dialog.
	 */
	private val eventViewModel: ToggleEventViewModel by activityViewModel()

	/**
	 * Fragment scope gives each dialog instance its own ViewModel.
	 */
	private val progressViewModel: ProgressDialog by viewModel()

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)

		eventViewModel.booleanEvent.observe(viewLifecycleOwner) { visible ->
			if (visible.not()) {
				findNavController().popBackStack()
				eventViewModel.voidEvent.postCall()
			}
		}
	}

	override fun getViewModel(): ProgressDialog = progressViewModel
}
