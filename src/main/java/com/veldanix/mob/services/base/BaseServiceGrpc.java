/*
 * Declares the fourteen unary remote calls of the BaseService and provides client and server glue
 * for them on top of gRPC. Each call has a descriptor that is built lazily and then cached. The
 * descriptor pairs a full method name, such as "com.veldanix.grpc_services.BaseService/getVin",
 * with protobuf marshallers for the call's request and response types. Clients get one of three
 * stub flavours from a Channel, and every stub method fetches the same cached descriptor before it
 * starts a call. On the server side, an implementation subclasses the abstract base class. Its
 * bindService maps each descriptor to a MethodHandlers instance, which uses an integer id to
 * dispatch back to the overridden method, and every lazy cache locks on the class object.
 */
package com.veldanix.mob.services.base;

/**
 * A holder that has only static members and nested types and is never instantiated, so all state
 * shared between threads lives in the static volatile descriptor fields.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class BaseServiceGrpc {

  /**
   * Private, so the class acts only as a namespace for the static factories, the descriptor
   * getters and the nested stub and handler types.
   */
  private BaseServiceGrpc() {}

  /**
   * Every method name here starts with this service name, and a client reaches a server method
   * only when both use this exact string. It is also the name under which getServiceDescriptor
   * builds the service-wide descriptor.
   */
  public static final String SERVICE_NAME = "com.veldanix.grpc_services.BaseService";

  /**
   * Cache for the login descriptor, null until getLoginMethod first runs. Because the field is
   * volatile, a thread that sees it as non-null also sees the fully built descriptor, not a partly
   * constructed object.
   */
  private static volatile io.grpc.MethodDescriptor<com.veldanix.mob.services.LoginRequestMessage,
      com.veldanix.mob.services.LoginGrantedMessage> getLoginMethod;

  /**
   * The annotation repeats as metadata the name, message types and UNARY kind that the builder
   * below sets, so a change to one must be made to the other as well.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "login",
      requestType = com.veldanix.mob.services.LoginRequestMessage.class,
      responseType = com.veldanix.mob.services.LoginGrantedMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.veldanix.mob.services.LoginRequestMessage,
      com.veldanix.mob.services.LoginGrantedMessage> getLoginMethod() {
    // Working with a local copy means the volatile field is read once on the fast path, and the
    // method returns exactly the value this thread observed.
    io.grpc.MethodDescriptor<com.veldanix.mob.services.LoginRequestMessage, com.veldanix.mob.services.LoginGrantedMessage> getLoginMethod;
    // Fast path: once the descriptor exists, callers return it without taking any lock.
    if ((getLoginMethod = BaseServiceGrpc.getLoginMethod) == null) {
      // Slow path: the class-wide monitor lets only one thread build the descriptor at a time, and
      // threads that wait here find it already set when they enter.
      synchronized (BaseServiceGrpc.class) {
        // Re-check under the lock, because another thread may have finished building after the
        // first check but before this thread got the monitor. Without it, two distinct descriptor
        // objects could be published.
        if ((getLoginMethod = BaseServiceGrpc.getLoginMethod) == null) {
          // One chained assignment sets both the field and the local. generateFullMethodName
          // yields "com.veldanix.grpc_services.BaseService/login". The marshallers parse incoming
          // bytes using the default instances of LoginRequestMessage and LoginGrantedMessage as
          // prototypes. The schema supplier looks up the protobuf method named "login" only when
          // asked.
          BaseServiceGrpc.getLoginMethod = getLoginMethod =
              io.grpc.MethodDescriptor.<com.veldanix.mob.services.LoginRequestMessage, com.veldanix.mob.services.LoginGrantedMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "login"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.LoginRequestMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.LoginGrantedMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("login"))
              .build();
        }
      }
    }
    // After the first build, every call returns the same instance, so code may compare these
    // descriptors by identity.
    return getLoginMethod;
  }

  /**
   * Cache for the getBatteryStatus descriptor. Its request is the empty protobuf message and its
   * response is BatteryStatusMessage, and the getter below fills it lazily.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.base.BatteryStatusMessage> getGetBatteryStatusMethod;

  /**
   * The annotation's fullMethodName works out to
   * "com.veldanix.grpc_services.BaseService/getBatteryStatus", the same string the builder
   * derives.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getBatteryStatus",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.base.BatteryStatusMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.base.BatteryStatusMessage> getGetBatteryStatusMethod() {
    // Follows the same double-checked pattern as getLoginMethod: an unlocked read, a locked
    // re-check, and a single build.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.base.BatteryStatusMessage> getGetBatteryStatusMethod;
    if ((getGetBatteryStatusMethod = BaseServiceGrpc.getGetBatteryStatusMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetBatteryStatusMethod = BaseServiceGrpc.getGetBatteryStatusMethod) == null) {
          // The request marshaller is built from Empty's default instance because this call
          // carries no parameters, so a client sends Empty.getDefaultInstance() or any Empty.
          BaseServiceGrpc.getGetBatteryStatusMethod = getGetBatteryStatusMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.base.BatteryStatusMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getBatteryStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.base.BatteryStatusMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getBatteryStatus"))
              .build();
        }
      }
    }
    return getGetBatteryStatusMethod;
  }

  /**
   * Cache for the getBikeErrors descriptor. Its reply type, BikeErrorListMessage, is specific to
   * this call, unlike the StringResultMessage and ResultMessage replies that several later calls
   * share.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.base.BikeErrorListMessage> getGetBikeErrorsMethod;

  /**
   * The name "getBikeErrors" appears here, in the builder and in the schema supplier, and all
   * three must match the method declared in the protobuf service.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getBikeErrors",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.base.BikeErrorListMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.base.BikeErrorListMessage> getGetBikeErrorsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.base.BikeErrorListMessage> getGetBikeErrorsMethod;
    if ((getGetBikeErrorsMethod = BaseServiceGrpc.getGetBikeErrorsMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetBikeErrorsMethod = BaseServiceGrpc.getGetBikeErrorsMethod) == null) {
          // If the name given to BaseServiceMethodDescriptorSupplier differed from the protobuf
          // declaration, findMethodByName would return null when the schema is asked for, although
          // calls would still route by the full name.
          BaseServiceGrpc.getGetBikeErrorsMethod = getGetBikeErrorsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.base.BikeErrorListMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getBikeErrors"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.base.BikeErrorListMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getBikeErrors"))
              .build();
        }
      }
    }
    return getGetBikeErrorsMethod;
  }

  /**
   * getCcuFirmwareVersion, getCcuId, getVin, getKmrcVersion and getCcuLogs all use Empty as
   * request and StringResultMessage as response, so their descriptors differ only in the method
   * name.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetCcuFirmwareVersionMethod;

  /**
   * With types shared across five calls, only this name string tells the server which of those
   * handlers should receive a request.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCcuFirmwareVersion",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.StringResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetCcuFirmwareVersionMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage> getGetCcuFirmwareVersionMethod;
    if ((getGetCcuFirmwareVersionMethod = BaseServiceGrpc.getGetCcuFirmwareVersionMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetCcuFirmwareVersionMethod = BaseServiceGrpc.getGetCcuFirmwareVersionMethod) == null) {
          // Builds "com.veldanix.grpc_services.BaseService/getCcuFirmwareVersion". The response
          // marshaller parses replies into StringResultMessage.
          BaseServiceGrpc.getGetCcuFirmwareVersionMethod = getGetCcuFirmwareVersionMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCcuFirmwareVersion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.StringResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getCcuFirmwareVersion"))
              .build();
        }
      }
    }
    return getGetCcuFirmwareVersionMethod;
  }

  /**
   * Cache for the getCcuId descriptor. It is written once under the class lock and read without
   * the lock afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetCcuIdMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCcuId",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.StringResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetCcuIdMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage> getGetCcuIdMethod;
    if ((getGetCcuIdMethod = BaseServiceGrpc.getGetCcuIdMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetCcuIdMethod = BaseServiceGrpc.getGetCcuIdMethod) == null) {
          // Produces the full name "com.veldanix.grpc_services.BaseService/getCcuId", with Empty
          // in and StringResultMessage out.
          BaseServiceGrpc.getGetCcuIdMethod = getGetCcuIdMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCcuId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.StringResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getCcuId"))
              .build();
        }
      }
    }
    return getGetCcuIdMethod;
  }

  /**
   * Cache for the getVin descriptor. It stays null until a stub call, bindService or
   * getServiceDescriptor first asks for it, whichever comes first.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetVinMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getVin",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.StringResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetVinMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage> getGetVinMethod;
    if ((getGetVinMethod = BaseServiceGrpc.getGetVinMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetVinMethod = BaseServiceGrpc.getGetVinMethod) == null) {
          // Builds the descriptor for "com.veldanix.grpc_services.BaseService/getVin"; the message
          // types are identical to getCcuId.
          BaseServiceGrpc.getGetVinMethod = getGetVinMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.StringResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getVin"))
              .build();
        }
      }
    }
    return getGetVinMethod;
  }

  /**
   * Cache for the getKmrcVersion descriptor, another call taking Empty and returning
   * StringResultMessage.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetKmrcVersionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getKmrcVersion",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.StringResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetKmrcVersionMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage> getGetKmrcVersionMethod;
    if ((getGetKmrcVersionMethod = BaseServiceGrpc.getGetKmrcVersionMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetKmrcVersionMethod = BaseServiceGrpc.getGetKmrcVersionMethod) == null) {
          // Runs once per class loading. Later calls return this object from the fast path at the
          // top of the getter.
          BaseServiceGrpc.getGetKmrcVersionMethod = getGetKmrcVersionMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getKmrcVersion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.StringResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getKmrcVersion"))
              .build();
        }
      }
    }
    return getGetKmrcVersionMethod;
  }

  /**
   * Cache for the getCcuStatus descriptor, whose reply is CcuStatusMessage.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.base.CcuStatusMessage> getGetCcuStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCcuStatus",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.base.CcuStatusMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.base.CcuStatusMessage> getGetCcuStatusMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.base.CcuStatusMessage> getGetCcuStatusMethod;
    if ((getGetCcuStatusMethod = BaseServiceGrpc.getGetCcuStatusMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetCcuStatusMethod = BaseServiceGrpc.getGetCcuStatusMethod) == null) {
          // Each descriptor in this class enables setSampledToLocalTracing in the same way, so
          // local tracing treats every BaseService call alike.
          BaseServiceGrpc.getGetCcuStatusMethod = getGetCcuStatusMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.base.CcuStatusMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCcuStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.base.CcuStatusMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getCcuStatus"))
              .build();
        }
      }
    }
    return getGetCcuStatusMethod;
  }

  /**
   * Cache for the getVehicleStatus descriptor, whose reply is VehicleStatusMessage.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.base.VehicleStatusMessage> getGetVehicleStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getVehicleStatus",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.base.VehicleStatusMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.base.VehicleStatusMessage> getGetVehicleStatusMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.base.VehicleStatusMessage> getGetVehicleStatusMethod;
    if ((getGetVehicleStatusMethod = BaseServiceGrpc.getGetVehicleStatusMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetVehicleStatusMethod = BaseServiceGrpc.getGetVehicleStatusMethod) == null) {
          // Registers "getVehicleStatus" with Empty as the request and VehicleStatusMessage as the
          // response prototype.
          BaseServiceGrpc.getGetVehicleStatusMethod = getGetVehicleStatusMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.base.VehicleStatusMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVehicleStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.base.VehicleStatusMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getVehicleStatus"))
              .build();
        }
      }
    }
    return getGetVehicleStatusMethod;
  }

  /**
   * Cache for the getCcuLogs descriptor. Like the other text-valued queries, it replies with a
   * StringResultMessage.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetCcuLogsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCcuLogs",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.StringResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.StringResultMessage> getGetCcuLogsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage> getGetCcuLogsMethod;
    if ((getGetCcuLogsMethod = BaseServiceGrpc.getGetCcuLogsMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getGetCcuLogsMethod = BaseServiceGrpc.getGetCcuLogsMethod) == null) {
          // Builds "com.veldanix.grpc_services.BaseService/getCcuLogs". A reply too large for the
          // channel's inbound message limit would fail the call rather than be truncated.
          BaseServiceGrpc.getGetCcuLogsMethod = getGetCcuLogsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.StringResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCcuLogs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.StringResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("getCcuLogs"))
              .build();
        }
      }
    }
    return getGetCcuLogsMethod;
  }

  /**
   * eraseBikeErrors, factoryReset, setUtcSystemTime and setLedBrightness all answer with
   * ResultMessage rather than a typed payload.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.ResultMessage> getEraseBikeErrorsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "eraseBikeErrors",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.ResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.ResultMessage> getEraseBikeErrorsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.ResultMessage> getEraseBikeErrorsMethod;
    if ((getEraseBikeErrorsMethod = BaseServiceGrpc.getEraseBikeErrorsMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getEraseBikeErrorsMethod = BaseServiceGrpc.getEraseBikeErrorsMethod) == null) {
          // Full name "com.veldanix.grpc_services.BaseService/eraseBikeErrors", with an Empty
          // request and a ResultMessage response.
          BaseServiceGrpc.getEraseBikeErrorsMethod = getEraseBikeErrorsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.ResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "eraseBikeErrors"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.ResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("eraseBikeErrors"))
              .build();
        }
      }
    }
    return getEraseBikeErrorsMethod;
  }

  /**
   * Cache for the factoryReset descriptor, which also takes Empty and returns ResultMessage.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.ResultMessage> getFactoryResetMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "factoryReset",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.ResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.ResultMessage> getFactoryResetMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.ResultMessage> getFactoryResetMethod;
    if ((getFactoryResetMethod = BaseServiceGrpc.getFactoryResetMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getFactoryResetMethod = BaseServiceGrpc.getFactoryResetMethod) == null) {
          // Built like eraseBikeErrors; the two descriptors differ only in the name
          // "factoryReset".
          BaseServiceGrpc.getFactoryResetMethod = getFactoryResetMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.ResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "factoryReset"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.ResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("factoryReset"))
              .build();
        }
      }
    }
    return getFactoryResetMethod;
  }

  /**
   * Cache for the setUtcSystemTime descriptor. It is one of the three calls here whose request is
   * not Empty; the others are login and setLedBrightness.
   */
  private static volatile io.grpc.MethodDescriptor<com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage,
      com.veldanix.mob.services.ResultMessage> getSetUtcSystemTimeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setUtcSystemTime",
      requestType = com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage.class,
      responseType = com.veldanix.mob.services.ResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage,
      com.veldanix.mob.services.ResultMessage> getSetUtcSystemTimeMethod() {
    io.grpc.MethodDescriptor<com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage, com.veldanix.mob.services.ResultMessage> getSetUtcSystemTimeMethod;
    if ((getSetUtcSystemTimeMethod = BaseServiceGrpc.getSetUtcSystemTimeMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getSetUtcSystemTimeMethod = BaseServiceGrpc.getSetUtcSystemTimeMethod) == null) {
          // The request marshaller uses SetUtcSystemTimeRequestMessage's default instance, so
          // incoming bytes are parsed into that type before they reach the handler.
          BaseServiceGrpc.getSetUtcSystemTimeMethod = getSetUtcSystemTimeMethod =
              io.grpc.MethodDescriptor.<com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage, com.veldanix.mob.services.ResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setUtcSystemTime"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.ResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("setUtcSystemTime"))
              .build();
        }
      }
    }
    return getSetUtcSystemTimeMethod;
  }

  /**
   * Cache for the setLedBrightness descriptor, the last of the fourteen, with request
   * SetLedBrightnessRequest and response ResultMessage.
   */
  private static volatile io.grpc.MethodDescriptor<com.veldanix.mob.services.base.SetLedBrightnessRequest,
      com.veldanix.mob.services.ResultMessage> getSetLedBrightnessMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setLedBrightness",
      requestType = com.veldanix.mob.services.base.SetLedBrightnessRequest.class,
      responseType = com.veldanix.mob.services.ResultMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.veldanix.mob.services.base.SetLedBrightnessRequest,
      com.veldanix.mob.services.ResultMessage> getSetLedBrightnessMethod() {
    io.grpc.MethodDescriptor<com.veldanix.mob.services.base.SetLedBrightnessRequest, com.veldanix.mob.services.ResultMessage> getSetLedBrightnessMethod;
    if ((getSetLedBrightnessMethod = BaseServiceGrpc.getSetLedBrightnessMethod) == null) {
      synchronized (BaseServiceGrpc.class) {
        if ((getSetLedBrightnessMethod = BaseServiceGrpc.getSetLedBrightnessMethod) == null) {
          // Builds "com.veldanix.grpc_services.BaseService/setLedBrightness". A malformed request
          // body fails the call during parsing, before any handler code runs.
          BaseServiceGrpc.getSetLedBrightnessMethod = getSetLedBrightnessMethod =
              io.grpc.MethodDescriptor.<com.veldanix.mob.services.base.SetLedBrightnessRequest, com.veldanix.mob.services.ResultMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "setLedBrightness"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.base.SetLedBrightnessRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.ResultMessage.getDefaultInstance()))
              .setSchemaDescriptor(new BaseServiceMethodDescriptorSupplier("setLedBrightness"))
              .build();
        }
      }
    }
    return getSetLedBrightnessMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BaseServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the library reach the private BaseServiceStub constructor.
    // AbstractStub.newStub calls it with the channel and default call options.
    io.grpc.stub.AbstractStub.StubFactory<BaseServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BaseServiceStub>() {
        // The library calls this override; application code normally goes through the static
        // newStub instead.
        @java.lang.Override
        public BaseServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BaseServiceStub(channel, callOptions);
        }
      };
    // The returned stub holds the channel but has no close method, so shutting the channel down
    // remains the caller's responsibility.
    return BaseServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BaseServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Uses the same factory pattern for the blocking flavour, whose calls hold the calling thread
    // until the server replies or the call fails.
    io.grpc.stub.AbstractStub.StubFactory<BaseServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BaseServiceBlockingStub>() {
        @java.lang.Override
        public BaseServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BaseServiceBlockingStub(channel, callOptions);
        }
      };
    // Starts from default call options; a deadline has to be added with a with-method, otherwise a
    // blocking call can wait indefinitely.
    return BaseServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BaseServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future flavour: each call returns a ListenableFuture instead of blocking or taking an
    // observer.
    io.grpc.stub.AbstractStub.StubFactory<BaseServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BaseServiceFutureStub>() {
        @java.lang.Override
        public BaseServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BaseServiceFutureStub(channel, callOptions);
        }
      };
    // Like the other two factories, this returns a new stub on each call; stubs are cheap, and
    // many can share one channel.
    return BaseServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service BaseService.
   */
  public static abstract class BaseServiceImplBase
      implements io.grpc.BindableService {

    /**
     * Final, so subclasses override only the fourteen handler methods and cannot change the
     * routing table. Each addMethod pairs a cached descriptor with a MethodHandlers that carries
     * the matching METHODID constant. The pairs must stay aligned, because invoke picks the target
     * by the id alone.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from getServiceDescriptor, so the definition lists the same service name and
      // methods. build checks that each method of that descriptor got a handler, so adding a
      // method to one list but not the other fails at bind time. Each handler is wrapped with
      // asyncUnaryCall because every method here is UNARY.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getLoginMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.veldanix.mob.services.LoginRequestMessage,
                com.veldanix.mob.services.LoginGrantedMessage>(
                  this, METHODID_LOGIN)))
          .addMethod(
            getGetBatteryStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.base.BatteryStatusMessage>(
                  this, METHODID_GET_BATTERY_STATUS)))
          .addMethod(
            getGetBikeErrorsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.base.BikeErrorListMessage>(
                  this, METHODID_GET_BIKE_ERRORS)))
          .addMethod(
            getGetCcuFirmwareVersionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.StringResultMessage>(
                  this, METHODID_GET_CCU_FIRMWARE_VERSION)))
          .addMethod(
            getGetCcuIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.StringResultMessage>(
                  this, METHODID_GET_CCU_ID)))
          .addMethod(
            getGetVinMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.StringResultMessage>(
                  this, METHODID_GET_VIN)))
          .addMethod(
            getGetKmrcVersionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.StringResultMessage>(
                  this, METHODID_GET_KMRC_VERSION)))
          .addMethod(
            getGetCcuStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.base.CcuStatusMessage>(
                  this, METHODID_GET_CCU_STATUS)))
          .addMethod(
            getGetVehicleStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.base.VehicleStatusMessage>(
                  this, METHODID_GET_VEHICLE_STATUS)))
          .addMethod(
            getGetCcuLogsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.StringResultMessage>(
                  this, METHODID_GET_CCU_LOGS)))
          .addMethod(
            getEraseBikeErrorsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.ResultMessage>(
                  this, METHODID_ERASE_BIKE_ERRORS)))
          .addMethod(
            getFactoryResetMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.ResultMessage>(
                  this, METHODID_FACTORY_RESET)))
          .addMethod(
            getSetUtcSystemTimeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage,
                com.veldanix.mob.services.ResultMessage>(
                  this, METHODID_SET_UTC_SYSTEM_TIME)))
          .addMethod(
            getSetLedBrightnessMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.veldanix.mob.services.base.SetLedBrightnessRequest,
                com.veldanix.mob.services.ResultMessage>(
                  this, METHODID_SET_LED_BRIGHTNESS)))
          .build();
    }

    /**
     * The default handlers answer with an UNIMPLEMENTED status instead of throwing, so a subclass
     * overrides only the calls it supports and a client of any other call gets a clean error.
     */
    public void login(com.veldanix.mob.services.LoginRequestMessage request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.LoginGrantedMessage> responseObserver) {
      // The login descriptor is passed in so that the status description names the method the
      // client actually tried.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLoginMethod(), responseObserver);
    }

    /**
     * When overridden, this must finish responseObserver exactly once, with onNext then
     * onCompleted or with onError; otherwise the client call stays open until its deadline.
     */
    public void getBatteryStatus(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.BatteryStatusMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBatteryStatusMethod(), responseObserver);
    }

    public void getBikeErrors(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.BikeErrorListMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBikeErrorsMethod(), responseObserver);
    }

    public void getCcuFirmwareVersion(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCcuFirmwareVersionMethod(), responseObserver);
    }

    public void getCcuId(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCcuIdMethod(), responseObserver);
    }

    /**
     * Overrides get the request already parsed into Empty by the marshaller, so the argument
     * carries no data worth reading.
     */
    public void getVin(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVinMethod(), responseObserver);
    }

    public void getKmrcVersion(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetKmrcVersionMethod(), responseObserver);
    }

    public void getCcuStatus(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.CcuStatusMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCcuStatusMethod(), responseObserver);
    }

    public void getVehicleStatus(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.VehicleStatusMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVehicleStatusMethod(), responseObserver);
    }

    public void getCcuLogs(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCcuLogsMethod(), responseObserver);
    }

    public void eraseBikeErrors(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEraseBikeErrorsMethod(), responseObserver);
    }

    /**
     * The default implementation does nothing beyond the UNIMPLEMENTED reply, so an unoverridden
     * factoryReset has no effect on the server.
     */
    public void factoryReset(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFactoryResetMethod(), responseObserver);
    }

    /**
     * Overrides receive the request already parsed into SetUtcSystemTimeRequestMessage by the
     * marshaller set in getSetUtcSystemTimeMethod; unset fields read as protobuf defaults.
     */
    public void setUtcSystemTime(com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetUtcSystemTimeMethod(), responseObserver);
    }

    /**
     * Same contract as the other handlers: exactly one terminal signal on responseObserver per
     * request.
     */
    public void setLedBrightness(com.veldanix.mob.services.base.SetLedBrightnessRequest request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetLedBrightnessMethod(), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service BaseService.
   */
  public static final class BaseServiceStub
      extends io.grpc.stub.AbstractAsyncStub<BaseServiceStub> {
    /**
     * Private: instances come only from newStub, or from build when a with-method derives a copy
     * with changed call options.
     */
    private BaseServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when deriving a stub, for example through withDeadlineAfter, so the
     * copy keeps this concrete type and its call methods.
     */
    @java.lang.Override
    protected BaseServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BaseServiceStub(channel, callOptions);
    }

    /**
     * Starts the login call and returns without waiting. The outcome arrives on responseObserver
     * as one onNext followed by onCompleted, or as onError.
     */
    public void login(com.veldanix.mob.services.LoginRequestMessage request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.LoginGrantedMessage> responseObserver) {
      // Each invocation creates a fresh ClientCall from the channel and this stub's call options,
      // so deadlines or other options set on the stub apply to every call it makes.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Callbacks on responseObserver run on a gRPC executor thread, not the caller's thread, so the
     * observer must handle its own synchronization.
     */
    public void getBatteryStatus(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.BatteryStatusMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBatteryStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getBikeErrors(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.BikeErrorListMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBikeErrorsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCcuFirmwareVersion(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCcuFirmwareVersionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCcuId(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCcuIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVin(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVinMethod(), getCallOptions()), request, responseObserver);
    }

    public void getKmrcVersion(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetKmrcVersionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCcuStatus(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.CcuStatusMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCcuStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVehicleStatus(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.VehicleStatusMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVehicleStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCcuLogs(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCcuLogsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Like every method of this stub, it returns right away; whether the errors were erased is
     * only known once responseObserver gets the ResultMessage.
     */
    public void eraseBikeErrors(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEraseBikeErrorsMethod(), getCallOptions()), request, responseObserver);
    }

    public void factoryReset(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFactoryResetMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The request is serialized as given, and fields not set on it reach the server as their
     * protobuf default values.
     */
    public void setUtcSystemTime(com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetUtcSystemTimeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Uses the same non-blocking pattern as the other calls, routed through the setLedBrightness
     * descriptor.
     */
    public void setLedBrightness(com.veldanix.mob.services.base.SetLedBrightnessRequest request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetLedBrightnessMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service BaseService.
   */
  public static final class BaseServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<BaseServiceBlockingStub> {
    /**
     * Private, for the same reason as BaseServiceStub: construction goes through newBlockingStub
     * or build.
     */
    private BaseServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets with-methods such as withDeadlineAfter return a BaseServiceBlockingStub rather than the
     * abstract base type.
     */
    @java.lang.Override
    protected BaseServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BaseServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives. A non-OK status is thrown as a
     * StatusRuntimeException instead of being returned, so callers catch it rather than check for
     * null.
     */
    public com.veldanix.mob.services.LoginGrantedMessage login(com.veldanix.mob.services.LoginRequestMessage request) {
      // blockingUnaryCall takes the channel directly and creates the ClientCall internally, unlike
      // the async and future stubs, which call newCall themselves.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    /**
     * Returns the BatteryStatusMessage decoded by the response marshaller of
     * getGetBatteryStatusMethod.
     */
    public com.veldanix.mob.services.base.BatteryStatusMessage getBatteryStatus(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBatteryStatusMethod(), getCallOptions(), request);
    }

    public com.veldanix.mob.services.base.BikeErrorListMessage getBikeErrors(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBikeErrorsMethod(), getCallOptions(), request);
    }

    public com.veldanix.mob.services.StringResultMessage getCcuFirmwareVersion(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCcuFirmwareVersionMethod(), getCallOptions(), request);
    }

    public com.veldanix.mob.services.StringResultMessage getCcuId(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCcuIdMethod(), getCallOptions(), request);
    }

    /**
     * Like the other string queries, this returns the whole StringResultMessage; the caller
     * extracts the value from it.
     */
    public com.veldanix.mob.services.StringResultMessage getVin(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVinMethod(), getCallOptions(), request);
    }

    public com.veldanix.mob.services.StringResultMessage getKmrcVersion(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetKmrcVersionMethod(), getCallOptions(), request);
    }

    public com.veldanix.mob.services.base.CcuStatusMessage getCcuStatus(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCcuStatusMethod(), getCallOptions(), request);
    }

    public com.veldanix.mob.services.base.VehicleStatusMessage getVehicleStatus(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVehicleStatusMethod(), getCallOptions(), request);
    }

    public com.veldanix.mob.services.StringResultMessage getCcuLogs(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCcuLogsMethod(), getCallOptions(), request);
    }

    /**
     * Uses the same blocking contract; the ResultMessage is returned only after the server
     * completes the call.
     */
    public com.veldanix.mob.services.ResultMessage eraseBikeErrors(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEraseBikeErrorsMethod(), getCallOptions(), request);
    }

    /**
     * Once this returns, the server has already sent its reply; a thrown status means the reply
     * was an error or never arrived within the deadline.
     */
    public com.veldanix.mob.services.ResultMessage factoryReset(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getFactoryResetMethod(), getCallOptions(), request);
    }

    public com.veldanix.mob.services.ResultMessage setUtcSystemTime(com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetUtcSystemTimeMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the ResultMessage of setLedBrightness; calling it on a UI or event-loop thread
     * stalls that thread for the whole round trip.
     */
    public com.veldanix.mob.services.ResultMessage setLedBrightness(com.veldanix.mob.services.base.SetLedBrightnessRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetLedBrightnessMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service BaseService.
   */
  public static final class BaseServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<BaseServiceFutureStub> {
    /**
     * Private, with instances made by newFutureStub or build.
     */
    private BaseServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps derived stubs of the future flavour when call options change.
     */
    @java.lang.Override
    protected BaseServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BaseServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once. The future completes with the reply or fails with the call's status, and
     * cancelling the future cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.LoginGrantedMessage> login(
        com.veldanix.mob.services.LoginRequestMessage request) {
      // A new ClientCall is started right away, so the request is sent even if nobody ever reads
      // the future.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request);
    }

    /**
     * Listeners added to the returned future receive the BatteryStatusMessage, or a
     * StatusRuntimeException as the failure cause.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.base.BatteryStatusMessage> getBatteryStatus(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBatteryStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.base.BikeErrorListMessage> getBikeErrors(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBikeErrorsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.StringResultMessage> getCcuFirmwareVersion(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCcuFirmwareVersionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.StringResultMessage> getCcuId(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCcuIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.StringResultMessage> getVin(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVinMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.StringResultMessage> getKmrcVersion(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetKmrcVersionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.base.CcuStatusMessage> getCcuStatus(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCcuStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.base.VehicleStatusMessage> getVehicleStatus(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVehicleStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.StringResultMessage> getCcuLogs(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCcuLogsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.ResultMessage> eraseBikeErrors(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEraseBikeErrorsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.ResultMessage> factoryReset(
        com.google.protobuf.Empty request) {
      // Cancelling this future cancels the call on the client side, but the server may already
      // have acted on the reset.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getFactoryResetMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.ResultMessage> setUtcSystemTime(
        com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetUtcSystemTimeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.veldanix.mob.services.ResultMessage> setLedBrightness(
        com.veldanix.mob.services.base.SetLedBrightnessRequest request) {
      // Uses the same future pattern; the ListenableFuture resolves to the ResultMessage of
      // setLedBrightness.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetLedBrightnessMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids for MethodHandlers. They run from 0 to 13 in the order in which bindService and
   * getServiceDescriptor list the methods, and each must be unique because invoke chooses the
   * handler by this value alone.
   */
  private static final int METHODID_LOGIN = 0;
  private static final int METHODID_GET_BATTERY_STATUS = 1;
  private static final int METHODID_GET_BIKE_ERRORS = 2;
  private static final int METHODID_GET_CCU_FIRMWARE_VERSION = 3;
  private static final int METHODID_GET_CCU_ID = 4;
  /**
   * Id 5: a handler built with it forwards requests to serviceImpl.getVin.
   */
  private static final int METHODID_GET_VIN = 5;
  private static final int METHODID_GET_KMRC_VERSION = 6;
  private static final int METHODID_GET_CCU_STATUS = 7;
  private static final int METHODID_GET_VEHICLE_STATUS = 8;
  private static final int METHODID_GET_CCU_LOGS = 9;
  private static final int METHODID_ERASE_BIKE_ERRORS = 10;
  private static final int METHODID_FACTORY_RESET = 11;
  private static final int METHODID_SET_UTC_SYSTEM_TIME = 12;
  /**
   * This is the highest id, 13. A new method would take 14 and would need a matching case in
   * invoke as well as an entry in bindService.
   */
  private static final int METHODID_SET_LED_BRIGHTNESS = 13;

  /**
   * One adapter class serves every method: it implements all four gRPC handler interfaces, and the
   * methodId fixed at construction decides which service method a call reaches.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation whose bindService created this handler; every call is forwarded
     * to it.
     */
    private final BaseServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, chosen by bindService when it registers the handler.
     */
    private final int methodId;

    /**
     * bindService creates one instance per method, all sharing the same serviceImpl.
     */
    MethodHandlers(BaseServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point, reached through asyncUnaryCall. For example, a handler created with
     * METHODID_GET_VIN (5) casts the request to Empty and the observer to a StringResultMessage
     * observer, then calls serviceImpl.getVin. The unchecked casts hold because the descriptor
     * registered with that id marshals exactly those types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each case casts request and observer to the types of one method, then returns; the break
      // statements keep a call from also reaching the next case.
      switch (methodId) {
        // Id 0: the request is cast to LoginRequestMessage, because the login descriptor's
        // marshaller produced that type.
        case METHODID_LOGIN:
          serviceImpl.login((com.veldanix.mob.services.LoginRequestMessage) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.LoginGrantedMessage>) responseObserver);
          break;
        case METHODID_GET_BATTERY_STATUS:
          serviceImpl.getBatteryStatus((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.BatteryStatusMessage>) responseObserver);
          break;
        case METHODID_GET_BIKE_ERRORS:
          serviceImpl.getBikeErrors((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.BikeErrorListMessage>) responseObserver);
          break;
        case METHODID_GET_CCU_FIRMWARE_VERSION:
          serviceImpl.getCcuFirmwareVersion((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage>) responseObserver);
          break;
        case METHODID_GET_CCU_ID:
          serviceImpl.getCcuId((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage>) responseObserver);
          break;
        case METHODID_GET_VIN:
          serviceImpl.getVin((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage>) responseObserver);
          break;
        case METHODID_GET_KMRC_VERSION:
          serviceImpl.getKmrcVersion((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage>) responseObserver);
          break;
        case METHODID_GET_CCU_STATUS:
          serviceImpl.getCcuStatus((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.CcuStatusMessage>) responseObserver);
          break;
        case METHODID_GET_VEHICLE_STATUS:
          serviceImpl.getVehicleStatus((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.base.VehicleStatusMessage>) responseObserver);
          break;
        case METHODID_GET_CCU_LOGS:
          serviceImpl.getCcuLogs((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.StringResultMessage>) responseObserver);
          break;
        case METHODID_ERASE_BIKE_ERRORS:
          serviceImpl.eraseBikeErrors((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage>) responseObserver);
          break;
        case METHODID_FACTORY_RESET:
          serviceImpl.factoryReset((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage>) responseObserver);
          break;
        // Id 12 is one of the cases where the request cast is not to Empty; it must match the
        // SetUtcSystemTimeRequestMessage marshaller.
        case METHODID_SET_UTC_SYSTEM_TIME:
          serviceImpl.setUtcSystemTime((com.veldanix.mob.services.base.SetUtcSystemTimeRequestMessage) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage>) responseObserver);
          break;
        case METHODID_SET_LED_BRIGHTNESS:
          serviceImpl.setLedBrightness((com.veldanix.mob.services.base.SetLedBrightnessRequest) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.ResultMessage>) responseObserver);
          break;
        // Reached only for an id that has no case. bindService passes only ids that have one, so
        // this branch signals the two lists falling out of step.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point, used for client-streaming and bidirectional calls. No method here is
     * streaming, so the switch has only the default branch and any call ends in an AssertionError.
     * bindService wraps each handler with asyncUnaryCall, which uses the other overload.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for the schema suppliers. It resolves the protobuf file descriptor and, from it,
   * the service named "BaseService", which descriptor-reading tools such as server reflection can
   * then inspect.
   */
  private static abstract class BaseServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    BaseServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Delegates to BaseServiceOuterClass, which holds the protobuf file descriptor that declares
      // this service and its message types.
      return com.veldanix.mob.services.base.BaseServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its short name. findServiceByName returns null if the file
      // declares no service of that name, so this string must match the declaration, not
      // SERVICE_NAME.
      return getFileDescriptor().findServiceByName("BaseService");
    }
  }

  /**
   * The supplier attached to the whole ServiceDescriptor in getServiceDescriptor. It adds nothing
   * to the base and serves only at file and service level.
   */
  private static final class BaseServiceFileDescriptorSupplier
      extends BaseServiceBaseDescriptorSupplier {
    BaseServiceFileDescriptorSupplier() {}
  }

  /**
   * The per-method supplier attached to each MethodDescriptor. It adds the lookup of one method
   * within the resolved service.
   */
  private static final class BaseServiceMethodDescriptorSupplier
      extends BaseServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The short method name, such as "getVin", without the service prefix that the full method
     * name carries.
     */
    private final String methodName;

    BaseServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves on every call without caching. An unknown name yields null from findMethodByName
      // rather than an exception.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service-wide descriptor, published with the same volatile, double-checked scheme
   * as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns one ServiceDescriptor that combines all fourteen method descriptors; bindService
   * builds its server definition from it.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, so the null check and the return use the same
    // value.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // Fast path: after the first build, callers skip the lock entirely.
    if (result == null) {
      // While holding this lock, the builder calls each descriptor getter, and those may take the
      // same lock again. Java monitors are reentrant, so the nested synchronized blocks on
      // BaseServiceGrpc.class do not deadlock.
      synchronized (BaseServiceGrpc.class) {
        // Re-read under the lock, in case another thread built the descriptor while this one
        // waited.
        result = serviceDescriptor;
        if (result == null) {
          // Adds the methods in METHODID order and tags the service with the file-level schema
          // supplier. ServiceDescriptor checks that each method's full name carries this service
          // name and that no name repeats; both hold here because every descriptor uses
          // SERVICE_NAME and a distinct method name.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new BaseServiceFileDescriptorSupplier())
              .addMethod(getLoginMethod())
              .addMethod(getGetBatteryStatusMethod())
              .addMethod(getGetBikeErrorsMethod())
              .addMethod(getGetCcuFirmwareVersionMethod())
              .addMethod(getGetCcuIdMethod())
              .addMethod(getGetVinMethod())
              .addMethod(getGetKmrcVersionMethod())
              .addMethod(getGetCcuStatusMethod())
              .addMethod(getGetVehicleStatusMethod())
              .addMethod(getGetCcuLogsMethod())
              .addMethod(getEraseBikeErrorsMethod())
              .addMethod(getFactoryResetMethod())
              .addMethod(getSetUtcSystemTimeMethod())
              .addMethod(getSetLedBrightnessMethod())
              .build();
        }
      }
    }
    // Returns the value that this thread read or built, never a re-read of the field, so a caller
    // always gets a non-null descriptor.
    return result;
  }
}
