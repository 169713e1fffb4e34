/*
 * Message dialog preset whose overrides return fixed resource ids for the request-sent title and
 * the close button, shaped like MotorbikeConnectedDialogInfo.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class RequestSentDialogInfo extends MessageDialogViewModel {

    public static final int $stable = 0;
    private final int titleResId = R.string.request_sent;
    private final int buttonResId = R.string.button_close;

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

    @Override
    public int getButtonRes() {
        return this.buttonResId;
    }
}
