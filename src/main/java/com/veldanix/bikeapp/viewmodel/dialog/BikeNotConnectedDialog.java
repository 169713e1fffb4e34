/*
 * Confirm dialog fixed to the bike-not-connected header and message string resources, which it
 * passes to ConfirmDialogViewModel in that order.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class BikeNotConnectedDialog extends ConfirmDialogViewModel {
    public static final int $stable = 0;

    public BikeNotConnectedDialog() {
        super(R.string.bike_is_not_connected_header, R.string.bike_is_not_connected);
    }
}
