/*
 * Groups the navigation display state behind one facade and turns it into JSON or BLE payloads.
 * That state covers guidance mode, route plans, POI categories, notification label and icon,
 * guidance volume, GPS icon, guidance widgets and active waypoint. Setters and modify methods
 * forward to the matching sub-cache, and commit() calls commit on every sub-cache. The modified
 * views (modifiedToJsonTree, toModifiedBlePayloads) read each cache's modified side, while the
 * result views read its result side. Serializer fixes the JSON keys, and the adapters registered
 * by each tree method decide which side fills them.
 */
package com.veldanix.mob.services.etbt.cache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.icon.GpsIconType;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.NavigationState;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Notification;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NavCache {

    @Expose private final BooleanCache       isGuidanceOnProperty  = new BooleanCache();
    @Expose private final RoutePlansCache    routePlans            = new RoutePlansCache();
    @Expose private final PoiCategoriesCache poiCategories         = new PoiCategoriesCache();
    @Expose private final LabelCache         notificationLabel     = new LabelCache();
    @Expose private final NotificationIconCache  notificationIcon  = new NotificationIconCache();
    @Expose private final VolumeAdjustedCache    guidanceVolumeAdapted = new VolumeAdjustedCache();
    @Expose private final GpsIconCache           gpsIcon           = new GpsIconCache();
    @Expose private final GuidanceUpdateCache guidanceUpdate       = new GuidanceUpdateCache();
    @Expose private final ActiveWaypointCache activeWayPoint       = new ActiveWaypointCache();

    /**
     * Commits the nine sub-caches one after another while holding this object's monitor.
     */
    public synchronized void commit() {
        isGuidanceOnProperty.commit();
        routePlans.commit();
        poiCategories.commit();
        notificationLabel.commit();
        notificationIcon.commit();
        guidanceVolumeAdapted.commit();
        gpsIcon.commit();
        guidanceUpdate.commit();
        activeWayPoint.commit();
    }

    /**
     * Stages a copy of the list, so later changes to the caller's list do not alter what is staged
     * or serialized.
     */
    public void setRoutePlans(@NotNull List<RoutePlanDescriptor> routePlanDescriptors) {
        routePlans.set(new ArrayList<>(routePlanDescriptors));
    }

    /**
     * Copied for the same reason as in setRoutePlans.
     */
    public void setPoiCategories(@NotNull List<String> poiCategoryDescriptors) {
        poiCategories.set(new ArrayList<>(poiCategoryDescriptors));
    }

    public void setGuidanceVolume(int volume) {
        guidanceVolumeAdapted.set(volume);
    }

    public void setGuidanceMode(boolean isGuidanceOn) {
        isGuidanceOnProperty.set(isGuidanceOn);
    }

    public void setNotificationIcon(@NotNull NotificationIconType iconType, @NotNull Visibility visibility) {
        notificationIcon.set(iconType, visibility);
    }

    /**
     * Changes only the icon type and leaves the staged visibility untouched.
     */
    public void setNotificationIcon(@NotNull NotificationIconType iconType) {
        notificationIcon.set(iconType);
    }

    public void setNotificationIcon(@NotNull Visibility visibility) {
        notificationIcon.set(visibility);
    }

    public void setNotificationLabel(@NotNull String text, @NotNull Visibility visibility) {
        notificationLabel.set(text, visibility);
    }

    public void setNotificationLabel(@NotNull String text) {
        notificationLabel.set(text);
    }

    public void setNotificationLabel(@NotNull Visibility visibility) {
        notificationLabel.set(visibility);
    }

    public void setGpsIcon(@NotNull GpsIconType iconType, @NotNull Visibility visibility) {
        gpsIcon.set(iconType, visibility);
    }

    public void setGpsIcon(@NotNull GpsIconType iconType) {
        gpsIcon.set(iconType);
    }

    public void setGpsIcon(@NotNull Visibility visibility) {
        gpsIcon.set(visibility);
    }

    /**
     * Resets only the label, notification icon, guidance widgets and active waypoint; route plans,
     * POI categories, guidance mode, volume and GPS icon keep their values.
     */
    public void resetNavigationWidgets() {
        notificationLabel.reset();
        notificationIcon.reset();
        guidanceUpdate.reset();
        activeWayPoint.reset();
    }

    public void setGuidanceWidgetsVisibility(Visibility visibility) {
        guidanceUpdate.setGuidanceWidgetsVisibility(visibility);
    }
    public void setGuidanceWidgetsVisibilityOff() {
        guidanceUpdate.setGuidanceWidgetsVisibilityOff();
    }

    /**
     * Each modify method hands one guidance widget's text, or the turn icon, plus its visibility
     * to guidanceUpdate; the text may be null but the visibility may not.
     */
    public void modifyDist2TargetWidget(@Nullable String modifiedText, @NotNull Visibility modifiedVisibility) {
        guidanceUpdate.modifyDist2TargetWidget(modifiedText, modifiedVisibility);
    }
    public void modifyEtaWidget (@Nullable String modifiedText, @NotNull Visibility modifiedVisibility) {
        guidanceUpdate.modifyEtaWidget(modifiedText, modifiedVisibility);
    }
    public void modifyTurnDistUnitWidget (@Nullable String modifiedText, @NotNull Visibility modifiedVisibility) {
        guidanceUpdate.modifyTurnDistUnitWidget(modifiedText, modifiedVisibility);
    }
    public void modifyTurnDistWidget (@Nullable String modifiedText, @NotNull Visibility modifiedVisibility) {
        guidanceUpdate.modifyTurnDistWidget(modifiedText, modifiedVisibility);
    }
    public void modifyTurnIconWidget (@Nullable TurnIconType modifiedIconType, @NotNull Visibility modifiedVisibility) {
        guidanceUpdate.modifyTurnIconWidget(modifiedIconType, modifiedVisibility);
    }
    public void modifyTurnInfoWidget (@Nullable String modifiedText, @NotNull Visibility modifiedVisibility) {
        guidanceUpdate.modifyTurnInfoWidget(modifiedText, modifiedVisibility);
    }
    public void modifyTurnRoadWidget (@Nullable String modifiedText, @NotNull Visibility modifiedVisibility) {
        guidanceUpdate.modifyTurnRoadWidget(modifiedText, modifiedVisibility);
    }

    public void setActiveWayPoint(@Nullable WayPoint wayPoint) {
        activeWayPoint.set(wayPoint);
    }
    /**
     * Stages an EmptyProperty instance, whereas setActiveWayPoint(null) stages null.
     */
    public void unsetActiveWayPoint() {
        activeWayPoint.set(new EmptyProperty());
    }

    public String toJson() {

        GsonBuilder b = new GsonBuilder();
        b.serializeNulls();
        b.excludeFieldsWithoutExposeAnnotation();
        b.setPrettyPrinting();

        Gson j = b.create();
        return j.toJson(this);
    }

    /**
     * Serializer picks the keys and each cache's ModifiedSerializer fills them;
     * NotificationIconCache, for example, yields an empty object when neither part is modified,
     * and Serializer drops empty objects.
     */
    public JsonObject modifiedToJsonTree() {

        GsonBuilder b = new GsonBuilder();

        b.registerTypeAdapter(NavCache.class, new Serializer());
        b.registerTypeAdapter(LabelCache.class, new LabelCache.ModifiedSerializer());
        b.registerTypeAdapter(RoutePlansCache.class, new RoutePlansCache.ModifiedSerializer());
        b.registerTypeAdapter(PoiCategoriesCache.class, new PoiCategoriesCache.ModifiedSerializer());
        b.registerTypeAdapter(VolumeAdjustedCache.class, new VolumeAdjustedCache.ModifiedSerializer());
        b.registerTypeAdapter(BooleanCache.class, new BooleanCache.ModifiedSerializer());
        b.registerTypeAdapter(NotificationIconCache.class, new NotificationIconCache.ModifiedSerializer());
        b.registerTypeAdapter(GpsIconCache.class, new GpsIconCache.ModifiedSerializer());
        // No NavCache field has this type; the registration makes any TurnIconCache serialized
        // through the context use the same mode.
        b.registerTypeAdapter(TurnIconCache.class, new TurnIconCache.ModifiedSerializer());
        b.registerTypeAdapter(ActiveWaypointCache.class, new ActiveWaypointCache.ModifiedSerializer());
        // Both tree methods use this single GuidanceUpdateCache.Serializer, so its output does not
        // switch between modified and result here.
        b.registerTypeAdapter(GuidanceUpdateCache.class, new GuidanceUpdateCache.Serializer());

        Gson j = b.create();
        return j.toJsonTree(this, NavCache.class).getAsJsonObject();
    }

    /**
     * Same keys as modifiedToJsonTree, but each cache's ResultSerializer writes its result values.
     */
    public JsonObject resultToJsonTree() {

        GsonBuilder b = new GsonBuilder();

        b.registerTypeAdapter(NavCache.class, new Serializer());
        b.registerTypeAdapter(LabelCache.class, new LabelCache.ResultSerializer());
        b.registerTypeAdapter(RoutePlansCache.class, new RoutePlansCache.ResultSerializer());
        b.registerTypeAdapter(PoiCategoriesCache.class, new PoiCategoriesCache.ResultSerializer());
        b.registerTypeAdapter(VolumeAdjustedCache.class, new VolumeAdjustedCache.ResultSerializer());
        b.registerTypeAdapter(BooleanCache.class, new BooleanCache.ResultSerializer());
        b.registerTypeAdapter(NotificationIconCache.class, new NotificationIconCache.ResultSerializer());
        b.registerTypeAdapter(GpsIconCache.class, new GpsIconCache.ResultSerializer());
        b.registerTypeAdapter(TurnIconCache.class, new TurnIconCache.ResultSerializer());
        b.registerTypeAdapter(ActiveWaypointCache.class, new ActiveWaypointCache.ResultSerializer());
        b.registerTypeAdapter(GuidanceUpdateCache.class, new GuidanceUpdateCache.Serializer());

        Gson j = b.create();
        return j.toJsonTree(this, NavCache.class).getAsJsonObject();
    }

    /**
     * Adds payloads only for parts that report a change, in the order navigation state, guidance
     * update, notification.
     */
    public List<BlePayload> toModifiedBlePayloads() {
        List<BlePayload> ble = new ArrayList<>();

        // NavState
        if(isGuidanceOnProperty.isModified() || gpsIcon.isVisibilityModified() || guidanceVolumeAdapted.isLevelModified()) {
            // Guidance mode, GPS icon visibility and volume share one NavigationState, so a change
            // to any one of them resends all three from their result values.
            ble.add(new NavigationState(
                isGuidanceOnProperty.result(),
                gpsIcon.visibility(),
                guidanceVolumeAdapted.level()
            ));
        }

        // Guidance update
        ble.addAll(guidanceUpdate.toModifiedBlePayloads());

        // Notification
        if(notificationLabel.isModified() || notificationIcon.isModified()) {
            // Label and icon share one Notification, so a change to either one rebuilds it from
            // both caches.
            ble.add(createNotification(notificationIcon, notificationLabel));
        }

        return ble;
    }

    /**
     * Always emits a NavigationState first and a Notification last, with whatever guidanceUpdate
     * supplies in between, matching the order of toModifiedBlePayloads.
     */
    public List<BlePayload> toResultBlePayloads() {
        List<BlePayload> ble = new ArrayList<>();
        ble.add(new NavigationState(
            isGuidanceOnProperty.result(),
            gpsIcon.visibility(),
            guidanceVolumeAdapted.level()
        ));
        ble.addAll(guidanceUpdate.toResultBlePayloads());
        ble.add(createNotification(notificationIcon, notificationLabel));
        return ble;
    }

    /**
     * Returns the icon's visibility when it is non-null, the label's when only that one is set,
     * and null when both are null; e.g. icon visibility null and label visibility V gives V. The
     * icon type and icon visibility are read from the notificationIcon field, and the text from
     * labelCache.
     */
    private Notification createNotification(@NotNull NotificationIconCache iconCache,
                                            @NotNull LabelCache labelCache) {

        Visibility visibility;
        if ((notificationIcon.visibility() != null) && (labelCache.visibility() == null)) {
            visibility = notificationIcon.visibility();
        } else if((notificationIcon.visibility() == null) && (labelCache.visibility() != null)) {
            visibility = labelCache.visibility();
        } else if((notificationIcon.visibility() != null) && (labelCache.visibility() != null)) {
            visibility = notificationIcon.visibility();
        } else {
            visibility = null;
        }

        return new Notification(notificationIcon.iconType(), labelCache.text(), visibility);
    }

    /**
     * Writes each cache under a fixed JSON key, using whichever per-cache adapter the calling tree
     * method registered.
     */
    private static class Serializer implements JsonSerializer<NavCache> {

        @Override
        public JsonElement serialize(NavCache src, Type typeOfSrc, JsonSerializationContext context) {

            JsonObject j = new JsonObject();
            JsonElement o;

            // RoutePlans
            if(src.routePlans != null) {
                o = context.serialize(src.routePlans);
                // Only a Java null is filtered here, so an adapter's JsonNull (Gson's result for a
                // null value) is still added under the key.
                if(o != null) j.add("RoutePlans", o);
            }

            // PoiCategories
            if(src.poiCategories != null) {
                o = context.serialize(src.poiCategories);
                if(o != null) j.add("AvailablePoiCategories", o);
            }

            // GuidanceVolumeAdjusted
            o = context.serialize(src.guidanceVolumeAdapted);
            // Object-valued entries such as this one are kept only when non-empty, so a cache with
            // nothing to report adds no key.
            if(o.isJsonObject() && (((JsonObject)o).size() > 0)) j.add("GuidanceVolumeAdjusted", o);

            // TbtGuidanceModeOn / TbtGuidanceModeOff
            o = context.serialize(src.isGuidanceOnProperty);

            // The guidance mode becomes an empty-object marker key: TbtGuidanceModeOn for true,
            // TbtGuidanceModeOff for false. A JsonNull or any non-boolean result adds neither key.
            if(o != null && o.isJsonPrimitive()) {

                JsonPrimitive p = (JsonPrimitive) o;

                if(p.isBoolean()) {

                    if (p.getAsBoolean() == true) {
                        j.add("TbtGuidanceModeOn",  new JsonObject());
                    } else {
                        j.add("TbtGuidanceModeOff", new JsonObject());
                    }
                }
            }

            // Notification label
            o = context.serialize(src.notificationLabel);
            if(o.isJsonObject() && (((JsonObject)o).size() > 0)) j.add("NotificationText", o);

            // Notification icon
            o = context.serialize(src.notificationIcon);
            if(o.isJsonObject() && (((JsonObject)o).size() > 0)) j.add("NotificationIcon", o);

            // Gps icon
            o = context.serialize(src.gpsIcon);
            if(o.isJsonObject() && (((JsonObject)o).size() > 0)) j.add("GpsIcon", o);

            // Guidance update
            o = context.serialize(src.guidanceUpdate);
            if(o.isJsonObject() && (((JsonObject)o).size() > 0)) j.add("GuidanceUpdate", o);

            // Active waypoint
            o = context.serialize(src.activeWayPoint);
            // Unlike the other object entries, ActiveWayPoint is added even when it is an empty
            // object.
            if(o.isJsonObject()) j.add("ActiveWayPoint", o);

            return j;
        }

    }
}
