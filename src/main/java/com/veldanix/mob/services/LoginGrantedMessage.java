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
 * Answer to a login: granted or not, with the VIN.
 * Written by hand over its descriptor in Grpcmobsdk (see DescriptorBackedMessage).
 */
public final class LoginGrantedMessage extends DescriptorBackedMessage implements LoginGrantedMessageOrBuilder {
    private static final LoginGrantedMessage DEFAULT_INSTANCE = new LoginGrantedMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<LoginGrantedMessage> PARSER = parserOf(getDescriptor(), LoginGrantedMessage::new);

    private LoginGrantedMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return Grpcmobsdk.internal_static_com_veldanix_grpc_services_LoginGrantedMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as LoginGrantedMessage.
     */
    public static LoginGrantedMessage of(Object value) {
        return wrap(value, LoginGrantedMessage.class, LoginGrantedMessage::new, getDescriptor());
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
    public boolean getAccessGranted() {
        return (Boolean) get("accessGranted");
    }

    @Override
    public String getVin() {
        return (String) get("vin");
    }

    @Override
    public com.google.protobuf.ByteString getVinBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getVin());
    }

    public static LoginGrantedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public LoginGrantedMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoginGrantedMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<LoginGrantedMessage> getParserForType() {
        return PARSER;
    }

    public static LoginGrantedMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LoginGrantedMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LoginGrantedMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LoginGrantedMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(LoginGrantedMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<LoginGrantedMessage, Builder> implements LoginGrantedMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), LoginGrantedMessage::new);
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
        public boolean getAccessGranted() {
            return (Boolean) get("accessGranted");
        }

        public Builder setAccessGranted(boolean value) {
            return set("accessGranted", value);
        }

        public Builder clearAccessGranted() {
            return clear("accessGranted");
        }

        @Override
        public String getVin() {
            return (String) get("vin");
        }

        public Builder setVin(String value) {
            return set("vin", value);
        }

        public Builder clearVin() {
            return clear("vin");
        }

        @Override
        public com.google.protobuf.ByteString getVinBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getVin());
        }
    }
}
