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
 * The battery status answer.
 * Written by hand over its descriptor in BaseServiceOuterClass (see DescriptorBackedMessage).
 */
public final class BatteryStatusMessage extends DescriptorBackedMessage implements BatteryStatusMessageOrBuilder {
    private static final BatteryStatusMessage DEFAULT_INSTANCE = new BatteryStatusMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<BatteryStatusMessage> PARSER = parserOf(getDescriptor(), BatteryStatusMessage::new);

    private BatteryStatusMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_BatteryStatusMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as BatteryStatusMessage.
     */
    public static BatteryStatusMessage of(Object value) {
        return wrap(value, BatteryStatusMessage.class, BatteryStatusMessage::new, getDescriptor());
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
    public double getVoltage() {
        return (Double) get("voltage");
    }

    @Override
    public String getBatteryWarning() {
        return (String) get("batteryWarning");
    }

    @Override
    public com.google.protobuf.ByteString getBatteryWarningBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getBatteryWarning());
    }

    public static BatteryStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BatteryStatusMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BatteryStatusMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<BatteryStatusMessage> getParserForType() {
        return PARSER;
    }

    public static BatteryStatusMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BatteryStatusMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BatteryStatusMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BatteryStatusMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(BatteryStatusMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<BatteryStatusMessage, Builder> implements BatteryStatusMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), BatteryStatusMessage::new);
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
        public double getVoltage() {
            return (Double) get("voltage");
        }

        public Builder setVoltage(double value) {
            return set("voltage", value);
        }

        public Builder clearVoltage() {
            return clear("voltage");
        }

        @Override
        public String getBatteryWarning() {
            return (String) get("batteryWarning");
        }

        public Builder setBatteryWarning(String value) {
            return set("batteryWarning", value);
        }

        public Builder clearBatteryWarning() {
            return clear("batteryWarning");
        }

        @Override
        public com.google.protobuf.ByteString getBatteryWarningBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getBatteryWarning());
        }
    }
}
