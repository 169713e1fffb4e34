/*
 * Confirm dialog with only the no-internet warning; it passes 0 where the other confirm dialogs
 * pass a header id.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class NoInternetDialog extends ConfirmDialogViewModel {
    public static final int $stable = 0;

    public NoInternetDialog() {
        super(0, R.string.no_internet_available_warning);
    }
}
