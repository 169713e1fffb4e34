/*
 * Gathers the whole guidance display into one object: turn icon, seven text labels, notification
 * icon, GPS visibility, volume and active waypoint. It converts to and from GuidanceStateMessage
 * by calling each child's toGrpcMessage or message constructor. factoryReset creates fresh
 * children instead of resetting the old ones, so references held elsewhere to earlier children
 * stop tracking this state. shuffle fills in random sample values from DummyConstants, and the
 * query methods derive greying, rerouting and GPS availability from the notification icon and
 * gpsVisibility.
 */
package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.google.gson.GsonBuilder;
import com.veldanix.mob.services.etbt.GuidanceStateMessage;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;

import java.util.concurrent.ThreadLocalRandom;

import static com.veldanix.mob.services.etbt.impl.grpc.data.DummyConstants.DUMMY_DIST_TO_TARGETS;
import static com.veldanix.mob.services.etbt.impl.grpc.data.DummyConstants.DUMMY_ETAS;
import static com.veldanix.mob.services.etbt.impl.grpc.data.DummyConstants.DUMMY_NOTIFICATIONS;
import static com.veldanix.mob.services.etbt.impl.grpc.data.DummyConstants.DUMMY_ROAD_NAMES;
import static com.veldanix.mob.services.etbt.impl.grpc.data.DummyConstants.DUMMY_TURN_DISTANCES;
import static com.veldanix.mob.services.etbt.impl.grpc.data.DummyConstants.DUMMY_TURN_DIST_UNITS;
import static com.veldanix.mob.services.etbt.impl.grpc.data.DummyConstants.DUMMY_TURN_INFOS;

public class GuidanceState implements VehicleParam {

    public boolean isTbtGuidanceModeOn;

    public GrpcTurnIcon turnIcon;

    public GrpcTextLabel turnDist;

    public GrpcTextLabel turnDistUnit;

    public GrpcTextLabel turnInfo;

    public GrpcTextLabel turnRoad;

    public GrpcTextLabel eta;

    public GrpcTextLabel dist2Target;

    public GrpcTextLabel notification;

    public NotificationIcon notificationIcon;

    public Visibility gpsVisibility;

    public int guidanceVolume;

    public boolean isWaypointActive;
    
    public GrpcWaypoint activeGrpcWaypoint;

    public GuidanceState() {
        factoryReset();
    }

    @Override
    public void factoryReset() {

        isTbtGuidanceModeOn = false;

        turnIcon = new GrpcTurnIcon();
        turnDist = new GrpcTextLabel();
        turnDistUnit = new GrpcTextLabel();
        turnInfo = new GrpcTextLabel();
        turnRoad = new GrpcTextLabel();
        eta = new GrpcTextLabel();
        dist2Target = new GrpcTextLabel();
        notification = new GrpcTextLabel();
        notificationIcon = new NotificationIcon();
        gpsVisibility = Visibility.UNKNOWN;
        // -1 lies outside the 0 to 100 range that shuffle draws from, so it marks a volume that
        // has been reset rather than set.
        guidanceVolume = -1;
        isWaypointActive = false;
        activeGrpcWaypoint = new GrpcWaypoint();
    }

    /**
     * True only for the rerouting icon at FULL visibility; the same icon at HALF or OFF counts as
     * not rerouting.
     */
    public boolean isReroutingActive() {
        return notificationIcon.icon.equals(NotificationIconType.NOTIFICATION_REROUTING)
                && notificationIcon.visibility.equals(Visibility.FULL);
    }

    /**
     * Applies one visibility to the seven turn and arrival widgets; notification, notificationIcon
     * and gpsVisibility are left unchanged.
     */
    public void setGuidanceWidgetsVisibility(Visibility visibility) {
        turnIcon.visibility = visibility;
        turnDist.visibility = visibility;
        turnDistUnit.visibility = visibility;
        turnInfo.visibility = visibility;
        turnRoad.visibility = visibility;
        eta.visibility = visibility;
        dist2Target.visibility = visibility;
    }

    /**
     * && binds tighter than ||, so this means GPS at HALF, or the same condition as
     * isReroutingActive. For example, GPS FULL with the rerouting icon at FULL gives true, while
     * GPS FULL with it at HALF gives false.
     */
    public boolean shallBeGrey() {
        return gpsVisibility.equals(Visibility.HALF)
                || notificationIcon.icon.equals(NotificationIconType.NOTIFICATION_REROUTING)
                && notificationIcon.visibility.equals(Visibility.FULL);
    }

