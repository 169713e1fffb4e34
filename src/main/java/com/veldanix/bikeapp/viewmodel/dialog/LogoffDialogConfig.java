/*
 * Preset log-off dialog that passes four fixed string resource ids (log-off label, are-you-sure
 * text, OK, cancel) to SimpleDialogViewModel3's constructor.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class LogoffDialogConfig extends SimpleDialogViewModel3 {

    public static final int $stable = 0;

    public LogoffDialogConfig() {
        super(R.string.logoff_button_label, R.string.confirmation_text_are_you_sure, R.string.button_ok, R.string.button_cancel);
    }
}
