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
 * A result carrying one string value.
 * Written by hand over its descriptor in Grpcmobsdk (see DescriptorBackedMessage).
 */
public final class StringResultMessage extends DescriptorBackedMessage implements StringResultMessageOrBuilder {
    private static final StringResultMessage DEFAULT_INSTANCE = new StringResultMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<StringResultMessage> PARSER = parserOf(getDescriptor(), StringResultMessage::new);

    private StringResultMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return Grpcmobsdk.internal_static_com_veldanix_grpc_services_StringResultMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as StringResultMessage.
     */
    public static StringResultMessage of(Object value) {
        return wrap(value, StringResultMessage.class, StringResultMessage::new, getDescriptor());
    }

    @Override
    public boolean hasResult() {
        return hasField(field(getDescriptorForType(), "result"));
    }

    @Override
    public ResultMessage getResult() {
        return ResultMessage.of(get("result"));
    }

    @Override
    public ResultMessageOrBuilder getResultOrBuilder() {
        return getResult();
    }

    @Override
    public String getMyString() {
        return (String) get("myString");
    }

    @Override
    public com.google.protobuf.ByteString getMyStringBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getMyString());
    }

    public static StringResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public StringResultMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StringResultMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<StringResultMessage> getParserForType() {
        return PARSER;
    }

    public static StringResultMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StringResultMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StringResultMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StringResultMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(StringResultMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<StringResultMessage, Builder> implements StringResultMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), StringResultMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public boolean hasResult() {
            return hasField(field(getDescriptorForType(), "result"));
        }

        @Override
        public ResultMessage getResult() {
            return ResultMessage.of(get("result"));
        }

        @Override
        public ResultMessageOrBuilder getResultOrBuilder() {
            return getResult();
        }

        public Builder setResult(ResultMessage value) {
            return set("result", value);
        }

        public Builder setResult(ResultMessage.Builder builderForValue) {
            return set("result", builderForValue.build());
        }

        public Builder clearResult() {
            return clear("result");
        }

        @Override
        public String getMyString() {
            return (String) get("myString");
        }

        public Builder setMyString(String value) {
            return set("myString", value);
        }

        public Builder clearMyString() {
            return clear("myString");
        }

        @Override
        public com.google.protobuf.ByteString getMyStringBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getMyString());
        }
    }
}
