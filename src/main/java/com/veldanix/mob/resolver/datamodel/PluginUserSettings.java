/*
 * Extends PluginHref with optional user-setting profiles and a quick-shifter flag that defaults to
 * false, and writes its own JSON-like toString.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;
import com.veldanix.mob.services.ust.params.UstProfiles;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluginUserSettings extends PluginHref {
  @Expose
  @Nullable
  public UstProfiles ustprofiles;

  @Expose
  @NotNull
  public Boolean quickShifterEnabled = false;

  /**
   * Writes available, inherited from Plugin, then href, then ustprofiles only when it is set,
   * indenting its lines by two spaces. quickShifterEnabled comes last, with no trailing comma
   * before the brace.
   */
  @Override
  public String toString() {
    StringBuilder ret = new StringBuilder();
    ret.append("{\n");
    ret.append("  \"available\": ").append(available).append(",\n");
    ret.append("  \"href\": \"").append(href).append("\",\n");
    if (null != ustprofiles) {
      ret.append("  \"ustprofiles\": ").append(ustprofiles.toString().replace("\n", "\n  ")).append(",\n");
    }
    ret.append("  \"quickShifterEnabled\": ").append(quickShifterEnabled).append("\n");
    ret.append("}");

    String result = ret.toString();

    return result;
  }
}
