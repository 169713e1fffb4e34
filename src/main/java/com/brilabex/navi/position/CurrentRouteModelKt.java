/*
 * Holds a private log tag constant naming the route model.
 */
package com.brilabex.navi.position;

import org.jetbrains.annotations.NotNull;

public final class CurrentRouteModelKt {
    @NotNull
    private static final String TAG = "CurrentRouteModel";
}
