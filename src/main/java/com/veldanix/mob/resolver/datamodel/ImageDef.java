/*
 * Describes one image by its type and href, which start as UNKNOWN and "unknown" so both are
 * non-null after construction.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"MalformedFormatString"})
public class ImageDef {

  @Expose
  @NotNull
  public ImageType type = ImageType.UNKNOWN;

  @Expose
  @NotNull
  public String href = "unknown";

  public ImageDef() {
  }

  @Override
  public @Nullable String toString() {
    StringBuilder ret = new StringBuilder();
    // The label is left-justified to five columns, so the line reads "type : PNG".
    ret.append(String.format("%-5s: %s\n", "type", type));
    ret.append(String.format("%-5s: %s\n", "href", href));
    String result = ret.toString();

    return result;
  }

  // Copies type and href from that. A null argument leaves the defaults in place.
  public ImageDef(@Nullable ImageDef that) {
    if (null != that) {
      this.type = that.type;
      this.href = that.href;
    }
  }
}
