/*
 * A non-cancelable, full-screen dialog shows a determinate progress bar and a subtitle, both fed
 * by the activity-scoped EditBikeEventViewModel so the screen that opened it can drive it. The
 * binding lives only between onCreateView and onDestroyView, and every observer uses
 * viewLifecycleOwner so updates stop with the view. The dialog closes itself only when
 * booleanEvent emits false, then posts voidEvent.
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.viewmodel.dialog.EditBikeEventViewModel
import com.veldanix.databinding.DialogDeterminateProgressBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CircularDeterminateProgressIndicator : DialogFragment() {

	private var binding: DialogDeterminateProgressBinding? = null

	private val viewModel: EditBikeEventViewModel by activityViewModel()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogDeterminateProgressBinding.inflate(inflater, container, false)
		// Back presses and outside touches cannot dismiss it, so a false booleanEvent is its only
		// exit.
		isCancelable = false
		return requireBinding().root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onResume() {
		super.onResume()
		// Sizing is done here because the dialog window exists by onResume, and the layout set
		// there stretches it to the whole screen.
		val window = dialog!!.window
		window?.setLayout(MATCH_PARENT, MATCH_PARENT)
		window?.setGravity(Gravity.CENTER)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

		viewModel.booleanEvent.observe(viewLifecycleOwner) { visible ->
			if (visible.not()) {
				findNavController().popBackStack()
				viewModel.voidEvent.postCall()
			}
		}

		// Shows a small start value until countState delivers its first value, which then
		// animates.
		requireBinding().actualProgress.setProgress(1)
		viewModel.countState.observe(viewLifecycleOwner) { value ->
			requireBinding().actualProgress.setProgress(value, true)
		}

		viewModel.textState.observe(viewLifecycleOwner) { value ->
			requireBinding().subTitleTextView.setText(value)
		}
	}

	/**
	 * Throws if called before onCreateView or after onDestroyView.
	 */
	private fun requireBinding(): DialogDeterminateProgressBinding = binding!!
}
