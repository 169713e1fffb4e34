/*
 * Stages a GPS icon type alongside the visibility inherited from VisibiltyCache, so both move
 * together through set, commit and reset. The overrides call the parent first and then the icon
 * value. The nested serializers share toJson and pick either the modified pair or the result pair.
 * hasValues treats either a stored icon or a stored visibility as content.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.icon.GpsIconType;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class GpsIconCache extends VisibiltyCache
{
  @Expose
  private StagedValue<GpsIconType> iconType = new StagedValue<>();

  /**
   * Adds only the non-null fields. With both null the result is an empty object, and with an icon
   * but no visibility only the Image key appears.
   */
  private JsonElement toJson(final GpsIconType type, final Visibility vis)
  {
    final JsonObject object = new JsonObject();

    if (type != null)
    {
      object.addProperty("Image", type.toString());
    }
    if (vis != null)
    {
      object.addProperty("Visibility", vis.toString());
    }

    return object;
  }

  @Override
  public void commit()
  {
    super.commit();
    iconType.commit();
  }

  @Override
  public void reset()
  {
    super.reset();
    iconType.reset();
  }

  /**
   * Package-private setter for the icon only; the staged visibility is left as it was.
   */
  void set(GpsIconType type)
  {
    iconType.set(type);
  }

  public void set(GpsIconType type, Visibility vis)
  {
    iconType.set(type);
    visibility.set(vis);
  }

  @Override
  public boolean hasValues()
  {
    return iconType.result() != null || super.hasValues();
  }

  @Nullable
  public GpsIconType iconType()
  {
    return iconType.result();
  }

  @Nullable
  public GpsIconType iconTypeModified()
  {
    return iconType.modified();
  }

  public static class ModifiedSerializer implements JsonSerializer<GpsIconCache>
  {
    @Override
    public JsonElement serialize(final GpsIconCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      return src.toJson(src.iconType.modified(), src.visibility.modified());
    }
  }

  public static class ResultSerializer implements JsonSerializer<GpsIconCache>
  {
    @Override
    public JsonElement serialize(final GpsIconCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      return src.toJson(src.iconType.result(), src.visibility.result());
    }
  }
}
