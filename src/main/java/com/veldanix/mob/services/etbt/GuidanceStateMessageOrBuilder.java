/*
 * Declares the read access that a protobuf message type and its builder both provide for a
 * guidance state. Each message-typed value (the turn icon, the turn info, road, distance and unit
 * labels, the notification icon and text, ETA, distance to target and active waypoint) has a has
 * method for presence, a getter, and a getter returning the OrBuilder view. The two booleans and
 * the two int values have no has method, so an unset one simply reads as false or 0.
 */
package com.veldanix.mob.services.etbt;

import com.google.protobuf.MessageOrBuilder;

public interface GuidanceStateMessageOrBuilder extends MessageOrBuilder {
   boolean getIsTbtGuidanceModeOn();

   boolean hasTurnIcon();

   TurnIconMessage getTurnIcon();

   TurnIconMessageOrBuilder getTurnIconOrBuilder();

   boolean hasTurnInfo();

   TextLabelMessage getTurnInfo();

   TextLabelMessageOrBuilder getTurnInfoOrBuilder();

   boolean hasTurnRoad();

   TextLabelMessage getTurnRoad();

   TextLabelMessageOrBuilder getTurnRoadOrBuilder();

   boolean hasTurnDist();

   TextLabelMessage getTurnDist();

   TextLabelMessageOrBuilder getTurnDistOrBuilder();

   boolean hasTurnDistUnit();

   TextLabelMessage getTurnDistUnit();

   TextLabelMessageOrBuilder getTurnDistUnitOrBuilder();

   boolean hasNotificationIcon();

   NotificationIconMessage getNotificationIcon();

   NotificationIconMessageOrBuilder getNotificationIconOrBuilder();

   boolean hasNotification();

   TextLabelMessage getNotification();

   TextLabelMessageOrBuilder getNotificationOrBuilder();

   int getGpsVisibility();

   int getGuidanceVolume();

   boolean hasEta();

   TextLabelMessage getEta();

   TextLabelMessageOrBuilder getEtaOrBuilder();

   boolean hasDist2Target();

   TextLabelMessage getDist2Target();

   TextLabelMessageOrBuilder getDist2TargetOrBuilder();

   boolean hasActiveWaypoint();

   WaypointMessage getActiveWaypoint();

   WaypointMessageOrBuilder getActiveWaypointOrBuilder();

   boolean getIsWaypointActive();
}
