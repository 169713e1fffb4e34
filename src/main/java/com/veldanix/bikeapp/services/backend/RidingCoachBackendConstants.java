/*
 * Private constants for the riding coach backend: a raw data path, the subscription key and
 * authorization header names, and a bracketed log tag.
 */
package com.veldanix.bikeapp.services.backend;

import org.jetbrains.annotations.NotNull;

public final class RidingCoachBackendConstants {
    @NotNull
    private static final String RAW_DATA_PATH = "/rawData/";
    @NotNull
    private static final String SUBSCRIPTION_KEY_HEADER = "Ocp-Apim-Subscription-Key";
    @NotNull
    private static final String AUTHORIZATION_HEADER = "Authorization";
    @NotNull
    private static final String LOG_TAG = "[RidingCoachBackendService]";
}
