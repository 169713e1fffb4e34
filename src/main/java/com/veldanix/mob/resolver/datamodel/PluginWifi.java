/*
 * Adds a bluetoothDeviceName, defaulting to "unknown", to Plugin. The copy constructor copies it
 * after calling Plugin's copy constructor and needs a non-null argument.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;

public class PluginWifi extends Plugin {
  @Expose
  @NotNull
  public String bluetoothDeviceName = "unknown";

  public PluginWifi() {
  }

  public PluginWifi(PluginWifi that) {
    super(that);
    this.bluetoothDeviceName = that.bluetoothDeviceName;
  }
}
