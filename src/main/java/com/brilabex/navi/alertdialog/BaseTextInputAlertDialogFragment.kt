/*
 * Builds a text-input dialog around a subclass-supplied view model in one of two forms, chosen by
 * verticalButtons. One form is a plain Dialog holding a data-bound layout with its own buttons.
 * The other is an AlertDialog with positive and negative buttons and the input layout as its view.
 * The view model observes the fragment lifecycle from onCreate until onDestroy and writes its text
 * into the saved state. Only in the AlertDialog form, the positive button's enabled state follows
 * the view model's positiveButtonEnabled stream from dialog creation until onDestroyView.
 */
package com.brilabex.navi.alertdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.brilabex.navi.R
import com.brilabex.navi.databinding.LayoutDialogTextinputVerticalButtonsBinding
import com.brilabex.navi.databinding.LayoutTextInputAlertBinding

import io.reactivex.disposables.Disposable

abstract class BaseTextInputAlertDialogFragment : DialogFragment() {

    protected lateinit var viewModel: BaseTextInputAlertDialogViewModel

    /**
     * Subscription to positiveButtonEnabled; only the AlertDialog branch assigns it, so it stays
     * null in the vertical layout.
     */
    private var disposable: Disposable? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDialogCanceled()
    }

    abstract fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel(savedInstanceState)
        // Registering lets the view model's onCreate and onDestroy callbacks run with this
        // fragment, which is where it subscribes to the validating text watcher.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (viewModel.verticalButtons) {
            // In this branch, no click listeners and no positive-button subscription are set up
            // here.
            val binding = DataBindingUtil.inflate<LayoutDialogTextinputVerticalButtonsBinding>(
                    LayoutInflater.from(context), R.layout.layout_dialog_textinput_vertical_buttons, null, false)
            binding.viewModel = viewModel

            (binding.editText).apply {
                // Filters, input type and the optional validating watcher all come from the view
                // model; a null watcher adds no listener.
                filters = viewModel.inputFilters().toTypedArray()
                inputType = viewModel.inputType()
                viewModel.inputValidatingTextWatcher()?.let { addTextChangedListener(it) }
            }

            // A thirdButtonName of 0 means no string resource, so the button is hidden; any other
            // value is used as a string resource id.
            if (viewModel.thirdButtonName == 0) {
                binding.thirdButton.visibility = View.GONE
            } else {
                binding.thirdButton.visibility = View.VISIBLE
                binding.thirdButton.setText(viewModel.thirdButtonName)
            }

            Dialog(requireContext(), R.style.NaviAlertDialogTheme).apply {
                setContentView(binding.root)
                setTitle(viewModel.title)

                window?.let {
                    // Clearing this flag and asking for a visible soft input state lets the
                    // keyboard appear as soon as the dialog opens.
                    it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                    it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
        } else {
            val binding = LayoutTextInputAlertBinding.inflate(LayoutInflater.from(context), null, false).apply {
                // Inside apply, plain viewModel means the binding's property, so the fragment's
                // view model needs the qualified this.
                viewModel = this@BaseTextInputAlertDialogFragment.viewModel

                (editText).apply {
                    filters = this@BaseTextInputAlertDialogFragment.viewModel.inputFilters().toTypedArray()
                    inputType = this@BaseTextInputAlertDialogFragment.viewModel.inputType()
                    this@BaseTextInputAlertDialogFragment.viewModel.inputValidatingTextWatcher()?.let { addTextChangedListener(it) }
                }
            }

            AlertDialog.Builder(requireContext(), R.style.NaviAlertDialogTheme).apply {
                setTitle(viewModel.title)
                // AlertDialog buttons close the dialog on their own after the click, so no dismiss
                // call is needed here.
                setPositiveButton(viewModel.positiveButtonName) { _, _ ->
                    viewModel.onPositiveButtonClick()
                }
                setNegativeButton(viewModel.negativeButtonName) { _, _ ->
                    viewModel.onNegativeButtonClick()
                }
                // A message of 0 means none, so setMessage is skipped rather than given an invalid
                // resource id.
                if (viewModel.message != 0) setMessage(viewModel.message)
                setView(binding.root)
            }.create().apply {
                // setButtonEnabled looks up the fragment's dialog, and its null-safe calls skip
                // the update while that dialog or its button is not yet available.
                viewModel.positiveButtonEnabled.subscribe {
                    setButtonEnabled(DialogInterface.BUTTON_POSITIVE, it)
                }.also { disposable = it }
                window?.let {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                    it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
        }
    }

    override fun onDestroy() {
        // Mirrors the addObserver call in onCreate.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }


    override fun onDestroyView() {
        // The subscription was made for the dialog built in onCreateDialog, so it ends together
        // with the view.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Casts to AlertDialog, which only the non-vertical branch creates.
     */
    private fun setButtonEnabled(dialogFlag: Int, isEnabled: Boolean) {
        (dialog as AlertDialog?)?.getButton(dialogFlag)?.isEnabled = isEnabled
    }
}
