/*
 * Holds a protobuf message with one repeated field, number 1, of RoutePlanDescriptorMessage
 * entries, plus any unknown fields met while parsing. Instances are immutable. They come either
 * from the static PARSER, which reads bytes into a Builder and then calls buildPartial, or from a
 * Builder the caller fills. The Builder keeps the entries in one of two forms at a time: a plain
 * list, shared copy-on-write with built messages and tracked by bit 0 of bitField0_, or a
 * RepeatedFieldBuilderV3 created on demand when nested builders are asked for. Serialization
 * writes entries in list order, then unknown fields; size and hash are computed once and cached.
 */
package com.veldanix.mob.services.etbt;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RoutePlanListMessage extends GeneratedMessageV3 implements RoutePlanListMessageOrBuilder {
    /**
     * Shared empty message; newBuilder, toBuilder and mergeFrom compare against this exact
     * reference to take shortcuts, so it must stay a single instance.
     */
    private static final RoutePlanListMessage DEFAULT_INSTANCE = new RoutePlanListMessage();
    private static final Parser<RoutePlanListMessage> PARSER = new AbstractParser<RoutePlanListMessage>() {
        // Parses into a fresh Builder. On any failure, whatever was read so far is attached to the
        // thrown exception as the unfinished message, so callers can inspect the partial result.
        public RoutePlanListMessage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            Builder newBuilder = RoutePlanListMessage.newBuilder();
            try {
                newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e) {
                // A missing required value is reported as the same checked parse exception type as
                // malformed bytes, so callers need only one catch.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped so that every failure leaves this method as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
            }
            // buildPartial skips the initialization check. For this message that check always
            // passes anyway (see isInitialized).
            return newBuilder.buildPartial();
        }
    };
    public static final int ROUTEPLANS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not.
     */
    private byte memoizedIsInitialized;
    /**
     * Immutable once the message is built. It is either the empty list or a list that buildPartial
     * has wrapped as unmodifiable or handed over, so the getters below can return it directly.
     */
    private List<RoutePlanDescriptorMessage> routePlans_;

    private RoutePlanListMessage(GeneratedMessageV3.Builder<?> builder) {
        // routePlans_ is left unset here; buildPartial assigns it right after this constructor
        // returns.
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RoutePlanListMessage routePlanListMessage) {
        // The prototype is merged into an empty builder, so the new builder starts as a copy of
        // it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(routePlanListMessage);
    }

    public static RoutePlanListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoutePlanListMessage> parser() {
        return PARSER;
    }

    public RoutePlanListMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static RoutePlanListMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static RoutePlanListMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static RoutePlanListMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static RoutePlanListMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static RoutePlanListMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RoutePlanListMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static RoutePlanListMessage parseFrom(InputStream inputStream) throws IOException {
        // The InputStream overloads go through parseWithIOException, so stream errors surface as
        // IOException rather than being wrapped as parse errors.
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static RoutePlanListMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RoutePlanListMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can sit back to back in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static RoutePlanListMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static RoutePlanListMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static RoutePlanListMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Used only for DEFAULT_INSTANCE and newInstance. Starting from the shared empty list means an
     * empty message allocates no list.
     */
    private RoutePlanListMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.routePlans_ = Collections.emptyList();
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new RoutePlanListMessage();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor lives in ExtendedTbt; the message and its Builder both read the same
        // static field, so both see one schema.
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_RoutePlanListMessage_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_RoutePlanListMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(RoutePlanListMessage.class, Builder.class);
    }

    public List<RoutePlanDescriptorMessage> getRoutePlansList() {
        // Returns the internal list itself; callers cannot change it because it is unmodifiable or
        // empty.
        return this.routePlans_;
    }

    public List<? extends RoutePlanDescriptorMessageOrBuilder> getRoutePlansOrBuilderList() {
        return this.routePlans_;
    }

    public int getRoutePlansCount() {
        return this.routePlans_.size();
    }

    public RoutePlanDescriptorMessage getRoutePlans(int i) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return this.routePlans_.get(i);
    }

    public RoutePlanDescriptorMessageOrBuilder getRoutePlansOrBuilder(int i) {
        return this.routePlans_.get(i);
    }

    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        // Returns the cached answer when one exists.
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // No field here is checked, so the first call records 1 and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Each entry is written as field 1 in list order, so a list of three plans produces three
        // consecutive field-1 records. Unknown fields follow, keeping the bytes this parser did
        // not recognize.
        for (int i = 0; i < this.routePlans_.size(); i++) {
            codedOutputStream.writeMessage(1, this.routePlans_.get(i));
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    public int getSerializedSize() {
        int i = this.memoizedSize;
        // Any value other than -1 is a cached result. This is safe because the message cannot
        // change after it is built.
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int index = 0; index < this.routePlans_.size(); index++) {
            // Sums the same records writeTo emits: each entry's tag, length prefix and body, then
            // the unknown fields. The two methods must stay in step or length-delimited output
            // will be wrong.
            size += CodedOutputStream.computeMessageSize(1, this.routePlans_.get(index));
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoutePlanListMessage)) {
            // A different type is not compared field by field; the base class decides.
            return super.equals(obj);
        }
        RoutePlanListMessage routePlanListMessage = (RoutePlanListMessage) obj;
        // Entries are compared in order, so the same plans in a different order are not equal.
        // Unknown fields must also match.
        if (!getRoutePlansList().equals(routePlanListMessage.getRoutePlansList())) {
            return false;
        }
        return getUnknownFields().equals(routePlanListMessage.getUnknownFields());
    }

    public int hashCode() {
        int i = this.memoizedHashCode;
        // Zero marks the hash as not yet computed. A real hash of zero would simply be recomputed
        // on each call.
        if (i != 0) {
            return i;
        }
        int hashCode = 779 + getDescriptor().hashCode();
        if (getRoutePlansCount() > 0) {
            // The field is mixed in only when it has entries. The constant 1 matches
            // ROUTEPLANS_FIELD_NUMBER, so an empty list and an absent list hash alike.
            hashCode = (((hashCode * 37) + 1) * 53) + getRoutePlansList().hashCode();
        }
        int result = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public Parser<RoutePlanListMessage> getParserForType() {
        return PARSER;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RoutePlanListMessageOrBuilder {
        /**
         * Bit 0 set means routePlans_ is an ArrayList owned by this builder and may be changed in
         * place. Clear means it may be shared with a built message or another message and must be
         * copied before any change.
         */
        private int bitField0_;
        /**
         * Null until nested builders are needed. Once created it holds the entries and routePlans_
         * is null, so every accessor below checks this first.
         */
        private RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> routePlansBuilder_;
        private List<RoutePlanDescriptorMessage> routePlans_;

        public static final Descriptors.Descriptor getDescriptor() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_RoutePlanListMessage_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_RoutePlanListMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(RoutePlanListMessage.class, Builder.class);
        }

        private Builder() {
            this.routePlans_ = Collections.emptyList();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.routePlans_ = Collections.emptyList();
        }

        public Builder clear() {
            super.clear();
            // Whichever storage is active is emptied. In field-builder mode the list stays null,
            // because the field builder remains the owner.
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.routePlans_ = Collections.emptyList();
            } else {
                this.routePlans_ = null;
                repeatedFieldBuilderV3.clear();
            }
            // -2 is every bit except bit 0, so this marks the list as not owned.
            this.bitField0_ &= -2;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_RoutePlanListMessage_descriptor;
        }

        public RoutePlanListMessage getDefaultInstanceForType() {
            return RoutePlanListMessage.getDefaultInstance();
        }

        public RoutePlanListMessage build() {
            RoutePlanListMessage buildPartial = buildPartial();
            // Always passes for this message, but the check stays so build and buildPartial keep
            // their separate contracts.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        public RoutePlanListMessage buildPartial() {
            RoutePlanListMessage routePlanListMessage = new RoutePlanListMessage(this);
            int i = this.bitField0_;
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // An owned list is wrapped as unmodifiable and the ownership bit is cleared. The
                // built message and this builder then share that list, and the next change through
                // the builder copies it first instead of altering the built message.
                if ((i & 1) != 0) {
                    this.routePlans_ = Collections.unmodifiableList(this.routePlans_);
                    this.bitField0_ &= -2;
                }
                routePlanListMessage.routePlans_ = this.routePlans_;
            } else {
                // The field builder produces its own immutable snapshot of the current entries.
                routePlanListMessage.routePlans_ = repeatedFieldBuilderV3.build();
            }
            onBuilt();
            return routePlanListMessage;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        public Builder mergeFrom(Message message) {
            // A message of this exact type takes the typed path below; any other message goes to
            // the reflective merge in the base class.
            if (message instanceof RoutePlanListMessage) {
                return mergeFrom((RoutePlanListMessage) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(RoutePlanListMessage routePlanListMessage) {
            // Merging the empty default instance is a no-op and does not notify a parent builder.
            if (routePlanListMessage == RoutePlanListMessage.getDefaultInstance()) {
                return this;
            }
            if (this.routePlansBuilder_ == null) {
                if (!routePlanListMessage.routePlans_.isEmpty()) {
                    // When this builder has no entries yet, it borrows the other message's
                    // immutable list instead of copying it. For example, merging three plans into
                    // an empty builder stores that list by reference and clears bit 0; a later
                    // addRoutePlans then copies the three into a new ArrayList before adding the
                    // fourth.
                    if (this.routePlans_.isEmpty()) {
                        this.routePlans_ = routePlanListMessage.routePlans_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureRoutePlansIsMutable();
                        this.routePlans_.addAll(routePlanListMessage.routePlans_);
                    }
                    onChanged();
                }
            } else if (!routePlanListMessage.routePlans_.isEmpty()) {
                // An empty field builder is thrown away so the incoming list can be shared as in
                // the list branch. A field builder is recreated only when alwaysUseFieldBuilders
                // is set.
                if (this.routePlansBuilder_.isEmpty()) {
                    this.routePlansBuilder_.dispose();
                    this.routePlansBuilder_ = null;
                    this.routePlans_ = routePlanListMessage.routePlans_;
                    this.bitField0_ &= -2;
                    this.routePlansBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getRoutePlansFieldBuilder() : null;
                } else {
                    // Otherwise the incoming entries are appended after the existing ones, keeping
                    // their order.
                    this.routePlansBuilder_.addAllMessages(routePlanListMessage.routePlans_);
                }
            }
            mergeUnknownFields(routePlanListMessage.getUnknownFields());
            onChanged();
            return this;
        }

        private void ensureRoutePlansIsMutable() {
            // Copy-on-write step: copies only when the list is not yet owned, so repeated edits
            // copy at most once.
            if ((this.bitField0_ & 1) == 0) {
                this.routePlans_ = new ArrayList<>(this.routePlans_);
                this.bitField0_ |= 1;
            }
        }

        public List<RoutePlanDescriptorMessage> getRoutePlansList() {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Wrapped so callers cannot change the builder's list behind its back. The wrapper
                // is a view of whatever list routePlans_ held at the time of the call.
                return Collections.unmodifiableList(this.routePlans_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        public int getRoutePlansCount() {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.routePlans_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        public RoutePlanDescriptorMessage getRoutePlans(int i) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.routePlans_.get(i);
            }
            return repeatedFieldBuilderV3.getMessage(i);
        }

        public Builder setRoutePlans(int i, RoutePlanDescriptorMessage routePlanDescriptorMessage) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Null is rejected here in list mode; in field-builder mode the null check is left
                // to RepeatedFieldBuilderV3.
                Objects.requireNonNull(routePlanDescriptorMessage);
                ensureRoutePlansIsMutable();
                this.routePlans_.set(i, routePlanDescriptorMessage);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, routePlanDescriptorMessage);
            }
            return this;
        }

        public Builder setRoutePlans(int i, RoutePlanDescriptorMessage.Builder builder) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoutePlansIsMutable();
                // The nested builder is built at once, so later changes to that builder do not
                // reach this list.
                this.routePlans_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        public Builder addRoutePlans(RoutePlanDescriptorMessage routePlanDescriptorMessage) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(routePlanDescriptorMessage);
                ensureRoutePlansIsMutable();
                this.routePlans_.add(routePlanDescriptorMessage);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(routePlanDescriptorMessage);
            }
            return this;
        }

        public Builder addRoutePlans(int i, RoutePlanDescriptorMessage routePlanDescriptorMessage) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(routePlanDescriptorMessage);
                ensureRoutePlansIsMutable();
                this.routePlans_.add(i, routePlanDescriptorMessage);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, routePlanDescriptorMessage);
            }
            return this;
        }

        public Builder addRoutePlans(RoutePlanDescriptorMessage.Builder builder) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoutePlansIsMutable();
                this.routePlans_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addRoutePlans(int i, RoutePlanDescriptorMessage.Builder builder) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoutePlansIsMutable();
                this.routePlans_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        public Builder addAllRoutePlans(Iterable<? extends RoutePlanDescriptorMessage> iterable) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoutePlansIsMutable();
                // Appends each element of the iterable in iteration order to the owned list.
                AbstractMessageLite.Builder.addAll(iterable, this.routePlans_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        public Builder clearRoutePlans() {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // Replacing the list with the shared empty list, instead of clearing it, leaves
                // untouched any built message that shares the old list.
                this.routePlans_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder removeRoutePlans(int i) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureRoutePlansIsMutable();
                // Throws IndexOutOfBoundsException for a bad index. The list is made owned first,
                // so a shared list is never changed.
                this.routePlans_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        public RoutePlanDescriptorMessage.Builder getRoutePlansBuilder(int i) {
            // Calling this switches the builder to field-builder mode for good; edits through the
            // returned builder show up in the next build.
            return (RoutePlanDescriptorMessage.Builder) getRoutePlansFieldBuilder().getBuilder(i);
        }

        public RoutePlanDescriptorMessageOrBuilder getRoutePlansOrBuilder(int i) {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.routePlans_.get(i);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        public List<? extends RoutePlanDescriptorMessageOrBuilder> getRoutePlansOrBuilderList() {
            RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.routePlans_);
        }

        public RoutePlanDescriptorMessage.Builder addRoutePlansBuilder() {
            // Appends an entry starting from the default RoutePlanDescriptorMessage and returns
            // its builder for the caller to fill in place.
            return (RoutePlanDescriptorMessage.Builder) getRoutePlansFieldBuilder().addBuilder(RoutePlanDescriptorMessage.getDefaultInstance());
        }

        public RoutePlanDescriptorMessage.Builder addRoutePlansBuilder(int i) {
            return (RoutePlanDescriptorMessage.Builder) getRoutePlansFieldBuilder().addBuilder(i, RoutePlanDescriptorMessage.getDefaultInstance());
        }

        public List<RoutePlanDescriptorMessage.Builder> getRoutePlansBuilderList() {
            return getRoutePlansFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> getRoutePlansFieldBuilder() {
            if (this.routePlansBuilder_ == null) {
                // Hands the current list to the field builder, telling it whether the list is
                // already owned (bit 0) so it knows whether to copy before editing. routePlans_ is
                // then nulled so that only one storage stays active.
                this.routePlansBuilder_ = new RepeatedFieldBuilderV3<>(this.routePlans_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                this.routePlans_ = null;
            }
            return this.routePlansBuilder_;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Fails fast on a null registry, even though a message with no extension fields never
            // reads it.
            Objects.requireNonNull(extensionRegistryLite);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // A zero tag means the input is used up, which ends the loop normally.
                        if (readTag != 0) {
                            // 10 is field 1 with the length-delimited wire type, since (1 << 3) |
                            // 2 = 10. Any other tag is kept as an unknown field. parseUnknownField
                            // returns false on an end-group tag, which also stops the loop.
                            if (readTag != 10) {
                                if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                RoutePlanDescriptorMessage routePlanDescriptorMessage = codedInputStream.readMessage(RoutePlanDescriptorMessage.parser(), extensionRegistryLite);
                                RepeatedFieldBuilderV3<RoutePlanDescriptorMessage, RoutePlanDescriptorMessage.Builder, RoutePlanDescriptorMessageOrBuilder> repeatedFieldBuilderV3 = this.routePlansBuilder_;
                                if (repeatedFieldBuilderV3 == null) {
                                    ensureRoutePlansIsMutable();
                                    // Parsed entries are appended in the order they appear, so
                                    // repeated field-1 records build up the list.
                                    this.routePlans_.add(routePlanDescriptorMessage);
                                } else {
                                    repeatedFieldBuilderV3.addMessage(routePlanDescriptorMessage);
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // An InvalidProtocolBufferException that only wraps an IOException is
                        // rethrown as that IOException, so stream faults and format faults stay
                        // distinct.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable throwable) {
                    // The parent is notified even on failure, because entries read before the
                    // error are already in this builder.
                    onChanged();
                    throw throwable;
                }
            }
            // One notification at the end covers every entry added in the loop, since the
            // list-mode adds above do not notify one by one.
            onChanged();
            return this;
        }
    }
}
