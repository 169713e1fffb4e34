/*
 * Dialog fixed to the suspension-not-saved title and text, passed as two string resource ids to
 * SimpleDialogViewModel3.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class SuspensionNotSavedDialog extends SimpleDialogViewModel3 {
    public static final int $stable = 0;

    public SuspensionNotSavedDialog() {
        super(R.string.suspension_not_saved_dialog_title, R.string.suspension_not_saved_dialog_text);
    }
}
