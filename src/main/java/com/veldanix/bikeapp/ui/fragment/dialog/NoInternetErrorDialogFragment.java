/*
 * Error dialog for a missing internet connection, built from a description and a title string. Its
 * primary action navigates up and then emits a dismiss event.
 */
package com.veldanix.bikeapp.ui.fragment.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.fragment.FragmentKt;

import com.veldanix.R;
import com.veldanix.bikeapp.util.EventBus;

@StabilityInferred(parameters = 0)
public final class NoInternetErrorDialogFragment extends BaseErrorDialogFragment {
    public static final int $stable = 0;

    public NoInternetErrorDialogFragment() {
        // Message and title are given; the title id goes in the secondary-message slot.
        super(Integer.valueOf(R.string.add_bike_no_internet_description), Integer.valueOf(R.string.add_bike_no_internet_title), null, null);
    }

    @Override
    public void onPrimaryAction() {
        FragmentKt.findNavController(this).navigateUp();
        EventBus.INSTANCE.emit(EventBus.DialogEvent.DialogDismissEvent);
    }

    /**
     * The body is empty, so the secondary action has no effect in this dialog.
     */
    @Override
    public void onSecondaryAction() {
    }
}
