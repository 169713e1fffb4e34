package com.veldanix.mob.services.etbt;

public interface TbtGuidanceStateMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean getIsTbtGuidanceModeOn();
    boolean hasTurnIcon();
    TurnIconMessage getTurnIcon();
    TurnIconMessageOrBuilder getTurnIconOrBuilder();
    boolean hasTurnDist();
    TextLabelMessage getTurnDist();
    TextLabelMessageOrBuilder getTurnDistOrBuilder();
    boolean hasTurnDistUnit();
    TextLabelMessage getTurnDistUnit();
    TextLabelMessageOrBuilder getTurnDistUnitOrBuilder();
    boolean hasTurnInfo();
    TextLabelMessage getTurnInfo();
    TextLabelMessageOrBuilder getTurnInfoOrBuilder();
    boolean hasTurnRoad();
    TextLabelMessage getTurnRoad();
    TextLabelMessageOrBuilder getTurnRoadOrBuilder();
    boolean hasEta();
    TextLabelMessage getEta();
    TextLabelMessageOrBuilder getEtaOrBuilder();
    boolean hasDist2Target();
    TextLabelMessage getDist2Target();
    TextLabelMessageOrBuilder getDist2TargetOrBuilder();
    boolean hasNotification();
    TextLabelMessage getNotification();
    TextLabelMessageOrBuilder getNotificationOrBuilder();
    boolean hasNotificationIcon();
    NotificationIconMessage getNotificationIcon();
    NotificationIconMessageOrBuilder getNotificationIconOrBuilder();
    boolean hasGpsIcon();
    GpsIconMessage getGpsIcon();
    GpsIconMessageOrBuilder getGpsIconOrBuilder();
}
