package com.veldanix.mob.services;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Base of the protobuf message classes of the gRPC services that are written by hand over the
 * descriptors embedded in Grpcmobsdk, BaseServiceOuterClass and ExtendedTbt: the field values
 * live in a DynamicMessage of the message's descriptor; the subclass adds the typed accessors.
 * Wire format, equality and text form are those of the descriptor.
 */
public abstract class DescriptorBackedMessage extends AbstractMessage {
    protected final DynamicMessage data;

    protected DescriptorBackedMessage(DynamicMessage data) {
        this.data = data;
    }

    protected Object get(String fieldName) {
        return data.getField(field(data.getDescriptorForType(), fieldName));
    }

    protected static Descriptors.FieldDescriptor field(Descriptors.Descriptor type, String fieldName) {
        Descriptors.FieldDescriptor field = type.findFieldByName(fieldName);
        if (field == null) {
            throw new IllegalArgumentException(type.getName() + " has no field " + fieldName);
        }
        return field;
    }

    /**
     * The element list of a repeated field, each element turned into the typed class by wrap.
     */
    protected static <T> List<T> list(Object value, Function<Object, T> wrap) {
        List<T> result = new ArrayList<>();
        for (Object element : (List<?>) value) {
            result.add(wrap.apply(element));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * A message field value as the typed class: values parsed from the wire are DynamicMessages.
     */
    protected static <M extends DescriptorBackedMessage> M wrap(Object value, Class<M> type,
                                                              Function<DynamicMessage, M> constructor,
                                                              Descriptors.Descriptor descriptor) {
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        if (value instanceof DynamicMessage) {
            return constructor.apply((DynamicMessage) value);
        }
        return constructor.apply(DynamicMessage.newBuilder(descriptor).mergeFrom((Message) value).build());
    }

    protected static <M extends DescriptorBackedMessage> Parser<M> parserOf(Descriptors.Descriptor descriptor,
                                                                           Function<DynamicMessage, M> constructor) {
        return new AbstractParser<M>() {
            @Override
            public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                DynamicMessage.Builder builder = DynamicMessage.newBuilder(descriptor);
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(constructor.apply(builder.buildPartial()));
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(constructor.apply(builder.buildPartial()));
                }
                return constructor.apply(builder.buildPartial());
            }
        };
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return data.getDescriptorForType();
    }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        return data.getAllFields();
    }

    @Override
    public boolean hasOneof(Descriptors.OneofDescriptor oneof) {
        return data.hasOneof(oneof);
    }

    @Override
    public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof) {
        return data.getOneofFieldDescriptor(oneof);
    }

    @Override
    public boolean hasField(Descriptors.FieldDescriptor field) {
        return data.hasField(field);
    }

    @Override
    public Object getField(Descriptors.FieldDescriptor field) {
        return data.getField(field);
    }

    @Override
    public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
        return data.getRepeatedFieldCount(field);
    }

    @Override
    public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
        return data.getRepeatedField(field, index);
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return data.getUnknownFields();
    }

    @Override
    public boolean isInitialized() {
        return data.isInitialized();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        data.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        return data.getSerializedSize();
    }

    /**
     * Nested builders (getXBuilder of the generated messages) tell their parent of each change.
     */
    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        Builder<?, ?> builder = (Builder<?, ?>) newBuilderForType();
        builder.parent = parent;
        return builder;
    }

    /**
     * Builder over a DynamicMessage.Builder; build() wraps the result into the typed class. A
     * GeneratedMessageV3.Builder, as the generated messages' field builders (SingleFieldBuilderV3,
     * RepeatedFieldBuilderV3) need: they mark it clean and dispose it. Its unknown fields are kept
     * in data (getUnknownFields, final there, does not see them; the built message does).
     */
    public abstract static class Builder<M extends DescriptorBackedMessage, B extends Builder<M, B>>
            extends GeneratedMessageV3.Builder<B> {
        protected final DynamicMessage.Builder data;
        private final Function<DynamicMessage, M> constructor;
        private AbstractMessage.BuilderParent parent;

        protected Builder(Descriptors.Descriptor descriptor, Function<DynamicMessage, M> constructor) {
            this.data = DynamicMessage.newBuilder(descriptor);
            this.constructor = constructor;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        private B changed() {
            if (parent != null) {
                parent.markDirty();
            }
            return self();
        }

        /**
         * Fields are reached through the descriptor, as with DynamicMessage: no generated accessors.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            throw new UnsupportedOperationException(getDescriptorForType().getFullName() + " has no generated accessors");
        }

        protected Object get(String fieldName) {
            return data.getField(field(data.getDescriptorForType(), fieldName));
        }

        protected B set(String fieldName, Object value) {
            if (value == null) {
                throw new NullPointerException(fieldName);
            }
            data.setField(field(data.getDescriptorForType(), fieldName), value);
            return changed();
        }

        protected B add(String fieldName, Object value) {
            if (value == null) {
                throw new NullPointerException(fieldName);
            }
            data.addRepeatedField(field(data.getDescriptorForType(), fieldName), value);
            return changed();
        }

        protected B clear(String fieldName) {
            data.clearField(field(data.getDescriptorForType(), fieldName));
            return changed();
        }

        @Override
        public M build() {
            return constructor.apply(data.build());
        }

        @Override
        public M buildPartial() {
            return constructor.apply(data.buildPartial());
        }

        @Override
        public B clear() {
            data.clear();
            return changed();
        }

        @Override
        public B clone() {
            B copy = newEmpty();
            copy.data.mergeFrom(data.buildPartial());
            return copy;
        }

        /**
         * A new empty builder of the same type.
         */
        protected abstract B newEmpty();

        @Override
        public B mergeFrom(Message other) {
            if (other instanceof DescriptorBackedMessage) {
                data.mergeFrom(((DescriptorBackedMessage) other).data);
            } else {
                data.mergeFrom(other);
            }
            return changed();
        }

        @Override
        public B mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            data.mergeFrom(input, extensionRegistry);
            return changed();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return data.getDescriptorForType();
        }

        @Override
        public Message getDefaultInstanceForType() {
            return constructor.apply(DynamicMessage.getDefaultInstance(data.getDescriptorForType()));
        }

        @Override
        public Message.Builder newBuilderForField(Descriptors.FieldDescriptor field) {
            return data.newBuilderForField(field);
        }

        @Override
        public B setField(Descriptors.FieldDescriptor field, Object value) {
            data.setField(field, value);
            return changed();
        }

        @Override
        public B clearField(Descriptors.FieldDescriptor field) {
            data.clearField(field);
            return changed();
        }

        @Override
        public B clearOneof(Descriptors.OneofDescriptor oneof) {
            data.clearOneof(oneof);
            return changed();
        }

        @Override
        public B setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            data.setRepeatedField(field, index, value);
            return changed();
        }

        @Override
        public B addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            data.addRepeatedField(field, value);
            return changed();
        }

        @Override
        public B setUnknownFields(UnknownFieldSet unknownFields) {
            data.setUnknownFields(unknownFields);
            return changed();
        }

        @Override
        public B mergeUnknownFields(UnknownFieldSet unknownFields) {
            data.mergeUnknownFields(unknownFields);
            return changed();
        }

        @Override
        public boolean isInitialized() {
            return data.isInitialized();
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            return data.getAllFields();
        }

        @Override
        public boolean hasOneof(Descriptors.OneofDescriptor oneof) {
            return data.hasOneof(oneof);
        }

        @Override
        public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof) {
            return data.getOneofFieldDescriptor(oneof);
        }

        @Override
        public boolean hasField(Descriptors.FieldDescriptor field) {
            return data.hasField(field);
        }

        @Override
        public Object getField(Descriptors.FieldDescriptor field) {
            return data.getField(field);
        }

        @Override
        public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
            return data.getRepeatedFieldCount(field);
        }

        @Override
        public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
            return data.getRepeatedField(field, index);
        }
    }
}
