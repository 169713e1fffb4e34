/*
 * Describes the gRPC service com.veldanix.grpc_services.TbtService, whose one RPC,
 * getGuidanceUpdate, takes an Empty request and streams back TbtGuidanceStateMessage responses.
 * Clients get one of three stub kinds from the static factories, and each stub opens calls through
 * the shared method descriptor. Servers subclass TbtServiceImplBase, whose bindService routes
 * incoming calls through MethodHandlers to the overridden getGuidanceUpdate. The method and
 * service descriptors are built once on demand and cached in volatile static fields, and the
 * descriptor suppliers tie both to the protobuf schema in ExtendedTbt.
 */
package com.veldanix.mob.services.etbt;

@io.grpc.stub.annotations.GrpcGenerated
public final class TbtServiceGrpc {

  /**
   * Private so the class is never instantiated; it only holds static members and nested types.
   */
  private TbtServiceGrpc() {}

  /**
   * Prefixes each method name to form the call path, for example
   * com.veldanix.grpc_services.TbtService/getGuidanceUpdate.
   */
  public static final java.lang.String SERVICE_NAME = "com.veldanix.grpc_services.TbtService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.etbt.TbtGuidanceStateMessage> getGetGuidanceUpdateMethod;

  /**
   * Returns the shared descriptor, building it on first use with double-checked locking. The local
   * copy avoids a second volatile read on the fast path, and the recheck inside the lock stops two
   * threads that both saw null from publishing different instances.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getGuidanceUpdate",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.veldanix.mob.services.etbt.TbtGuidanceStateMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.veldanix.mob.services.etbt.TbtGuidanceStateMessage> getGetGuidanceUpdateMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.veldanix.mob.services.etbt.TbtGuidanceStateMessage> getGetGuidanceUpdateMethod;
    if ((getGetGuidanceUpdateMethod = TbtServiceGrpc.getGetGuidanceUpdateMethod) == null) {
      synchronized (TbtServiceGrpc.class) {
        if ((getGetGuidanceUpdateMethod = TbtServiceGrpc.getGetGuidanceUpdateMethod) == null) {
          // SERVER_STREAMING lets one Empty request yield many responses. The marshallers use the
          // default instances as parsing prototypes, and the supplier lets reflection tools find
          // the proto method by name.
          TbtServiceGrpc.getGetGuidanceUpdateMethod = getGetGuidanceUpdateMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.veldanix.mob.services.etbt.TbtGuidanceStateMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getGuidanceUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.veldanix.mob.services.etbt.TbtGuidanceStateMessage.getDefaultInstance()))
              .setSchemaDescriptor(new TbtServiceMethodDescriptorSupplier("getGuidanceUpdate"))
              .build();
        }
      }
    }
    return getGetGuidanceUpdateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TbtServiceStub newStub(io.grpc.Channel channel) {
    // The StubFactory lets the library build the stub with default CallOptions; later option
    // changes on the stub go through build to make copies.
    io.grpc.stub.AbstractStub.StubFactory<TbtServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TbtServiceStub>() {
        @java.lang.Override
        public TbtServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new TbtServiceStub(channel, options);
        }
      };
    return TbtServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static TbtServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on this stub block the caller's thread, and streamed results come back as an iterator.
    io.grpc.stub.AbstractStub.StubFactory<TbtServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TbtServiceBlockingStub>() {
        @java.lang.Override
        public TbtServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new TbtServiceBlockingStub(channel, options);
        }
      };
    return TbtServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TbtServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stubs carry only unary calls, and this service's only RPC streams responses, so the
    // stub returned here has no call methods of its own.
    io.grpc.stub.AbstractStub.StubFactory<TbtServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TbtServiceFutureStub>() {
        @java.lang.Override
        public TbtServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new TbtServiceFutureStub(channel, options);
        }
      };
    return TbtServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Servers subclass this, override getGuidanceUpdate and register the instance; the server reads
   * its method table from bindService.
   */
  public static abstract class TbtServiceImplBase implements io.grpc.BindableService {

