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
 * Request to set the CCU's UTC system time.
 * Written by hand over its descriptor in BaseServiceOuterClass (see DescriptorBackedMessage).
 */
public final class SetUtcSystemTimeRequestMessage extends DescriptorBackedMessage implements SetUtcSystemTimeRequestMessageOrBuilder {
    private static final SetUtcSystemTimeRequestMessage DEFAULT_INSTANCE = new SetUtcSystemTimeRequestMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<SetUtcSystemTimeRequestMessage> PARSER = parserOf(getDescriptor(), SetUtcSystemTimeRequestMessage::new);

    private SetUtcSystemTimeRequestMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_SetUtcSystemTimeRequestMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as SetUtcSystemTimeRequestMessage.
     */
    public static SetUtcSystemTimeRequestMessage of(Object value) {
        return wrap(value, SetUtcSystemTimeRequestMessage.class, SetUtcSystemTimeRequestMessage::new, getDescriptor());
    }

    @Override
    public long getUtcSystemTime() {
        return (Long) get("utcSystemTime");
    }

    public static SetUtcSystemTimeRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SetUtcSystemTimeRequestMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetUtcSystemTimeRequestMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<SetUtcSystemTimeRequestMessage> getParserForType() {
        return PARSER;
    }

    public static SetUtcSystemTimeRequestMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetUtcSystemTimeRequestMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetUtcSystemTimeRequestMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetUtcSystemTimeRequestMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(SetUtcSystemTimeRequestMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<SetUtcSystemTimeRequestMessage, Builder> implements SetUtcSystemTimeRequestMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), SetUtcSystemTimeRequestMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public long getUtcSystemTime() {
            return (Long) get("utcSystemTime");
        }

        public Builder setUtcSystemTime(long value) {
            return set("utcSystemTime", value);
        }

        public Builder clearUtcSystemTime() {
            return clear("utcSystemTime");
        }
    }
}
