package com.veldanix.mob.services.etbt;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.veldanix.mob.services.DescriptorBackedMessage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request to start guidance along a route plan.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class StartGuidanceMessage extends DescriptorBackedMessage implements StartGuidanceMessageOrBuilder {
    private static final StartGuidanceMessage DEFAULT_INSTANCE = new StartGuidanceMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<StartGuidanceMessage> PARSER = parserOf(getDescriptor(), StartGuidanceMessage::new);

    private StartGuidanceMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_StartGuidanceMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as StartGuidanceMessage.
     */
    public static StartGuidanceMessage of(Object value) {
        return wrap(value, StartGuidanceMessage.class, StartGuidanceMessage::new, getDescriptor());
    }

    @Override
    public String getRoutePlanId() {
        return (String) get("routePlanId");
    }

    @Override
    public com.google.protobuf.ByteString getRoutePlanIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getRoutePlanId());
    }

    public static StartGuidanceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public StartGuidanceMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StartGuidanceMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<StartGuidanceMessage> getParserForType() {
        return PARSER;
    }

    public static StartGuidanceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StartGuidanceMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StartGuidanceMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StartGuidanceMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(StartGuidanceMessage prototype) {
        return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    public static final class Builder extends DescriptorBackedMessage.Builder<StartGuidanceMessage, Builder> implements StartGuidanceMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), StartGuidanceMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public String getRoutePlanId() {
            return (String) get("routePlanId");
        }

        public Builder setRoutePlanId(String value) {
            return set("routePlanId", value);
        }

        public Builder clearRoutePlanId() {
            return clear("routePlanId");
        }

        @Override
        public com.google.protobuf.ByteString getRoutePlanIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getRoutePlanId());
        }
    }
}
