/*
 * Groups the staged state of seven guidance widgets: six text labels and one turn icon, each in
 * its own cache holding text or icon plus visibility. Callers stage changes through the modify
 * methods or the visibility setters. The state is then turned into BLE payloads, either only the
 * changed widgets or all of them, and the whole set is committed or reset at once. The label
 * caches are also kept in a list so the bulk operations can loop over them, while the icon, a
 * different cache type, is handled beside each loop.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Dist2Target;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Eta;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnDistance;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnIcon;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnInfo;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnRoad;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Staged state of the turn-by-turn guidance widgets.
 */
class GuidanceUpdateCache
{
  public static class Serializer implements JsonSerializer<GuidanceUpdateCache>
  {
    @Override
    public JsonElement serialize(final GuidanceUpdateCache src,
      final Type typeOfSrc,
      final JsonSerializationContext context)
    {
      // Each child is serialized by whatever serializer the context holds for its cache type. It
      // is added only when that gives a non-empty JSON object, so a widget with no staged field,
      // or one that serializes to JSON null, is left out. Keys are written in a fixed order,
      // starting with TurnIcon.
      final JsonObject jsonObject = new JsonObject();

      final JsonElement turnIcon = context.serialize(src.turnIcon);
      if (turnIcon.isJsonObject() && turnIcon.getAsJsonObject()
                                             .size() > 0)
        jsonObject.add("TurnIcon", turnIcon);

      final JsonElement tirnDist = context.serialize(src.turnDist);
      if (tirnDist.isJsonObject() && tirnDist.getAsJsonObject()
                                             .size() > 0)
        jsonObject.add("TurnDist", tirnDist);

      final JsonElement turnDistUnit = context.serialize(src.turnDistUnit);
      if (turnDistUnit.isJsonObject() && turnDistUnit.getAsJsonObject()
                                                     .size() > 0)
        jsonObject.add("TurnDistUnit", turnDistUnit);

      final JsonElement turnCommand = context.serialize(src.turnInfo);
      if (turnCommand.isJsonObject() && turnCommand.getAsJsonObject()
                                                   .size() > 0)
        jsonObject.add("TurnInfo", turnCommand);

      final JsonElement turnRoad = context.serialize(src.turnRoad);
      if (turnRoad.isJsonObject() && turnRoad.getAsJsonObject()
                                             .size() > 0)
        jsonObject.add("TurnRoad", turnRoad);

      final JsonElement eta = context.serialize(src.eta);
      if (eta.isJsonObject() && eta.getAsJsonObject()
                                   .size() > 0)
        jsonObject.add("ETA", eta);

      final JsonElement distTarget = context.serialize(src.dist2Target);
      if (distTarget.isJsonObject() && distTarget.getAsJsonObject()
                                                 .size() > 0)
        jsonObject.add("Dist2Target", distTarget);

      return jsonObject;
    }
  }

  @Expose
  LabelCache eta = new LabelCache();
  @Expose
  LabelCache turnDist = new LabelCache();
  @Expose
  LabelCache dist2Target = new LabelCache();
  @Expose
  LabelCache turnDistUnit = new LabelCache();
  @Expose
  LabelCache turnInfo = new LabelCache();
  @Expose
  LabelCache turnRoad = new LabelCache();
  @Expose
  TurnIconCache turnIcon = new TurnIconCache();

  /**
   * Holds the same six LabelCache instances as the fields and is filled in the constructor after
   * the field initializers have run. A new label field must be added here too, or commit, reset
   * and the visibility setters will skip it.
   */
  private final List<LabelCache> turnByTurnLabelCacheWidgets = new ArrayList<>();

  GuidanceUpdateCache()
  {
    turnByTurnLabelCacheWidgets.add(turnDist);
    turnByTurnLabelCacheWidgets.add(turnDistUnit);
    turnByTurnLabelCacheWidgets.add(turnInfo);
    turnByTurnLabelCacheWidgets.add(turnRoad);
    turnByTurnLabelCacheWidgets.add(eta);
    turnByTurnLabelCacheWidgets.add(dist2Target);
  }

  void commit()
  {
    turnIcon.commit();
    for (LabelCache child : turnByTurnLabelCacheWidgets)
    {
      child.commit();
    }
  }

  void reset()
  {
    turnIcon.reset();
    for (LabelCache child : turnByTurnLabelCacheWidgets)
    {
      child.reset();
    }
  }

