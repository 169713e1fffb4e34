/*
 * Holds only a private bracketed log tag for this action.
 */
package com.veldanix.bikeapp.actions;

import org.jetbrains.annotations.NotNull;

public final class UpdateRidingCoachConsentAction2 {

    @NotNull
    private static final String TAG = "[UpdateRidingCoachConsentAction]";

}
