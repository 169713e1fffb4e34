/*
 * Extends PluginHref with an optional TrackLoggingRanges value. It declares no constructors, so
 * only the implicit no-argument one exists.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;
import com.veldanix.mob.services.logging.params.TrackLoggingRanges;

import org.jetbrains.annotations.Nullable;

public class PluginTrackLogging extends PluginHref {
  @Expose
  @Nullable
  public TrackLoggingRanges trackLoggingRanges;
}
