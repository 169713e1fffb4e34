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
 * Notification icon widget: icon and visibility.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class NotificationIconMessage extends DescriptorBackedMessage implements NotificationIconMessageOrBuilder {
    private static final NotificationIconMessage DEFAULT_INSTANCE = new NotificationIconMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<NotificationIconMessage> PARSER = parserOf(getDescriptor(), NotificationIconMessage::new);

    private NotificationIconMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_NotificationIconMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as NotificationIconMessage.
     */
    public static NotificationIconMessage of(Object value) {
        return wrap(value, NotificationIconMessage.class, NotificationIconMessage::new, getDescriptor());
    }

    @Override
    public int getIcon() {
        return (Integer) get("icon");
    }

    @Override
    public int getVisibility() {
        return (Integer) get("visibility");
    }

    public static NotificationIconMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public NotificationIconMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NotificationIconMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<NotificationIconMessage> getParserForType() {
        return PARSER;
    }

    public static NotificationIconMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationIconMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationIconMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationIconMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(NotificationIconMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<NotificationIconMessage, Builder> implements NotificationIconMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), NotificationIconMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public int getIcon() {
            return (Integer) get("icon");
        }

        public Builder setIcon(int value) {
            return set("icon", value);
        }

        public Builder clearIcon() {
            return clear("icon");
        }

        @Override
        public int getVisibility() {
            return (Integer) get("visibility");
        }

        public Builder setVisibility(int value) {
            return set("visibility", value);
        }

        public Builder clearVisibility() {
            return clear("visibility");
        }
    }
}
