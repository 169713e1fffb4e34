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
 * Request to set the LED brightness (percent).
 * Written by hand over its descriptor in BaseServiceOuterClass (see DescriptorBackedMessage).
 */
public final class SetLedBrightnessRequest extends DescriptorBackedMessage implements SetLedBrightnessRequestOrBuilder {
    private static final SetLedBrightnessRequest DEFAULT_INSTANCE = new SetLedBrightnessRequest(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<SetLedBrightnessRequest> PARSER = parserOf(getDescriptor(), SetLedBrightnessRequest::new);

    private SetLedBrightnessRequest(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_SetLedBrightnessRequest_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as SetLedBrightnessRequest.
     */
    public static SetLedBrightnessRequest of(Object value) {
        return wrap(value, SetLedBrightnessRequest.class, SetLedBrightnessRequest::new, getDescriptor());
    }

    @Override
    public int getBrightness() {
        return (Integer) get("brightness");
    }

    public static SetLedBrightnessRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SetLedBrightnessRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetLedBrightnessRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<SetLedBrightnessRequest> getParserForType() {
        return PARSER;
    }

    public static SetLedBrightnessRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetLedBrightnessRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetLedBrightnessRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SetLedBrightnessRequest parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(SetLedBrightnessRequest prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<SetLedBrightnessRequest, Builder> implements SetLedBrightnessRequestOrBuilder {
        private Builder() {
            super(getDescriptor(), SetLedBrightnessRequest::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public int getBrightness() {
            return (Integer) get("brightness");
        }

        public Builder setBrightness(int value) {
            return set("brightness", value);
        }

        public Builder clearBrightness() {
            return clear("brightness");
        }
    }
}
