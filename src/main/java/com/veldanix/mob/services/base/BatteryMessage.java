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
 * Battery voltage and warning of a vehicle status.
 * Written by hand over its descriptor in BaseServiceOuterClass (see DescriptorBackedMessage).
 */
public final class BatteryMessage extends DescriptorBackedMessage implements BatteryMessageOrBuilder {
    private static final BatteryMessage DEFAULT_INSTANCE = new BatteryMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<BatteryMessage> PARSER = parserOf(getDescriptor(), BatteryMessage::new);

    private BatteryMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_BatteryMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as BatteryMessage.
     */
    public static BatteryMessage of(Object value) {
        return wrap(value, BatteryMessage.class, BatteryMessage::new, getDescriptor());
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

    public static BatteryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BatteryMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BatteryMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<BatteryMessage> getParserForType() {
        return PARSER;
    }

    public static BatteryMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BatteryMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BatteryMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BatteryMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(BatteryMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<BatteryMessage, Builder> implements BatteryMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), BatteryMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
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
