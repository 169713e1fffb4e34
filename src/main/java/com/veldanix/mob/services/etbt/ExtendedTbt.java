package com.veldanix.mob.services.etbt;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ExtendedTbt {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011ExtendedTbt.proto\u0012\u0015com.ktm.grpc_services\u001a\u001bgoogle/protobuf/empty.proto\"\u00e3\u0005\n\u0014GuidanceStateMessage\u0012\u001b\n\u0013isTbtGuidanceModeOn\u0018\u0001 \u0001(\b\u00128\n\bturnIcon\u0018\u0002 \u0001(\u000b2&.com.ktm.grpc_services.TurnIconMessage\u00129\n\bturnDist\u0018\u0003 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u0012=\n\fturnDistUnit\u0018\u0004 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u00129\n\bturnInfo\u0018\u0005 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u00129\n\bturnRoad\u0018\u0006 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u00124\n\u0003eta\u0018\u0007 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u0012<\n\u000bdist2Target\u0018\b \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u0012=\n\fnotification\u0018\t \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u0012H\n\u0010notificationIcon\u0018\n \u0001(\u000b2..com.ktm.grpc_services.NotificationIconMessage\u0012\u0015\n\rgpsVisibility\u0018\u000b \u0001(\r\u0012\u0016\n\u000eguidanceVolume\u0018\f \u0001(\u0005\u0012\u0018\n\u0010isWaypointActive\u0018\r \u0001(\b\u0012>\n\u000eactiveWaypoint\u0018\u000e \u0001(\u000b2&.com.ktm.grpc_services.WaypointMessage\"\u0095\u0005\n\u0017TbtGuidanceStateMessage\u0012\u001b\n\u0013isTbtGuidanceModeOn\u0018\u0001 \u0001(\b\u00128\n\bturnIcon\u0018\u0002 \u0001(\u000b2&.com.ktm.grpc_services.TurnIconMessage\u00129\n\bturnDist\u0018\u0003 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u0012=\n\fturnDistUnit\u0018\u0004 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u00129\n\bturnInfo\u0018\u0005 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u00129\n\bturnRoad\u0018\u0006 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u00124\n\u0003eta\u0018\u0007 \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u0012<\n\u000bdist2Target\u0018\b \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u0012=\n\fnotification\u0018\t \u0001(\u000b2'.com.ktm.grpc_services.TextLabelMessage\u0012H\n\u0010notificationIcon\u0018\n \u0001(\u000b2..com.ktm.grpc_services.NotificationIconMessage\u00126\n\u0007gpsIcon\u0018\u000b \u0001(\u000b2%.com.ktm.grpc_services.GpsIconMessage\"3\n\u000fTurnIconMessage\u0012\f\n\u0004icon\u0018\u0001 \u0001(\r\u0012\u0012\n\nvisibility\u0018\u0002 \u0001(\r\"4\n\u0010TextLabelMessage\u0012\f\n\u0004text\u0018\u0001 \u0001(\t\u0012\u0012\n\nvisibility\u0018\u0002 \u0001(\r\";\n\u0017NotificationIconMessage\u0012\f\n\u0004icon\u0018\u0001 \u0001(\r\u0012\u0012\n\nvisibility\u0018\u0002 \u0001(\r\"2\n\u000eGpsIconMessage\u0012\f\n\u0004icon\u0018\u0001 \u0001(\r\u0012\u0012\n\nvisibility\u0018\u0002 \u0001(\r\">\n\u000fWaypointMessage\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\r\n\u0005title\u0018\u0003 \u0001(\t\u0012\u0010\n\bsubTitle\u0018\u0004 \u0001(\t\"]\n\u0014RoutePlanListMessage\u0012E\n\nroutePlans\u0018\u0001 \u0003(\u000b21.com.ktm.grpc_services.RoutePlanDescriptorMessage\"\u008a\u0001\n\u001aRoutePlanDescriptorMessage\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\u0016\n\u000eclassification\u0018\u0002 \u0001(\r\u0012\r\n\u0005title\u0018\u0003 \u0001(\t\u0012\u0010\n\bsubTitle\u0018\u0004 \u0001(\t\u0012\u0013\n\u000bdescribtion\u0018\u0005 \u0001(\t\u0012\u0012\n\nisRoutAble\u0018\u0006 \u0001(\b\"+\n\u0014StartGuidanceMessage\u0012\u0013\n\u000broutePlanId\u0018\u0001 \u0001(\t\")\n\u0013SkipWaypointMessage\u0012\u0012\n\nwayPointId\u0018\u0001 \u0001(\t\"/\n\u001bAdjustGuidanceVolumeMessage\u0012\u0010\n\bupOrDown\u0018\u0001 \u0001(\r\"8\n\u0012TbtResponseMessage\u0012\u0012\n\nstatusCode\u0018\u0001 \u0001(\r\u0012\u000e\n\u0006reason\u0018\u0002 \u0001(\t2\u00d4\u0004\n\u0012ExtendedTbtService\u0012Y\n\u0010getGuidanceState\u0012\u0016.google.protobuf.Empty\u001a+.com.ktm.grpc_services.GuidanceStateMessage0\u0001\u0012V\n\rgetRoutePlans\u0012\u0016.google.protobuf.Empty\u001a+.com.ktm.grpc_services.RoutePlanListMessage0\u0001\u0012i\n\rstartGuidance\u0012+.com.ktm.grpc_services.StartGuidanceMessage\u001a).com.ktm.grpc_services.TbtResponseMessage0\u0001\u0012S\n\fstopGuidance\u0012\u0016.google.protobuf.Empty\u001a).com.ktm.grpc_services.TbtResponseMessage0\u0001\u0012g\n\fskipWaypoint\u0012*.com.ktm.grpc_services.SkipWaypointMessage\u001a).com.ktm.grpc_services.TbtResponseMessage0\u0001\u0012b\n\u0014adjustGuidanceVolume\u00122.com.ktm.grpc_services.AdjustGuidanceVolumeMessage\u001a\u0016.google.protobuf.Empty2k\n\nTbtService\u0012]\n\u0011getGuidanceUpdate\u0012\u0016.google.protobuf.Empty\u001a..com.ktm.grpc_services.TbtGuidanceStateMessage0\u0001B\u001d\n\u0019com.ktm.mob.services.etbtP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor()});
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_AdjustGuidanceVolumeMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_AdjustGuidanceVolumeMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_GpsIconMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_GpsIconMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_GuidanceStateMessage_descriptor = getDescriptor().getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_GuidanceStateMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_veldanix_grpc_services_GuidanceStateMessage_descriptor, new String[]{"IsTbtGuidanceModeOn", "TurnIcon", "TurnDist", "TurnDistUnit", "TurnInfo", "TurnRoad", "Eta", "Dist2Target", "Notification", "NotificationIcon", "GpsVisibility", "GuidanceVolume", "IsWaypointActive", "ActiveWaypoint"});
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_NotificationIconMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_NotificationIconMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_RoutePlanDescriptorMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_RoutePlanDescriptorMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_RoutePlanListMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_RoutePlanListMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_SkipWaypointMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_SkipWaypointMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_StartGuidanceMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_StartGuidanceMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_TbtResponseMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_TbtResponseMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_TextLabelMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_TextLabelMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_TurnIconMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_TurnIconMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_WaypointMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_WaypointMessage_fieldAccessorTable;

    static {
        Descriptors.Descriptor tbtGuidanceStateDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_descriptor = tbtGuidanceStateDescriptor;
        internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tbtGuidanceStateDescriptor, new String[]{"IsTbtGuidanceModeOn", "TurnIcon", "TurnDist", "TurnDistUnit", "TurnInfo", "TurnRoad", "Eta", "Dist2Target", "Notification", "NotificationIcon", "GpsIcon"});
        Descriptors.Descriptor turnIconDescriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_veldanix_grpc_services_TurnIconMessage_descriptor = turnIconDescriptor;
        internal_static_com_veldanix_grpc_services_TurnIconMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(turnIconDescriptor, new String[]{"Icon", "Visibility"});
        Descriptors.Descriptor textLabelDescriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_veldanix_grpc_services_TextLabelMessage_descriptor = textLabelDescriptor;
        internal_static_com_veldanix_grpc_services_TextLabelMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(textLabelDescriptor, new String[]{"Text", "Visibility"});
        Descriptors.Descriptor notificationIconDescriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_com_veldanix_grpc_services_NotificationIconMessage_descriptor = notificationIconDescriptor;
        internal_static_com_veldanix_grpc_services_NotificationIconMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(notificationIconDescriptor, new String[]{"Icon", "Visibility"});
        Descriptors.Descriptor gpsIconDescriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_com_veldanix_grpc_services_GpsIconMessage_descriptor = gpsIconDescriptor;
        internal_static_com_veldanix_grpc_services_GpsIconMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(gpsIconDescriptor, new String[]{"Icon", "Visibility"});
        Descriptors.Descriptor waypointDescriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_com_veldanix_grpc_services_WaypointMessage_descriptor = waypointDescriptor;
        internal_static_com_veldanix_grpc_services_WaypointMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(waypointDescriptor, new String[]{"Id", "Title", "SubTitle"});
        Descriptors.Descriptor routePlanListDescriptor = getDescriptor().getMessageTypes().get(7);
        internal_static_com_veldanix_grpc_services_RoutePlanListMessage_descriptor = routePlanListDescriptor;
        internal_static_com_veldanix_grpc_services_RoutePlanListMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(routePlanListDescriptor, new String[]{"RoutePlans"});
        Descriptors.Descriptor routePlanDescriptor = getDescriptor().getMessageTypes().get(8);
        internal_static_com_veldanix_grpc_services_RoutePlanDescriptorMessage_descriptor = routePlanDescriptor;
        internal_static_com_veldanix_grpc_services_RoutePlanDescriptorMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(routePlanDescriptor, new String[]{"Id", "Classification", "Title", "SubTitle", "Describtion", "IsRoutAble"});
        Descriptors.Descriptor startGuidanceDescriptor = getDescriptor().getMessageTypes().get(9);
        internal_static_com_veldanix_grpc_services_StartGuidanceMessage_descriptor = startGuidanceDescriptor;
        internal_static_com_veldanix_grpc_services_StartGuidanceMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startGuidanceDescriptor, new String[]{"RoutePlanId"});
        Descriptors.Descriptor skipWaypointDescriptor = getDescriptor().getMessageTypes().get(10);
        internal_static_com_veldanix_grpc_services_SkipWaypointMessage_descriptor = skipWaypointDescriptor;
        internal_static_com_veldanix_grpc_services_SkipWaypointMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(skipWaypointDescriptor, new String[]{"WayPointId"});
        Descriptors.Descriptor adjustGuidanceVolumeDescriptor = getDescriptor().getMessageTypes().get(11);
        internal_static_com_veldanix_grpc_services_AdjustGuidanceVolumeMessage_descriptor = adjustGuidanceVolumeDescriptor;
        internal_static_com_veldanix_grpc_services_AdjustGuidanceVolumeMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(adjustGuidanceVolumeDescriptor, new String[]{"UpOrDown"});
        Descriptors.Descriptor tbtResponseDescriptor = getDescriptor().getMessageTypes().get(12);
        internal_static_com_veldanix_grpc_services_TbtResponseMessage_descriptor = tbtResponseDescriptor;
        internal_static_com_veldanix_grpc_services_TbtResponseMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tbtResponseDescriptor, new String[]{"StatusCode", "Reason"});
        EmptyProto.getDescriptor();
    }

    private ExtendedTbt() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
}
