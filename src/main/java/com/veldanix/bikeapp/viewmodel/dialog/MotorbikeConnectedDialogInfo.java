/*
 * Message dialog preset whose overrides give MessageDialogViewModel fixed string resource ids: the
 * motorbike-connected title and the close button label.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class MotorbikeConnectedDialogInfo extends MessageDialogViewModel {

    public static final int $stable = 0;
    private final int titleResId = R.string.motorbike_connected_successfull;
    private final int buttonResId = R.string.button_close;

    /**
     * Returns a resource id, not text; resolve it with a Context.
     */
    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

    @Override
    public int getButtonRes() {
        return this.buttonResId;
    }
}
