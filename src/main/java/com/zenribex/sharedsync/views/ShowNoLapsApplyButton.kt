/*
 * Turns the apply button from its loading state into a no-laps delete button. It hides the loading
 * view, enables the button, wires its click to deleteButtonAction, and then shows the no-laps
 * alert.
 */
package com.zenribex.sharedsync.views

import android.view.View

import com.zenribex.sharedsync.R

fun showNoLapsApplyButton(fragment: AbstractQuickSyncFragment) {
    with(fragment) {
        applyButtonLoadingView.visibility = View.GONE
        applyButton.visibility = View.VISIBLE
        applyButton.isEnabled = true
        // From now on, tapping the button runs the delete flow instead of applying.
        applyButton.setOnClickListener { deleteButtonAction() }
        applyButton.text = getString(R.string.no_laps_delete)

        showNoLapsFoundAlert()
    }
}
