package com.veldanix.mob.services;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Result of a gRPC call: response code and reason.
 * Written by hand over its descriptor in Grpcmobsdk (see DescriptorBackedMessage).
 */
public final class ResultMessage extends DescriptorBackedMessage implements ResultMessageOrBuilder {
    private static final ResultMessage DEFAULT_INSTANCE = new ResultMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<ResultMessage> PARSER = parserOf(getDescriptor(), ResultMessage::new);

    private ResultMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return Grpcmobsdk.internal_static_com_veldanix_grpc_services_ResultMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as ResultMessage.
     */
    public static ResultMessage of(Object value) {
        return wrap(value, ResultMessage.class, ResultMessage::new, getDescriptor());
    }

    @Override
    public String getCode() {
        return (String) get("code");
    }

    @Override
    public com.google.protobuf.ByteString getCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getCode());
    }

    @Override
    public String getReason() {
        return (String) get("reason");
    }

    @Override
    public com.google.protobuf.ByteString getReasonBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getReason());
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ResultMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResultMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<ResultMessage> getParserForType() {
        return PARSER;
    }

    public static ResultMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResultMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResultMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ResultMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(ResultMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<ResultMessage, Builder> implements ResultMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), ResultMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public String getCode() {
            return (String) get("code");
        }

        public Builder setCode(String value) {
            return set("code", value);
        }

        public Builder clearCode() {
            return clear("code");
        }

        @Override
        public com.google.protobuf.ByteString getCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getCode());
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