    /**
     * Bind {@code serviceImpl} as a service.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Pairs the cached method descriptor with a server-streaming handler keyed by
      // METHODID_GET_GUIDANCE_UPDATE. The service descriptor lists the same instance, which the
      // caching in getGetGuidanceUpdateMethod ensures.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetGuidanceUpdateMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.veldanix.mob.services.etbt.TbtGuidanceStateMessage>(
                  this, METHODID_GET_GUIDANCE_UPDATE)))
          .build();
    }

    public void getGuidanceUpdate(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.etbt.TbtGuidanceStateMessage> responseObserver) {
      // If a subclass does not override this, the call ends with an UNIMPLEMENTED status sent to
      // responseObserver, so the client gets an error rather than waiting for messages.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGuidanceUpdateMethod(), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service TbtService.
   */
  public static final class TbtServiceStub extends io.grpc.stub.AbstractAsyncStub<TbtServiceStub> {
    private TbtServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the stub's option-changing methods to produce a copy on the same channel with the
     * new options.
     */
    @java.lang.Override
    protected TbtServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TbtServiceStub(channel, callOptions);
    }

    public void getGuidanceUpdate(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.veldanix.mob.services.etbt.TbtGuidanceStateMessage> responseObserver) {
      // Starts the stream and returns at once; responses, errors and completion arrive later
      // through responseObserver callbacks.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetGuidanceUpdateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TbtService.
   */
  public static final class TbtServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<TbtServiceBlockingStub> {
    private TbtServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected TbtServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TbtServiceBlockingStub(channel, callOptions);
    }

    public java.util.Iterator<com.veldanix.mob.services.etbt.TbtGuidanceStateMessage> getGuidanceUpdate(
        com.google.protobuf.Empty request) {
      // The iterator's hasNext and next block until the next message or the end of the stream, and
      // a failed call surfaces as a runtime exception thrown from the iterator.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetGuidanceUpdateMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service TbtService.
   */
  public static final class TbtServiceFutureStub extends io.grpc.stub.AbstractFutureStub<TbtServiceFutureStub> {
    private TbtServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected TbtServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TbtServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * The only method id, so any other value reaching MethodHandlers is treated as an error.
   */
  private static final int METHODID_GET_GUIDANCE_UPDATE = 0;

  /**
   * Implements every call-shape interface so one class can back any RPC kind; here only the
   * server-streaming path is bound.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final TbtServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(TbtServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs this id only with the Empty to
      // TbtGuidanceStateMessage descriptor.
      switch (methodId) {
        case METHODID_GET_GUIDANCE_UPDATE:
          serviceImpl.getGuidanceUpdate((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.veldanix.mob.services.etbt.TbtGuidanceStateMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Entry point for client-streaming and bidirectional calls; the service has no such RPC, so
      // every id reaches the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Links the descriptors to the compiled proto schema in ExtendedTbt, so reflection services can
   * look up TbtService and its messages by name.
   */
  private static abstract class TbtServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    TbtServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.veldanix.mob.services.etbt.ExtendedTbt.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the short proto name, not SERVICE_NAME; if the name is not found,
      // findServiceByName returns null.
      return getFileDescriptor().findServiceByName("TbtService");
    }
  }

  /**
   * Attached to the whole-service descriptor; it adds nothing to the base and differs from the
   * per-method supplier only in type.
   */
  private static final class TbtServiceFileDescriptorSupplier
      extends TbtServiceBaseDescriptorSupplier {
    TbtServiceFileDescriptorSupplier() {}
  }

  private static final class TbtServiceMethodDescriptorSupplier
      extends TbtServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must match the proto method name exactly, as passed in when the method descriptor is built.
     */
    private final java.lang.String methodName;

    TbtServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Volatile, so once another thread publishes a fully built descriptor, every thread sees it.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor on first call under the class lock that getGetGuidanceUpdateMethod also
   * takes. Calling that method while holding the lock is fine because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TbtServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new TbtServiceFileDescriptorSupplier())
              .addMethod(getGetGuidanceUpdateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
