/*
 * Wraps one staged Boolean flag and passes set, commit and reset to its StagedValue. The result
 * value is exposed through two getters that return the same thing. isModified reports whether a
 * modified value is present. The nested Gson serializers write the modified or the result Boolean
 * directly, so a missing value serializes as JSON null.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class BooleanCache
{
  @Expose
  private StagedValue<Boolean> isTrue = new StagedValue<>();

  public void commit()
  {
    isTrue.commit();
  }

  public boolean isModified()
  {
    // True only while the staged modified value is non-null, so a modified value of false still
    // counts as modified.
    return isTrue.modified() != null;
  }

  @Nullable
  public Boolean isTrue()
  {
    return isTrue.result();
  }

  public void reset()
  {
    isTrue.reset();
  }

  /**
   * Returns the result Boolean.
   */
  @Nullable
  public Boolean result()
  {
    return isTrue.result();
  }

  public void set(Boolean sync)
  {
    isTrue.set(sync);
  }

  public static class ModifiedSerializer implements JsonSerializer<BooleanCache>
  {
    @Override
    public JsonElement serialize(final BooleanCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      return context.serialize(src.isTrue.modified());
    }
  }

  public static class ResultSerializer implements JsonSerializer<BooleanCache>
  {
    @Override
    public JsonElement serialize(final BooleanCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      return context.serialize(src.isTrue.result());
    }
  }
}
