/*
 * Holds a message made of one double, total, and two repeated double lists, and converts it to and
 * from the protocol buffer wire format. A built message offers no setters. The nested Builder
 * collects values through setters, merges or parsing, and buildPartial hands its lists to the new
 * message after freezing them. Encoding runs through getSerializedSize, which caches the total
 * size and each list's packed byte length, before writeTo uses those cached lengths as prefixes.
 * Parsing goes from the static parse methods through PARSER into Builder.mergeFrom, which reads
 * tags until the input ends and keeps unrecognised fields in the unknown field set.
 */
package com.veldanix.mob.services.base;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Read-only form of the data: a scalar total plus two lists of doubles, with reads, hashing,
 * equality and wire encoding here and all changes routed through Builder.
 */
public final class OperationalHoursMessage extends
    GeneratedMessageV3 implements
    OperationalHoursMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OperationalHoursMessage.newBuilder() to construct.
  private OperationalHoursMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Reachable only from this class, for the default instance and newInstance; both lists start as
   * the empty double list so getters never return null.
   */
  private OperationalHoursMessage() {
    twoStrokeLoadAreas_ = emptyDoubleList();
    fourStrokeLoadAreas_ = emptyDoubleList();
  }

  /**
   * Supplies a fresh empty message to the base class when it needs a new instance; the parameter
   * is ignored.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new OperationalHoursMessage();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Static descriptor for this message type, taken from BaseServiceOuterClass; hashCode mixes its
   * hash in as the seed.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_OperationalHoursMessage_descriptor;
  }

  /**
   * Binds the descriptor's fields to this class and its Builder for reflective access;
   * ensureFieldAccessorsInitialized sets the table up on first use.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_OperationalHoursMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OperationalHoursMessage.class, OperationalHoursMessage.Builder.class);
  }

  /**
   * Field number 1 on the wire, also mixed into hashCode; a total of +0.0 is the default and is
   * left out of the encoding.
   */
  public static final int TOTAL_FIELD_NUMBER = 1;
  private double total_;
  /**
   * <code>double total = 1;</code>
   * @return The total.
   */
  @Override
  public double getTotal() {
    return total_;
  }

  public static final int TWOSTROKELOADAREAS_FIELD_NUMBER = 2;
  /**
   * Repeated field 2; in a built message this is the list handed over by Builder.buildPartial,
   * already made immutable, or the empty double list.
   */
  private Internal.DoubleList twoStrokeLoadAreas_;
  /**
   * <code>repeated double twoStrokeLoadAreas = 2;</code>
   * @return A list containing the twoStrokeLoadAreas.
   */
  @Override
  public java.util.List<Double>
      getTwoStrokeLoadAreasList() {
    return twoStrokeLoadAreas_;
  }
  /**
   * <code>repeated double twoStrokeLoadAreas = 2;</code>
   * @return The count of twoStrokeLoadAreas.
   */
  public int getTwoStrokeLoadAreasCount() {
    return twoStrokeLoadAreas_.size();
  }
  /**
   * <code>repeated double twoStrokeLoadAreas = 2;</code>
   * @param index The index of the element to return.
   * @return The twoStrokeLoadAreas at the given index.
   */
  public double getTwoStrokeLoadAreas(int index) {
    return twoStrokeLoadAreas_.getDouble(index);
  }
  /**
   * Byte length of the packed twoStrokeLoadAreas payload, stored by getSerializedSize and read by
   * writeTo as the length prefix; -1 until sizes are computed.
   */
  private int twoStrokeLoadAreasMemoizedSerializedSize = -1;

  public static final int FOURSTROKELOADAREAS_FIELD_NUMBER = 3;
  private Internal.DoubleList fourStrokeLoadAreas_;
  /**
   * <code>repeated double fourStrokeLoadAreas = 3;</code>
   * @return A list containing the fourStrokeLoadAreas.
   */
  @Override
  public java.util.List<Double>
      getFourStrokeLoadAreasList() {
    return fourStrokeLoadAreas_;
  }
  /**
   * <code>repeated double fourStrokeLoadAreas = 3;</code>
   * @return The count of fourStrokeLoadAreas.
   */
  public int getFourStrokeLoadAreasCount() {
    return fourStrokeLoadAreas_.size();
  }
  /**
   * <code>repeated double fourStrokeLoadAreas = 3;</code>
   * @param index The index of the element to return.
   * @return The fourStrokeLoadAreas at the given index.
   */
  public double getFourStrokeLoadAreas(int index) {
    return fourStrokeLoadAreas_.getDouble(index);
  }
  /**
   * Packed payload length for fourStrokeLoadAreas, kept the same way as the one for field 2.
   */
  private int fourStrokeLoadAreasMemoizedSerializedSize = -1;

  /**
   * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * With no required fields there is nothing to check, so the first call stores 1 and every call
   * returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Emits fields in number order: total as a fixed64 under tag 9 when its bits are non-zero, then
   * each non-empty list packed as one length-delimited record, then any unknown fields kept from
   * parsing.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Must run first: it fills the two memoized list lengths that the length prefixes below rely
    // on; without it a fresh message would write -1 as a length.
    getSerializedSize();
    // Compares raw bits rather than value, so -0.0 is written while +0.0 is skipped.
    if (Double.doubleToRawLongBits(total_) != 0L) {
      output.writeDouble(1, total_);
    }
    if (getTwoStrokeLoadAreasList().size() > 0) {
      // 18 is field 2 with the length-delimited wire type, (2 << 3) | 2; the varint after it is
      // the packed payload length in bytes.
      output.writeUInt32NoTag(18);
      output.writeUInt32NoTag(twoStrokeLoadAreasMemoizedSerializedSize);
    }
    // Each element takes exactly eight bytes as a little-endian fixed64; an empty list writes
    // nothing because the loop does not run.
    for (int i = 0; i < twoStrokeLoadAreas_.size(); i++) {
      output.writeDoubleNoTag(twoStrokeLoadAreas_.getDouble(i));
    }
    if (getFourStrokeLoadAreasList().size() > 0) {
      // 26 is field 3 packed, (3 << 3) | 2, followed by its payload length.
      output.writeUInt32NoTag(26);
      output.writeUInt32NoTag(fourStrokeLoadAreasMemoizedSerializedSize);
    }
    for (int i = 0; i < fourStrokeLoadAreas_.size(); i++) {
      output.writeDoubleNoTag(fourStrokeLoadAreas_.getDouble(i));
    }
    // Fields not recognised while parsing are written back unchanged after the known ones.
    unknownFields.writeTo(output);
  }

  /**
   * Computes the encoded length once and caches it in memoizedSize; later calls return the cache,
   * which holds because the fields of a built message are not reassigned.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // A non-default total costs 9 bytes: one tag byte and eight data bytes.
    if (Double.doubleToRawLongBits(total_) != 0L) {
      size += CodedOutputStream
        .computeDoubleSize(1, total_);
    }
    {
      int dataSize = 0;
      // Doubles are fixed width, so the payload is 8 bytes per element; for example three values
      // give dataSize 24.
      dataSize = 8 * getTwoStrokeLoadAreasList().size();
      size += dataSize;
      // A non-empty list adds one tag byte and a varint length, so three values add 24 + 1 + 1 =
      // 26 bytes; an empty list adds nothing and is omitted from the output.
      if (!getTwoStrokeLoadAreasList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Kept for writeTo, which uses it as the length prefix of the packed record.
      twoStrokeLoadAreasMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      dataSize = 8 * getFourStrokeLoadAreasList().size();
      size += dataSize;
      if (!getFourStrokeLoadAreasList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      fourStrokeLoadAreasMemoizedSerializedSize = dataSize;
    }
    // Unknown fields retained from parsing count toward the total as well.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Field-by-field comparison; an object of any other type falls back to the base class equality.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof OperationalHoursMessage)) {
      return super.equals(obj);
    }
    OperationalHoursMessage other = (OperationalHoursMessage) obj;

    // Compares bit patterns via doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ.
    if (Double.doubleToLongBits(getTotal())
        != Double.doubleToLongBits(
            other.getTotal())) return false;
    // List equality is element by element in order, so the same values in another order are
    // unequal.
    if (!getTwoStrokeLoadAreasList()
        .equals(other.getTwoStrokeLoadAreasList())) return false;
    if (!getFourStrokeLoadAreasList()
        .equals(other.getFourStrokeLoadAreasList())) return false;
    // Unknown fields take part, so two messages with the same known values but different retained
    // extras are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Caches the hash in memoizedHashCode with 0 meaning not computed, so a hash that happens to be
   * 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeds with the descriptor hash, then mixes in each field number and value with distinct
    // multipliers; total is always mixed in, even at 0.0.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TOTAL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getTotal()));
    // Lists are mixed in only when non-empty, each preceded by its field number.
    if (getTwoStrokeLoadAreasCount() > 0) {
      hash = (37 * hash) + TWOSTROKELOADAREAS_FIELD_NUMBER;
      hash = (53 * hash) + getTwoStrokeLoadAreasList().hashCode();
    }
    if (getFourStrokeLoadAreasCount() > 0) {
      hash = (37 * hash) + FOURSTROKELOADAREAS_FIELD_NUMBER;
      hash = (53 * hash) + getFourStrokeLoadAreasList().hashCode();
    }
    // Unknown fields are mixed in last, in line with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte-array overloads parse the whole input through PARSER and
   * throw InvalidProtocolBufferException on malformed data; the registry variants pass the
   * ExtensionRegistryLite through.
   */
  public static OperationalHoursMessage parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OperationalHoursMessage parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OperationalHoursMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OperationalHoursMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OperationalHoursMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OperationalHoursMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException so read failures reach the caller as a plain
   * IOException.
   */
  public static OperationalHoursMessage parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OperationalHoursMessage parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and parses only that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static OperationalHoursMessage parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static OperationalHoursMessage parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static OperationalHoursMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OperationalHoursMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * A new builder starts from the default instance, which toBuilder turns into an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty and merges the prototype in, so its lists are shared until the builder first
   * edits them.
   */
  public static Builder newBuilder(OperationalHoursMessage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance needs no merge; any other message is copied into a fresh Builder via
   * mergeFrom.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a builder tied to a parent so that changes made here are reported to it through
   * onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart holding its own copies of the three fields; bitField0_ tracks which lists
   * the builder owns and may change in place.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      OperationalHoursMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_OperationalHoursMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_OperationalHoursMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OperationalHoursMessage.class, OperationalHoursMessage.Builder.class);
    }

    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    /**
     * Resets every field to its default and drops both ownership bits, so the next list edit
     * starts from a new copy.
     */
    @Override
    public Builder clear() {
      super.clear();
      total_ = 0D;

      twoStrokeLoadAreas_ = emptyDoubleList();
      bitField0_ = (bitField0_ & ~0x00000001);
      fourStrokeLoadAreas_ = emptyDoubleList();
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return BaseServiceOuterClass.internal_static_com_veldanix_grpc_services_OperationalHoursMessage_descriptor;
    }

    @Override
    public OperationalHoursMessage getDefaultInstanceForType() {
      return OperationalHoursMessage.getDefaultInstance();
    }

    /**
     * Same as buildPartial plus an initialization check, which never fails here because
     * isInitialized always returns true.
     */
    @Override
    public OperationalHoursMessage build() {
      OperationalHoursMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Hands the builder's lists to the new message without copying them: an owned list is frozen
     * with makeImmutable and its bit cleared, so any later builder edit makes a fresh copy and
     * cannot alter the built message.
     */
    @Override
    public OperationalHoursMessage buildPartial() {
      OperationalHoursMessage result = new OperationalHoursMessage(this);
      result.total_ = total_;
      if (((bitField0_ & 0x00000001) != 0)) {
        twoStrokeLoadAreas_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.twoStrokeLoadAreas_ = twoStrokeLoadAreas_;
      if (((bitField0_ & 0x00000002) != 0)) {
        fourStrokeLoadAreas_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.fourStrokeLoadAreas_ = fourStrokeLoadAreas_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Uses the typed overload when possible; other message types go through the base class's
     * reflective merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof OperationalHoursMessage) {
        return mergeFrom((OperationalHoursMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merge rules: a non-zero total overwrites, list values are appended, unknown fields are
     * merged.
     */
    public Builder mergeFrom(OperationalHoursMessage other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == OperationalHoursMessage.getDefaultInstance()) return this;
      // Uses numeric comparison, so a total of -0.0 compares equal to 0D and is not copied.
      if (other.getTotal() != 0D) {
        setTotal(other.getTotal());
      }
      if (!other.twoStrokeLoadAreas_.isEmpty()) {
        // When this list is empty the other's list is adopted by reference with the bit cleared,
        // so the first later edit copies it and the other message is never modified; otherwise
        // values are appended, e.g. [1.0] merged with [2.0, 3.0] gives [1.0, 2.0, 3.0].
        if (twoStrokeLoadAreas_.isEmpty()) {
          twoStrokeLoadAreas_ = other.twoStrokeLoadAreas_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureTwoStrokeLoadAreasIsMutable();
          twoStrokeLoadAreas_.addAll(other.twoStrokeLoadAreas_);
        }
        onChanged();
      }
      if (!other.fourStrokeLoadAreas_.isEmpty()) {
        if (fourStrokeLoadAreas_.isEmpty()) {
          fourStrokeLoadAreas_ = other.fourStrokeLoadAreas_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureFourStrokeLoadAreasIsMutable();
          fourStrokeLoadAreas_.addAll(other.fourStrokeLoadAreas_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No required fields exist, so a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until tag 0 at the end of input or an end-group tag, adding to what the builder
     * already holds: list values accumulate and a repeated total overwrites.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected with NullPointerException before any bytes are read.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 9 is field 1 as fixed64, (1 << 3) | 1; a later occurrence overwrites an earlier
            // one.
            case 9: {
              total_ = input.readDouble();

              break;
            } // case 9
            // Tag 17 is field 2 unpacked, one element per tag; accepting it as well as packed tag
            // 18 lets either encoding be read, though writeTo emits only the packed form.
            case 17: {
              double value = input.readDouble();
              ensureTwoStrokeLoadAreasIsMutable();
              twoStrokeLoadAreas_.addDouble(value);
              break;
            } // case 17
            case 18: {
              int length = input.readRawVarint32();
              // pushLimit bounds reading to the declared length so the loop stops at the end of
              // the packed record, and popLimit restores the outer limit; a length that is not a
              // multiple of eight makes the last readDouble run past the limit and throw
              // InvalidProtocolBufferException.
              int limit = input.pushLimit(length);
              ensureTwoStrokeLoadAreasIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                twoStrokeLoadAreas_.addDouble(input.readDouble());
              }
              input.popLimit(limit);
              break;
            } // case 18
            // Tags 25 and 26 are the unpacked and packed forms of field 3, handled the same way as
            // field 2.
            case 25: {
              double value = input.readDouble();
              ensureFourStrokeLoadAreasIsMutable();
              fourStrokeLoadAreas_.addDouble(value);
              break;
            } // case 25
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureFourStrokeLoadAreasIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                fourStrokeLoadAreas_.addDouble(input.readDouble());
              }
              input.popLimit(limit);
              break;
            } // case 26
            default: {
              // Unrecognised fields are stored in the unknown field set so writeTo can re-emit
              // them; a false return marks an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the underlying IOException when the error came from the
        // stream, otherwise the protocol exception itself.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so listeners learn of the fields read before the error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0x1 set means twoStrokeLoadAreas_ is a mutable list owned by this builder, bit 0x2 the
     * same for fourStrokeLoadAreas_; a cleared bit means the list may be shared and must be copied
     * before any change.
     */
    private int bitField0_;

    /**
     * Scalar field copied into the message by buildPartial; 0.0 is its default.
     */
    private double total_ ;
    /**
     * <code>double total = 1;</code>
     * @return The total.
     */
    @Override
    public double getTotal() {
      return total_;
    }
    /**
     * <code>double total = 1;</code>
     * @param value The total to set.
     * @return This builder for chaining.
     */
    public Builder setTotal(double value) {

      // Any double is accepted, NaN included; only a value whose bits are all zero is left off the
      // wire.
      total_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double total = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTotal() {

      total_ = 0D;
      onChanged();
      return this;
    }

    private Internal.DoubleList twoStrokeLoadAreas_ = emptyDoubleList();
    /**
     * Copy-on-write guard called before every in-place change: if the builder does not own the
     * list yet, it replaces it with mutableCopy and sets bit 0x1.
     */
    private void ensureTwoStrokeLoadAreasIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        twoStrokeLoadAreas_ = mutableCopy(twoStrokeLoadAreas_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <code>repeated double twoStrokeLoadAreas = 2;</code>
     * @return A list containing the twoStrokeLoadAreas.
     */
    @Override
    public java.util.List<Double>
        getTwoStrokeLoadAreasList() {
      // An owned list is wrapped read-only so callers cannot change the builder's list directly;
      // an unowned list is the shared one and is returned as is.
      return ((bitField0_ & 0x00000001) != 0) ?
               java.util.Collections.unmodifiableList(twoStrokeLoadAreas_) : twoStrokeLoadAreas_;
    }
    /**
     * <code>repeated double twoStrokeLoadAreas = 2;</code>
     * @return The count of twoStrokeLoadAreas.
     */
    public int getTwoStrokeLoadAreasCount() {
      return twoStrokeLoadAreas_.size();
    }
    /**
     * <code>repeated double twoStrokeLoadAreas = 2;</code>
     * @param index The index of the element to return.
     * @return The twoStrokeLoadAreas at the given index.
     */
    public double getTwoStrokeLoadAreas(int index) {
      return twoStrokeLoadAreas_.getDouble(index);
    }
    /**
     * <code>repeated double twoStrokeLoadAreas = 2;</code>
     * @param index The index to set the value at.
     * @param value The twoStrokeLoadAreas to set.
     * @return This builder for chaining.
     */
    public Builder setTwoStrokeLoadAreas(
        int index, double value) {
      ensureTwoStrokeLoadAreasIsMutable();
      // setDouble throws IndexOutOfBoundsException for an index outside 0 to count - 1; setting
      // cannot grow the list.
      twoStrokeLoadAreas_.setDouble(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated double twoStrokeLoadAreas = 2;</code>
     * @param value The twoStrokeLoadAreas to add.
     * @return This builder for chaining.
     */
    public Builder addTwoStrokeLoadAreas(double value) {
      ensureTwoStrokeLoadAreasIsMutable();
      twoStrokeLoadAreas_.addDouble(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated double twoStrokeLoadAreas = 2;</code>
     * @param values The twoStrokeLoadAreas to add.
     * @return This builder for chaining.
     */
    public Builder addAllTwoStrokeLoadAreas(
        Iterable<? extends Double> values) {
      ensureTwoStrokeLoadAreasIsMutable();
      // Appends every value in iteration order and throws NullPointerException on a null element.
      AbstractMessageLite.Builder.addAll(
          values, twoStrokeLoadAreas_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated double twoStrokeLoadAreas = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTwoStrokeLoadAreas() {
      // Drops the reference instead of clearing in place, since the current list may be shared
      // with a built message.
      twoStrokeLoadAreas_ = emptyDoubleList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    private Internal.DoubleList fourStrokeLoadAreas_ = emptyDoubleList();
    /**
     * Same copy-on-write guard as for field 2, using bit 0x2.
     */
    private void ensureFourStrokeLoadAreasIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        fourStrokeLoadAreas_ = mutableCopy(fourStrokeLoadAreas_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <code>repeated double fourStrokeLoadAreas = 3;</code>
     * @return A list containing the fourStrokeLoadAreas.
     */
    @Override
    public java.util.List<Double>
        getFourStrokeLoadAreasList() {
      // Same read-only wrapping rule as getTwoStrokeLoadAreasList, driven by bit 0x2.
      return ((bitField0_ & 0x00000002) != 0) ?
               java.util.Collections.unmodifiableList(fourStrokeLoadAreas_) : fourStrokeLoadAreas_;
    }
    /**
     * <code>repeated double fourStrokeLoadAreas = 3;</code>
     * @return The count of fourStrokeLoadAreas.
     */
    public int getFourStrokeLoadAreasCount() {
      return fourStrokeLoadAreas_.size();
    }
    /**
     * <code>repeated double fourStrokeLoadAreas = 3;</code>
     * @param index The index of the element to return.
     * @return The fourStrokeLoadAreas at the given index.
     */
    public double getFourStrokeLoadAreas(int index) {
      return fourStrokeLoadAreas_.getDouble(index);
    }
    /**
     * <code>repeated double fourStrokeLoadAreas = 3;</code>
     * @param index The index to set the value at.
     * @param value The fourStrokeLoadAreas to set.
     * @return This builder for chaining.
     */
    public Builder setFourStrokeLoadAreas(
        int index, double value) {
      ensureFourStrokeLoadAreasIsMutable();
      fourStrokeLoadAreas_.setDouble(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated double fourStrokeLoadAreas = 3;</code>
     * @param value The fourStrokeLoadAreas to add.
     * @return This builder for chaining.
     */
    public Builder addFourStrokeLoadAreas(double value) {
      ensureFourStrokeLoadAreasIsMutable();
      fourStrokeLoadAreas_.addDouble(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated double fourStrokeLoadAreas = 3;</code>
     * @param values The fourStrokeLoadAreas to add.
     * @return This builder for chaining.
     */
    public Builder addAllFourStrokeLoadAreas(
        Iterable<? extends Double> values) {
      ensureFourStrokeLoadAreasIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, fourStrokeLoadAreas_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated double fourStrokeLoadAreas = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFourStrokeLoadAreas() {
      // As with field 2, replaces rather than clears because the list may be shared.
      fourStrokeLoadAreas_ = emptyDoubleList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message, returned by getDefaultInstance, used as the starting point by newBuilder
   * and compared by identity in toBuilder and mergeFrom.
   */
  private static final OperationalHoursMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OperationalHoursMessage();
  }

  public static OperationalHoursMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One parser shared by every static parse method and by getParserForType.
   */
  private static final Parser<OperationalHoursMessage>
      PARSER = new AbstractParser<OperationalHoursMessage>() {
    @Override
    public OperationalHoursMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every failure path attaches buildPartial() of what was read so far to the thrown
      // InvalidProtocolBufferException.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // UninitializedMessageException is converted to the protocol exception type so callers see
        // one exception kind.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other stream failures are wrapped the same way, keeping the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; the public parseFrom methods of
      // AbstractParser run that check afterwards.
      return builder.buildPartial();
    }
  };

  public static Parser<OperationalHoursMessage> parser() {
    return PARSER;
  }

  @Override
  public Parser<OperationalHoursMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public OperationalHoursMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
