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
 * The active waypoint.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class WaypointMessage extends DescriptorBackedMessage implements WaypointMessageOrBuilder {
    private static final WaypointMessage DEFAULT_INSTANCE = new WaypointMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<WaypointMessage> PARSER = parserOf(getDescriptor(), WaypointMessage::new);

    private WaypointMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_WaypointMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as WaypointMessage.
     */
    public static WaypointMessage of(Object value) {
        return wrap(value, WaypointMessage.class, WaypointMessage::new, getDescriptor());
    }

    @Override
    public String getId() {
        return (String) get("id");
    }

    @Override
    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getId());
    }

    @Override
    public String getTitle() {
        return (String) get("title");
    }

    @Override
    public com.google.protobuf.ByteString getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getTitle());
    }

    @Override
    public String getSubTitle() {
        return (String) get("subTitle");
    }

    @Override
    public com.google.protobuf.ByteString getSubTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getSubTitle());
    }

    public static WaypointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public WaypointMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WaypointMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<WaypointMessage> getParserForType() {
        return PARSER;
    }

    public static WaypointMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WaypointMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WaypointMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WaypointMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(WaypointMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<WaypointMessage, Builder> implements WaypointMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), WaypointMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public String getId() {
            return (String) get("id");
        }

        public Builder setId(String value) {
            return set("id", value);
        }

        public Builder clearId() {
            return clear("id");
        }

        @Override
        public com.google.protobuf.ByteString getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getId());
        }

        @Override
        public String getTitle() {
            return (String) get("title");
        }

        public Builder setTitle(String value) {
            return set("title", value);
        }

        public Builder clearTitle() {
            return clear("title");
        }

        @Override
        public com.google.protobuf.ByteString getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getTitle());
        }

        @Override
        public String getSubTitle() {
            return (String) get("subTitle");
        }

        public Builder setSubTitle(String value) {
            return set("subTitle", value);
        }

        public Builder clearSubTitle() {
            return clear("subTitle");
        }

        @Override
        public com.google.protobuf.ByteString getSubTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getSubTitle());
        }
    }
}
