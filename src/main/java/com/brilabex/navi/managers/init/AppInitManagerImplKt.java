/*
 * Holds a single private static string constant, TAG, and no other members.
 */
package com.brilabex.navi.managers.init;

import org.jetbrains.annotations.NotNull;

public final class AppInitManagerImplKt {
    @NotNull
    private static final String TAG = "AppInitManager";
}
