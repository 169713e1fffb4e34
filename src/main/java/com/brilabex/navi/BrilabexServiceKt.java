/*
 * Private constants for a service notification channel id and name and a foreground service id.
 */
package com.brilabex.navi;

import org.jetbrains.annotations.NotNull;

public final class BrilabexServiceKt {

    @NotNull
    private static final String NOTIFICATION_ID = "app-service";

    @NotNull
    private static final String NOTIFICATION_NAME = "App service";

    private static final int FOREGROUND_SERVICE_ID = 120;
}
