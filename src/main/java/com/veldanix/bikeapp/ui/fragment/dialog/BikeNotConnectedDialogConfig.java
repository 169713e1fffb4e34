package com.veldanix.bikeapp.ui.fragment.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel;

@StabilityInferred(parameters = 0)
public final class BikeNotConnectedDialogConfig extends ConfirmDialogViewModel {
    public static final int $stable = 0;

    public BikeNotConnectedDialogConfig() {
        // Header and body are given; the button text and layouts keep their defaults.
        super(R.string.bike_is_not_connected_header, R.string.bike_is_not_connected_ust);
    }
}
