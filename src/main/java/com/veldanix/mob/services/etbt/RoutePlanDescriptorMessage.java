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
 * One route plan of the route plan list.
 * Written by hand over its descriptor in ExtendedTbt (see DescriptorBackedMessage).
 */
public final class RoutePlanDescriptorMessage extends DescriptorBackedMessage implements RoutePlanDescriptorMessageOrBuilder {
    private static final RoutePlanDescriptorMessage DEFAULT_INSTANCE = new RoutePlanDescriptorMessage(DynamicMessage.getDefaultInstance(getDescriptor()));
    private static final Parser<RoutePlanDescriptorMessage> PARSER = parserOf(getDescriptor(), RoutePlanDescriptorMessage::new);

    private RoutePlanDescriptorMessage(DynamicMessage data) {
        super(data);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_RoutePlanDescriptorMessage_descriptor;
    }

    /**
     * A field value of this type (this class or a DynamicMessage parsed from the wire) as RoutePlanDescriptorMessage.
     */
    public static RoutePlanDescriptorMessage of(Object value) {
        return wrap(value, RoutePlanDescriptorMessage.class, RoutePlanDescriptorMessage::new, getDescriptor());
    }

    @Override
    public String getId() {
        return (String) get("id");
    }

    @Override
    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getId());
    }

    @Override
    public int getClassification() {
        return (Integer) get("classification");
    }

    @Override
    public String getTitle() {
        return (String) get("title");
    }

    @Override
    public com.google.protobuf.ByteString getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getTitle());
    }

    @Override
    public String getSubTitle() {
        return (String) get("subTitle");
    }

    @Override
    public com.google.protobuf.ByteString getSubTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getSubTitle());
    }

    @Override
    public String getDescribtion() {
        return (String) get("describtion");
    }

    @Override
    public com.google.protobuf.ByteString getDescribtionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getDescribtion());
    }

    @Override
    public boolean getIsRoutAble() {
        return (Boolean) get("isRoutAble");
    }

    public static RoutePlanDescriptorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RoutePlanDescriptorMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoutePlanDescriptorMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<RoutePlanDescriptorMessage> getParserForType() {
        return PARSER;
    }

    public static RoutePlanDescriptorMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoutePlanDescriptorMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoutePlanDescriptorMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoutePlanDescriptorMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(RoutePlanDescriptorMessage prototype) {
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

    public static final class Builder extends DescriptorBackedMessage.Builder<RoutePlanDescriptorMessage, Builder> implements RoutePlanDescriptorMessageOrBuilder {
        private Builder() {
            super(getDescriptor(), RoutePlanDescriptorMessage::new);
        }

        @Override
        protected Builder newEmpty() {
            return new Builder();
        }

        @Override
        public String getId() {
            return (String) get("id");
        }

        public Builder setId(String value) {
            return set("id", value);
        }

        public Builder clearId() {
            return clear("id");
        }

        @Override
        public com.google.protobuf.ByteString getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getId());
        }

        @Override
        public int getClassification() {
            return (Integer) get("classification");
        }

        public Builder setClassification(int value) {
            return set("classification", value);
        }

        public Builder clearClassification() {
            return clear("classification");
        }

        @Override
        public String getTitle() {
            return (String) get("title");
        }

        public Builder setTitle(String value) {
            return set("title", value);
        }

        public Builder clearTitle() {
            return clear("title");
        }

        @Override
        public com.google.protobuf.ByteString getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getTitle());
        }

        @Override
        public String getSubTitle() {
            return (String) get("subTitle");
        }

        public Builder setSubTitle(String value) {
            return set("subTitle", value);
        }

        public Builder clearSubTitle() {
            return clear("subTitle");
        }

        @Override
        public com.google.protobuf.ByteString getSubTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getSubTitle());
        }

        @Override
        public String getDescribtion() {
            return (String) get("describtion");
        }

        public Builder setDescribtion(String value) {
            return set("describtion", value);
        }

        public Builder clearDescribtion() {
            return clear("describtion");
        }

        @Override
        public com.google.protobuf.ByteString getDescribtionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getDescribtion());
        }

        @Override
        public boolean getIsRoutAble() {
            return (Boolean) get("isRoutAble");
        }

        public Builder setIsRoutAble(boolean value) {
            return set("isRoutAble", value);
        }

        public Builder clearIsRoutAble() {
            return clear("isRoutAble");
        }
    }
}