  void setGuidanceWidgetsVisibility(final Visibility visibility)
  {
    // Only visibility changes here; staged texts and the icon type stay as they were.
    turnIcon.set(visibility);

    for (LabelCache child : turnByTurnLabelCacheWidgets)
    {
      child.set(visibility);
    }
  }

  void setGuidanceWidgetsVisibilityOff()
  {
    for (LabelCache child : turnByTurnLabelCacheWidgets)
    {
      child.set(Visibility.OFF);
    }

    // Unlike the labels, whose texts are kept, the icon also has its type set to UNDEFINED.
    turnIcon.set(TurnIconType.UNDEFINED, Visibility.OFF);
  }

  /**
   * Builds at most six payloads in a fixed order, one per modified widget, with distance and unit
   * merged into one. Each payload carries the widget's result values, not only the modified parts.
   */
  public List<BlePayload> toModifiedBlePayloads()
  {
    final List<BlePayload> list = new ArrayList<>();

    if (turnIcon.isModified())
    {
      list.add(new TurnIcon(turnIcon.iconType(), turnIcon.visibility()));
    }

    // A change to either the distance or the unit resends the joined text: "250" and "m" give "250
    // m". If either text is null, the payload text is null. Only turnDist's visibility is sent;
    // the unit's visibility is never used.
    if (turnDist.isModified() || turnDistUnit.isModified())
    {
      String distText = null;
      if (turnDist.text() != null && turnDistUnit.text() != null)
        distText = turnDist.text() + " " + turnDistUnit.text();

      list.add(new TurnDistance(distText, turnDist.visibility()));
    }

    if (turnInfo.isModified())
    {
      list.add(new TurnInfo(turnInfo.text(), turnInfo.visibility()));
    }

    if (turnRoad.isModified())
    {
      list.add(new TurnRoad(turnRoad.text(), turnRoad.visibility()));
    }

    if (eta.isModified())
    {
      list.add(new Eta(eta.text(), eta.visibility()));
    }

    if (dist2Target.isModified())
    {
      list.add(new Dist2Target(dist2Target.text(), dist2Target.visibility()));
    }

    return list;
  }

  /**
   * Always returns exactly six payloads built from the result values, whatever is modified, with
   * the distance text joined the same way as in toModifiedBlePayloads.
   */
  public List<BlePayload> toResultBlePayloads()
  {
    final List<BlePayload> list = new ArrayList<>();

    list.add(new TurnIcon(turnIcon.iconType(), turnIcon.visibility()));

    String distText = null;
    if (turnDist.text() != null && turnDistUnit.text() != null)
      distText = turnDist.text() + " " + turnDistUnit.text();

    list.add(new TurnDistance(distText, turnDist.visibility()));
    list.add(new TurnInfo(turnInfo.text(), turnInfo.visibility()));
    list.add(new TurnRoad(turnRoad.text(), turnRoad.visibility()));
    list.add(new Eta(eta.text(), eta.visibility()));
    list.add(new Dist2Target(dist2Target.text(), dist2Target.visibility()));

    return list;
  }

  /**
   * Each modify method stages the text or icon and the visibility together on one widget; null
   * arguments are passed straight to the cache.
   */
  void modifyDist2TargetWidget(@Nullable final String distance,
    @Nullable final Visibility visibility)
  {
    dist2Target.set(distance, visibility);
  }

  void modifyEtaWidget(@Nullable final String eta, @Nullable final Visibility visibility)
  {
    this.eta.set(eta, visibility);
  }

  void modifyTurnDistUnitWidget(@Nullable final String turnDistUnit,
    @Nullable final Visibility visibility)
  {
    this.turnDistUnit.set(turnDistUnit, visibility);
  }

  void modifyTurnDistWidget(@Nullable final String turnDist,
    @Nullable final Visibility visibility)
  {
    this.turnDist.set(turnDist, visibility);
  }

  void modifyTurnIconWidget(@Nullable final TurnIconType iconType,
    @Nullable final Visibility visibility)
  {
    this.turnIcon.set(iconType, visibility);
  }

  void modifyTurnInfoWidget(@Nullable final String turnInfo,
    @Nullable final Visibility visibility)
  {
    this.turnInfo.set(turnInfo, visibility);
  }

  void modifyTurnRoadWidget(@Nullable final String turnRoad,
    @Nullable final Visibility visibility)
  {
    this.turnRoad.set(turnRoad, visibility);
  }
}
