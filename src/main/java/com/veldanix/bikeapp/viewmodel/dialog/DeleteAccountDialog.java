/*
 * Dialog fixed to the delete-account title and text plus the OK and cancel button labels, passed
 * as four string resource ids to SimpleDialogViewModel3.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class DeleteAccountDialog extends SimpleDialogViewModel3 {
    public static final int $stable = 0;

    public DeleteAccountDialog() {
        super(R.string.delete_account_popup_title, R.string.delete_account_popup_text, R.string.button_ok, R.string.button_cancel);
    }
}
