/*
 * A text-input alert dialog whose view model comes from an assisted factory fed with the title
 * stored in the arguments. The fragment subscribes to the view model's dismiss signal when the
 * dialog is built and disposes that subscription in onDestroy.
 */
package com.brilabex.navi.managers.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogFragment
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.managers.tracking.TrackingManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TrackingCreateDialogFragment : BaseTextInputAlertDialogFragment() {

    @Inject
    lateinit var trackingCreateDialogViewModelFactory: TrackingCreateDialogViewModel.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    private var disposable: Disposable? = null

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel {
        return trackingCreateDialogViewModelFactory.create(
            requireArguments().getInt(ARG_TITLE), savedInstanceState
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory and manager are set before any
        // superclass code that may need them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast holds because createViewModel always returns a
            // TrackingCreateDialogViewModel; every button handler there emits on this signal.
            disposable = (viewModel as TrackingCreateDialogViewModel).dismissDialog.subscribe {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    companion object {

        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * Build instances through this so ARG_TITLE is present, since createViewModel reads it
         * with requireArguments, which throws when no arguments are set.
         */
        fun newInstance(@StringRes titleRes: Int): TrackingCreateDialogFragment {
            return TrackingCreateDialogFragment().apply {
                arguments = bundleOf(ARG_TITLE to titleRes)
            }
        }
    }
}
