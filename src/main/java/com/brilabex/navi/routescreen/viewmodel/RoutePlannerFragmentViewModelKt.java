/*
 * Holds private constants: the int codes 0 to 3, named LOADING, CONTENT, ERROR and EMPTY, and a
 * TAG string.
 */
package com.brilabex.navi.routescreen.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class RoutePlannerFragmentViewModelKt {
  private static final int LOADING = 0;
  private static final int CONTENT = 1;
  private static final int ERROR = 2;
  private static final int EMPTY = 3;

  @NotNull
  private static final String TAG = "RoutePlannerFragmentVW";
}
