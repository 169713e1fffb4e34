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
 * Login request with the application password.
 * Written by hand over its descriptor in Grpcmobsdk (see DescriptorBackedMessage).
 */
public final class LoginRequestMessage extends DescriptorBackedMessage implements LoginRequestMessageOrBuilder {
    private static final LoginRequestMessage DEFAULT_INSTANCE = new LoginRequestMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<LoginRequestMessage> PARSER = parserOf(getDescriptor(), LoginRequestMessage::new);

    private LoginRequestMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return Grpcmobsdk.internal_static_com_veldanix_grpc_services_LoginRequestMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as LoginRequestMessage.
     */
    public static LoginRequestMessage of(Object value) {
        return wrap(value, LoginRequestMessage.class, LoginRequestMessage::new, getDescriptor());
    }

    @Override
    public String getPassword() {
        return (String) get("password");
    }

    @Override
    public com.google.protobuf.ByteString getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getPassword());
    }

    public static LoginRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public LoginRequestMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoginRequestMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<LoginRequestMessage> getParserForType() {
        return PARSER;
    }

    public static LoginRequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LoginRequestMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LoginRequestMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LoginRequestMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(LoginRequestMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<LoginRequestMessage, Builder> implements LoginRequestMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), LoginRequestMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public String getPassword() {
            return (String) get("password");
        }

        public Builder setPassword(String value) {
            return set("password", value);
        }

        public Builder clearPassword() {
            return clear("password");
        }

        @Override
        public com.google.protobuf.ByteString getPasswordBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getPassword());
        }
    }
}
