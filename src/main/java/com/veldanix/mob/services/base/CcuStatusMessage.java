/*
 * Holds a status snapshot (a nested result, two memory counters, an LED brightness level, an
 * identifier string and a 64-bit time) and converts it to and from the protobuf wire format. The
 * immutable message class writes fields 1 to 6 in order, skips any field at its default value, and
 * caches its serialized size and hash code. Every static parseFrom overload goes through PARSER,
 * which fills a fresh Builder from a CodedInputStream and returns its buildPartial result.
 * Populated instances come from the Builder: its setters change private copies of the fields, and
 * buildPartial copies them into a new message. The nested result is kept either as a plain message
 * or, once a sub-builder is requested, inside a SingleFieldBuilderV3, never both at once.
 */
package com.veldanix.mob.services.base;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.ResultMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Fields are assigned only by the constructors and by Builder.buildPartial, and the memoized size
 * and hash code depend on them not changing after that.
 */
public final class CcuStatusMessage extends GeneratedMessageV3
        implements CcuStatusMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * These field numbers set the wire tags used in writeTo and Builder.mergeFrom; for example,
     * field 5 with the length-delimited wire type 2 gives tag 5*8+2 = 42.
     */
    public static final int CCUID_FIELD_NUMBER = 5;
    public static final int LEDBRIGHTNESS_FIELD_NUMBER = 4;
    public static final int MEMORYAVAILABLE_FIELD_NUMBER = 2;
    public static final int MEMORYUSED_FIELD_NUMBER = 3;
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int UTCSYSTEMTIME_FIELD_NUMBER = 6;
    private int ledBrightness_;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and stores the
     * converted form back, and volatile makes that swap visible to other threads reading the same
     * message.
     */
    private volatile java.lang.Object ccuId_;
    private int memoryAvailable_;
    private int memoryUsed_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means the check passed.
     */
    private byte memoizedIsInitialized;
    private ResultMessage result_;
    private long utcSystemTime_;
    /**
     * Shared empty instance; toBuilder and Builder.mergeFrom compare against it by identity to
     * skip needless work.
     */
    private static final CcuStatusMessage DEFAULT_INSTANCE;
    /**
     * The single parser behind all parseFrom overloads, also returned by parser() and
     * getParserForType().
     */
    private static final com.google.protobuf.Parser<CcuStatusMessage>
            PARSER;
    public static CcuStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // CHECKSTYLE:OFF
    private CcuStatusMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        // The initialization check starts as not yet computed; field values arrive afterwards from
        // buildPartial.
        memoizedIsInitialized = (byte)-1;
    }

    private CcuStatusMessage() {
        memoizedIsInitialized = (byte)-1;
        // Starts ccuId_ as a String, so both getters have a non-null value to work with on an
        // empty message.
        ccuId_ = "";
    }

    @Override
    protected java.lang.Object newInstance(
            com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        // Returns a fresh empty message instead of the shared DEFAULT_INSTANCE.
        return new CcuStatusMessage();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_CcuStatusMessage_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_CcuStatusMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CcuStatusMessage.class, CcuStatusMessage.Builder.class);
    }

    public boolean hasResult() {
        // Presence is tracked by null. An unset result reads back as the default ResultMessage
        // from getResult but still reports false here.
        return result_ != null;
    }

    @Override
    public ResultMessage getResult() {
        return result_ == null ? ResultMessage.getDefaultInstance() : result_;
    }

    public ResultMessageOrBuilder getResultOrBuilder() {
        return getResult();
    }

    @Override
    public int getMemoryAvailable() {
        return memoryAvailable_;
    }

    @Override
    public int getMemoryUsed() {
        return memoryUsed_;
    }

    @Override
    public int getLedBrightness() {
        return ledBrightness_;
    }

    @Override
    public java.lang.String getCcuId() {
        // Example: after parsing, ccuId_ is a ByteString. The first call decodes it as UTF-8 and
        // replaces the field with the String, so later calls return it without decoding again.
        java.lang.Object object = ccuId_;
        if (object instanceof java.lang.String) {
            return (java.lang.String)object;
        }
        com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString)object;
        java.lang.String string = byteString.toStringUtf8();
        ccuId_ = string;
        return string;
    }

    @Override
    public com.google.protobuf.ByteString getCcuIdBytes() {
        // Counterpart of getCcuId: it encodes a stored String once and caches the ByteString.
        // Alternating calls to getCcuId and getCcuIdBytes therefore convert on every call.
        java.lang.Object object = ccuId_;
        if (object instanceof java.lang.String) {
            java.lang.String string = (java.lang.String)object;
            com.google.protobuf.ByteString byteString = com.google.protobuf.ByteString.copyFromUtf8(string);
            ccuId_ = byteString;
            return byteString;
        }
        return (com.google.protobuf.ByteString)object;
    }

    @Override
    public long getUtcSystemTime() {
        return utcSystemTime_;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, so the first call records 1 and every call
        // returns true.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws java.io.IOException {
        // Default values are left off the wire: an absent result, zero numbers and an empty
        // identifier write nothing, so an empty message with no unknown fields writes zero bytes.
        // These conditions must stay in step with getSerializedSize.
        if (result_ != null) {
            codedOutputStream.writeMessage(1, getResult());
        }
        if (memoryAvailable_ != 0) {
            codedOutputStream.writeUInt32(2, memoryAvailable_);
        }
        if (memoryUsed_ != 0) {
            codedOutputStream.writeUInt32(3, memoryUsed_);
        }
        if (ledBrightness_ != 0) {
            codedOutputStream.writeUInt32(4, ledBrightness_);
        }
        // isStringEmpty works on both the String and the ByteString form of ccuId_ without
        // converting.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(ccuId_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(codedOutputStream, 5, ccuId_);
        }
        if (utcSystemTime_ != 0) {
            codedOutputStream.writeInt64(6, utcSystemTime_);
        }
        // Unknown fields kept from parsing are written last, so fields this class does not
        // recognize survive a parse-and-write round trip.
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        int size;
        // memoizedSize is -1 until the first computation. Caching holds because the fields do not
        // change after buildPartial.
        size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each branch mirrors one in writeTo. For example, memoryUsed = 300 adds 1 tag byte plus a
        // 2-byte varint, giving 3.
        if (result_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getResult());
        }
        if (memoryAvailable_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(2, memoryAvailable_);
        }
        if (memoryUsed_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(3, memoryUsed_);
        }
        if (ledBrightness_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(4, ledBrightness_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(ccuId_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, ccuId_);
        }
        if (utcSystemTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, utcSystemTime_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type are left to the superclass comparison.
        if (!(obj instanceof CcuStatusMessage)) {
            return super.equals(obj);
        }
        CcuStatusMessage other = (CcuStatusMessage) obj;

        // Presence is compared first, so a result that is set to the default value differs from
        // one that is unset.
        if (hasResult() != other.hasResult()) {
            return false;
        }
        if (hasResult() && !getResult()
                .equals(other.getResult())) {
            return false;
        }
        if (getMemoryAvailable() != other.
                getMemoryAvailable()) {
            return false;
        }
        if (getMemoryUsed() != other
                .getMemoryUsed()) {
            return false;
        }
        if (getLedBrightness() != other.
                getLedBrightness()) {
            return false;
        }
        // The identifiers are compared as Strings, so a String form and a ByteString form of the
        // same text are equal. This may decode and cache the String form on either message.
        if (!getCcuId().equals(other.getCcuId())) {
            return false;
        }
        if (getUtcSystemTime()
                != other.getUtcSystemTime()) {
            return false;
        }
        if (!getUnknownFields()
                .equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that happens to be zero is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then for each field its number (times 37) and its value (times
        // 53). The result contributes only when present, matching equals, and Internal.hashLong
        // folds the 64-bit time into an int.
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        if (hasResult()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + getResult().hashCode();
        }
        hash = 37 * hash + 2;
        hash = 53 * hash + getMemoryAvailable();
        hash = 37 * hash + 3;
        hash = 53 * hash + getMemoryUsed();
        hash = 37 * hash + 4;
        hash = 53 * hash + getLedBrightness();
        hash = 37 * hash + 5;
        hash = 53 * hash + getCcuId().hashCode();
        hash = 37 * hash + 6;
        hash = 53 * hash + Internal.hashLong(getUtcSystemTime());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public CcuStatusMessage.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected CcuStatusMessage.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // Creates a Builder tied to a parent builder, so edits made through it are reported to
        // that parent.
        return new CcuStatusMessage.Builder(parent);
    }

    public static CcuStatusMessage.Builder newBuilder() {
        // toBuilder on the default instance returns a fresh empty Builder without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CcuStatusMessage.Builder newBuilder(CcuStatusMessage prototype) {
        // Starts empty and merges the prototype, so only the prototype's non-default fields and
        // its unknown fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public CcuStatusMessage.Builder toBuilder() {
        // Merging the default instance would change nothing, so that case is skipped.
        return (this == DEFAULT_INSTANCE) ? new CcuStatusMessage.Builder() : (new CcuStatusMessage.Builder()).mergeFrom(this);
    }

    public static CcuStatusMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // The in-memory overloads throw InvalidProtocolBufferException on malformed data.
        return PARSER.parseFrom(data);
    }

    public static CcuStatusMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CcuStatusMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CcuStatusMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CcuStatusMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CcuStatusMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CcuStatusMessage parseFrom(InputStream input) throws IOException {
        // The stream overloads let IOExceptions from the stream itself propagate as IOException
        // instead of wrapping them.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CcuStatusMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CcuStatusMessage parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited variants first read a varint length prefix, so several messages can be
        // read one after another from the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CcuStatusMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CcuStatusMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CcuStatusMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<CcuStatusMessage> parser() {
        return PARSER;
    }

    @Override
    public CcuStatusMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Parser<CcuStatusMessage> getParserForType() {
        return PARSER;
    }

    static {
        // DEFAULT_INSTANCE is assigned before PARSER exists, because parsePartialFrom calls
        // newBuilder, which reads DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new CcuStatusMessage();
        PARSER = new AbstractParser<CcuStatusMessage>() {
            public CcuStatusMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each parse uses a fresh Builder. The returned message is buildPartial's output,
                // so no initialization check is applied.
                CcuStatusMessage.Builder builder = CcuStatusMessage.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // On any failure the partly filled message is attached to the exception, so
                    // callers can see what was read before the error. A plain IOException is
                    // wrapped first.
                    throw invalidProtocolBufferException.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException uninitializedMessageException) {
                    throw uninitializedMessageException.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException iOException) {
                    throw (new InvalidProtocolBufferException(iOException)).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }

    // CHECKSTYLE:ON
    public static final class Builder extends GeneratedMessageV3.Builder<CcuStatusMessage.Builder>
            implements CcuStatusMessageOrBuilder {
        /**
         * These are mutable copies of the message fields, copied into a new message by
         * buildPartial.
         */
        private int ledBrightness_;
        private java.lang.Object ccuId_;
        private int memoryAvailable_;
        private int memoryUsed_;
        /**
         * At most one of resultBuilder_ and result_ is in use. Once resultBuilder_ exists it owns
         * the nested value, and result_ stays null.
         */
        private SingleFieldBuilderV3<ResultMessage, ResultMessage.Builder, ResultMessageOrBuilder> resultBuilder_;
        private ResultMessage result_;
        private long utcSystemTime_;

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_CcuStatusMessage_descriptor;
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_CcuStatusMessage_fieldAccessorTable.
                    ensureFieldAccessorsInitialized(CcuStatusMessage.class, CcuStatusMessage.Builder.class);
        }

        private Builder() {
            // Starts the identifier at the same default as the message constructor.
            this.ccuId_ = "";
        }

        public CcuStatusMessage.Builder clear() {
            // super.clear resets the unknown fields; the lines below reset each field of this
            // message.
            super.clear();
            if (this.resultBuilder_ == null) {
                this.result_ = null;
            } else {
                // Dropping resultBuilder_ detaches any ResultMessage.Builder handed out earlier by
                // getResultBuilder, so later edits to it no longer reach this builder.
                this.result_ = null;
                this.resultBuilder_ = null;
            }
            this.memoryAvailable_ = 0;
            this.memoryUsed_ = 0;
            this.ledBrightness_ = 0;
            this.ccuId_ = "";
            this.utcSystemTime_ = 0L;
            return this;
        }

        /**
         * <code>.com.veldanix.grpc.services.ResultMessage result = 1;</code>
         *
         * @return Whether the result field is set.
         */
        @Override
        public boolean hasResult() {
            // Returns true as soon as a sub-builder exists, even if nothing was set on it.
            return (resultBuilder_ != null) || (result_ != null);
        }

        /**
         * <code>.com.veldanix.grpc.services.ResultMessage result = 1;</code>
         *
         * @return The result.
         */
        @Override
        public ResultMessage getResult() {
            if (resultBuilder_ == null) {
                return (result_ == null) ? ResultMessage.getDefaultInstance() : result_;
            } else {
                // In sub-builder mode, the current value is produced from the sub-builder.
                return resultBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.veldanix.grpc.services.ResultMessage result = 1;</code>
         *
         * @param value The result to set.
         * @return this
         */
        public CcuStatusMessage.Builder setResult(ResultMessage value) {
            if (resultBuilder_ == null) {
                // Rejects null before storing. onChanged tells a parent builder, if any, that this
                // builder was modified.
                Objects.requireNonNull(value);
                result_ = value;
                onChanged();
            } else {
                resultBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.com.veldanix.grpc.services.ResultMessage result = 1;</code>
         *
         * @param builderForValue Builder of the result to set.
         * @return this
         */
        public CcuStatusMessage.Builder setResult(ResultMessage.Builder builderForValue) {
            if (resultBuilder_ == null) {
                // The given builder is built right away, so later changes to it do not affect this
                // field.
                result_ = builderForValue.build();
                onChanged();
            } else {
                resultBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>.com.veldanix.grpc.services.ResultMessage result = 1;</code>
         *
         * @param value The result to merge.
         * @return this
         */
        public CcuStatusMessage.Builder mergeResult(ResultMessage value) {
            if (resultBuilder_ == null) {
                // An existing value is combined field by field using ResultMessage's merge rules,
                // and buildPartial skips its initialization check. With no existing value, the
                // argument is stored as is.
                if (result_ != null) {
                    result_ =
                            ResultMessage.newBuilder(result_).mergeFrom(value).buildPartial();
                } else {
                    result_ = value;
                }
                onChanged();
            } else {
                resultBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <code>.com.veldanix.grpc.services.ResultMessage result = 1;</code>
         *
         * @return this
         */
        public CcuStatusMessage.Builder clearResult() {
            if (resultBuilder_ == null) {
                result_ = null;
                onChanged();
            } else {
                result_ = null;
                resultBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>.com.veldanix.grpc.services.ResultMessage result = 1;</code>
         */
        public ResultMessage.Builder getResultBuilder() {
            // Switches the field into sub-builder mode. The returned builder stays linked, so
            // edits made through it show up in getResult and buildPartial.
            onChanged();
            return getResultFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.veldanix.grpc.services.ResultMessage result = 1;</code>
         */
        @Override
        public ResultMessageOrBuilder
        getResultOrBuilder() {
            if (resultBuilder_ != null) {
                // In sub-builder mode this returns a live view rather than a built copy.
                return resultBuilder_.getMessageOrBuilder();
            } else {
                return (result_ == null) ?
                        ResultMessage.getDefaultInstance() : result_;
            }
        }

        private SingleFieldBuilderV3<ResultMessage, ResultMessage.Builder, ResultMessageOrBuilder>
        getResultFieldBuilder() {
            if (resultBuilder_ == null) {
                // Seeds the sub-builder with the current value (the default instance when unset)
                // and makes this builder its parent. Clearing result_ afterwards keeps a single
                // owner for the nested value.
                resultBuilder_ = new SingleFieldBuilderV3<ResultMessage, ResultMessage.Builder, ResultMessageOrBuilder>
                        (getResult(), getParentForChildren(), isClean());
                result_ = null;
            }
            return resultBuilder_;
        }

        /**
         * <code>uint32 memoryAvailable = 2;</code>
         *
         * @return The memoryAvailable.
         */
        @Override
        public int getMemoryAvailable() {
            return memoryAvailable_;
        }

        /**
         * <code>uint32 memoryAvailable = 2;</code>
         *
         * @param value The memoryAvailable to set.
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder setMemoryAvailable(int value) {

            // The value is stored as given. It is written as uint32, so a negative int goes out as
            // its unsigned 32-bit value and reads back as the same int.
            memoryAvailable_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 memoryAvailable = 2;</code>
         *
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder clearMemoryAvailable() {

            memoryAvailable_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 memoryUsed = 3;</code>
         *
         * @return The memoryUsed.
         */
        @Override
        public int getMemoryUsed() {
            return memoryUsed_;
        }

        /**
         * <code>uint32 memoryUsed = 3;</code>
         *
         * @param value The memoryUsed to set.
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder setMemoryUsed(int value) {

            // Same rules as memoryAvailable: the int is written as uint32, and zero means the
            // field is omitted.
            memoryUsed_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 memoryUsed = 3;</code>
         *
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder clearMemoryUsed() {

            memoryUsed_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 ledBrightness = 4;</code>
         *
         * @return The ledBrightness.
         */
        @Override
        public int getLedBrightness() {
            return ledBrightness_;
        }

        /**
         * <code>uint32 ledBrightness = 4;</code>
         *
         * @param value The ledBrightness to set.
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder setLedBrightness(int value) {

            // Same rules as the memory fields. A zero brightness cannot be told apart from an
            // unset one on the wire.
            ledBrightness_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 ledBrightness = 4;</code>
         *
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder clearLedBrightness() {

            ledBrightness_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string ccuId = 5;</code>
         *
         * @return The ccuId.
         */
        @Override
        public java.lang.String getCcuId() {
            java.lang.Object object = ccuId_;
            if (!(object instanceof java.lang.String)) {
                com.google.protobuf.ByteString byteString =
                        (com.google.protobuf.ByteString) object;
                java.lang.String string = byteString.toStringUtf8();
                ccuId_ = string;
                return string;
            } else {
                return (java.lang.String) object;
            }
        }

        /**
         * <code>string ccuId = 5;</code>
         *
         * @return The bytes for ccuId.
         */
        @Override
        public com.google.protobuf.ByteString
        getCcuIdBytes() {
            java.lang.Object object = ccuId_;
            if (object instanceof String) {
                java.lang.String string = (java.lang.String) object;
                com.google.protobuf.ByteString byteString =
                        com.google.protobuf.ByteString.copyFromUtf8(string);
                ccuId_ = byteString;
                return byteString;
            } else {
                return (com.google.protobuf.ByteString) object;
            }
        }

        /**
         * <code>string ccuId = 5;</code>
         *
         * @param value The ccuId to set.
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder setCcuId(
                java.lang.String value) {
            Objects.requireNonNull(value);

            // The String is kept as is; it is converted to bytes only when serialized or when
            // getCcuIdBytes is called.
            ccuId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string ccuId = 5;</code>
         *
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder clearCcuId() {

            // Resets to the default instance's value instead of a literal, so the builder and the
            // message default agree.
            ccuId_ = getDefaultInstance().getCcuId();
            onChanged();
            return this;
        }

        /**
         * <code>string ccuId = 5;</code>
         *
         * @param value The bytes for ccuId to set.
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder setCcuIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8, so getCcuId can always decode what was
            // stored.
            checkByteStringIsUtf8(value);

            ccuId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 utcSystemTime = 6;</code>
         *
         * @return The utcSystemTime.
         */
        @Override
        public long getUtcSystemTime() {
            return utcSystemTime_;
        }

        /**
         * <code>int64 utcSystemTime = 6;</code>
         *
         * @param value The utcSystemTime to set.
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder setUtcSystemTime(long value) {

            // Any long is accepted. It is written as an int64 varint, so a negative time takes ten
            // bytes on the wire.
            utcSystemTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 utcSystemTime = 6;</code>
         *
         * @return This builder for chaining.
         */
        public CcuStatusMessage.Builder clearUtcSystemTime() {

            utcSystemTime_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final CcuStatusMessage.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final CcuStatusMessage.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public CcuStatusMessage.Builder mergeFrom(final Message other) {
            // Messages of this type take the field-by-field path below; any other message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof CcuStatusMessage) {
                return mergeFrom((CcuStatusMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public CcuStatusMessage.Builder mergeFrom(CcuStatusMessage other) {
            // Merging the shared empty instance does nothing. The check is by identity only, so an
            // equal but separate empty message still runs the merge.
            if (other == CcuStatusMessage.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite. For example, if this builder has memoryUsed 5 and
            // the other message has 0, 5 is kept; if the other has 7, it becomes 7. The nested
            // result is merged, not replaced.
            if (other.hasResult()) {
                mergeResult(other.getResult());
            }
            if (other.getMemoryAvailable() != 0) {
                setMemoryAvailable(other.getMemoryAvailable());
            }
            if (other.getMemoryUsed() != 0) {
                setMemoryUsed(other.getMemoryUsed());
            }
            if (other.getLedBrightness() != 0) {
                setLedBrightness(other.getLedBrightness());
            }
            if (!other.getCcuId().isEmpty()) {
                // Copies the raw stored form, String or ByteString, so no conversion is needed.
                ccuId_ = other.ccuId_;
                onChanged();
            }
            if (other.getUtcSystemTime() != 0) {
                setUtcSystemTime(other.getUtcSystemTime());
            }
            // The unknown fields of both sides are combined, not replaced.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public CcuStatusMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number times 8 plus the wire type. So 10 is field 1
                    // length-delimited; 16, 24, 32 and 48 are fields 2, 3, 4 and 6 as varints; 42
                    // is field 5 length-delimited; and 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // The nested result is merged into the sub-builder, so a second
                            // field-1 entry in the input merges with the first instead of
                            // replacing it.
                            input.readMessage(
                                    getResultFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        case 16:
                            // Scalar fields are assigned directly with no per-field onChanged
                            // call; the finally block sends one notification for the whole parse.
                            memoryAvailable_ = input.readUInt32();

                            break;
                        case 24:
                            memoryUsed_ = input.readUInt32();

                            break;
                        case 32:
                            ledBrightness_ = input.readUInt32();

                            break;
                        case 42:
                            // Invalid UTF-8 in field 5 makes the parse fail.
                            ccuId_ = input.readStringRequireUtf8();

                            break;
                        case 48:
                            utcSystemTime_ = input.readInt64();

                            break;
                        default:
                            // Unrecognized tags are kept as unknown fields. A false return means
                            // an end-group tag has ended this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the parse error wraps
                // one.
                throw e.unwrapIOException();
            } finally {
                // This runs even when parsing fails, so a parent builder also sees partial
                // changes.
                onChanged();
            }
            return this;
        }

        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
            // Creates a Builder linked to a parent builder for change notifications.
            super(builderParent);
            this.ccuId_ = "";

        }

        @Override
        public CcuStatusMessage.Builder setField(
                final Descriptors.FieldDescriptor field,
                final Object newValue) {
            // This override and the similar ones below delegate to the superclass and only narrow
            // the return type, so chained calls keep the Builder type.
            return super.setField(field, newValue);
        }

        @Override
        public CcuStatusMessage build() {
            // Because isInitialized always returns true here, build returns buildPartial's result
            // and never throws.
            CcuStatusMessage result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public CcuStatusMessage buildPartial() {
            // The constructor takes the unknown fields from this builder, and each field is then
            // copied. ccuId_ is copied in whichever form it holds.
            CcuStatusMessage result = new CcuStatusMessage(this);
            if (resultBuilder_ == null) {
                result.result_ = result_;
            } else {
                // The sub-builder is built into a ResultMessage, so later edits through
                // getResultBuilder do not change the returned message.
                result.result_ = resultBuilder_.build();
            }
            result.memoryAvailable_ = memoryAvailable_;
            result.memoryUsed_ = memoryUsed_;
            result.ledBrightness_ = ledBrightness_;
            result.ccuId_ = ccuId_;
            result.utcSystemTime_ = utcSystemTime_;
            onBuilt();
            return result;
        }

        @Override
        public CcuStatusMessage.Builder clearOneof(
                final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public CcuStatusMessage.Builder addRepeatedField(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_CcuStatusMessage_descriptor;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public CcuStatusMessage getDefaultInstanceForType() {
            // Returns the same shared instance as the message class.
            return CcuStatusMessage.getDefaultInstance();
        }

        @Override
        public CcuStatusMessage.Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
    }
}
