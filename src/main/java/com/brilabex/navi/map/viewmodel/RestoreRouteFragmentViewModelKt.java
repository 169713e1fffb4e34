/*
 * Holds a private speed threshold of 10.0 and a public tag string.
 */
package com.brilabex.navi.map.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class RestoreRouteFragmentViewModelKt {
   private static final double AUTO_RESTORE_ROUTE_ABOVE_SPEED = 10.0D;
   @NotNull
   public static final String RESTORE_ROUTE_TAG = "Restore route";
}
