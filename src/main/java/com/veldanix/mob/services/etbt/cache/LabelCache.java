/*
 * Stages a text label together with the visibility inherited from VisibiltyCache. Commit and reset
 * run the parent first and then the text. The two serializers share toJson to write either the
 * modified pair or the result pair, leaving out null fields.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;
import com.veldanix.mob.services.etbt.Visibility;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class LabelCache extends VisibiltyCache
{
  @Expose
  private StagedValue<String> text = new StagedValue<>();

  /**
   * With text "Exit 4" and no visibility this gives an object with only a Text key. With both null
   * it gives an empty object, which GuidanceUpdateCache's serializer then drops.
   */
  private JsonElement toJson(final String label, final Visibility vis)
  {
    final JsonObject object = new JsonObject();

    if (label != null)
    {
      object.addProperty("Text", label);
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
    text.commit();
  }

  @Override
  public void reset()
  {
    super.reset();
    text.reset();
  }

  public void set(final String label, final Visibility vis)
  {
    text.set(label);
    visibility.set(vis);
  }

  void set(final String string)
  {
    text.set(string);
  }

  @Override
  public boolean hasValues()
  {
    return text.result() != null || super.hasValues();
  }

  /**
   * True when either the text or the visibility has a non-null modified value, so a change to
   * visibility alone still makes GuidanceUpdateCache send this label.
   */
  public boolean isModified()
  {
    return text.modified() != null || isVisibilityModified();
  }

  @Nullable
  public String text()
  {
    return text.result();
  }

  public static class ModifiedSerializer implements JsonSerializer<LabelCache>
  {
    @Override
    public JsonElement serialize(final LabelCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      return src.toJson(src.text.modified(), src.visibility.modified());
    }
  }

  public static class ResultSerializer implements JsonSerializer<LabelCache>
  {
    @Override
    public JsonElement serialize(final LabelCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      return src.toJson(src.text.result(), src.visibility.result());
    }

  }

}
