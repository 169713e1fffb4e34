/*
 * Shows a dialog for renaming a route track, prefilled with its current name. The track id, the
 * text and the title are kept in the arguments so they survive recreation.
 * TrackListRenameViewModel is built from them and does the rename itself, so this dialog takes no
 * callback.
 */
package com.brilabex.navi.tracklist.dialog

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogFragment
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class TrackListRenameDialog : BaseTextInputAlertDialogFragment() {

    @Inject
    lateinit var trackListRenameViewModelFactory: TrackListRenameViewModel.Factory

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel =
        trackListRenameViewModelFactory.create(
            requireArguments().getString(ARG_TEXT).orEmpty(),
            requireArguments().getInt(ARG_TITLE),
            requireArguments().getLong(ARG_ID),
            savedInstanceState
        )

    /**
     * The factory must be injected before super.onCreate so that it is set before createViewModel
     * can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val ARG_ID = "ARG_ID"
        private const val ARG_TEXT = "ARG_TEXT"
        private const val ARG_TITLE = "ARG_TITLE"

        fun newInstance(id: Long, text: String, @StringRes title: Int): TrackListRenameDialog =
            TrackListRenameDialog().apply {
                arguments = bundleOf(ARG_ID to id, ARG_TEXT to text, ARG_TITLE to title)
            }

    }

}
