/*
 * Groups the ten plugin entries a bike model supports, each starting as a fresh default instance
 * so none starts null. Plain Plugin is used for some entries and subclasses for entries that carry
 * extra fields. toString builds a JSON-like object by hand from each entry's own toString.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SupportedPlugins {

  @Expose
  @NotNull
  public Plugin legacyTbtService = new Plugin();

  @Expose
  @NotNull
  public Plugin ccuTbtService = new Plugin();

  @Expose
  @NotNull
  public PluginWifi wifiConfigService = new PluginWifi();

  @Expose
  @NotNull
  public Plugin baseService = new Plugin();

  @Expose
  @NotNull
  public PluginUserSettings userSettings = new PluginUserSettings();

  @Expose
  @NotNull
  public PluginTrackLogging trackLogging = new PluginTrackLogging();

  @Expose
  @NotNull
  public PluginSuspension suspensionRecommendation = new PluginSuspension();

  @Expose
  @NotNull
  public PluginSca sca = new PluginSca();

  @Expose
  @NotNull
  public PluginTbt navigation = new PluginTbt();

  @Expose
  @NotNull
  public Plugin onlineManualService = new Plugin();

  public SupportedPlugins() {

  }

  @Override
  public @Nullable String toString() {
    // Each value is the plugin's own toString with every line break followed by two spaces, so
    // nested blocks are indented under their key.
    StringBuilder ret = new StringBuilder();
    ret.append("{\n");
    // Keys follow this fixed order, which differs from the field order. suspensionRecommendation
    // comes before trackLogging, navigation is written under the key tbt, and onlineManualService
    // is not written at all.
    ret.append("  \"").append("legacyTbtService").append("\"").append(": ").append(legacyTbtService.toString().replace("\n", "\n  ")).append(",\n");
    ret.append("  \"").append("ccuTbtService").append("\"").append(": ").append(ccuTbtService.toString().replace("\n", "\n  ")).append(",\n");
    ret.append("  \"").append("wifiConfigService").append("\"").append(": ").append(wifiConfigService.toString().replace("\n", "\n  ")).append(",\n");
    ret.append("  \"").append("baseService").append("\"").append(": ").append(baseService.toString().replace("\n", "\n  ")).append(",\n");
    ret.append("  \"").append("userSettings").append("\"").append(": ").append(userSettings.toString().replace("\n", "\n  ")).append(",\n");
    ret.append("  \"").append("suspensionRecommendation").append("\"").append(": ").append(suspensionRecommendation.toString().replace("\n", "\n  ")).append(",\n");
    ret.append("  \"").append("trackLogging").append("\"").append(": ").append(trackLogging.toString().replace("\n", "\n  ")).append(",\n");
    ret.append("  \"").append("sca").append("\"").append(": ").append(sca.toString().replace("\n", "\n  ")).append(",\n");
    // The last entry ends without a comma, so the closing brace follows it directly.
    ret.append("  \"").append("tbt").append("\"").append(": ").append(navigation.toString().replace("\n", "\n  ")).append("\n");
    ret.append("}");

    return ret.toString();
  }
}
