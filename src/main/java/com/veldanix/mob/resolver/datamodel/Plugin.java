package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

/**
 * A plugin (feature) of a bike model: whether the bike offers it.
 */
public class Plugin {
  @Expose
  public boolean available = false;

  public Plugin() {
  }

  public Plugin(Plugin that) {
    this.available = that.available;
  }
}
