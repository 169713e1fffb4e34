/*
 * Shows the captured DatePickerDialog on invoke, only if shouldShow was true when constructed;
 * otherwise nothing.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import android.app.DatePickerDialog

private class DatePickerShowAction(
    private val shouldShow: Boolean,
    private val dialog: DatePickerDialog
) : () -> Unit {
    override fun invoke() {
        if (shouldShow) {
            dialog.show()
        }
    }
}
