package com.veldanix.mob.services;

public final class Grpcmobsdk {

    private static com.google.protobuf.Descriptors.FileDescriptor
        descriptor;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    //empty构造
    private Grpcmobsdk() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_veldanix_grpc_services_ResultMessage_descriptor;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_veldanix_grpc_services_StringResultMessage_descriptor;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_veldanix_grpc_services_LoginRequestMessage_descriptor;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_veldanix_grpc_services_LoginGrantedMessage_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_veldanix_grpc_services_ResultMessage_fieldAccessorTable;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_veldanix_grpc_services_StringResultMessage_fieldAccessorTable;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_veldanix_grpc_services_LoginRequestMessage_fieldAccessorTable;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_veldanix_grpc_services_LoginGrantedMessage_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\u0010grpcmobsdk.proto\u0012\u0015com.ktm.grpc_services\u001a\u001bgoogle/protobuf/empty.proto\"-\n\rResultMessage\u0012\f\n\u0004code\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006reason\u0018\u0002 \u0001(\t\"]\n\u0013StringResultMessage\u00124\n\u0006result\u0018\u0001 \u0001(\u000b2$.com.ktm.grpc_services.ResultMessage\u0012\u0010\n\bmyString\u0018\u0002 \u0001(\t\"'\n\u0013LoginRequestMessage\u0012\u0010\n\bpassword\u0018\u0001 \u0001(\t\"o\n\u0013LoginGrantedMessage\u00124\n\u0006result\u0018\u0001 \u0001(\u000b2$.com.ktm.grpc_services.ResultMessage\u0012\u0015\n\raccessGranted\u0018\u0002 \u0001(\b\u0012\u000b\n\u0003vin\u0018\u0003 \u0001(\tB\u0018\n\u0014com.ktm.mob.servicesP\u0001b\u0006proto3"
        };

        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                        .internalBuildGeneratedFileFrom(descriptorData,
                                new com.google.protobuf.Descriptors.FileDescriptor[]{
                                        com.google.protobuf.EmptyProto.getDescriptor(),
                                });
        internal_static_com_veldanix_grpc_services_ResultMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_com_veldanix_grpc_services_ResultMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_veldanix_grpc_services_ResultMessage_descriptor,
                new java.lang.String[] { "Code", "Reason", });
        internal_static_com_veldanix_grpc_services_StringResultMessage_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_com_veldanix_grpc_services_StringResultMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_veldanix_grpc_services_StringResultMessage_descriptor,
                new String[]{"Result", "MyString", });
        internal_static_com_veldanix_grpc_services_LoginRequestMessage_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_com_veldanix_grpc_services_LoginRequestMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_veldanix_grpc_services_LoginRequestMessage_descriptor,
                new String[]{"Password", });
        internal_static_com_veldanix_grpc_services_LoginGrantedMessage_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_com_veldanix_grpc_services_LoginGrantedMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_veldanix_grpc_services_LoginGrantedMessage_descriptor,
                new String[]{"Result", "AccessGranted", "Vin", });
        com.google.protobuf.EmptyProto.getDescriptor();

    }
}
