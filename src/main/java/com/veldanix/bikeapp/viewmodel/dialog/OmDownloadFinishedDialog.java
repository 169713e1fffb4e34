/*
 * Message dialog whose title is the download-finished string and whose button is the close label.
 * The event and fire come from MessageDialogViewModel.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class OmDownloadFinishedDialog extends MessageDialogViewModel {
    public static final int $stable = 0;
    private final int titleRes;
    private final int buttonRes;

    /**
     * Both ids are set once here, so the getters always return the same pair.
     */
    public OmDownloadFinishedDialog() {
        this.titleRes = R.string.om_notification_download_finished;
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
