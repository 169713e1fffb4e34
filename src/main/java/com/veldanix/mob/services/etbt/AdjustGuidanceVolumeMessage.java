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
 * Request to turn the guidance volume up or down.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class AdjustGuidanceVolumeMessage extends DescriptorBackedMessage implements AdjustGuidanceVolumeMessageOrBuilder {
    private static final AdjustGuidanceVolumeMessage DEFAULT_INSTANCE = new AdjustGuidanceVolumeMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<AdjustGuidanceVolumeMessage> PARSER = parserOf(getDescriptor(), AdjustGuidanceVolumeMessage::new);

    private AdjustGuidanceVolumeMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_AdjustGuidanceVolumeMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as AdjustGuidanceVolumeMessage.
     */
    public static AdjustGuidanceVolumeMessage of(Object value) {
        return wrap(value, AdjustGuidanceVolumeMessage.class, AdjustGuidanceVolumeMessage::new, getDescriptor());
    }

    @Override
    public int getUpOrDown() {
        return (Integer) get("upOrDown");
    }

    public static AdjustGuidanceVolumeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AdjustGuidanceVolumeMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdjustGuidanceVolumeMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<AdjustGuidanceVolumeMessage> getParserForType() {
        return PARSER;
    }

    public static AdjustGuidanceVolumeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AdjustGuidanceVolumeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AdjustGuidanceVolumeMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AdjustGuidanceVolumeMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(AdjustGuidanceVolumeMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<AdjustGuidanceVolumeMessage, Builder> implements AdjustGuidanceVolumeMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), AdjustGuidanceVolumeMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public int getUpOrDown() {
            return (Integer) get("upOrDown");
        }

        public Builder setUpOrDown(int value) {
            return set("upOrDown", value);
        }

        public Builder clearUpOrDown() {
            return clear("upOrDown");
        }
    }
}
