/*
 * Adds two nullable String arrays of supported dashlets, one for Android and one for iOS. The
 * class has only the implicit constructor.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.Nullable;

public class PluginSca extends Plugin {
  @Expose
  @Nullable
  public String[] androidSupportedScaDashlets;

  @Expose
  @Nullable
  public String[] iosSupportedScaDashlets;
}
