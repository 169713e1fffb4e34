/*
 * Holds nine optional integers: one bikeOnStandMax, plus min and max pairs for static, static
 * optimum, rider and rider optimum. Gson serializes them through the @Expose annotations.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.Nullable;

public class Sag {
  @Expose
  @Nullable
  public Integer bikeOnStandMax;

  @Expose
  @Nullable
  public Integer staticMin;

  @Expose
  @Nullable
  public Integer staticMax;

  @Expose
  @Nullable
  public Integer staticOptimumMin;

  @Expose
  @Nullable
  public Integer staticOptimumMax;

  @Expose
  @Nullable
  public Integer riderMin;

  @Expose
  @Nullable
  public Integer riderMax;

  @Expose
  @Nullable
  public Integer riderOptimumMin;

  @Expose
  @Nullable
  public Integer riderOptimumMax;

  public Sag() {
  }

  /**
   * Builds a new Gson on each call. Gson skips null fields by default, so a Sag with nothing set
   * prints as {}.
   */
  @Override
  public String toString() {
    return new GsonBuilder()
      .excludeFieldsWithoutExposeAnnotation()
      .setPrettyPrinting()
      .create()
      .toJson(this);
  }

  /**
   * Accepts null and then leaves every field null, which lets PluginSuspension copy a missing sag
   * without its own check. this() runs first, before any field is copied.
   */
  public Sag(@Nullable Sag that) {
    this();
    if (null != that) {
      this.bikeOnStandMax = that.bikeOnStandMax;
      this.staticMin = that.staticMin;
      this.staticMax = that.staticMax;
      this.staticOptimumMin = that.staticOptimumMin;
      this.staticOptimumMax = that.staticOptimumMax;
      this.riderMin = that.riderMin;
      this.riderMax = that.riderMax;
      this.riderOptimumMin = that.riderOptimumMin;
      this.riderOptimumMax = that.riderOptimumMax;
    }
  }
}
