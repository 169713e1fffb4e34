package com.brilabex.navi.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Contains fragment's extras. They can be passed in via arguments to a fragment.
 */
public final class NavigationFragmentKt {

    /**
     * Argument key for the route preview.
     */
    @NotNull
    public static final String ARG_ROUTE_PREVIEW = "routePreview";

    /**
     * Extra key for an error.
     */
    @NotNull
    public static final String EXTRA_ERROR = "extra_error";
}
