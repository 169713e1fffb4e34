/*
 * Adds a nav string defaulting to "unknown" and an optional basic string to Plugin. The copy
 * constructor copies both after calling Plugin's copy constructor.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluginTbt extends Plugin {
  @Expose
  @NotNull
  public String nav = "unknown";

  @Expose
  @Nullable
  public String basic = null;

  public PluginTbt() {
  }

  public PluginTbt(PluginTbt that) {
    super(that);
    this.nav = that.nav;
    this.basic = that.basic;
  }
}
