/*
 * Dialog view model that only inherits EventViewModel's payload-free single event and adds no
 * members.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class NoticeDialogViewModel extends EventViewModel<Void> {
    public static final int $stable = 0;
}
