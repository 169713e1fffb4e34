/*
 * Error dialog with a message and a header about GPX import needing a bike. Its primary action
 * only navigates up and, unlike the generic and no-internet dialogs, emits no dismiss event.
 */
package com.veldanix.bikeapp.ui.fragment.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.fragment.FragmentKt;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class NoNavigationBikeForGpxImportErrorDialogFragment extends BaseErrorDialogFragment {
    public static final int $stable = 0;

    public NoNavigationBikeForGpxImportErrorDialogFragment() {
        // The message and header are given; the last two arguments stay null.
        super(Integer.valueOf(R.string.navigation_gpx_import_no_bike_error), Integer.valueOf(R.string.navigation_gpx_import_no_bike_error_header), null, null);
    }

    @Override
    public void onPrimaryAction() {
        FragmentKt.findNavController(this).navigateUp();
    }
}
