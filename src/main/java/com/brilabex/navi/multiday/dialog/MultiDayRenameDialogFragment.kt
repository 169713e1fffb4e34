/*
 * Text-input dialog for renaming an existing multi-day trip. newInstance stores the trip id,
 * current name and title resource as fragment arguments. createViewModel passes them, with the
 * saved state, to the injected assisted factory.
 */
package com.brilabex.navi.multiday.dialog

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogFragment
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MultiDayRenameDialogFragment : BaseTextInputAlertDialogFragment() {

    @Inject
    lateinit var multiDayRenameDialogViewModelFactory: MultiDayRenameDialogViewModel.Factory

    /**
     * The !! relies on newInstance having stored a non-null name; a fragment created without
     * ARG_NAME throws here.
     */
    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel =
        multiDayRenameDialogViewModelFactory.create(
            requireArguments().getLong(ARG_ID),
            requireArguments().getString(ARG_NAME)!!,
            requireArguments().getInt(ARG_TITLE),
            savedInstanceState)

    /**
     * Injection comes first so the lateinit factory is assigned before the base class's onCreate
     * runs and may call createViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val ARG_ID = "ARG_ID"
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * The current name becomes the initial text of the input field.
         */
        fun newInstance(multiDayId: Long, multiDayName: String, @StringRes title: Int): MultiDayRenameDialogFragment {
            val args = bundleOf(
                ARG_ID to multiDayId,
                ARG_NAME to multiDayName,
                ARG_TITLE to title)

            val fragment = MultiDayRenameDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
