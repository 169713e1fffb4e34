/*
 * Private constants for the user profiles backend: a query fragment, two HTTP header names and a
 * bracketed log tag.
 */
package com.veldanix.bikeapp.services;

import org.jetbrains.annotations.NotNull;

public final class UserProfilesBackendConstants {
    /**
     * It ends in '=', so a value can be appended directly after it.
     */
    @NotNull
    private static final String USER_IDS_QUERY_PARAM = "userIds=";
    @NotNull
    private static final String SUBSCRIPTION_KEY_HEADER = "Ocp-Apim-Subscription-Key";
    @NotNull
    private static final String AUTHORIZATION_HEADER = "Authorization";
    @NotNull
    private static final String LOG_TAG = "[UserProfilesBackendService]";
}
