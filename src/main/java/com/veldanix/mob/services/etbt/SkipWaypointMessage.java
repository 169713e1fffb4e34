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
 * Request to skip a waypoint.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class SkipWaypointMessage extends DescriptorBackedMessage implements SkipWaypointMessageOrBuilder {
    private static final SkipWaypointMessage DEFAULT_INSTANCE = new SkipWaypointMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<SkipWaypointMessage> PARSER = parserOf(getDescriptor(), SkipWaypointMessage::new);

    private SkipWaypointMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_SkipWaypointMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as SkipWaypointMessage.
     */
    public static SkipWaypointMessage of(Object value) {
        return wrap(value, SkipWaypointMessage.class, SkipWaypointMessage::new, getDescriptor());
    }

    @Override
    public String getWayPointId() {
        return (String) get("wayPointId");
    }

    @Override
    public com.google.protobuf.ByteString getWayPointIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getWayPointId());
    }

    public static SkipWaypointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SkipWaypointMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SkipWaypointMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<SkipWaypointMessage> getParserForType() {
        return PARSER;
    }

    public static SkipWaypointMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SkipWaypointMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SkipWaypointMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SkipWaypointMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(SkipWaypointMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<SkipWaypointMessage, Builder> implements SkipWaypointMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), SkipWaypointMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public String getWayPointId() {
            return (String) get("wayPointId");
        }

        public Builder setWayPointId(String value) {
            return set("wayPointId", value);
        }

        public Builder clearWayPointId() {
            return clear("wayPointId");
        }

        @Override
        public com.google.protobuf.ByteString getWayPointIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getWayPointId());
        }
    }
}
