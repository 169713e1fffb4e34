/*
 * Dialog fixed to the remove-bike title and confirmation text, passed as two string resource ids
 * to SimpleDialogViewModel3.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class RemoveBikeDialog extends SimpleDialogViewModel3 {
    public static final int $stable = 0;

    public RemoveBikeDialog() {
        super(R.string.settings_remove_bike, R.string.settings_remove_bike_confirmation_text_ust);
    }
}
