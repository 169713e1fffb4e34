/*
 * URL paths for the purchases backend, each starting and ending with a slash so a further segment
 * can be appended without adding another one. The Android paths nest under the user purchases
 * path; the log tag is private.
 */
package com.veldanix.bikeapp.services.backend;

import org.jetbrains.annotations.NotNull;

public final class PaymentEndpoints {
    @NotNull
    public static final String USER_PURCHASES_PATH = "/api/v1/userPurchases/";
    @NotNull
    public static final String ANDROID_PURCHASES_PATH = "/api/v1/userPurchases/android/";
    @NotNull
    public static final String MIGRATE_PURCHASES_PATH = "/api/v1/userPurchases/android/migrate/";
    @NotNull
    public static final String ALL_ANDROID_PURCHASES_PATH = "/api/v1/userPurchases/android/all/";
    @NotNull
    private static final String LOG_TAG = "[PaymentService]";
}
