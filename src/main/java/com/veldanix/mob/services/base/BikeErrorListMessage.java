package com.veldanix.mob.services.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.veldanix.mob.services.DescriptorBackedMessage;
import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.ResultMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The bike errors of the CCU.
 * Written by hand over its descriptor in BaseServiceOuterClass (see DescriptorBackedMessage).
 */
public final class BikeErrorListMessage extends DescriptorBackedMessage implements BikeErrorListMessageOrBuilder {
    private static final BikeErrorListMessage DEFAULT_INSTANCE = new BikeErrorListMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<BikeErrorListMessage> PARSER = parserOf(getDescriptor(), BikeErrorListMessage::new);

    private BikeErrorListMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_BikeErrorListMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as BikeErrorListMessage.
     */
    public static BikeErrorListMessage of(Object value) {
        return wrap(value, BikeErrorListMessage.class, BikeErrorListMessage::new, getDescriptor());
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
    public java.util.List<BikeErrorMessage> getBikeErrorsList() {
        return list(get("bikeErrors"), BikeErrorMessage::of);
    }

    @Override
    public int getBikeErrorsCount() {
        return getRepeatedFieldCount(field(getDescriptorForType(), "bikeErrors"));
    }

    @Override
    public BikeErrorMessage getBikeErrors(int index) {
        return getBikeErrorsList().get(index);
    }

    public static BikeErrorListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BikeErrorListMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BikeErrorListMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<BikeErrorListMessage> getParserForType() {
        return PARSER;
    }

    public static BikeErrorListMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BikeErrorListMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BikeErrorListMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BikeErrorListMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(BikeErrorListMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<BikeErrorListMessage, Builder> implements BikeErrorListMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), BikeErrorListMessage::new);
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
        public java.util.List<BikeErrorMessage> getBikeErrorsList() {
            return list(get("bikeErrors"), BikeErrorMessage::of);
        }

        @Override
        public int getBikeErrorsCount() {
            return getRepeatedFieldCount(field(getDescriptorForType(), "bikeErrors"));
        }

        @Override
        public BikeErrorMessage getBikeErrors(int index) {
            return getBikeErrorsList().get(index);
        }

        public Builder addBikeErrors(BikeErrorMessage value) {
            return add("bikeErrors", value);
        }

        public Builder addAllBikeErrors(Iterable<? extends BikeErrorMessage> values) {
            for (BikeErrorMessage value : values) {
                add("bikeErrors", value);
            }
            return this;
        }

        public Builder clearBikeErrors() {
            return clear("bikeErrors");
        }
    }
}
