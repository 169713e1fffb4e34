/*
 * Lets the user pick one of three actions for a track list, with a text field whose entry goes
 * with the first action. The dialog asks TrackListOpenViewModel for the text, the button labels
 * and the results. The four string resources travel in the fragment arguments, while the Callback
 * is held only on this instance. onCreateDialog collects the view model's event flow and sends
 * each result to the callback before it closes the dialog.
 */
package com.brilabex.navi.tracklist.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogFragment
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrackListOpenDialog : BaseTextInputAlertDialogFragment() {

    @Inject
    lateinit var trackListOpenViewModelFactory: TrackListOpenViewModel.Factory

    /**
     * Held only on this instance and not put in the arguments, so a dialog recreated by the system
     * has no callback and closes at once, rather than take a choice that reaches no one.
     */
    private var callback: Callback? = null

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel =
        trackListOpenViewModelFactory.create(
            requireArguments().getInt(ARG_TITLE),
            requireArguments().getInt(ARG_PRIMARY),
            requireArguments().getInt(ARG_SECONDARY),
            requireArguments().getInt(ARG_TERTIARY),
            savedInstanceState
        )

    /**
     * Injection runs before super.onCreate, so the lateinit factory is set before createViewModel
     * can read it; reading it unset throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because createViewModel here always builds a TrackListOpenViewModel.
        val openViewModel = viewModel as TrackListOpenViewModel

        // Collected in the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed; each Result maps to the Callback method of the same name, and only Primary
        // carries the typed text.
        openViewModel.event.onEach { result ->
            when (result) {
                is TrackListOpenViewModel.Result.Primary -> callback?.onPrimary(result.name)
                is TrackListOpenViewModel.Result.Secondary -> callback?.onSecondary()
                is TrackListOpenViewModel.Result.Tertiary -> callback?.onTertiary()
            }

            // Runs after every result, even when the callback is null, so any button ends the
            // dialog.
            dismiss()
        }.launchIn(lifecycleScope)

        return dialog
    }

    /**
     * One method per button; the dialog is already on its way out when these are called.
     */
    interface Callback {

        fun onPrimary(name: String)

        fun onSecondary()

        fun onTertiary()

    }

    companion object {

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_PRIMARY = "ARG_PRIMARY"
        private const val ARG_SECONDARY = "ARG_SECONDARY"
        private const val ARG_TERTIARY = "ARG_TERTIARY"

        /**
         * The four ints are string resource ids that outlive recreation in the arguments; the
         * callback is set on the instance after construction.
         */
        fun newInstance(
            @StringRes title: Int,
            @StringRes primary: Int,
            @StringRes secondary: Int,
            @StringRes tertiary: Int,
            callback: Callback
        ): TrackListOpenDialog {
            return TrackListOpenDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_PRIMARY to primary,
                    ARG_SECONDARY to secondary,
                    ARG_TERTIARY to tertiary
                )

                this.callback = callback
            }
        }

    }

}
