/*
 * Adds an href string, defaulting to "empty", to Plugin. The copy constructor reads that.href, so
 * it needs a non-null argument.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public class PluginHref extends Plugin {

  @Expose
  @NotNull
  public String href = "empty";

  public PluginHref() {
  }

  public PluginHref(PluginHref that) {
    super(that);
    this.href = that.href;
  }
}
