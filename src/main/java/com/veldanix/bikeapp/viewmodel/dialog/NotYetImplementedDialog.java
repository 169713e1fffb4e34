/*
 * Confirm dialog fixed to the not-yet-implemented header and message string resources, which it
 * passes to ConfirmDialogViewModel in that order.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class NotYetImplementedDialog extends ConfirmDialogViewModel {
    public static final int $stable = 0;

    public NotYetImplementedDialog() {
        super(R.string.not_yet_implemented_header, R.string.not_yet_implemented);
    }
}
