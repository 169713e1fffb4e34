/*
 * Dialog fixed to the ust-not-saved title and text, passed as two string resource ids to
 * SimpleDialogViewModel3.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class UstNotSavedDialog extends SimpleDialogViewModel3 {
    public static final int $stable = 0;

    public UstNotSavedDialog() {
        super(R.string.ust_not_saved_dialog_title, R.string.ust_not_saved_dialog_text);
    }
}
