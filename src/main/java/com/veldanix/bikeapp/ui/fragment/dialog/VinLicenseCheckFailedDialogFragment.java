/*
 * Error dialog that shows a single VIN license check failure message. Its primary action only
 * navigates up, with no event bus message.
 */
package com.veldanix.bikeapp.ui.fragment.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.fragment.FragmentKt;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class VinLicenseCheckFailedDialogFragment extends BaseErrorDialogFragment {
    public static final int $stable = 0;

    public VinLicenseCheckFailedDialogFragment() {
        // Everything after the message stays null.
        super(Integer.valueOf(R.string.vin_license_check_failed), null, null, null);
    }

    @Override
    public void onPrimaryAction() {
        FragmentKt.findNavController(this).navigateUp();
    }
}
