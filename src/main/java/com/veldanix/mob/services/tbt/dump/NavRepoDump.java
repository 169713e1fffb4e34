/*
 * Snapshot of the turn-by-turn UI state: a UiContext plus an UpdateUIDump holding the element
 * dumps. It converts to and from TbtGuidanceStateMessage and JSON, and Gson uses custom
 * UpdateUIDump adapters in both directions. Subclasses fill the same two fields from a NavRepo.
 */
package com.veldanix.mob.services.tbt.dump;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.TbtGuidanceStateMessage;
import com.veldanix.mob.services.tbt.UiContext;

public class NavRepoDump {
    /**
     * JSON key names differ from the Java field names, so renaming a field keeps the key.
     */
    @SerializedName("UiContext")
    public UiContext uiContext = null;
    @SerializedName("UpdateUI")
    public UpdateUIDump updateUiDump = new UpdateUIDump();

    /**
     * The registered deserializer handles the whole "UpdateUI" object, so reflection never fills
     * UpdateUIDump here.
     */
    public static NavRepoDump fromJsonString(String json) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(UpdateUIDump.class, new NavRepoDumpUpdateUiDeserializer());
        return builder.create().fromJson(json, NavRepoDump.class);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof NavRepoDump))
            return false;
        NavRepoDump other = (NavRepoDump) obj;
        // uiContext is compared by identity and the UI part by UpdateUIDump.equals, so other must
        // not have a null updateUiDump.
        return uiContext == other.uiContext && updateUiDump.equals(other.updateUiDump);
    }

    public boolean hasValue() {
        // A null uiContext alone does not make the snapshot empty if any UI element holds a value.
        return uiContext != null || updateUiDump.hasValue();
    }

    public void initialize() {
        uiContext = UiContext.DEFAULT;
        updateUiDump.initialize();
    }

    public TbtGuidanceStateMessage toGrpcMessage() {
        // Needs a non-null uiContext and a non-null field in every element dump, as after
        // initialize(). Only GUIDANCE sets the mode flag to true.
        return TbtGuidanceStateMessage.newBuilder().setIsTbtGuidanceModeOn(uiContext.equals(UiContext.GUIDANCE))
                .setTurnIcon(updateUiDump.turnIcon.toGrpcMessage())
                .setTurnDist(updateUiDump.turnDist.toGrpcMessage())
                .setTurnDistUnit(updateUiDump.turnDistUnit.toGrpcMessage())
                .setTurnInfo(updateUiDump.turnInfo.toGrpcMessage())
                .setTurnRoad(updateUiDump.turnRoad.toGrpcMessage())
                .setEta(updateUiDump.eta.toGrpcMessage())
                .setDist2Target(updateUiDump.dist2Target.toGrpcMessage())
                .setNotificationIcon(updateUiDump.notificationIcon.toGrpcMessage())
                .setNotification(updateUiDump.notificationText.toGrpcMessage())
                .setGpsIcon(updateUiDump.gpsIcon.toGrpcMessage()).build();
    }

    /**
     * Same serializer as toJsonTree(), but only this method pretty-prints.
     */
    public String toJson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        builder.registerTypeAdapter(UpdateUIDump.class, new NavRepoDumpUpdateUISerializer());
        return builder.create().toJson(this);
    }

    public JsonObject toJsonTree() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(UpdateUIDump.class, new NavRepoDumpUpdateUISerializer());
        return builder.create().toJsonTree(this).getAsJsonObject();
    }

    public NavRepoDump(TbtGuidanceStateMessage tbtGuidanceStateMessage) {
        // The message carries just a boolean, so any context other than GUIDANCE comes back as
        // DEFAULT after a round trip.
        if (tbtGuidanceStateMessage.getIsTbtGuidanceModeOn()) {
            uiContext = UiContext.GUIDANCE;
        } else {
            uiContext = UiContext.DEFAULT;
        }

        // Replaces the field initializer's empty UpdateUIDump with one built from the message.
        updateUiDump = new UpdateUIDump(tbtGuidanceStateMessage);
    }

    /**
     * Leaves uiContext null and keeps the field initializer's UpdateUIDump.
     */
    public NavRepoDump() {

    }
}
