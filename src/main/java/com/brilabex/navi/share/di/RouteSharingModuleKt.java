package com.brilabex.navi.share.di;

import org.jetbrains.annotations.NotNull;

/**
 * Constants of the route sharing DI module.
 */
public final class RouteSharingModuleKt {
    @NotNull
    private static final String OK_HTTP_ROUTE_SHARING = "RouteSharing";

    /**
     * The trailing slash is needed if this serves as a Retrofit base URL.
     */
    @NotNull
    public static final String ROUTE_SHARING_ENDPOINT = "https://routesharing.api.example/";
}
