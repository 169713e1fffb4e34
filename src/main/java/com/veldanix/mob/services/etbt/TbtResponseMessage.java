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
 * Answer of the navigation app to a dashboard request.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class TbtResponseMessage extends DescriptorBackedMessage implements TbtResponseMessageOrBuilder {
    private static final TbtResponseMessage DEFAULT_INSTANCE = new TbtResponseMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<TbtResponseMessage> PARSER = parserOf(getDescriptor(), TbtResponseMessage::new);

    private TbtResponseMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_TbtResponseMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as TbtResponseMessage.
     */
    public static TbtResponseMessage of(Object value) {
        return wrap(value, TbtResponseMessage.class, TbtResponseMessage::new, getDescriptor());
    }

    @Override
    public int getStatusCode() {
        return (Integer) get("statusCode");
    }

    @Override
    public String getReason() {
        return (String) get("reason");
    }

    @Override
    public com.google.protobuf.ByteString getReasonBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getReason());
    }

    public static TbtResponseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TbtResponseMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TbtResponseMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<TbtResponseMessage> getParserForType() {
        return PARSER;
    }

    public static TbtResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TbtResponseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TbtResponseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TbtResponseMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(TbtResponseMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<TbtResponseMessage, Builder> implements TbtResponseMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), TbtResponseMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public int getStatusCode() {
            return (Integer) get("statusCode");
        }

        public Builder setStatusCode(int value) {
            return set("statusCode", value);
        }

        public Builder clearStatusCode() {
            return clear("statusCode");
        }

        @Override
        public String getReason() {
            return (String) get("reason");
        }

        public Builder setReason(String value) {
            return set("reason", value);
        }

        public Builder clearReason() {
            return clear("reason");
        }

        @Override
        public com.google.protobuf.ByteString getReasonBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getReason());
        }
    }
}
