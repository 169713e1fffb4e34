/*
 * Progress dialog that supplies the progress_icon drawable as its icon, the same drawable the
 * connecting and sync progress dialogs use.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class ProgressDialog extends ProgressDialogViewModel {
    public static final int $stable = 0;
    private final int iconRes;

    public ProgressDialog() {
        this.iconRes = R.drawable.progress_icon;
    }

    @Override // com.veldanix.bikeapp.viewmodel.dialog.ProgressDialogContract
    public int getIconRes() {
        return this.iconRes;
    }
}
