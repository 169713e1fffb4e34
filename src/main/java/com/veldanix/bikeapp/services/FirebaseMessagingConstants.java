/*
 * Holds two private constants: a messaging topic name and a bracketed log tag.
 */
package com.veldanix.bikeapp.services;

import org.jetbrains.annotations.NotNull;

public final class FirebaseMessagingConstants {
    @NotNull
    private static final String NEWS_TOPIC = "NEWS";
    @NotNull
    private static final String LOG_TAG = "[FirebaseCloudMessagingService]";
}
