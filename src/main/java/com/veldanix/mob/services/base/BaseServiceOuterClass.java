package com.veldanix.mob.services.base;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.veldanix.mob.services.Grpcmobsdk;

public final class BaseServiceOuterClass {
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_BatteryMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_BatteryMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_BatteryStatusMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_BatteryStatusMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_BikeErrorListMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_BikeErrorListMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_BikeErrorMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_BikeErrorMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_CcuStatusMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_CcuStatusMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_OperationalHoursMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_OperationalHoursMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_SetLedBrightnessMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_SetLedBrightnessMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_SetLedBrightnessRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_SetLedBrightnessRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_SetUtcSystemTimeRequestMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_SetUtcSystemTimeRequestMessage_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_veldanix_grpc_services_VehicleStatusMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_veldanix_grpc_services_VehicleStatusMessage_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011BaseService.proto\u0012\u0015com.ktm.grpc_services\u001a\u001bgoogle/protobuf/empty.proto\u001a\u0010grpcmobsdk.proto\"\u0089\u0001\n\u0014BikeErrorListMessage\u00124\n\u0006result\u0018\u0001 \u0001(\u000b2$.com.ktm.grpc_services.ResultMessage\u0012;\n\nbikeErrors\u0018\u0002 \u0003(\u000b2'.com.ktm.grpc_services.BikeErrorMessage\":\n\u0010BikeErrorMessage\u0012\u0013\n\u000bdescription\u0018\u0001 \u0001(\t\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\u0004\"\u00b2\u0001\n\u0010CcuStatusMessage\u00124\n\u0006result\u0018\u0001 \u0001(\u000b2$.com.ktm.grpc_services.ResultMessage\u0012\u0017\n\u000fmemoryAvailable\u0018\u0002 \u0001(\r\u0012\u0012\n\nmemoryUsed\u0018\u0003 \u0001(\r\u0012\u0015\n\rledBrightness\u0018\u0004 \u0001(\r\u0012\r\n\u0005ccuId\u0018\u0005 \u0001(\t\u0012\u0015\n\rutcSystemTime\u0018\u0006 \u0001(\u0003\"\u009f\u0002\n\u0014VehicleStatusMessage\u00124\n\u0006result\u0018\u0001 \u0001(\u000b2$.com.ktm.grpc_services.ResultMessage\u0012<\n\rbatteryStatus\u0018\u0002 \u0001(\u000b2%.com.ktm.grpc_services.BatteryMessage\u0012H\n\u0010operationalHours\u0018\u0003 \u0001(\u000b2..com.ktm.grpc_services.OperationalHoursMessage\u0012;\n\nbikeErrors\u0018\u0004 \u0003(\u000b2'.com.ktm.grpc_services.BikeErrorMessage\u0012\f\n\u0004type\u0018\u0005 \u0001(\t\"-\n\u0017SetLedBrightnessRequest\u0012\u0012\n\nbrightness\u0018\u0001 \u0001(\u0011\"7\n\u001eSetUtcSystemTimeRequestMessage\u0012\u0015\n\rutcSystemTime\u0018\u0001 \u0001(\u0003\"c\n\u0017SetLedBrightnessMessage\u00124\n\u0006result\u0018\u0001 \u0001(\u000b2$.com.ktm.grpc_services.ResultMessage\u0012\u0012\n\nbrightness\u0018\u0002 \u0001(\u0011\"u\n\u0014BatteryStatusMessage\u00124\n\u0006result\u0018\u0001 \u0001(\u000b2$.com.ktm.grpc_services.ResultMessage\u0012\u000f\n\u0007voltage\u0018\u0002 \u0001(\u0001\u0012\u0016\n\u000ebatteryWarning\u0018\u0003 \u0001(\t\"9\n\u000eBatteryMessage\u0012\u000f\n\u0007voltage\u0018\u0001 \u0001(\u0001\u0012\u0016\n\u000ebatteryWarning\u0018\u0002 \u0001(\t\"a\n\u0017OperationalHoursMessage\u0012\r\n\u0005total\u0018\u0001 \u0001(\u0001\u0012\u001a\n\u0012twoStrokeLoadAreas\u0018\u0002 \u0003(\u0001\u0012\u001b\n\u0013fourStrokeLoadAreas\u0018\u0003 \u0003(\u00012\u00e4\t\n\u000bBaseService\u0012_\n\u0005login\u0012*.com.ktm.grpc_services.LoginRequestMessage\u001a*.com.ktm.grpc_services.LoginGrantedMessage\u0012W\n\u0010getBatteryStatus\u0012\u0016.google.protobuf.Empty\u001a+.com.ktm.grpc_services.BatteryStatusMessage\u0012T\n\rgetBikeErrors\u0012\u0016.google.protobuf.Empty\u001a+.com.ktm.grpc_services.BikeErrorListMessage\u0012[\n\u0015getCcuFirmwareVersion\u0012\u0016.google.protobuf.Empty\u001a*.com.ktm.grpc_services.StringResultMessage\u0012N\n\bgetCcuId\u0012\u0016.google.protobuf.Empty\u001a*.com.ktm.grpc_services.StringResultMessage\u0012L\n\u0006getVin\u0012\u0016.google.protobuf.Empty\u001a*.com.ktm.grpc_services.StringResultMessage\u0012T\n\u000egetKmrcVersion\u0012\u0016.google.protobuf.Empty\u001a*.com.ktm.grpc_services.StringResultMessage\u0012O\n\fgetCcuStatus\u0012\u0016.google.protobuf.Empty\u001a'.com.ktm.grpc_services.CcuStatusMessage\u0012W\n\u0010getVehicleStatus\u0012\u0016.google.protobuf.Empty\u001a+.com.ktm.grpc_services.VehicleStatusMessage\u0012P\n\ngetCcuLogs\u0012\u0016.google.protobuf.Empty\u001a*.com.ktm.grpc_services.StringResultMessage\u0012O\n\u000feraseBikeErrors\u0012\u0016.google.protobuf.Empty\u001a$.com.ktm.grpc_services.ResultMessage\u0012L\n\ffactoryReset\u0012\u0016.google.protobuf.Empty\u001a$.com.ktm.grpc_services.ResultMessage\u0012o\n\u0010setUtcSystemTime\u00125.com.ktm.grpc_services.SetUtcSystemTimeRequestMessage\u001a$.com.ktm.grpc_services.ResultMessage\u0012h\n\u0010setLedBrightness\u0012..com.ktm.grpc_services.SetLedBrightnessRequest\u001a$.com.ktm.grpc_services.ResultMessageB\u001d\n\u0019com.ktm.mob.services.baseP\u0001b\u0006proto3"},
            new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor(), Grpcmobsdk.getDescriptor()});

    static {
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_com_veldanix_grpc_services_BikeErrorListMessage_descriptor = descriptor2;
        internal_static_com_veldanix_grpc_services_BikeErrorListMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Result", "BikeErrors"});
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_com_veldanix_grpc_services_BikeErrorMessage_descriptor = descriptor3;
        internal_static_com_veldanix_grpc_services_BikeErrorMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"Description", "Timestamp"});
        Descriptors.Descriptor descriptor4 = getDescriptor().getMessageTypes().get(2);
        internal_static_com_veldanix_grpc_services_CcuStatusMessage_descriptor = descriptor4;
        internal_static_com_veldanix_grpc_services_CcuStatusMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor4, new String[]{"Result", "MemoryAvailable", "MemoryUsed", "LedBrightness", "CcuId", "UtcSystemTime"});
        Descriptors.Descriptor descriptor5 = getDescriptor().getMessageTypes().get(3);
        internal_static_com_veldanix_grpc_services_VehicleStatusMessage_descriptor = descriptor5;
        internal_static_com_veldanix_grpc_services_VehicleStatusMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor5, new String[]{"Result", "BatteryStatus", "OperationalHours", "BikeErrors", "Type"});
        Descriptors.Descriptor descriptor6 = getDescriptor().getMessageTypes().get(4);
        internal_static_com_veldanix_grpc_services_SetLedBrightnessRequest_descriptor = descriptor6;
        internal_static_com_veldanix_grpc_services_SetLedBrightnessRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor6, new String[]{"Brightness"});
        Descriptors.Descriptor descriptor7 = getDescriptor().getMessageTypes().get(5);
        internal_static_com_veldanix_grpc_services_SetUtcSystemTimeRequestMessage_descriptor = descriptor7;
        internal_static_com_veldanix_grpc_services_SetUtcSystemTimeRequestMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor7, new String[]{"UtcSystemTime"});
        Descriptors.Descriptor descriptor8 = getDescriptor().getMessageTypes().get(6);
        internal_static_com_veldanix_grpc_services_SetLedBrightnessMessage_descriptor = descriptor8;
        internal_static_com_veldanix_grpc_services_SetLedBrightnessMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor8, new String[]{"Result", "Brightness"});
        Descriptors.Descriptor descriptor9 = getDescriptor().getMessageTypes().get(7);
        internal_static_com_veldanix_grpc_services_BatteryStatusMessage_descriptor = descriptor9;
        internal_static_com_veldanix_grpc_services_BatteryStatusMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor9, new String[]{"Result", "Voltage", "BatteryWarning"});
        Descriptors.Descriptor descriptor10 = getDescriptor().getMessageTypes().get(8);
        internal_static_com_veldanix_grpc_services_BatteryMessage_descriptor = descriptor10;
        internal_static_com_veldanix_grpc_services_BatteryMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor10, new String[]{"Voltage", "BatteryWarning"});
        Descriptors.Descriptor descriptor11 = getDescriptor().getMessageTypes().get(9);
        internal_static_com_veldanix_grpc_services_OperationalHoursMessage_descriptor = descriptor11;
        internal_static_com_veldanix_grpc_services_OperationalHoursMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor11, new String[]{"Total", "TwoStrokeLoadAreas", "FourStrokeLoadAreas"});
        EmptyProto.getDescriptor();
        Grpcmobsdk.getDescriptor();
    }

    private BaseServiceOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
