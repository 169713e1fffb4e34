/*
 * Confirm dialog fixed to the virtual-garage-limit warning title and message, passed as two string
 * resource ids to ConfirmDialogViewModel.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class VirtualGarageLimitDialog extends ConfirmDialogViewModel {
    public static final int $stable = 0;

    public VirtualGarageLimitDialog() {
        super(R.string.virtual_garage_limit_warning_title, R.string.virtual_garage_limit_warning);
    }
}
