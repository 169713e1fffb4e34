/*
 * Shows a two-button alert dialog whose title, message and button labels come from a
 * subclass-supplied view model, and forwards cancel and both button clicks to that view model.
 */
package com.brilabex.navi.alertdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

abstract class BaseAlertDialogFragment : DialogFragment() {

    protected lateinit var viewModel: BaseAlertDialogViewModel

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDialogCanceled()
    }

    abstract fun createViewModel(): BaseAlertDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit view model is set here because onCreate runs before onCreateDialog and any
        // onCancel, which both read it.
        viewModel = createViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(viewModel.title)
                .setMessage(viewModel.message)
                .setPositiveButton(viewModel.positiveButtonName) { _, _ ->
                    viewModel.onPositiveButtonClick()
                    // The view model is notified first, and then the dialog is closed.
                    dismiss()
                }
                .setNegativeButton(viewModel.negativeButtonName) { _, _ ->
                    viewModel.onNegativeButtonClick()
                    dismiss()
                }
                .create()
    }
}
