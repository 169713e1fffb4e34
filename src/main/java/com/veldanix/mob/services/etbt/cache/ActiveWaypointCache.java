/*
 * Holds one staged waypoint property in a StagedValue and passes set, commit and reset straight to
 * it. Readers can get the staged result as a WayPoint or ask through hasValues whether any result
 * is present. Two nested Gson serializers write either the modified or the result part of that
 * same value.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.staging.StagedValue;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class ActiveWaypointCache
{
  @Expose
  private StagedValue<EmptyProperty> wayPoint = new StagedValue<>();

  @Nullable
  public WayPoint waypoint()
  {
    // Gives null whenever the result is not a WayPoint. An EmptyProperty of another kind can still
    // be stored, and hasValues reports it as present, yet it is never returned here.
    return wayPoint.result() instanceof WayPoint ? (WayPoint) wayPoint.result() : null;
  }

  public void commit()
  {
    wayPoint.commit();
  }

  public boolean hasValues()
  {
    return wayPoint.result() != null;
  }

  public void reset()
  {
    wayPoint.reset();
  }

  public void set(EmptyProperty waypoint)
  {
    wayPoint.set(waypoint);
  }

  public static class ModifiedSerializer implements JsonSerializer<ActiveWaypointCache>
  {
    @Override
    public JsonElement serialize(final ActiveWaypointCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      // Hands the raw modified value to the context, so a null value becomes JSON null rather than
      // an object.
      return context.serialize(src.wayPoint.modified());
    }
  }

  public static class ResultSerializer implements JsonSerializer<ActiveWaypointCache>
  {
    @Override
    public JsonElement serialize(final ActiveWaypointCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      return context.serialize(src.wayPoint.result());
    }
  }
}
