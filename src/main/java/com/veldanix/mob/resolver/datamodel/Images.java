/*
 * Wraps a bike's front-view ImageDef and prints it as pretty Gson JSON limited to @Expose fields.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Images {

  @Expose
  @NotNull
  public ImageDef frontView = new ImageDef();

  public Images() {
  }

  @Override
  public @Nullable String toString() {
    return new GsonBuilder()
      .excludeFieldsWithoutExposeAnnotation()
      .setPrettyPrinting()
      .create()
      .toJson(this);
  }

  /**
   * Copies through the ImageDef copy constructor, so the new object does not share frontView with
   * the source. The ImageDef constructor below instead stores the given object itself.
   */
  public Images(@NotNull Images images) {
    this.frontView = new ImageDef(images.frontView);
  }

  public Images(@NotNull ImageDef frontView) {
    this.frontView = frontView;
  }
}
