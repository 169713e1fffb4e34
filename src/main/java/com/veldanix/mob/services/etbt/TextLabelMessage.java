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
 * Text label widget: text and visibility.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class TextLabelMessage extends DescriptorBackedMessage implements TextLabelMessageOrBuilder {
    private static final TextLabelMessage DEFAULT_INSTANCE = new TextLabelMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<TextLabelMessage> PARSER = parserOf(getDescriptor(), TextLabelMessage::new);

    private TextLabelMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_TextLabelMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as TextLabelMessage.
     */
    public static TextLabelMessage of(Object value) {
        return wrap(value, TextLabelMessage.class, TextLabelMessage::new, getDescriptor());
    }

    @Override
    public String getText() {
        return (String) get("text");
    }

    @Override
    public com.google.protobuf.ByteString getTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getText());
    }

    @Override
    public int getVisibility() {
        return (Integer) get("visibility");
    }

    public static TextLabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TextLabelMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TextLabelMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<TextLabelMessage> getParserForType() {
        return PARSER;
    }

    public static TextLabelMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TextLabelMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TextLabelMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TextLabelMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(TextLabelMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<TextLabelMessage, Builder> implements TextLabelMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), TextLabelMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public String getText() {
            return (String) get("text");
        }

        public Builder setText(String value) {
            return set("text", value);
        }

        public Builder clearText() {
            return clear("text");
        }

        @Override
        public com.google.protobuf.ByteString getTextBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getText());
        }

        @Override
        public int getVisibility() {
            return (Integer) get("visibility");
        }

        public Builder setVisibility(int value) {
            return set("visibility", value);
        }

        public Builder clearVisibility() {
            return clear("visibility");
        }
    }
}
