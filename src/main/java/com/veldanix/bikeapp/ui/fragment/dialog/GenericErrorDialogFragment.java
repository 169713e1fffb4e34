/*
 * Error dialog that shows only the generic profile error message. Its primary action closes the
 * dialog by navigating up, then emits a dismiss event.
 */
package com.veldanix.bikeapp.ui.fragment.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.fragment.FragmentKt;

import com.veldanix.R;
import com.veldanix.bikeapp.util.EventBus;

@StabilityInferred(parameters = 0)
public final class GenericErrorDialogFragment extends BaseErrorDialogFragment {
    public static final int $stable = 0;

    public GenericErrorDialogFragment() {
        // Only the message is given; the other three stay null.
        super(Integer.valueOf(R.string.profile_error_generic), null, null, null);
    }

    @Override
    public void onPrimaryAction() {
        FragmentKt.findNavController(this).navigateUp();
        // Emits on the shared EventBus singleton, so code outside this fragment can react after
        // the dialog is gone.
        EventBus.INSTANCE.emit(EventBus.DialogEvent.DialogDismissEvent);
    }
}
