package com.veldanix.mob.services.base;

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
 * One bike error with its time stamp.
 * Written by hand over its descriptor in BaseServiceOuterClass (see DescriptorBackedMessage).
 */
public final class BikeErrorMessage extends DescriptorBackedMessage implements BikeErrorMessageOrBuilder {
    private static final BikeErrorMessage DEFAULT_INSTANCE = new BikeErrorMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<BikeErrorMessage> PARSER = parserOf(getDescriptor(), BikeErrorMessage::new);

    private BikeErrorMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_BikeErrorMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as BikeErrorMessage.
     */
    public static BikeErrorMessage of(Object value) {
        return wrap(value, BikeErrorMessage.class, BikeErrorMessage::new, getDescriptor());
    }

    @Override
    public String getDescription() {
        return (String) get("description");
    }

    @Override
    public com.google.protobuf.ByteString getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getDescription());
    }

    @Override
    public long getTimestamp() {
        return (Long) get("timestamp");
    }

    public static BikeErrorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BikeErrorMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BikeErrorMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<BikeErrorMessage> getParserForType() {
        return PARSER;
    }

    public static BikeErrorMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BikeErrorMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BikeErrorMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BikeErrorMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(BikeErrorMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<BikeErrorMessage, Builder> implements BikeErrorMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), BikeErrorMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public String getDescription() {
            return (String) get("description");
        }

        public Builder setDescription(String value) {
            return set("description", value);
        }

        public Builder clearDescription() {
            return clear("description");
        }

        @Override
        public com.google.protobuf.ByteString getDescriptionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getDescription());
        }

        @Override
        public long getTimestamp() {
            return (Long) get("timestamp");
        }

        public Builder setTimestamp(long value) {
            return set("timestamp", value);
        }

        public Builder clearTimestamp() {
            return clear("timestamp");
        }
    }
}
