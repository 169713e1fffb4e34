/*
 * Client and server plumbing for a gRPC service with six calls: adjustGuidanceVolume is unary and
 * returns Empty, and the other five are server-streaming. Each call's MethodDescriptor is built on
 * first use and cached in a volatile static field. The stubs, the server binding and the service
 * descriptor all fetch descriptors through those getters, so each call has a single shared
 * instance. Clients get an async, blocking or future stub from a Channel. Servers subclass the
 * abstract base, override the calls they serve and register it, and its bindService routes each
 * incoming call through MethodHandlers by an integer id.
 */
package com.veldanix.mob.services.etbt;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class ExtendedTbtServiceGrpc {

  /**
   * The private constructor keeps the class a pure namespace, so nothing can create instances of
   * it.
   */
  private ExtendedTbtServiceGrpc() {}

  /**
   * Fully qualified proto service name, which need not match the Java package. Every full method
   * name is this plus "/" plus the rpc name, e.g.
   * "com.veldanix.grpc_services.ExtendedTbtService/startGuidance". The literal repeated in each builder
   * must stay identical to this, or client and server paths will not match.
   */
  public static final String SERVICE_NAME = "com.veldanix.grpc_services.ExtendedTbtService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<AdjustGuidanceVolumeMessage,
      com.google.protobuf.Empty> getAdjustGuidanceVolumeMethod;

  /**
   * Returns the unary descriptor for adjustGuidanceVolume and builds it on the first call. The
   * annotation repeats the full name, the message types and the call kind. If the builder below
   * changes, the annotation has to change with it or the two will disagree.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "adjustGuidanceVolume",
      requestType = AdjustGuidanceVolumeMessage.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AdjustGuidanceVolumeMessage,
      com.google.protobuf.Empty> getAdjustGuidanceVolumeMethod() {
    // The volatile field is copied into a local so that, once the descriptor is set, the fast path
    // reads it only once.
    io.grpc.MethodDescriptor<AdjustGuidanceVolumeMessage, com.google.protobuf.Empty> getAdjustGuidanceVolumeMethod;
    // First check without the lock: once the descriptor exists, callers return without taking the
    // class monitor.
    if ((getAdjustGuidanceVolumeMethod = ExtendedTbtServiceGrpc.getAdjustGuidanceVolumeMethod) == null) {
      // This locks the class object, which is the same monitor used by every other getter here and
      // by getServiceDescriptor. Java monitors are reentrant, so getServiceDescriptor can call
      // these getters while it already holds the lock.
      synchronized (ExtendedTbtServiceGrpc.class) {
        // Second check under the lock. Another thread may have built the descriptor between the
        // first check and taking the lock, and building it again would hand out two different
        // instances for one call.
        if ((getAdjustGuidanceVolumeMethod = ExtendedTbtServiceGrpc.getAdjustGuidanceVolumeMethod) == null) {
          // One expression sets both the shared volatile field and the local. The volatile write
          // makes the finished descriptor visible to threads on the unlocked path. The full name
          // comes out as "com.veldanix.grpc_services.ExtendedTbtService/adjustGuidanceVolume". The
          // marshallers parse bytes with each message's default-instance parser, and the schema
          // supplier lets descriptor lookups find this method by its proto name.
          ExtendedTbtServiceGrpc.getAdjustGuidanceVolumeMethod = getAdjustGuidanceVolumeMethod = 
              io.grpc.MethodDescriptor.<AdjustGuidanceVolumeMessage, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.veldanix.grpc_services.ExtendedTbtService", "adjustGuidanceVolume"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  AdjustGuidanceVolumeMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new ExtendedTbtServiceMethodDescriptorSupplier("adjustGuidanceVolume"))
              .build();
        }
      }
    }
    // The result is never null here: it is either the cached value or the one just built.
    return getAdjustGuidanceVolumeMethod;
  }

  /**
   * Cache for the getGuidanceState descriptor: null until its getter first runs, then written once
   * under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      GuidanceStateMessage> getGetGuidanceStateMethod;

  /**
   * Built the same lazy, double-checked way as the unary getter, but typed SERVER_STREAMING: one
   * Empty request brings back zero or more GuidanceStateMessage replies.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getGuidanceState",
      requestType = com.google.protobuf.Empty.class,
      responseType = GuidanceStateMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      GuidanceStateMessage> getGetGuidanceStateMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, GuidanceStateMessage> getGetGuidanceStateMethod;
    if ((getGetGuidanceStateMethod = ExtendedTbtServiceGrpc.getGetGuidanceStateMethod) == null) {
      synchronized (ExtendedTbtServiceGrpc.class) {
        if ((getGetGuidanceStateMethod = ExtendedTbtServiceGrpc.getGetGuidanceStateMethod) == null) {
          ExtendedTbtServiceGrpc.getGetGuidanceStateMethod = getGetGuidanceStateMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, GuidanceStateMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "com.veldanix.grpc_services.ExtendedTbtService", "getGuidanceState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GuidanceStateMessage.getDefaultInstance()))
              .setSchemaDescriptor(new ExtendedTbtServiceMethodDescriptorSupplier("getGuidanceState"))
              .build();
        }
      }
    }
    return getGetGuidanceStateMethod;
  }

  /**
   * Cache for the getRoutePlans descriptor, filled by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      RoutePlanListMessage> getGetRoutePlansMethod;

  /**
   * Server-streaming descriptor for getRoutePlans: an Empty request brings back a stream of
   * RoutePlanListMessage. It is built once under the shared class lock.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getRoutePlans",
      requestType = com.google.protobuf.Empty.class,
      responseType = RoutePlanListMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      RoutePlanListMessage> getGetRoutePlansMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, RoutePlanListMessage> getGetRoutePlansMethod;
    if ((getGetRoutePlansMethod = ExtendedTbtServiceGrpc.getGetRoutePlansMethod) == null) {
      synchronized (ExtendedTbtServiceGrpc.class) {
        if ((getGetRoutePlansMethod = ExtendedTbtServiceGrpc.getGetRoutePlansMethod) == null) {
          ExtendedTbtServiceGrpc.getGetRoutePlansMethod = getGetRoutePlansMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, RoutePlanListMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "com.veldanix.grpc_services.ExtendedTbtService", "getRoutePlans"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  RoutePlanListMessage.getDefaultInstance()))
              .setSchemaDescriptor(new ExtendedTbtServiceMethodDescriptorSupplier("getRoutePlans"))
              .build();
        }
      }
    }
    return getGetRoutePlansMethod;
  }

  /**
   * Cache for the skipWaypoint descriptor, filled by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<SkipWaypointMessage,
      TbtResponseMessage> getSkipWaypointMethod;

  /**
   * Server-streaming descriptor for skipWaypoint: one SkipWaypointMessage brings back a stream of
   * TbtResponseMessage, the same reply type used by startGuidance and stopGuidance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "skipWaypoint",
      requestType = SkipWaypointMessage.class,
      responseType = TbtResponseMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<SkipWaypointMessage,
      TbtResponseMessage> getSkipWaypointMethod() {
    io.grpc.MethodDescriptor<SkipWaypointMessage, TbtResponseMessage> getSkipWaypointMethod;
    if ((getSkipWaypointMethod = ExtendedTbtServiceGrpc.getSkipWaypointMethod) == null) {
      synchronized (ExtendedTbtServiceGrpc.class) {
        if ((getSkipWaypointMethod = ExtendedTbtServiceGrpc.getSkipWaypointMethod) == null) {
          ExtendedTbtServiceGrpc.getSkipWaypointMethod = getSkipWaypointMethod = 
              io.grpc.MethodDescriptor.<SkipWaypointMessage, TbtResponseMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "com.veldanix.grpc_services.ExtendedTbtService", "skipWaypoint"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  SkipWaypointMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  TbtResponseMessage.getDefaultInstance()))
              .setSchemaDescriptor(new ExtendedTbtServiceMethodDescriptorSupplier("skipWaypoint"))
              .build();
        }
      }
    }
    return getSkipWaypointMethod;
  }

  /**
   * Cache for the startGuidance descriptor, filled by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<StartGuidanceMessage,
      TbtResponseMessage> getStartGuidanceMethod;

  /**
   * Server-streaming descriptor for startGuidance: one StartGuidanceMessage brings back a stream
   * of TbtResponseMessage.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "startGuidance",
      requestType = StartGuidanceMessage.class,
      responseType = TbtResponseMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<StartGuidanceMessage,
      TbtResponseMessage> getStartGuidanceMethod() {
    io.grpc.MethodDescriptor<StartGuidanceMessage, TbtResponseMessage> getStartGuidanceMethod;
    if ((getStartGuidanceMethod = ExtendedTbtServiceGrpc.getStartGuidanceMethod) == null) {
      synchronized (ExtendedTbtServiceGrpc.class) {
        if ((getStartGuidanceMethod = ExtendedTbtServiceGrpc.getStartGuidanceMethod) == null) {
          ExtendedTbtServiceGrpc.getStartGuidanceMethod = getStartGuidanceMethod = 
              io.grpc.MethodDescriptor.<StartGuidanceMessage, TbtResponseMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "com.veldanix.grpc_services.ExtendedTbtService", "startGuidance"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  StartGuidanceMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  TbtResponseMessage.getDefaultInstance()))
              .setSchemaDescriptor(new ExtendedTbtServiceMethodDescriptorSupplier("startGuidance"))
              .build();
        }
      }
    }
    return getStartGuidanceMethod;
  }

  /**
   * Cache for the stopGuidance descriptor, filled by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      TbtResponseMessage> getStopGuidanceMethod;

  /**
   * Server-streaming descriptor for stopGuidance: an Empty request brings back a stream of
   * TbtResponseMessage.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "stopGuidance",
      requestType = com.google.protobuf.Empty.class,
      responseType = TbtResponseMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      TbtResponseMessage> getStopGuidanceMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, TbtResponseMessage> getStopGuidanceMethod;
    if ((getStopGuidanceMethod = ExtendedTbtServiceGrpc.getStopGuidanceMethod) == null) {
      synchronized (ExtendedTbtServiceGrpc.class) {
        if ((getStopGuidanceMethod = ExtendedTbtServiceGrpc.getStopGuidanceMethod) == null) {
          ExtendedTbtServiceGrpc.getStopGuidanceMethod = getStopGuidanceMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, TbtResponseMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "com.veldanix.grpc_services.ExtendedTbtService", "stopGuidance"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  TbtResponseMessage.getDefaultInstance()))
              .setSchemaDescriptor(new ExtendedTbtServiceMethodDescriptorSupplier("stopGuidance"))
              .build();
        }
      }
    }
    return getStopGuidanceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ExtendedTbtServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub uses this factory to create the first instance with default CallOptions. Later
    // copies, made by withDeadline and similar methods, go through the stub's own build override
    // instead.
    io.grpc.stub.AbstractStub.StubFactory<ExtendedTbtServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ExtendedTbtServiceStub>() {
        @Override
        public ExtendedTbtServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ExtendedTbtServiceStub(channel, callOptions);
        }
      };
    return ExtendedTbtServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ExtendedTbtServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, so the blocking stub starts out with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<ExtendedTbtServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ExtendedTbtServiceBlockingStub>() {
        @Override
        public ExtendedTbtServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ExtendedTbtServiceBlockingStub(channel, callOptions);
        }
      };
    return ExtendedTbtServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ExtendedTbtServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the future stub, which exposes only the unary call.
    io.grpc.stub.AbstractStub.StubFactory<ExtendedTbtServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ExtendedTbtServiceFutureStub>() {
        @Override
        public ExtendedTbtServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ExtendedTbtServiceFutureStub(channel, callOptions);
        }
      };
    return ExtendedTbtServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class. Any method a subclass does not override answers with UNIMPLEMENTED, so
   * a subclass only has to override the calls it actually serves. bindService is final, so
   * subclasses cannot change how names are wired to handlers.
   */
  public static abstract class ExtendedTbtServiceImplBase implements io.grpc.BindableService {

    public void adjustGuidanceVolume(AdjustGuidanceVolumeMessage request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Fails the call by passing an UNIMPLEMENTED status for this full method name to onError.
      // The streaming methods below use the same helper, because it only signals an error on the
      // observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAdjustGuidanceVolumeMethod(), responseObserver);
    }

    public void getGuidanceState(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<GuidanceStateMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGuidanceStateMethod(), responseObserver);
    }

    public void getRoutePlans(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<RoutePlanListMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRoutePlansMethod(), responseObserver);
    }

    public void skipWaypoint(SkipWaypointMessage request,
        io.grpc.stub.StreamObserver<TbtResponseMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSkipWaypointMethod(), responseObserver);
    }

    public void startGuidance(StartGuidanceMessage request,
        io.grpc.stub.StreamObserver<TbtResponseMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStartGuidanceMethod(), responseObserver);
    }

    public void stopGuidance(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<TbtResponseMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStopGuidanceMethod(), responseObserver);
    }

    /**
     * Builds the server definition under the shared service descriptor and pairs each cached
     * MethodDescriptor with a MethodHandlers that carries its id. Each adapter must match its
     * descriptor's type: asyncUnaryCall for the one UNARY call, asyncServerStreamingCall for the
     * five SERVER_STREAMING ones. Every method in the service descriptor needs exactly one
     * handler, or building the definition fails.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetGuidanceStateMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                GuidanceStateMessage>(
                  this, METHODID_GET_GUIDANCE_STATE)))
          .addMethod(
            getGetRoutePlansMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                RoutePlanListMessage>(
                  this, METHODID_GET_ROUTE_PLANS)))
          .addMethod(
            getStartGuidanceMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                StartGuidanceMessage,
                TbtResponseMessage>(
                  this, METHODID_START_GUIDANCE)))
          .addMethod(
            getStopGuidanceMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                TbtResponseMessage>(
                  this, METHODID_STOP_GUIDANCE)))
          .addMethod(
            getSkipWaypointMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                SkipWaypointMessage,
                TbtResponseMessage>(
                  this, METHODID_SKIP_WAYPOINT)))
          .addMethod(
            getAdjustGuidanceVolumeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AdjustGuidanceVolumeMessage,
                com.google.protobuf.Empty>(
                  this, METHODID_ADJUST_GUIDANCE_VOLUME)))
          .build();
    }
  }

  /**
   * Non-blocking client stub. Each call starts right away, and replies, completion or errors reach
   * the given observer on gRPC's threads. A stub instance does not change after creation: methods
   * that alter options return a new copy made through build.
   */
  public static final class ExtendedTbtServiceStub extends io.grpc.stub.AbstractAsyncStub<ExtendedTbtServiceStub> {
    private ExtendedTbtServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when options change, so the copies it returns keep this concrete
     * stub type.
     */
    @java.lang.Override
    protected ExtendedTbtServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ExtendedTbtServiceStub(channel, callOptions);
    }

    public void adjustGuidanceVolume(AdjustGuidanceVolumeMessage request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Opens a new ClientCall for each invocation with this stub's current options. The single
      // reply arrives through onNext followed by onCompleted, or the call ends in onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAdjustGuidanceVolumeMethod(), getCallOptions()), request, responseObserver);
    }

    public void getGuidanceState(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<GuidanceStateMessage> responseObserver) {
      // Sends the one request and half-closes. Each GuidanceStateMessage the server streams then
      // reaches onNext until onCompleted or onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetGuidanceStateMethod(), getCallOptions()), request, responseObserver);
    }

    public void getRoutePlans(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<RoutePlanListMessage> responseObserver) {
      // Same server-streaming pattern, delivering RoutePlanListMessage items to the observer.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetRoutePlansMethod(), getCallOptions()), request, responseObserver);
    }

    public void skipWaypoint(SkipWaypointMessage request,
        io.grpc.stub.StreamObserver<TbtResponseMessage> responseObserver) {
      // The same streaming pattern for skipWaypoint, with TbtResponseMessage replies going to the
      // observer.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSkipWaypointMethod(), getCallOptions()), request, responseObserver);
    }

    public void startGuidance(StartGuidanceMessage request,
        io.grpc.stub.StreamObserver<TbtResponseMessage> responseObserver) {
      // Starts the guidance stream; each TbtResponseMessage the server sends goes to the observer.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getStartGuidanceMethod(), getCallOptions()), request, responseObserver);
    }

    public void stopGuidance(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<TbtResponseMessage> responseObserver) {
      // The same streaming pattern for stopGuidance, taking an Empty request.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getStopGuidanceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client stub that blocks the calling thread for each call. A failed call shows up as
   * StatusRuntimeException, not as an observer callback.
   */
  public static final class ExtendedTbtServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<ExtendedTbtServiceBlockingStub> {
    private ExtendedTbtServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ExtendedTbtServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ExtendedTbtServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the single reply and throws StatusRuntimeException if the call ends with a non-OK
     * status.
     */
    public com.google.protobuf.Empty adjustGuidanceVolume(AdjustGuidanceVolumeMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAdjustGuidanceVolumeMethod(), getCallOptions(), request);
    }

    /**
     * Returns an iterator whose hasNext and next block until the next streamed message arrives or
     * the stream ends. An error status is thrown from the iterator, not from this method.
     */
    public java.util.Iterator<GuidanceStateMessage> getGuidanceState(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetGuidanceStateMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<RoutePlanListMessage> getRoutePlans(
        com.google.protobuf.Empty request) {
      // Same blocking-iterator behaviour, yielding RoutePlanListMessage items one by one.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetRoutePlansMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<TbtResponseMessage> skipWaypoint(
        SkipWaypointMessage request) {
      // Blocking stream for skipWaypoint; errors come out of the returned iterator.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSkipWaypointMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<TbtResponseMessage> startGuidance(
        StartGuidanceMessage request) {
      // Blocking stream for startGuidance; each call to next waits for the following
      // TbtResponseMessage.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getStartGuidanceMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<TbtResponseMessage> stopGuidance(
        com.google.protobuf.Empty request) {
      // Blocking stream for stopGuidance, with the same iterator rules as the other streaming
      // calls.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getStopGuidanceMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub. It offers only adjustGuidanceVolume, because that is the single
   * unary call and the streaming calls have no future form.
   */
  public static final class ExtendedTbtServiceFutureStub extends io.grpc.stub.AbstractFutureStub<ExtendedTbtServiceFutureStub> {
    private ExtendedTbtServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ExtendedTbtServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ExtendedTbtServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> adjustGuidanceVolume(
        AdjustGuidanceVolumeMessage request) {
      // The returned future completes with the Empty reply or fails with the call's status.
      // Cancelling the future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAdjustGuidanceVolumeMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids used only inside this file to pick the branch in MethodHandlers.invoke. They need not
   * follow declaration order: adjustGuidanceVolume is 5 while the streaming calls take 0 to 4.
   * They must stay distinct constants, because switch labels cannot repeat.
   */
  private static final int METHODID_ADJUST_GUIDANCE_VOLUME = 5;
  private static final int METHODID_GET_GUIDANCE_STATE = 0;
  private static final int METHODID_GET_ROUTE_PLANS = 1;
  private static final int METHODID_START_GUIDANCE = 2;
  private static final int METHODID_STOP_GUIDANCE = 3;
  private static final int METHODID_SKIP_WAYPOINT = 4;

  /**
   * bindService creates one of these for each registered call, holding the service and an id.
   * Implementing all four server method interfaces lets this one class fit whichever adapter
   * bindService wraps it in.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ExtendedTbtServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ExtendedTbtServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with the descriptor whose
      // types match the cast. For example, id 2 is registered with getStartGuidanceMethod, so its
      // requests are StartGuidanceMessage objects parsed by that descriptor's marshaller.
      switch (methodId) {
        case METHODID_ADJUST_GUIDANCE_VOLUME:
          serviceImpl.adjustGuidanceVolume((AdjustGuidanceVolumeMessage) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_GUIDANCE_STATE:
          serviceImpl.getGuidanceState((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<GuidanceStateMessage>) responseObserver);
          break;
        case METHODID_GET_ROUTE_PLANS:
          serviceImpl.getRoutePlans((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<RoutePlanListMessage>) responseObserver);
          break;
        case METHODID_START_GUIDANCE:
          serviceImpl.startGuidance((StartGuidanceMessage) request,
              (io.grpc.stub.StreamObserver<TbtResponseMessage>) responseObserver);
          break;
        case METHODID_STOP_GUIDANCE:
          serviceImpl.stopGuidance((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<TbtResponseMessage>) responseObserver);
          break;
        case METHODID_SKIP_WAYPOINT:
          serviceImpl.skipWaypoint((SkipWaypointMessage) request,
              (io.grpc.stub.StreamObserver<TbtResponseMessage>) responseObserver);
          break;
        // Unreachable while every id used in bindService has a case. A new id with no branch would
        // fail here when the call arrives.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional adapters. No such call is bound, so every
     * id falls through to the default.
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
   * Base for the schema suppliers attached to the service and method descriptors. It exposes the
   * protobuf file and service descriptors to tools that read them, such as server reflection.
   */
  private static abstract class ExtendedTbtServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ExtendedTbtServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the file descriptor that holds this service's schema.
      return ExtendedTbt.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the service by its short proto name, not by SERVICE_NAME. A name missing from the
      // file gives null.
      return getFileDescriptor().findServiceByName("ExtendedTbtService");
    }
  }

  /**
   * Attached to the whole ServiceDescriptor, so it needs only the file and service lookups it
   * inherits.
   */
  private static final class ExtendedTbtServiceFileDescriptorSupplier
      extends ExtendedTbtServiceBaseDescriptorSupplier {
    ExtendedTbtServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each MethodDescriptor. It carries the proto rpc name so that method's schema can
   * be resolved when asked for.
   */
  private static final class ExtendedTbtServiceMethodDescriptorSupplier
      extends ExtendedTbtServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    ExtendedTbtServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The stored name must match the rpc spelling in the proto, for example "startGuidance", or
      // this lookup returns null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached gRPC ServiceDescriptor, null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the ServiceDescriptor once, with the same double-checked locking as the method getters.
   * It holds the same cached MethodDescriptor instances that bindService registers, so the server
   * definition matches the service's method set.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ExtendedTbtServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The method getters are called here while the class lock is held, which works because
          // the lock is reentrant: each getter either returns its cached value or builds it under
          // that same lock. Each full name must start with SERVICE_NAME and appear only once, or
          // the builder rejects it.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ExtendedTbtServiceFileDescriptorSupplier())
              .addMethod(getGetGuidanceStateMethod())
              .addMethod(getGetRoutePlansMethod())
              .addMethod(getStartGuidanceMethod())
              .addMethod(getStopGuidanceMethod())
              .addMethod(getSkipWaypointMethod())
              .addMethod(getAdjustGuidanceVolumeMethod())
              .build();
        }
      }
    }
    return result;
  }
}
