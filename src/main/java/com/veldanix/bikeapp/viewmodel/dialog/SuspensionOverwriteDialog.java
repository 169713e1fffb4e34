/*
 * Dialog fixed to the suspension overwrite title and text, passed as two string resource ids to
 * SimpleDialogViewModel3.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class SuspensionOverwriteDialog extends SimpleDialogViewModel3 {
    public static final int $stable = 0;

    public SuspensionOverwriteDialog() {
        super(R.string.suspension_save_overwrite_dialog_title, R.string.suspension_save_overwrite_dialog_text);
    }
}
