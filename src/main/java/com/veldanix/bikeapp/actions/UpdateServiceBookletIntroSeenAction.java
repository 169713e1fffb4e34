/*
 * Holds a public key string for the service-booklet welcome flag and a private log tag.
 */
package com.veldanix.bikeapp.actions;

import org.jetbrains.annotations.NotNull;

public final class UpdateServiceBookletIntroSeenAction {

    @NotNull
    public static final String SEB_WELCOME_SHOWN_KEY = "SEB_WELCOME_SHOWN";

    @NotNull
    private static final String TAG = "[UpdateServiceBookletIntroSeen]";

}
