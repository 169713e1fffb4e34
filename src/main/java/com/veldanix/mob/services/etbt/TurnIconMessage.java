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
 * Turn icon widget: icon and visibility.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class TurnIconMessage extends DescriptorBackedMessage implements TurnIconMessageOrBuilder {
    private static final TurnIconMessage DEFAULT_INSTANCE = new TurnIconMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<TurnIconMessage> PARSER = parserOf(getDescriptor(), TurnIconMessage::new);

    private TurnIconMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_TurnIconMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as TurnIconMessage.
     */
    public static TurnIconMessage of(Object value) {
        return wrap(value, TurnIconMessage.class, TurnIconMessage::new, getDescriptor());
    }

    @Override
    public int getIcon() {
        return (Integer) get("icon");
    }

    @Override
    public int getVisibility() {
        return (Integer) get("visibility");
    }

    public static TurnIconMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TurnIconMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TurnIconMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<TurnIconMessage> getParserForType() {
        return PARSER;
    }

    public static TurnIconMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TurnIconMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TurnIconMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TurnIconMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(TurnIconMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<TurnIconMessage, Builder> implements TurnIconMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), TurnIconMessage::new);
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
