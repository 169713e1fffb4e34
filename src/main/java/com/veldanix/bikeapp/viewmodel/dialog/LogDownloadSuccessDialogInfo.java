package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

/**
 * The message of the log download's success dialog (LogDownloadSuccessDialog): the CUO's logs are
 * stored for the bike.
 */
@StabilityInferred(parameters = 0)
public final class LogDownloadSuccessDialogInfo extends MessageDialogViewModel {
    public static final int $stable = 0;
    private final int titleRes;
    private final int buttonRes;

    public LogDownloadSuccessDialogInfo() {
        this.titleRes = R.string.success;
        this.buttonRes = R.string.button_close;
    }

    @Override // com.veldanix.bikeapp.viewmodel.dialog.MessageDialogContract
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override // com.veldanix.bikeapp.viewmodel.dialog.MessageDialogContract
    public int getButtonRes() {
        return this.buttonRes;
    }
}
