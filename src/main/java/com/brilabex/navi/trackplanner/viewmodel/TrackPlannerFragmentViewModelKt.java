/*
 * Holds a single private static string constant named TAG.
 */
package com.brilabex.navi.trackplanner.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class TrackPlannerFragmentViewModelKt {
  @NotNull
  private static final String TAG = "TrackPlannerFragmentVW";
}
