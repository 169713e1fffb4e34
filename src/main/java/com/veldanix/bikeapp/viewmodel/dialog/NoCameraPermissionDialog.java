/*
 * Dialog fixed to the no-camera-permission title, its explanation and the open-app-settings label,
 * passed as three string resource ids to SimpleDialogViewModel3.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.R;

@StabilityInferred(parameters = 0)
public final class NoCameraPermissionDialog extends SimpleDialogViewModel3 {
    public static final int $stable = 0;

    public NoCameraPermissionDialog() {
        super(R.string.profile_no_permission_title, R.string.profile_no_permission_camera_explanation, R.string.profile_open_app_settings);
    }
}
