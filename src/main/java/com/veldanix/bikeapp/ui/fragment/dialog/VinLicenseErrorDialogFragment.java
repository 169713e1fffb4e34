/*
 * Error dialog with a VIN license error message and header. Its primary action navigates up and
 * posts nothing on the event bus.
 */
package com.veldanix.bikeapp.ui.fragment.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.fragment.FragmentKt;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class VinLicenseErrorDialogFragment extends BaseErrorDialogFragment {
    public static final int $stable = 0;

    public VinLicenseErrorDialogFragment() {
        // The two arguments after the message and header stay null.
        super(Integer.valueOf(R.string.vin_license_error), Integer.valueOf(R.string.vin_license_error_header), null, null);
    }

    @Override
    public void onPrimaryAction() {
        FragmentKt.findNavController(this).navigateUp();
    }
}
