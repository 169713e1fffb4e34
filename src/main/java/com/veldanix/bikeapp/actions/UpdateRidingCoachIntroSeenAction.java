/*
 * Holds a public key string for the rider-welcome flag and a private bracketed log tag.
 */
package com.veldanix.bikeapp.actions;

import org.jetbrains.annotations.NotNull;

public final class UpdateRidingCoachIntroSeenAction {

    @NotNull
    public static final String RIDER_WELCOME_SHOWN_KEY = "RIDER_WELCOME_SHOWN";

    @NotNull
    private static final String TAG = "[UpdateRidingCoachIntroSeenAction]";

}
