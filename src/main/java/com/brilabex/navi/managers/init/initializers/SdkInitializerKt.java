/*
 * Holds four private constants: a tag, a JSON settings file name, a 20,000 timeout and an attempts
 * limit of one.
 */
package com.brilabex.navi.managers.init.initializers;

import org.jetbrains.annotations.NotNull;

public final class SdkInitializerKt {
    @NotNull
    private static final String TAG = "SdkInitializer";

    @NotNull
    private static final String JSON_CONFIG_FILE_NAME = "settings_app.json";

    private static final long SDK_INIT_TIMEOUT = 20 * 1000L; // 20 seconds

    private static final int MAX_UNSUCCESSFUL_INIT_ATTEMPTS = 1;
}
