/*
 * Holds a vehicle status record (a result, battery status, operational hours, an ordered list of
 * bike errors and a type string) as an immutable protobuf message, together with its mutable
 * Builder. Bytes enter through PARSER, which feeds Builder.mergeFrom(CodedInputStream); that loop
 * dispatches on each wire tag, and buildPartial then copies the builder's state into a new
 * message. Going the other way, writeTo and getSerializedSize walk the same fields in field-number
 * order and append any unknown fields kept from parsing. Inside the Builder, each nested message
 * lives either in a plain reference or in a lazily created field builder, never in both at once.
 * The type string is stored as a String or a ByteString and converted on demand, with the
 * converted form cached.
 */
package com.veldanix.mob.services.base;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.ResultMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code VehicleStatusMessage}
 */
public final class VehicleStatusMessage extends
        GeneratedMessageV3 implements
        VehicleStatusMessageOrBuilder {
    /**
     * Kept at zero, so Java serialization sees every instance of this class as the same version.
     */
    private static final long serialVersionUID = 0L;

    // Use VehicleStatusMessage.newBuilder() to construct.
    private VehicleStatusMessage(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this. It then assigns each field directly on the new
        // object, and the super call takes over the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets the empty defaults used by DEFAULT_INSTANCE and newInstance. The three nested-message
     * fields stay null, and the has* methods read null as "not set".
     */
    private VehicleStatusMessage() {
        bikeErrors_ = Collections.emptyList();
        type_ = "";
    }

    /**
     * Lets the protobuf runtime create a blank instance reflectively, without going through a
     * Builder.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new VehicleStatusMessage();
    }

    /**
     * Returns the fields whose tags the parser did not handle. writeTo writes them back out, so a
     * parse and reserialize round trip keeps data this class does not know about.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * The same descriptor is returned by the Builder and is mixed into hashCode, so messages of
     * different types hash apart.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_VehicleStatusMessage_descriptor;
    }

    /**
     * Binds reflective field access to this class and its Builder on first use. Later calls reuse
     * the initialized table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_VehicleStatusMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        VehicleStatusMessage.class, VehicleStatusMessage.Builder.class);
    }

    /**
     * Field numbers double as wire tags. A length-delimited field 1 is tagged (1 << 3) | 2 = 10,
     * which is the value matched by case 10 in Builder.mergeFrom. The numbers are also mixed into
     * hashCode.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * A null reference means the field is absent. The message never replaces null with the default
     * instance; only the getter substitutes it.
     */
    private ResultMessage result_;

    /**
     * <pre>
     *vehicle information
     * </pre>
     *
     * <code>ResultMessage result = 1;</code>
     *
     * @return Whether the result field is set.
     */
    @Override
    public boolean hasResult() {
        // Presence is tracked by the reference alone. A result that was set but holds only default
        // values still counts as present and is still written by writeTo.
        return result_ != null;
    }

    /**
     * <pre>
     *vehicle information
     * </pre>
     *
     * <code>ResultMessage result = 1;</code>
     *
     * @return The result.
     */
    @Override
    public ResultMessage getResult() {
        // Never returns null. An absent field yields the shared default instance, so only
        // hasResult tells "absent" apart from "present but empty".
        return result_ == null ? ResultMessage.getDefaultInstance() : result_;
    }

    /**
     * <pre>
     *vehicle information
     * </pre>
     *
     * <code>ResultMessage result = 1;</code>
     */
    @Override
    public ResultMessageOrBuilder getResultOrBuilder() {
        // The message is immutable, so the stored value itself serves as the read-only view.
        return getResult();
    }

    /**
     * Wire tag is (2 << 3) | 2 = 18, matching case 18 in the Builder's parse loop.
     */
    public static final int BATTERYSTATUS_FIELD_NUMBER = 2;
    private BatteryMessage batteryStatus_;

    /**
     * <pre>
     *battery status information
     * </pre>
     *
     * <code>BatteryMessage batteryStatus = 2;</code>
     *
     * @return Whether the batteryStatus field is set.
     */
    @Override
    public boolean hasBatteryStatus() {
        // Same presence rule as result: a non-null reference means present, even when it holds
        // only defaults.
        return batteryStatus_ != null;
    }

    /**
     * <pre>
     *battery status information
     * </pre>
     *
     * <code>BatteryMessage batteryStatus = 2;</code>
     *
     * @return The batteryStatus.
     */
    @Override
    public BatteryMessage getBatteryStatus() {
        // An absent battery status yields BatteryMessage's shared default instance instead of
        // null.
        return batteryStatus_ == null ? BatteryMessage.getDefaultInstance() : batteryStatus_;
    }

    /**
     * <pre>
     *battery status information
     * </pre>
     *
     * <code>BatteryMessage batteryStatus = 2;</code>
     */
    @Override
    public BatteryMessageOrBuilder getBatteryStatusOrBuilder() {
        return getBatteryStatus();
    }

    /**
     * Wire tag is (3 << 3) | 2 = 26, matching case 26 in the Builder's parse loop.
     */
    public static final int OPERATIONALHOURS_FIELD_NUMBER = 3;
    private OperationalHoursMessage operationalHours_;

    /**
     * <pre>
     *operetional hours
     * </pre>
     *
     * <code>OperationalHoursMessage operationalHours = 3;</code>
     *
     * @return Whether the operationalHours field is set.
     */
    @Override
    public boolean hasOperationalHours() {
        // Present exactly when the reference is non-null.
        return operationalHours_ != null;
    }

    /**
     * <pre>
     *operetional hours
     * </pre>
     *
     * <code>OperationalHoursMessage operationalHours = 3;</code>
     *
     * @return The operationalHours.
     */
    @Override
    public OperationalHoursMessage getOperationalHours() {
        // An absent value yields OperationalHoursMessage's default instance, so callers must check
        // hasOperationalHours to tell the two cases apart.
        return operationalHours_ == null ? OperationalHoursMessage.getDefaultInstance() : operationalHours_;
    }

    /**
     * <pre>
     *operetional hours
     * </pre>
     *
     * <code>OperationalHoursMessage operationalHours = 3;</code>
     */
    @Override
    public OperationalHoursMessageOrBuilder getOperationalHoursOrBuilder() {
        return getOperationalHours();
    }

    /**
     * Wire tag is (4 << 3) | 2 = 34. Each list element is written as its own field-4 entry rather
     * than as one packed block.
     */
    public static final int BIKEERRORS_FIELD_NUMBER = 4;
    /**
     * In a built message this holds one of three things: the shared empty list, a list wrapped
     * unmodifiable by buildPartial, or the list produced by the repeated field builder. That is
     * why the getters below hand it out without copying.
     */
    private List<BikeErrorMessage> bikeErrors_;

    /**
     * <pre>
     *bike errors list
     * </pre>
     *
     * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
     */
    @Override
    public List<BikeErrorMessage> getBikeErrorsList() {
        // Returns the internal list itself. buildPartial ensures it is never the Builder's
        // still-mutable ArrayList.
        return bikeErrors_;
    }

    /**
     * <pre>
     *bike errors list
     * </pre>
     *
     * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
     */
    @Override
    public List<? extends BikeErrorMessageOrBuilder>
    getBikeErrorsOrBuilderList() {
        return bikeErrors_;
    }

    /**
     * <pre>
     *bike errors list
     * </pre>
     *
     * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
     */
    @Override
    public int getBikeErrorsCount() {
        // Zero for a message with no errors. In that case writeTo emits nothing for field 4 and
        // hashCode skips the field.
        return bikeErrors_.size();
    }

    /**
     * <pre>
     *bike errors list
     * </pre>
     *
     * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
     */
    @Override
    public BikeErrorMessage getBikeErrors(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getBikeErrorsCount() - 1.
        return bikeErrors_.get(index);
    }

    /**
     * <pre>
     *bike errors list
     * </pre>
     *
     * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
     */
    @Override
    public BikeErrorMessageOrBuilder getBikeErrorsOrBuilder(
            int index) {
        // Elements are immutable messages, so each element is its own read-only view.
        return bikeErrors_.get(index);
    }

    /**
     * Wire tag is (5 << 3) | 2 = 42, matching case 42 in the parse loop.
     */
    public static final int TYPE_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString carrying the same text. The field is volatile so that
     * a conversion cached by one thread is seen by other threads reading the same message.
     */
    private volatile Object type_;

    /**
     * <pre>
     *bike type
     * </pre>
     *
     * <code>string type = 5;</code>
     *
     * @return The type.
     */
    @Override
    public String getType() {
        // When parsing left raw bytes here, the first call decodes them as UTF-8 and stores the
        // String back, so later calls skip the decoding step.
        Object ref = type_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            type_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *bike type
     * </pre>
     *
     * <code>string type = 5;</code>
     *
     * @return The bytes for type.
     */
    @Override
    public ByteString
    getTypeBytes() {
        // The reverse of getType: encodes the String once and caches the ByteString, so repeated
        // byte access does not re-encode.
        Object ref = type_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            type_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check cannot fail. The first call stores 1
        // and every later call returns early.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in ascending field number. Absent nested messages are skipped, and so is
     * an empty type string, because the proto3 default is not put on the wire. Unknown fields go
     * last so they survive a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (result_ != null) {
            output.writeMessage(1, getResult());
        }
        if (batteryStatus_ != null) {
            output.writeMessage(2, getBatteryStatus());
        }
        if (operationalHours_ != null) {
            output.writeMessage(3, getOperationalHours());
        }
        // Each element costs a tag 34, a length varint and the element's bytes. An empty list
        // writes nothing at all.
        for (int i = 0; i < bikeErrors_.size(); i++) {
            output.writeMessage(4, bikeErrors_.get(i));
        }
        // isStringEmpty accepts either stored form, so the check does not force a UTF-8
        // conversion.
        if (!isStringEmpty(type_)) {
            GeneratedMessageV3.writeString(output, 5, type_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * The size is computed once and stored in memoizedSize, with -1 meaning not yet computed; the
     * message is immutable, so the value stays valid. Every branch here must mirror writeTo, or
     * length prefixes written by enclosing messages would not match the bytes actually produced.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (result_ != null) {
            // computeMessageSize counts the tag, the length varint and the body. A 5-byte nested
            // result therefore adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, getResult());
        }
        if (batteryStatus_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getBatteryStatus());
        }
        if (operationalHours_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getOperationalHours());
        }
        for (int i = 0; i < bikeErrors_.size(); i++) {
            // Each element is sized separately because writeTo emits a separate tag and length for
            // every element.
            size += CodedOutputStream.computeMessageSize(4, bikeErrors_.get(i));
        }
        if (!isStringEmpty(type_)) {
            size += GeneratedMessageV3.computeStringSize(5, type_);
        }
        // Unknown fields count toward the size because writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * An object of another class is handed to the library's generic descriptor-based comparison
     * instead of being rejected outright.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VehicleStatusMessage)) {
            return super.equals(obj);
        }
        VehicleStatusMessage other = (VehicleStatusMessage) obj;

        // Presence must match before values are compared. A message whose result is set to an
        // empty ResultMessage is unequal to one with no result, even though getResult returns
        // equal defaults on both.
        if (hasResult() != other.hasResult()) return false;
        if (hasResult()) {
            if (!getResult()
                    .equals(other.getResult())) return false;
        }
        if (hasBatteryStatus() != other.hasBatteryStatus()) return false;
        if (hasBatteryStatus()) {
            if (!getBatteryStatus()
                    .equals(other.getBatteryStatus())) return false;
        }
        if (hasOperationalHours() != other.hasOperationalHours()) return false;
        if (hasOperationalHours()) {
            if (!getOperationalHours()
                    .equals(other.getOperationalHours())) return false;
        }
        // List equality is ordered and element by element, so [A, B] and [B, A] differ.
        if (!getBikeErrorsList()
                .equals(other.getBikeErrorsList())) return false;
        // Comparing through getType normalizes both stored forms to String, so a parsed ByteString
        // and a set String holding the same text compare equal.
        if (!getType()
                .equals(other.getType())) return false;
        // Unknown fields take part in equality, so two messages that differ only in unrecognized
        // wire data are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * The hash is cached in memoizedHashCode, with 0 meaning not yet computed; a real hash of 0 is
     * simply recomputed on each call. Presence-guarded mixing keeps the result consistent with
     * equals, since equal messages have the same present fields and values.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Starting from 41, this step gives 19 * 41 = 779 plus the descriptor's hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasResult()) {
            hash = (37 * hash) + RESULT_FIELD_NUMBER;
            hash = (53 * hash) + getResult().hashCode();
        }
        if (hasBatteryStatus()) {
            hash = (37 * hash) + BATTERYSTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getBatteryStatus().hashCode();
        }
        if (hasOperationalHours()) {
            hash = (37 * hash) + OPERATIONALHOURS_FIELD_NUMBER;
            hash = (53 * hash) + getOperationalHours().hashCode();
        }
        // The list is mixed in only when non-empty, mirroring writeTo, which writes nothing for an
        // empty list.
        if (getBikeErrorsCount() > 0) {
            hash = (37 * hash) + BIKEERRORS_FIELD_NUMBER;
            hash = (53 * hash) + getBikeErrorsList().hashCode();
        }
        // Type is mixed in even when empty. An empty String hashes to 0, so then only the field
        // number 5 affects the result.
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static VehicleStatusMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VehicleStatusMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VehicleStatusMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VehicleStatusMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VehicleStatusMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VehicleStatusMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so a failure of the stream itself surfaces
     * as a plain IOException and is not wrapped as a protocol error.
     */
    public static VehicleStatusMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static VehicleStatusMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can be read one
     * after another from one stream. The library returns null when the stream is already at its
     * end.
     */
    public static VehicleStatusMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static VehicleStatusMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * For callers that already hold a CodedInputStream, for example while reading this message out
     * of a larger enclosing payload.
     */
    public static VehicleStatusMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static VehicleStatusMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which takes the shortcut of returning an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(VehicleStatusMessage prototype) {
        // Copies the prototype's fields into a fresh builder through the typed mergeFrom, so the
        // prototype itself is left unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so a plain new Builder is returned
        // for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is edited as a nested field of another builder. The parent then
        // receives change notifications from this builder's onChanged calls.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code VehicleStatusMessage}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            VehicleStatusMessageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message's static getDescriptor.
            return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_VehicleStatusMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_VehicleStatusMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            VehicleStatusMessage.class, VehicleStatusMessage.Builder.class);
        }

        /**
         * Reached only through newBuilder or toBuilder. It starts with the field initializers
         * below: nothing set, an empty list and an empty type.
         */
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            // The parent passed here is notified when this builder changes, which lets an
            // enclosing builder rebuild its own cached state.
            super(parent);

        }

        /**
         * Resets every field to absent or empty. Dropping a single-field builder detaches any
         * nested builder handed out earlier, so edits made through that nested builder no longer
         * reach this one. The repeated field builder, by contrast, is kept and only emptied.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (resultBuilder_ == null) {
                result_ = null;
            } else {
                result_ = null;
                resultBuilder_ = null;
            }
            if (batteryStatusBuilder_ == null) {
                batteryStatus_ = null;
            } else {
                batteryStatus_ = null;
                batteryStatusBuilder_ = null;
            }
            if (operationalHoursBuilder_ == null) {
                operationalHours_ = null;
            } else {
                operationalHours_ = null;
                operationalHoursBuilder_ = null;
            }
            if (bikeErrorsBuilder_ == null) {
                bikeErrors_ = Collections.emptyList();
            } else {
                bikeErrors_ = null;
                bikeErrorsBuilder_.clear();
            }
            // Clearing ownership bit 0 marks the list as shared again, so the next write through
            // ensureBikeErrorsIsMutable copies it and does not touch Collections.emptyList.
            bitField0_ = (bitField0_ & ~0x00000001);
            type_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_VehicleStatusMessage_descriptor;
        }

        @Override
        public VehicleStatusMessage getDefaultInstanceForType() {
            return VehicleStatusMessage.getDefaultInstance();
        }

        @Override
        public VehicleStatusMessage build() {
            // Fails with an UninitializedMessageException only if isInitialized returns false.
            // That check always passes for this type, so build and buildPartial give the same
            // result here.
            VehicleStatusMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public VehicleStatusMessage buildPartial() {
            // Each nested field is taken from its field builder when one exists and from the plain
            // reference otherwise. An absent field stays null in the result, which keeps has* on
            // the message correct.
            VehicleStatusMessage result = new VehicleStatusMessage(this);
            if (resultBuilder_ == null) {
                result.result_ = result_;
            } else {
                result.result_ = resultBuilder_.build();
            }
            if (batteryStatusBuilder_ == null) {
                result.batteryStatus_ = batteryStatus_;
            } else {
                result.batteryStatus_ = batteryStatusBuilder_.build();
            }
            if (operationalHoursBuilder_ == null) {
                result.operationalHours_ = operationalHours_;
            } else {
                result.operationalHours_ = operationalHoursBuilder_.build();
            }
            if (bikeErrorsBuilder_ == null) {
                // After addBikeErrors the ownership bit is set and the ArrayList is private to
                // this builder. Wrapping it unmodifiable and clearing the bit means a later
                // addBikeErrors copies into a new ArrayList first, so the built message's list
                // never changes afterwards.
                if (((bitField0_ & 0x00000001) != 0)) {
                    bikeErrors_ = Collections.unmodifiableList(bikeErrors_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.bikeErrors_ = bikeErrors_;
            } else {
                result.bikeErrors_ = bikeErrorsBuilder_.build();
            }
            // The type is copied in whichever form it holds. The message converts it lazily in
            // getType or getTypeBytes.
            result.type_ = type_;
            // Records that the state has been handed out, so the next change notifies the parent
            // builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This override and the reflective ones below only narrow the return type to Builder
            // for chaining; their behavior is the library's.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another VehicleStatusMessage takes the typed merge path. Any other Message goes
            // through the library's descriptor-driven merge.
            if (other instanceof VehicleStatusMessage) {
                return mergeFrom((VehicleStatusMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(VehicleStatusMessage other) {
            // Merging the default instance would change nothing, so the method returns at once.
            // This is an identity check, not an equality check.
            if (other == VehicleStatusMessage.getDefaultInstance()) return this;
            // Nested messages are merged field by field, not replaced. Fields absent in other
            // leave this builder's value untouched.
            if (other.hasResult()) {
                mergeResult(other.getResult());
            }
            if (other.hasBatteryStatus()) {
                mergeBatteryStatus(other.getBatteryStatus());
            }
            if (other.hasOperationalHours()) {
                mergeOperationalHours(other.getOperationalHours());
            }
            // Without a field builder: if this list is empty, other's immutable list is shared and
            // the ownership bit cleared, so the next write copies it. Otherwise this builder takes
            // ownership and appends. For example, [A] merged with [B, C] gives [A, B, C].
            if (bikeErrorsBuilder_ == null) {
                if (!other.bikeErrors_.isEmpty()) {
                    if (bikeErrors_.isEmpty()) {
                        bikeErrors_ = other.bikeErrors_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureBikeErrorsIsMutable();
                        bikeErrors_.addAll(other.bikeErrors_);
                    }
                    onChanged();
                }
            } else {
                if (!other.bikeErrors_.isEmpty()) {
                    // An empty repeated field builder is discarded and other's list adopted
                    // directly. The builder is recreated only when the library's
                    // alwaysUseFieldBuilders flag is set; a non-empty builder simply appends
                    // other's messages.
                    if (bikeErrorsBuilder_.isEmpty()) {
                        bikeErrorsBuilder_.dispose();
                        bikeErrorsBuilder_ = null;
                        bikeErrors_ = other.bikeErrors_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        bikeErrorsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getBikeErrorsFieldBuilder() : null;
                    } else {
                        bikeErrorsBuilder_.addAllMessages(other.bikeErrors_);
                    }
                }
            }
            // An empty type in other is the default and does not overwrite. For example, "x"
            // merged with "" stays "x", while "x" merged with "y" becomes "y".
            if (!other.getType().isEmpty()) {
                type_ = other.type_;
                onChanged();
            }
            // Unknown fields from both sides are combined, so data neither side recognizes is
            // carried through the merge.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Throws NullPointerException for a null registry before anything is read.
            Objects.requireNonNull(extensionRegistry);
            try {
                boolean done = false;
                // Each tag is (fieldNumber << 3) | wireType. A tag of 0 means end of input. A
                // known field number arriving with an unexpected wire type, such as field 1 as a
                // varint with tag 8, matches no case and is kept as an unknown field.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reading into the field builder's nested builder merges into any
                            // value already present. If field 1 appears twice on the wire, both
                            // occurrences are combined, as protobuf merge rules require. This also
                            // forces the field builder into existence, so hasResult becomes true.
                            input.readMessage(
                                    getResultFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 10
                        case 18: {
                            // Same merge-on-repeat behavior as field 1, applied to battery status.
                            input.readMessage(
                                    getBatteryStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 18
                        case 26: {
                            // Same merge-on-repeat behavior, applied to operational hours.
                            input.readMessage(
                                    getOperationalHoursFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 26
                        case 34: {
                            // Each element is parsed as a standalone message and appended, so the
                            // wire order of errors is preserved in the list.
                            BikeErrorMessage m =
                                    input.readMessage(
                                            BikeErrorMessage.parser(),
                                            extensionRegistry);
                            if (bikeErrorsBuilder_ == null) {
                                ensureBikeErrorsIsMutable();
                                bikeErrors_.add(m);
                            } else {
                                bikeErrorsBuilder_.addMessage(m);
                            }
                            break;
                        } // case 34
                        case 42: {
                            // Invalid UTF-8 raises InvalidProtocolBufferException. If field 5
                            // appears more than once, the last occurrence wins.
                            type_ = input.readStringRequireUtf8();

                            break;
                        } // case 42
                        default: {
                            // parseUnknownField stores the field in the unknown field set. It
                            // returns false only for an end-group tag, which ends this message's
                            // parse.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // When the protocol exception wraps an underlying I/O failure, that IOException is
                // rethrown in its place.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails part way, so the parent learns about the partial
                // data already merged into this builder.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x00000001 is set only while bikeErrors_ is an ArrayList owned by this builder. When
         * it is clear, the list may be shared (the empty list or another message's list) and must
         * be copied before any write.
         */
        private int bitField0_;

        /**
         * Each nested field has two holders: the plain reference is used until a field builder is
         * requested, after which the field builder owns the value and the reference is set to
         * null. Every accessor checks the field builder first.
         */
        private ResultMessage result_;
        private SingleFieldBuilderV3<
                ResultMessage, ResultMessage.Builder, ResultMessageOrBuilder> resultBuilder_;

        /**
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         *
         * @return Whether the result field is set.
         */
        public boolean hasResult() {
            // Once the field builder exists the field counts as present, even if never edited.
            // Merely calling getResultBuilder therefore makes hasResult true.
            return resultBuilder_ != null || result_ != null;
        }

        /**
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         *
         * @return The result.
         */
        public ResultMessage getResult() {
            if (resultBuilder_ == null) {
                return result_ == null ? ResultMessage.getDefaultInstance() : result_;
            } else {
                // When a field builder exists, its current value is built from the nested
                // builder's present state.
                return resultBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         */
        public Builder setResult(ResultMessage value) {
            // Replaces rather than merges. Without a field builder, a null value is rejected with
            // NullPointerException before anything changes.
            if (resultBuilder_ == null) {
                Objects.requireNonNull(value);
                result_ = value;
                onChanged();
            } else {
                resultBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         */
        public Builder setResult(
                ResultMessage.Builder builderForValue) {
            if (resultBuilder_ == null) {
                // Builds a snapshot, so later changes to builderForValue are not seen by this
                // builder.
                result_ = builderForValue.build();
                onChanged();
            } else {
                resultBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         */
        public Builder mergeResult(ResultMessage value) {
            // An existing value is combined field by field through a ResultMessage builder.
            // buildPartial skips the initialization check. With no existing value, the argument is
            // adopted as is.
            if (resultBuilder_ == null) {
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
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         */
        public Builder clearResult() {
            // Dropping the field builder detaches any ResultMessage.Builder returned earlier by
            // getResultBuilder; edits through it no longer affect this builder.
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
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         */
        public ResultMessage.Builder getResultBuilder() {

            // Creates the field builder if needed, which marks the field present. The returned
            // nested builder propagates its edits back to this builder.
            onChanged();
            return getResultFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         */
        public ResultMessageOrBuilder getResultOrBuilder() {
            // Gives a live read-only view without building a message. When a field builder exists,
            // that view reflects its latest edits.
            if (resultBuilder_ != null) {
                return resultBuilder_.getMessageOrBuilder();
            } else {
                return result_ == null ?
                        ResultMessage.getDefaultInstance() : result_;
            }
        }

        /**
         * <pre>
         *vehicle information
         * </pre>
         *
         * <code>ResultMessage result = 1;</code>
         */
        private SingleFieldBuilderV3<
                ResultMessage, ResultMessage.Builder, ResultMessageOrBuilder>
        getResultFieldBuilder() {
            // The new field builder is seeded with the current value, or the default when absent,
            // and linked to this builder as its parent. result_ is then set to null so only one
            // holder is authoritative.
            if (resultBuilder_ == null) {
                resultBuilder_ = new SingleFieldBuilderV3<
                        ResultMessage, ResultMessage.Builder, ResultMessageOrBuilder>(
                        getResult(),
                        getParentForChildren(),
                        isClean());
                result_ = null;
            }
            return resultBuilder_;
        }

        private BatteryMessage batteryStatus_;
        private SingleFieldBuilderV3<
                BatteryMessage, BatteryMessage.Builder, BatteryMessageOrBuilder> batteryStatusBuilder_;

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         *
         * @return Whether the batteryStatus field is set.
         */
        public boolean hasBatteryStatus() {
            // Same two-holder rule as result: an existing field builder alone is enough to mark
            // battery status present.
            return batteryStatusBuilder_ != null || batteryStatus_ != null;
        }

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         *
         * @return The batteryStatus.
         */
        public BatteryMessage getBatteryStatus() {
            // Reads from the field builder first, because once it exists batteryStatus_ is always
            // null.
            if (batteryStatusBuilder_ == null) {
                return batteryStatus_ == null ? BatteryMessage.getDefaultInstance() : batteryStatus_;
            } else {
                return batteryStatusBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         */
        public Builder setBatteryStatus(BatteryMessage value) {
            if (batteryStatusBuilder_ == null) {
                Objects.requireNonNull(value);
                batteryStatus_ = value;
                onChanged();
            } else {
                batteryStatusBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         */
        public Builder setBatteryStatus(
                BatteryMessage.Builder builderForValue) {
            if (batteryStatusBuilder_ == null) {
                // Snapshot of builderForValue. Later edits to that builder are not picked up.
                batteryStatus_ = builderForValue.build();
                onChanged();
            } else {
                batteryStatusBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         */
        public Builder mergeBatteryStatus(BatteryMessage value) {
            // Combines an existing battery status field by field with value. If no battery status
            // is set yet, value is stored directly.
            if (batteryStatusBuilder_ == null) {
                if (batteryStatus_ != null) {
                    batteryStatus_ =
                            BatteryMessage.newBuilder(batteryStatus_).mergeFrom(value).buildPartial();
                } else {
                    batteryStatus_ = value;
                }
                onChanged();
            } else {
                batteryStatusBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         */
        public Builder clearBatteryStatus() {
            // The field-builder branch also detaches any BatteryMessage.Builder previously
            // returned by getBatteryStatusBuilder.
            if (batteryStatusBuilder_ == null) {
                batteryStatus_ = null;
                onChanged();
            } else {
                batteryStatus_ = null;
                batteryStatusBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         */
        public BatteryMessage.Builder getBatteryStatusBuilder() {

            // Marks battery status present and returns a nested builder whose edits flow back into
            // this builder.
            onChanged();
            return getBatteryStatusFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         */
        public BatteryMessageOrBuilder getBatteryStatusOrBuilder() {
            if (batteryStatusBuilder_ != null) {
                return batteryStatusBuilder_.getMessageOrBuilder();
            } else {
                return batteryStatus_ == null ?
                        BatteryMessage.getDefaultInstance() : batteryStatus_;
            }
        }

        /**
         * <pre>
         *battery status information
         * </pre>
         *
         * <code>BatteryMessage batteryStatus = 2;</code>
         */
        private SingleFieldBuilderV3<
                BatteryMessage, BatteryMessage.Builder, BatteryMessageOrBuilder>
        getBatteryStatusFieldBuilder() {
            // Moves the value into a new field builder and sets batteryStatus_ to null, so the
            // field has a single owner from then on.
            if (batteryStatusBuilder_ == null) {
                batteryStatusBuilder_ = new SingleFieldBuilderV3<
                        BatteryMessage, BatteryMessage.Builder, BatteryMessageOrBuilder>(
                        getBatteryStatus(),
                        getParentForChildren(),
                        isClean());
                batteryStatus_ = null;
            }
            return batteryStatusBuilder_;
        }

        private OperationalHoursMessage operationalHours_;
        private SingleFieldBuilderV3<
                OperationalHoursMessage, OperationalHoursMessage.Builder, OperationalHoursMessageOrBuilder> operationalHoursBuilder_;

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         *
         * @return Whether the operationalHours field is set.
         */
        public boolean hasOperationalHours() {
            // Presence follows the same two-holder rule as the other nested fields.
            return operationalHoursBuilder_ != null || operationalHours_ != null;
        }

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         *
         * @return The operationalHours.
         */
        public OperationalHoursMessage getOperationalHours() {
            // Reads from the field builder first, because once it exists operationalHours_ is
            // always null.
            if (operationalHoursBuilder_ == null) {
                return operationalHours_ == null ? OperationalHoursMessage.getDefaultInstance() : operationalHours_;
            } else {
                return operationalHoursBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         */
        public Builder setOperationalHours(OperationalHoursMessage value) {
            // Replaces any previous operational hours. Without a field builder, a null value is
            // rejected.
            if (operationalHoursBuilder_ == null) {
                Objects.requireNonNull(value);
                operationalHours_ = value;
                onChanged();
            } else {
                operationalHoursBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         */
        public Builder setOperationalHours(
                OperationalHoursMessage.Builder builderForValue) {
            if (operationalHoursBuilder_ == null) {
                operationalHours_ = builderForValue.build();
                onChanged();
            } else {
                operationalHoursBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         */
        public Builder mergeOperationalHours(OperationalHoursMessage value) {
            // Merges into an existing value through OperationalHoursMessage's builder, or adopts
            // value when nothing is set yet.
            if (operationalHoursBuilder_ == null) {
                if (operationalHours_ != null) {
                    operationalHours_ =
                            OperationalHoursMessage.newBuilder(operationalHours_).mergeFrom(value).buildPartial();
                } else {
                    operationalHours_ = value;
                }
                onChanged();
            } else {
                operationalHoursBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         */
        public Builder clearOperationalHours() {
            // Resets to absent, discarding any field builder and detaching builders obtained from
            // it.
            if (operationalHoursBuilder_ == null) {
                operationalHours_ = null;
                onChanged();
            } else {
                operationalHours_ = null;
                operationalHoursBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         */
        public OperationalHoursMessage.Builder getOperationalHoursBuilder() {

            // Marks the field present and returns a nested builder that stays linked to this one.
            onChanged();
            return getOperationalHoursFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         */
        public OperationalHoursMessageOrBuilder getOperationalHoursOrBuilder() {
            if (operationalHoursBuilder_ != null) {
                return operationalHoursBuilder_.getMessageOrBuilder();
            } else {
                return operationalHours_ == null ?
                        OperationalHoursMessage.getDefaultInstance() : operationalHours_;
            }
        }

        /**
         * <pre>
         *operetional hours
         * </pre>
         *
         * <code>OperationalHoursMessage operationalHours = 3;</code>
         */
        private SingleFieldBuilderV3<
                OperationalHoursMessage, OperationalHoursMessage.Builder, OperationalHoursMessageOrBuilder>
        getOperationalHoursFieldBuilder() {
            // Seeds the field builder with the current or default value, then sets
            // operationalHours_ to null so the field builder is the sole owner.
            if (operationalHoursBuilder_ == null) {
                operationalHoursBuilder_ = new SingleFieldBuilderV3<
                        OperationalHoursMessage, OperationalHoursMessage.Builder, OperationalHoursMessageOrBuilder>(
                        getOperationalHours(),
                        getParentForChildren(),
                        isClean());
                operationalHours_ = null;
            }
            return operationalHoursBuilder_;
        }

        /**
         * Starts as the shared immutable empty list, which must not be mutated until
         * ensureBikeErrorsIsMutable has copied it.
         */
        private List<BikeErrorMessage> bikeErrors_ =
                Collections.emptyList();

        /**
         * Copy on write: the first write copies the list into a private ArrayList and sets the
         * ownership bit, and later writes reuse that copy. For example, a two-element list shared
         * from another message is copied, and a subsequent add gives three elements here while the
         * source keeps two.
         */
        private void ensureBikeErrorsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                bikeErrors_ = new ArrayList<BikeErrorMessage>(bikeErrors_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Created only when nested element builders are requested. From then on bikeErrors_ is
         * null and every list operation goes through this builder.
         */
        private RepeatedFieldBuilderV3<
                BikeErrorMessage, BikeErrorMessage.Builder, BikeErrorMessageOrBuilder> bikeErrorsBuilder_;

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public List<BikeErrorMessage> getBikeErrorsList() {
            if (bikeErrorsBuilder_ == null) {
                // The wrapper is a view, not a copy. While this builder owns its ArrayList, later
                // adds show up through a list returned earlier.
                return Collections.unmodifiableList(bikeErrors_);
            } else {
                return bikeErrorsBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public int getBikeErrorsCount() {
            if (bikeErrorsBuilder_ == null) {
                // Counts whichever holder is active, so the result is the same before and after
                // the switch to the field builder.
                return bikeErrors_.size();
            } else {
                return bikeErrorsBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public BikeErrorMessage getBikeErrors(int index) {
            if (bikeErrorsBuilder_ == null) {
                return bikeErrors_.get(index);
            } else {
                return bikeErrorsBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder setBikeErrors(
                int index, BikeErrorMessage value) {
            // Copies the list if it is shared, then replaces the element. An index outside the
            // current size throws IndexOutOfBoundsException.
            if (bikeErrorsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureBikeErrorsIsMutable();
                bikeErrors_.set(index, value);
                onChanged();
            } else {
                bikeErrorsBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder setBikeErrors(
                int index, BikeErrorMessage.Builder builderForValue) {
            // Stores a snapshot built from builderForValue, not the builder itself.
            if (bikeErrorsBuilder_ == null) {
                ensureBikeErrorsIsMutable();
                bikeErrors_.set(index, builderForValue.build());
                onChanged();
            } else {
                bikeErrorsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder addBikeErrors(BikeErrorMessage value) {
            // Appends at the end after taking ownership of the list. A null value is rejected
            // before the list is touched.
            if (bikeErrorsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureBikeErrorsIsMutable();
                bikeErrors_.add(value);
                onChanged();
            } else {
                bikeErrorsBuilder_.addMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder addBikeErrors(
                int index, BikeErrorMessage value) {
            // Inserts at index and shifts later elements right. For example, adding X at index 1
            // to [A, B] gives [A, X, B].
            if (bikeErrorsBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureBikeErrorsIsMutable();
                bikeErrors_.add(index, value);
                onChanged();
            } else {
                bikeErrorsBuilder_.addMessage(index, value);
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder addBikeErrors(
                BikeErrorMessage.Builder builderForValue) {
            // Builds the element first, so later edits to builderForValue do not change the stored
            // element.
            if (bikeErrorsBuilder_ == null) {
                ensureBikeErrorsIsMutable();
                bikeErrors_.add(builderForValue.build());
                onChanged();
            } else {
                bikeErrorsBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder addBikeErrors(
                int index, BikeErrorMessage.Builder builderForValue) {
            if (bikeErrorsBuilder_ == null) {
                ensureBikeErrorsIsMutable();
                bikeErrors_.add(index, builderForValue.build());
                onChanged();
            } else {
                bikeErrorsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder addAllBikeErrors(
                Iterable<? extends BikeErrorMessage> values) {
            // Appends every element in iteration order after taking ownership of the list.
            if (bikeErrorsBuilder_ == null) {
                ensureBikeErrorsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, bikeErrors_);
                onChanged();
            } else {
                bikeErrorsBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder clearBikeErrors() {
            // Returns to the shared empty list and clears the ownership bit. With a field builder,
            // that builder is emptied but kept.
            if (bikeErrorsBuilder_ == null) {
                bikeErrors_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                bikeErrorsBuilder_.clear();
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public Builder removeBikeErrors(int index) {
            // Removes the element at index and shifts later elements left. This also requires
            // owning the list first.
            if (bikeErrorsBuilder_ == null) {
                ensureBikeErrorsIsMutable();
                bikeErrors_.remove(index);
                onChanged();
            } else {
                bikeErrorsBuilder_.remove(index);
            }

            return this;
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public BikeErrorMessage.Builder getBikeErrorsBuilder(
                int index) {
            // Switches list storage to the repeated field builder if it is not already in use. No
            // method here switches back, though clearing can later drop the field builder through
            // mergeFrom.
            return getBikeErrorsFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public BikeErrorMessageOrBuilder getBikeErrorsOrBuilder(
                int index) {
            // Reads from whichever holder is active, so a live nested builder is returned when one
            // exists for the element.
            if (bikeErrorsBuilder_ == null) {
                return bikeErrors_.get(index);
            } else {
                return bikeErrorsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public List<? extends BikeErrorMessageOrBuilder>
        getBikeErrorsOrBuilderList() {
            if (bikeErrorsBuilder_ != null) {
                return bikeErrorsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(bikeErrors_);
            }
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public BikeErrorMessage.Builder addBikeErrorsBuilder() {
            // Appends a default element and returns its builder. The element is in the list even
            // if it is never edited.
            return getBikeErrorsFieldBuilder().addBuilder(
                    BikeErrorMessage.getDefaultInstance());
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public BikeErrorMessage.Builder addBikeErrorsBuilder(
                int index) {
            // Inserts a default element at index, shifting later elements right, and returns its
            // builder.
            return getBikeErrorsFieldBuilder().addBuilder(
                    index, BikeErrorMessage.getDefaultInstance());
        }

        /**
         * <pre>
         *bike errors list
         * </pre>
         *
         * <code>repeated BikeErrorMessage bikeErrors = 4;</code>
         */
        public List<BikeErrorMessage.Builder>
        getBikeErrorsBuilderList() {
            // Forces the switch to the repeated field builder and returns one nested builder per
            // element.
            return getBikeErrorsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                BikeErrorMessage, BikeErrorMessage.Builder, BikeErrorMessageOrBuilder>
        getBikeErrorsFieldBuilder() {
            // Passes the current list and the ownership bit, so the repeated field builder knows
            // whether it may mutate the list in place or must copy it first. bikeErrors_ is then
            // set to null because the field builder now owns the elements.
            if (bikeErrorsBuilder_ == null) {
                bikeErrorsBuilder_ = new RepeatedFieldBuilderV3<
                        BikeErrorMessage, BikeErrorMessage.Builder, BikeErrorMessageOrBuilder>(
                        bikeErrors_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                bikeErrors_ = null;
            }
            return bikeErrorsBuilder_;
        }

        /**
         * Like the message's field, holds a String or a ByteString, converted on demand; unlike
         * it, this field is not volatile.
         */
        private Object type_ = "";

        /**
         * <pre>
         *bike type
         * </pre>
         *
         * <code>string type = 5;</code>
         *
         * @return The type.
         */
        public String getType() {
            // Decodes bytes stored by setTypeBytes or by parsing once, then caches the String.
            Object ref = type_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                type_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *bike type
         * </pre>
         *
         * <code>string type = 5;</code>
         *
         * @return The bytes for type.
         */
        public ByteString
        getTypeBytes() {
            // Encodes a stored String once and caches the ByteString for later byte access.
            Object ref = type_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *bike type
         * </pre>
         *
         * <code>string type = 5;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(
                String value) {
            // Null is rejected. The empty string is accepted and means the field is left off the
            // wire by writeTo.
            Objects.requireNonNull(value);

            type_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *bike type
         * </pre>
         *
         * <code>string type = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {

            // Resets to the default instance's value, which the no-argument message constructor
            // sets to the empty string.
            type_ = getDefaultInstance().getType();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *bike type
         * </pre>
         *
         * <code>string type = 5;</code>
         *
         * @param value The bytes for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 raises IllegalArgumentException before anything is stored. Valid bytes
            // are kept undecoded until getType needs a String.
            checkByteStringIsUtf8(value);

            type_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields. The final override only fixes the return type to
            // Builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with those already held, as the typed mergeFrom
            // relies on.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * The shared empty message. Getters return the field types' equivalents for absent fields, and
     * mergeFrom and toBuilder compare against it by identity.
     */
    private static final VehicleStatusMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VehicleStatusMessage();
    }

    public static VehicleStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses through a fresh Builder. On failure the partially filled message is attached to the
     * thrown exception, so callers can inspect what was read. The final buildPartial performs no
     * initialization check.
     */
    private static final Parser<VehicleStatusMessage>
            PARSER = new AbstractParser<VehicleStatusMessage>() {
        @Override
        public VehicleStatusMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the protocol error and attaches whatever fields were read before it.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converts a missing-field failure into the protocol exception type this method
                // declares.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped so callers see a single exception type carrying
                // the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<VehicleStatusMessage> parser() {
        // The same parser instance serves every caller, including the Builder's parse loop of any
        // message that embeds this type.
        return PARSER;
    }

    @Override
    public Parser<VehicleStatusMessage> getParserForType() {
        // Returns the same parser instance as the static parser().
        return PARSER;
    }

    @Override
    public VehicleStatusMessage getDefaultInstanceForType() {
        // Same shared empty instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