    @Override
    public void shuffle() {
        // nextInt(0, 2) returns 0 or 1, so the mode is on with even odds.
        isTbtGuidanceModeOn = ThreadLocalRandom.current().nextInt(0,2) == 1;
        turnIcon.shuffle();
        // A label's shuffle changes only its visibility, so its text is assigned right after from
        // the matching sample array.
        turnDist.shuffle();
        turnDist.text = DUMMY_TURN_DISTANCES
                [ThreadLocalRandom.current().nextInt(0, DUMMY_TURN_DISTANCES.length)];
        turnDistUnit.shuffle();
        turnDistUnit.text = DUMMY_TURN_DIST_UNITS
                [ThreadLocalRandom.current().nextInt(0, DUMMY_TURN_DIST_UNITS.length)];
        turnInfo.shuffle();
        turnInfo.text = DUMMY_TURN_INFOS
                [ThreadLocalRandom.current().nextInt(0, DUMMY_TURN_INFOS.length)];
        turnRoad.shuffle();
        turnRoad.text = DUMMY_ROAD_NAMES
                [ThreadLocalRandom.current().nextInt(0, DUMMY_ROAD_NAMES.length)];
        eta.shuffle();
        eta.text = DUMMY_ETAS
                [ThreadLocalRandom.current().nextInt(0, DUMMY_ETAS.length)];
        dist2Target.shuffle();
        dist2Target.text = DUMMY_DIST_TO_TARGETS
                [ThreadLocalRandom.current().nextInt(0, DUMMY_DIST_TO_TARGETS.length)];
        notification.shuffle();
        notification.text = DUMMY_NOTIFICATIONS
                [ThreadLocalRandom.current().nextInt(0, DUMMY_NOTIFICATIONS.length)];
        notificationIcon.shuffle();
        gpsVisibility = Visibility.values()[ThreadLocalRandom.current().nextInt(1, Visibility.values().length-1)];
        // The upper bound is exclusive, giving volumes 0 to 100 inclusive.
        guidanceVolume = ThreadLocalRandom.current().nextInt(0,101);
        // The waypoint flag is cleared and activeGrpcWaypoint is left untouched, so a shuffled
        // state never reports an active waypoint.
        isWaypointActive = false;
    }

    public String toJson() {
        // A new Gson is built on each call and serializes the fields by reflection, nested
        // children included, pretty printed.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        return gsonBuilder.create().toJson(this);
    }

    @Override
    public GuidanceStateMessage toGrpcMessage() {
        return GuidanceStateMessage.newBuilder()
                .setIsTbtGuidanceModeOn(isTbtGuidanceModeOn)
                .setTurnIcon(turnIcon.toGrpcMessage())
                .setTurnDist(turnDist.toGrpcMessage())
                .setTurnDistUnit(turnDistUnit.toGrpcMessage())
                .setTurnInfo(turnInfo.toGrpcMessage())
                .setTurnRoad(turnRoad.toGrpcMessage())
                .setEta(eta.toGrpcMessage())
                .setDist2Target(dist2Target.toGrpcMessage())
                .setNotification(notification.toGrpcMessage())
                .setNotificationIcon(notificationIcon.toGrpcMessage())
                .setGpsVisibility(gpsVisibility.ordinal())
                .setGuidanceVolume(guidanceVolume)
                .setIsWaypointActive(isWaypointActive)
                .setActiveWaypoint(activeGrpcWaypoint.toGrpcMessage())
                .build();
    }

    /**
     * Builds every child from its nested message instead of calling factoryReset. The ordinal
     * lookups here and in the children throw ArrayIndexOutOfBoundsException on an unknown ordinal.
     */
    public GuidanceState(GuidanceStateMessage guidanceStateMessage) {
        this.isTbtGuidanceModeOn = guidanceStateMessage.getIsTbtGuidanceModeOn();
        this.turnIcon = new GrpcTurnIcon(guidanceStateMessage.getTurnIcon());
        this.turnDist = new GrpcTextLabel(guidanceStateMessage.getTurnDist());
        this.turnDistUnit = new GrpcTextLabel(guidanceStateMessage.getTurnDistUnit());
        this.turnInfo = new GrpcTextLabel(guidanceStateMessage.getTurnInfo());
        this.turnRoad = new GrpcTextLabel(guidanceStateMessage.getTurnRoad());
        this.eta = new GrpcTextLabel(guidanceStateMessage.getEta());
        this.dist2Target = new GrpcTextLabel(guidanceStateMessage.getDist2Target());
        this.notification = new GrpcTextLabel(guidanceStateMessage.getNotification());
        this.notificationIcon = new NotificationIcon(guidanceStateMessage.getNotificationIcon());
        this.gpsVisibility = Visibility.values()[guidanceStateMessage.getGpsVisibility()];
        this.guidanceVolume = guidanceStateMessage.getGuidanceVolume();
        this.isWaypointActive = guidanceStateMessage.getIsWaypointActive();
        this.activeGrpcWaypoint = new GrpcWaypoint(guidanceStateMessage.getActiveWaypoint());
    }

    /**
     * Only FULL counts as available, so HALF, which makes shallBeGrey true, returns false here.
     */
    public boolean isGpsSignalAvailable() {
        return gpsVisibility.equals(Visibility.FULL);
    }
}
