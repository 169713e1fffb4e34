/*
 * Holds one immutable protobuf message of eleven fields, a boolean at field 1 and ten sub-messages
 * at fields 2 to 11, together with the mutable Builder that assembles it. Data comes in through
 * the Builder's setters and merges or through PARSER, which feeds a CodedInputStream into
 * Builder.mergeFrom and finishes with buildPartial, which copies the Builder's state into a fresh
 * instance. Readers get sub-messages through get methods that substitute each type's default
 * instance for an unset field, while has methods report presence by a null test. writeTo and
 * getSerializedSize walk the fields in the same order under the same presence tests, and both size
 * and hash are cached on the instance after their first computation. DEFAULT_INSTANCE, the
 * all-unset message, is the starting point for newBuilder and a shortcut in toBuilder and in typed
 * merging.
 */
package com.veldanix.mob.services.etbt;

public final class TbtGuidanceStateMessage extends com.google.protobuf.GeneratedMessageV3 implements TbtGuidanceStateMessageOrBuilder {
    /**
     * The field-number constants must agree with the literal numbers used in writeTo and
     * getSerializedSize and with the tag cases in Builder.mergeFrom; hashCode mixes in these
     * constants while serialization uses the literals, so renumbering a field means changing both.
     * They are declared out of numeric order, which has no effect on the wire order.
     */
    public static final int ETA_FIELD_NUMBER = 7;

    /**
     * A null reference means field 7 is unset: getEta then returns TextLabelMessage's shared
     * default instance, hasEta reports false and writeTo skips the field entirely.
     */
    private TextLabelMessage eta_;

    public static final int DIST2TARGET_FIELD_NUMBER = 8;

    private TextLabelMessage dist2Target_;

    /**
     * Field 1 is the only scalar; everything else in this message is a nested message with
     * explicit presence.
     */
    public static final int ISTBTGUIDANCEMODEON_FIELD_NUMBER = 1;

    /**
     * A plain boolean with no presence bit: false is both the unset value and the default, so
     * writeTo omits it and an explicit false cannot be told apart from an absent field once
     * serialized.
     */
    private boolean isTbtGuidanceModeOn_;

    public static final int NOTIFICATION_FIELD_NUMBER = 9;

    private TextLabelMessage notification_;

    public static final int NOTIFICATIONICON_FIELD_NUMBER = 10;

    private NotificationIconMessage notificationIcon_;

    public static final int GPSICON_FIELD_NUMBER = 11;

    private GpsIconMessage gpsIcon_;

    public static final int TURNDIST_FIELD_NUMBER = 3;

    private TextLabelMessage turnDist_;

    public static final int TURNDISTUNIT_FIELD_NUMBER = 4;

    private TextLabelMessage turnDistUnit_;

    public static final int TURNICON_FIELD_NUMBER = 2;

    private TurnIconMessage turnIcon_;

    public static final int TURNINFO_FIELD_NUMBER = 5;

    private TextLabelMessage turnInfo_;

    public static final int TURNROAD_FIELD_NUMBER = 6;

    private TextLabelMessage turnRoad_;

    /**
     * Tri-state cache for isInitialized: -1 means not yet checked and 1 means checked and true.
     * The value 0 would mean false, but no shown code ever stores it.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Called only from Builder.buildPartial, which assigns every field of the new instance right
     * after; the builder is passed up so the base class can take its unknown fields from it.
     */
    private TbtGuidanceStateMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves every sub-message reference null and the boolean false, the all-unset state that
     * DEFAULT_INSTANCE and newInstance both rely on.
     */
    private TbtGuidanceStateMessage() {
    }

    /**
     * Base-class hook for making a blank instance of this exact type; the marker parameter only
     * selects this overload and is ignored.
     */
    @Override
    protected java.lang.Object newInstance(UnusedPrivateParameter unused) {
        return new TbtGuidanceStateMessage();
    }

    /**
     * Returns the inherited unknownFields set, which carries field numbers this type does not
     * declare; writeTo, getSerializedSize, equals and hashCode all include it, so such data
     * survives a parse and re-serialize round trip.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The schema descriptor is a static held on ExtendedTbt; hashCode folds its hash in, so equal
     * field values in two different message types start from different seeds.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_descriptor;
    }

    /**
     * Descriptor-based access such as setField or getField by FieldDescriptor goes through this
     * table; ensureFieldAccessorsInitialized binds it to this class and Builder the first time it
     * is needed.
     */
    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(TbtGuidanceStateMessage.class, Builder.class);
    }

    @Override
    public boolean getIsTbtGuidanceModeOn() {
        return isTbtGuidanceModeOn_;
    }

    /**
     * Presence of a sub-message is purely a non-null reference, so a TurnIconMessage that is set
     * but has no fields of its own still counts as present and is still written.
     */
    @Override
    public boolean hasTurnIcon() {
        return turnIcon_ != null;
    }

    /**
     * Never returns null: an unset field yields the shared default instance, so callers must ask
     * hasTurnIcon to tell an unset field from an empty one.
     */
    @Override
    public TurnIconMessage getTurnIcon() {
        return turnIcon_ == null ? TurnIconMessage.getDefaultInstance() : turnIcon_;
    }

    /**
     * An immutable message has no nested builder to expose, so this hands back exactly what
     * getTurnIcon returns.
     */
    @Override
    public TurnIconMessageOrBuilder getTurnIconOrBuilder() {
        return getTurnIcon();
    }

    /**
     * Fields 3 to 11 follow the same three-method pattern as turnIcon: has tests the reference for
     * null, get substitutes the type's default instance, and getOrBuilder forwards to get.
     */
    @Override
    public boolean hasTurnDist() {
        return turnDist_ != null;
    }

    @Override
    public TextLabelMessage getTurnDist() {
        return turnDist_ == null ? TextLabelMessage.getDefaultInstance() : turnDist_;
    }

    @Override
    public TextLabelMessageOrBuilder getTurnDistOrBuilder() {
        return getTurnDist();
    }

    @Override
    public boolean hasTurnDistUnit() {
        return turnDistUnit_ != null;
    }

    @Override
    public TextLabelMessage getTurnDistUnit() {
        return turnDistUnit_ == null ? TextLabelMessage.getDefaultInstance() : turnDistUnit_;
    }

    @Override
    public TextLabelMessageOrBuilder getTurnDistUnitOrBuilder() {
        return getTurnDistUnit();
    }

    @Override
    public boolean hasTurnInfo() {
        return turnInfo_ != null;
    }

    @Override
    public TextLabelMessage getTurnInfo() {
        return turnInfo_ == null ? TextLabelMessage.getDefaultInstance() : turnInfo_;
    }

    @Override
    public TextLabelMessageOrBuilder getTurnInfoOrBuilder() {
        return getTurnInfo();
    }

    @Override
    public boolean hasTurnRoad() {
        return turnRoad_ != null;
    }

    @Override
    public TextLabelMessage getTurnRoad() {
        return turnRoad_ == null ? TextLabelMessage.getDefaultInstance() : turnRoad_;
    }

    @Override
    public TextLabelMessageOrBuilder getTurnRoadOrBuilder() {
        return getTurnRoad();
    }

    @Override
    public boolean hasEta() {
        return eta_ != null;
    }

    @Override
    public TextLabelMessage getEta() {
        return eta_ == null ? TextLabelMessage.getDefaultInstance() : eta_;
    }

    @Override
    public TextLabelMessageOrBuilder getEtaOrBuilder() {
        return getEta();
    }

    @Override
    public boolean hasDist2Target() {
        return dist2Target_ != null;
    }

    @Override
    public TextLabelMessage getDist2Target() {
        return dist2Target_ == null ? TextLabelMessage.getDefaultInstance() : dist2Target_;
    }

    @Override
    public TextLabelMessageOrBuilder getDist2TargetOrBuilder() {
        return getDist2Target();
    }

    @Override
    public boolean hasNotification() {
        return notification_ != null;
    }

    @Override
    public TextLabelMessage getNotification() {
        return notification_ == null ? TextLabelMessage.getDefaultInstance() : notification_;
    }

    @Override
    public TextLabelMessageOrBuilder getNotificationOrBuilder() {
        return getNotification();
    }

    @Override
    public boolean hasNotificationIcon() {
        return notificationIcon_ != null;
    }

    /**
     * Field 10 uses its own NotificationIconMessage type rather than TextLabelMessage, so its
     * default instance comes from that class.
     */
    @Override
    public NotificationIconMessage getNotificationIcon() {
        return notificationIcon_ == null ? NotificationIconMessage.getDefaultInstance() : notificationIcon_;
    }

    @Override
    public NotificationIconMessageOrBuilder getNotificationIconOrBuilder() {
        return getNotificationIcon();
    }

    @Override
    public boolean hasGpsIcon() {
        return gpsIcon_ != null;
    }

    /**
     * Field 11 likewise has its own GpsIconMessage type and default instance.
     */
    @Override
    public GpsIconMessage getGpsIcon() {
        return gpsIcon_ == null ? GpsIconMessage.getDefaultInstance() : gpsIcon_;
    }

    @Override
    public GpsIconMessageOrBuilder getGpsIconOrBuilder() {
        return getGpsIcon();
    }

    /**
     * This type has no required fields to check, so the first call stores 1 and every call returns
     * true; build therefore never throws an uninitialized-message error for it.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number 1 to 11 whatever the declaration order, each only when
     * present (the boolean only when true), then appends unknown fields unchanged. The presence
     * tests must stay identical to those in getSerializedSize, since length-prefixed writes take
     * the size from getSerializedSize before calling writeTo.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // With the flag false nothing at all is written for field 1; an all-unset message
        // therefore serializes to zero bytes plus whatever unknown fields it carries.
        if (isTbtGuidanceModeOn_ != false) {
            output.writeBool(1, isTbtGuidanceModeOn_);
        }
        if (turnIcon_ != null) {
            output.writeMessage(2, getTurnIcon());
        }
        if (turnDist_ != null) {
            output.writeMessage(3, getTurnDist());
        }
        if (turnDistUnit_ != null) {
            output.writeMessage(4, getTurnDistUnit());
        }
        if (turnInfo_ != null) {
            output.writeMessage(5, getTurnInfo());
        }
        if (turnRoad_ != null) {
            output.writeMessage(6, getTurnRoad());
        }
        if (eta_ != null) {
            output.writeMessage(7, getEta());
        }
        if (dist2Target_ != null) {
            output.writeMessage(8, getDist2Target());
        }
        if (notification_ != null) {
            output.writeMessage(9, getNotification());
        }
        if (notificationIcon_ != null) {
            output.writeMessage(10, getNotificationIcon());
        }
        if (gpsIcon_ != null) {
            output.writeMessage(11, getGpsIcon());
        }
        // Unknown fields go last, after all declared fields, and are written exactly as they were
        // read.
        getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call; afterwards the cached sum is returned, which holds
     * because a built message's fields are assigned only by buildPartial on a fresh instance.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (isTbtGuidanceModeOn_ != false) {
            // A true flag costs two bytes: one tag byte (8, field 1 as varint) plus one value
            // byte.
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(1, isTbtGuidanceModeOn_);
        }
        if (turnIcon_ != null) {
            // Each sub-message costs its tag, a varint length prefix and its own serialized size;
            // for example an empty TurnIconMessage at field 2 still costs two bytes, tag 18
            // followed by length 0.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getTurnIcon());
        }
        if (turnDist_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getTurnDist());
        }
        if (turnDistUnit_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getTurnDistUnit());
        }
        if (turnInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getTurnInfo());
        }
        if (turnRoad_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getTurnRoad());
        }
        if (eta_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getEta());
        }
        if (dist2Target_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getDist2Target());
        }
        if (notification_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, getNotification());
        }
        if (notificationIcon_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, getNotificationIcon());
        }
        if (gpsIcon_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, getGpsIcon());
        }
        // Unknown fields are counted too, matching their write at the end of writeTo.
        size += getUnknownFields().getSerializedSize();
        // Caching happens only after the full sum, so a partially computed size is never observed
        // by a later call.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field with early exits at the first mismatch; the order of checks matches
     * the field numbers, not the declaration order.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        // An argument of another type is not rejected outright but handed to the base class's
        // comparison.
        if (!(obj instanceof TbtGuidanceStateMessage)) {
            return super.equals(obj);
        }
        TbtGuidanceStateMessage other = (TbtGuidanceStateMessage) obj;

        // The boolean is compared by value with no presence test, so false and absent compare
        // equal.
        if (getIsTbtGuidanceModeOn() != other.getIsTbtGuidanceModeOn())
            return false;
        // Presence must agree before values are compared: an unset field and a set-but-empty one
        // differ here even though both getters return an empty message.
        if (hasTurnIcon() != other.hasTurnIcon())
            return false;
        if (hasTurnIcon()) {
            if (!getTurnIcon().equals(other.getTurnIcon()))
                return false;
        }
        if (hasTurnDist() != other.hasTurnDist())
            return false;
        if (hasTurnDist()) {
            if (!getTurnDist().equals(other.getTurnDist()))
                return false;
        }
        if (hasTurnDistUnit() != other.hasTurnDistUnit())
            return false;
        if (hasTurnDistUnit()) {
            if (!getTurnDistUnit().equals(other.getTurnDistUnit()))
                return false;
        }
        if (hasTurnInfo() != other.hasTurnInfo())
            return false;
        if (hasTurnInfo()) {
            if (!getTurnInfo().equals(other.getTurnInfo()))
                return false;
        }
        if (hasTurnRoad() != other.hasTurnRoad())
            return false;
        if (hasTurnRoad()) {
            if (!getTurnRoad().equals(other.getTurnRoad()))
                return false;
        }
        if (hasEta() != other.hasEta())
            return false;
        if (hasEta()) {
            if (!getEta().equals(other.getEta()))
                return false;
        }
        if (hasDist2Target() != other.hasDist2Target())
            return false;
        if (hasDist2Target()) {
            if (!getDist2Target().equals(other.getDist2Target()))
                return false;
        }
        if (hasNotification() != other.hasNotification())
            return false;
        if (hasNotification()) {
            if (!getNotification().equals(other.getNotification()))
                return false;
        }
        if (hasNotificationIcon() != other.hasNotificationIcon())
            return false;
        if (hasNotificationIcon()) {
            if (!getNotificationIcon().equals(other.getNotificationIcon()))
                return false;
        }
        if (hasGpsIcon() != other.hasGpsIcon())
            return false;
        if (hasGpsIcon()) {
            if (!getGpsIcon().equals(other.getGpsIcon()))
                return false;
        }
        // Unknown fields take part as well, so two messages that differ only in undeclared fields
        // read from input are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed; a hash that happens to come out
     * as 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Worked start: 41 times 19 plus the descriptor hash, then times 37 plus field number 1,
        // then times 53 plus hashBoolean (1231 for true, 1237 for false). Each present sub-message
        // adds the same 37 and 53 pair with its own number and hash, and int arithmetic silently
        // wraps on overflow.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The boolean is mixed in unconditionally while sub-messages contribute only when present,
        // mirroring exactly how equals treats them so equal messages always hash alike.
        hash = (37 * hash) + ISTBTGUIDANCEMODEON_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(getIsTbtGuidanceModeOn());
        if (hasTurnIcon()) {
            hash = (37 * hash) + TURNICON_FIELD_NUMBER;
            hash = (53 * hash) + getTurnIcon().hashCode();
        }
        if (hasTurnDist()) {
            hash = (37 * hash) + TURNDIST_FIELD_NUMBER;
            hash = (53 * hash) + getTurnDist().hashCode();
        }
        if (hasTurnDistUnit()) {
            hash = (37 * hash) + TURNDISTUNIT_FIELD_NUMBER;
            hash = (53 * hash) + getTurnDistUnit().hashCode();
        }
        if (hasTurnInfo()) {
            hash = (37 * hash) + TURNINFO_FIELD_NUMBER;
            hash = (53 * hash) + getTurnInfo().hashCode();
        }
        if (hasTurnRoad()) {
            hash = (37 * hash) + TURNROAD_FIELD_NUMBER;
            hash = (53 * hash) + getTurnRoad().hashCode();
        }
        if (hasEta()) {
            hash = (37 * hash) + ETA_FIELD_NUMBER;
            hash = (53 * hash) + getEta().hashCode();
        }
        if (hasDist2Target()) {
            hash = (37 * hash) + DIST2TARGET_FIELD_NUMBER;
            hash = (53 * hash) + getDist2Target().hashCode();
        }
        if (hasNotification()) {
            hash = (37 * hash) + NOTIFICATION_FIELD_NUMBER;
            hash = (53 * hash) + getNotification().hashCode();
        }
        if (hasNotificationIcon()) {
            hash = (37 * hash) + NOTIFICATIONICON_FIELD_NUMBER;
            hash = (53 * hash) + getNotificationIcon().hashCode();
        }
        if (hasGpsIcon()) {
            hash = (37 * hash) + GPSICON_FIELD_NUMBER;
            hash = (53 * hash) + getGpsIcon().hashCode();
        }
        // Unknown fields enter last with multiplier 29, consistent with equals comparing them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Buffer, ByteString and byte-array variants hand the bytes straight to PARSER and report
     * malformed input as InvalidProtocolBufferException.
     */
    public static TbtGuidanceStateMessage parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TbtGuidanceStateMessage parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Same path as the ByteBuffer form; the registry overloads let extensions be resolved while
     * reading.
     */
    public static TbtGuidanceStateMessage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TbtGuidanceStateMessage parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * A byte array must contain exactly one message with no length prefix; trailing bytes are read
     * as further fields of the same message.
     */
    public static TbtGuidanceStateMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TbtGuidanceStateMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException so that a failure of the stream itself
     * surfaces as a plain IOException rather than a protocol error.
     */
    public static TbtGuidanceStateMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TbtGuidanceStateMessage parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages written with a prefix each can be read back one after another; it returns null when
     * the stream is already at its end.
     */
    public static TbtGuidanceStateMessage parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static TbtGuidanceStateMessage parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * For a CodedInputStream the message runs until the stream's current limit or end, not a
     * length prefix.
     */
    public static TbtGuidanceStateMessage parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TbtGuidanceStateMessage parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a parentless blank builder, the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes the identity branch in toBuilder, so this yields an empty
     * Builder without a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts blank and merges the prototype in, so the result holds the prototype's set fields and
     * its unknown fields.
     */
    public static Builder newBuilder(TbtGuidanceStateMessage prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check skips a merge that would add nothing; any other instance is copied in
     * through mergeFrom, and later edits to the returned builder never change this message.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder made with a parent reports its own changes to that parent, so an enclosing builder
     * sees edits made through this one.
     */
    @Override
    protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Each sub-message field lives in one of two places: a
     * plain reference x_, or, once a nested builder has been requested or parsing has touched that
     * field, a SingleFieldBuilderV3 xBuilder_ that then owns the value while x_ is nulled. Every
     * accessor checks the nested builder first, and buildPartial reads whichever storage is live.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements TbtGuidanceStateMessageOrBuilder {

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(TbtGuidanceStateMessage.class, Builder.class);
        }

        private Builder() {
        }

        /**
         * The parent is kept by the base class and receives change notifications from onChanged.
         */
        private Builder(BuilderParent parent) {
            super(parent);
        }

        /**
         * Resets to the all-unset state: the boolean becomes false and every sub-message reference
         * null. Where a nested builder existed it is dropped rather than cleared, so a nested
         * builder handed out earlier no longer affects this one.
         */
        @Override
        public Builder clear() {
            // The base clear runs first and also discards unknown fields collected so far.
            super.clear();
            isTbtGuidanceModeOn_ = false;
            if (turnIconBuilder_ == null) {
                turnIcon_ = null;
            } else {
                turnIcon_ = null;
                turnIconBuilder_ = null;
            }
            if (turnDistBuilder_ == null) {
                turnDist_ = null;
            } else {
                turnDist_ = null;
                turnDistBuilder_ = null;
            }
            if (turnDistUnitBuilder_ == null) {
                turnDistUnit_ = null;
            } else {
                turnDistUnit_ = null;
                turnDistUnitBuilder_ = null;
            }
            if (turnInfoBuilder_ == null) {
                turnInfo_ = null;
            } else {
                turnInfo_ = null;
                turnInfoBuilder_ = null;
            }
            if (turnRoadBuilder_ == null) {
                turnRoad_ = null;
            } else {
                turnRoad_ = null;
                turnRoadBuilder_ = null;
            }
            if (etaBuilder_ == null) {
                eta_ = null;
            } else {
                eta_ = null;
                etaBuilder_ = null;
            }
            if (dist2TargetBuilder_ == null) {
                dist2Target_ = null;
            } else {
                dist2Target_ = null;
                dist2TargetBuilder_ = null;
            }
            if (notificationBuilder_ == null) {
                notification_ = null;
            } else {
                notification_ = null;
                notificationBuilder_ = null;
            }
            if (notificationIconBuilder_ == null) {
                notificationIcon_ = null;
            } else {
                notificationIcon_ = null;
                notificationIconBuilder_ = null;
            }
            if (gpsIconBuilder_ == null) {
                gpsIcon_ = null;
            } else {
                gpsIcon_ = null;
                gpsIconBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_TbtGuidanceStateMessage_descriptor;
        }

        @Override
        public TbtGuidanceStateMessage getDefaultInstanceForType() {
            return TbtGuidanceStateMessage.getDefaultInstance();
        }

        /**
         * Because isInitialized is always true for this type, this never throws and gives the same
         * result as buildPartial.
         */
        @Override
        public TbtGuidanceStateMessage build() {
            TbtGuidanceStateMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies state into a new message: a live nested builder is built into an immutable value,
         * otherwise the plain reference is shared, which works because messages are immutable. The
         * builder stays usable afterwards.
         */
        @Override
        public TbtGuidanceStateMessage buildPartial() {
            TbtGuidanceStateMessage result = new TbtGuidanceStateMessage(this);
            result.isTbtGuidanceModeOn_ = isTbtGuidanceModeOn_;
            if (turnIconBuilder_ == null) {
                result.turnIcon_ = turnIcon_;
            } else {
                result.turnIcon_ = turnIconBuilder_.build();
            }
            if (turnDistBuilder_ == null) {
                result.turnDist_ = turnDist_;
            } else {
                result.turnDist_ = turnDistBuilder_.build();
            }
            if (turnDistUnitBuilder_ == null) {
                result.turnDistUnit_ = turnDistUnit_;
            } else {
                result.turnDistUnit_ = turnDistUnitBuilder_.build();
            }
            if (turnInfoBuilder_ == null) {
                result.turnInfo_ = turnInfo_;
            } else {
                result.turnInfo_ = turnInfoBuilder_.build();
            }
            if (turnRoadBuilder_ == null) {
                result.turnRoad_ = turnRoad_;
            } else {
                result.turnRoad_ = turnRoadBuilder_.build();
            }
            if (etaBuilder_ == null) {
                result.eta_ = eta_;
            } else {
                result.eta_ = etaBuilder_.build();
            }
            if (dist2TargetBuilder_ == null) {
                result.dist2Target_ = dist2Target_;
            } else {
                result.dist2Target_ = dist2TargetBuilder_.build();
            }
            if (notificationBuilder_ == null) {
                result.notification_ = notification_;
            } else {
                result.notification_ = notificationBuilder_.build();
            }
            if (notificationIconBuilder_ == null) {
                result.notificationIcon_ = notificationIcon_;
            } else {
                result.notificationIcon_ = notificationIconBuilder_.build();
            }
            if (gpsIconBuilder_ == null) {
                result.gpsIcon_ = gpsIcon_;
            } else {
                result.gpsIcon_ = gpsIconBuilder_.build();
            }
            // onBuilt lets the base class update its change tracking now that a message has been
            // produced from this state.
            onBuilt();
            return result;
        }

        /**
         * The reflective overrides from here to addRepeatedField only narrow the return type to
         * Builder so calls can chain; behavior is entirely the base class's.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A same-type message takes the typed field-by-field path below; any other Message goes
         * through the base class's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof TbtGuidanceStateMessage) {
                return mergeFrom((TbtGuidanceStateMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TbtGuidanceStateMessage other) {
            // The reference check against the default instance skips a merge that could only add
            // nothing; an equal but distinct empty message still goes through the full merge.
            if (other == TbtGuidanceStateMessage.getDefaultInstance())
                return this;
            // Only true is copied, so merging never switches a true flag back to false; for
            // example this=true merged with other=false stays true.
            if (other.getIsTbtGuidanceModeOn() != false) {
                setIsTbtGuidanceModeOn(other.getIsTbtGuidanceModeOn());
            }
            // Sub-messages merge rather than replace: a field set on both sides is combined by the
            // sub-message's own merge, and one unset in other is left untouched here.
            if (other.hasTurnIcon()) {
                mergeTurnIcon(other.getTurnIcon());
            }
            if (other.hasTurnDist()) {
                mergeTurnDist(other.getTurnDist());
            }
            if (other.hasTurnDistUnit()) {
                mergeTurnDistUnit(other.getTurnDistUnit());
            }
            if (other.hasTurnInfo()) {
                mergeTurnInfo(other.getTurnInfo());
            }
            if (other.hasTurnRoad()) {
                mergeTurnRoad(other.getTurnRoad());
            }
            if (other.hasEta()) {
                mergeEta(other.getEta());
            }
            if (other.hasDist2Target()) {
                mergeDist2Target(other.getDist2Target());
            }
            if (other.hasNotification()) {
                mergeNotification(other.getNotification());
            }
            if (other.hasNotificationIcon()) {
                mergeNotificationIcon(other.getNotificationIcon());
            }
            if (other.hasGpsIcon()) {
                mergeGpsIcon(other.getGpsIcon());
            }
            // Unknown fields of the source are appended to this builder's own, so nothing read
            // from other is lost.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * No required fields exist anywhere in this message, so the builder is always complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false at an
         * end-group tag. Each tag is fieldNumber shifted left by 3 OR wire type: 8 is field 1 as a
         * varint, 18 is (2 << 3) | 2, field 2 as length-delimited, and so on in steps of 8 up to
         * 90 for field 11.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new java.lang.NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            {
                                // Repeated occurrences of field 1 overwrite each other, so the
                                // last value read wins.
                                isTbtGuidanceModeOn_ = input.readBool();
                                break;
                            }
                        case 18:
                            {
                                // Reading into the nested builder merges rather than replaces, so
                                // if field 2 appears twice the two payloads are combined; it also
                                // switches the field to builder-backed storage.
                                input.readMessage(getTurnIconFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 26:
                            {
                                // Field 3 (tag 26) and every case below use the same
                                // merge-into-nested-builder approach as field 2, each with its own
                                // field builder.
                                input.readMessage(getTurnDistFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 34:
                            {
                                input.readMessage(getTurnDistUnitFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 42:
                            {
                                input.readMessage(getTurnInfoFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 50:
                            {
                                input.readMessage(getTurnRoadFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 58:
                            {
                                input.readMessage(getEtaFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 66:
                            {
                                input.readMessage(getDist2TargetFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 74:
                            {
                                input.readMessage(getNotificationFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 82:
                            {
                                input.readMessage(getNotificationIconFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        case 90:
                            {
                                input.readMessage(getGpsIconFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            }
                        // Unrecognized tags, including known numbers arriving with an unexpected
                        // wire type, are kept in the builder's unknown set; a false return marks
                        // an end-group tag and ends this message.
                        default:
                            {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // When the protocol exception only wraps an IOException, that IOException is
                // rethrown, so stream failures keep their own type.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, because fields read before an error have
                // already been applied to this builder.
                onChanged();
            }
            return this;
        }

        /**
         * The builder's own copy of field 1, separate from the message's field of the same name.
         */
        private boolean isTbtGuidanceModeOn_;

        @Override
        public boolean getIsTbtGuidanceModeOn() {
            return isTbtGuidanceModeOn_;
        }

        /**
         * Stores the value directly; even false is stored, but buildPartial passes it on and
         * writeTo then omits it.
         */
        public Builder setIsTbtGuidanceModeOn(boolean value) {
            isTbtGuidanceModeOn_ = value;
            onChanged();
            return this;
        }

        /**
         * Same end state as setting false.
         */
        public Builder clearIsTbtGuidanceModeOn() {
            isTbtGuidanceModeOn_ = false;
            onChanged();
            return this;
        }

        /**
         * At most one of turnIcon_ and turnIconBuilder_ holds the value at a time:
         * getTurnIconFieldBuilder moves the value into the nested builder and nulls turnIcon_.
         */
        private TurnIconMessage turnIcon_;

        private com.google.protobuf.SingleFieldBuilderV3<TurnIconMessage, TurnIconMessage.Builder, TurnIconMessageOrBuilder> turnIconBuilder_;

        /**
         * Any live nested builder counts as present, even one created by getTurnIconBuilder and
         * never written to, so calling getTurnIconBuilder alone makes field 2 appear in the built
         * message.
         */
        @Override
        public boolean hasTurnIcon() {
            return turnIconBuilder_ != null || turnIcon_ != null;
        }

        /**
         * With a nested builder live, the current value is produced from it, since turnIcon_ is
         * null in that state.
         */
        @Override
        public TurnIconMessage getTurnIcon() {
            if (turnIconBuilder_ == null) {
                return turnIcon_ == null ? TurnIconMessage.getDefaultInstance() : turnIcon_;
            } else {
                return turnIconBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected only in the plain-reference branch; with a nested builder live the
         * value goes to setMessage instead, replacing whatever that builder held.
         */
        public Builder setTurnIcon(TurnIconMessage value) {
            if (turnIconBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                turnIcon_ = value;
                onChanged();
            } else {
                turnIconBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * The argument builder is built on the spot, so later edits to it do not reach this field.
         */
        public Builder setTurnIcon(TurnIconMessage.Builder builderForValue) {
            if (turnIconBuilder_ == null) {
                turnIcon_ = builderForValue.build();
                onChanged();
            } else {
                turnIconBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * With an existing value, the result is a copy of it merged with value; with none, value
         * is adopted as is. For example, an existing icon with one field set merged with a value
         * setting another yields an icon with both.
         */
        public Builder mergeTurnIcon(TurnIconMessage value) {
            if (turnIconBuilder_ == null) {
                if (turnIcon_ != null) {
                    turnIcon_ = TurnIconMessage.newBuilder(turnIcon_).mergeFrom(value).buildPartial();
                } else {
                    turnIcon_ = value;
                }
                onChanged();
            } else {
                turnIconBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Drops the nested builder instead of clearing it, so hasTurnIcon is false afterwards;
         * onChanged is called only in the plain-reference branch.
         */
        public Builder clearTurnIcon() {
            if (turnIconBuilder_ == null) {
                turnIcon_ = null;
                onChanged();
            } else {
                turnIcon_ = null;
                turnIconBuilder_ = null;
            }
            return this;
        }

        /**
         * Hands out a mutable builder for field 2 that stays linked to this one, so its later
         * edits show up in buildPartial; calling it marks the field present even with no edits.
         */
        public TurnIconMessage.Builder getTurnIconBuilder() {
            onChanged();
            return getTurnIconFieldBuilder().getBuilder();
        }

        /**
         * Returns the live nested builder's view when one exists, avoiding a build; otherwise the
         * stored message or the default instance.
         */
        @Override
        public TurnIconMessageOrBuilder getTurnIconOrBuilder() {
            if (turnIconBuilder_ != null) {
                return turnIconBuilder_.getMessageOrBuilder();
            } else {
                return turnIcon_ == null ? TurnIconMessage.getDefaultInstance() : turnIcon_;
            }
        }

        /**
         * Lazily switches field 2 to builder-backed storage, seeding it with the current value
         * (the default instance when unset), this builder as parent and the value of isClean();
         * turnIcon_ is then nulled so the nested builder is the single holder of the value.
         */
        private com.google.protobuf.SingleFieldBuilderV3<TurnIconMessage, TurnIconMessage.Builder, TurnIconMessageOrBuilder> getTurnIconFieldBuilder() {
            if (turnIconBuilder_ == null) {
                turnIconBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<TurnIconMessage, TurnIconMessage.Builder, TurnIconMessageOrBuilder>(getTurnIcon(), getParentForChildren(), isClean());
                turnIcon_ = null;
            }
            return turnIconBuilder_;
        }

        /**
         * turnDist follows the same two-place storage scheme as turnIcon; parsing any tag 26
         * always creates turnDistBuilder_, so a parsed builder holds field 3 there.
         */
        private TextLabelMessage turnDist_;

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> turnDistBuilder_;

        @Override
        public boolean hasTurnDist() {
            return turnDistBuilder_ != null || turnDist_ != null;
        }

        @Override
        public TextLabelMessage getTurnDist() {
            if (turnDistBuilder_ == null) {
                return turnDist_ == null ? TextLabelMessage.getDefaultInstance() : turnDist_;
            } else {
                return turnDistBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 3 outright, discarding any label fields the previous value had.
         */
        public Builder setTurnDist(TextLabelMessage value) {
            if (turnDistBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                turnDist_ = value;
                onChanged();
            } else {
                turnDistBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setTurnDist(TextLabelMessage.Builder builderForValue) {
            if (turnDistBuilder_ == null) {
                turnDist_ = builderForValue.build();
                onChanged();
            } else {
                turnDistBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Unlike setTurnDist, combining with an existing label keeps those of its fields that
         * value leaves unset.
         */
        public Builder mergeTurnDist(TextLabelMessage value) {
            if (turnDistBuilder_ == null) {
                if (turnDist_ != null) {
                    turnDist_ = TextLabelMessage.newBuilder(turnDist_).mergeFrom(value).buildPartial();
                } else {
                    turnDist_ = value;
                }
                onChanged();
            } else {
                turnDistBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearTurnDist() {
            if (turnDistBuilder_ == null) {
                turnDist_ = null;
                onChanged();
            } else {
                turnDist_ = null;
                turnDistBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches field 3 to builder-backed storage on first use; after that turnDist_ stays null
         * until clearTurnDist.
         */
        public TextLabelMessage.Builder getTurnDistBuilder() {
            onChanged();
            return getTurnDistFieldBuilder().getBuilder();
        }

        @Override
        public TextLabelMessageOrBuilder getTurnDistOrBuilder() {
            if (turnDistBuilder_ != null) {
                return turnDistBuilder_.getMessageOrBuilder();
            } else {
                return turnDist_ == null ? TextLabelMessage.getDefaultInstance() : turnDist_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> getTurnDistFieldBuilder() {
            if (turnDistBuilder_ == null) {
                turnDistBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(getTurnDist(), getParentForChildren(), isClean());
                turnDist_ = null;
            }
            return turnDistBuilder_;
        }

        /**
         * Shares TextLabelMessage with turnDist but is a separate field 4 (tag 34); the two sets
         * of accessors are easy to swap by mistake when editing.
         */
        private TextLabelMessage turnDistUnit_;

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> turnDistUnitBuilder_;

        @Override
        public boolean hasTurnDistUnit() {
            return turnDistUnitBuilder_ != null || turnDistUnit_ != null;
        }

        @Override
        public TextLabelMessage getTurnDistUnit() {
            if (turnDistUnitBuilder_ == null) {
                return turnDistUnit_ == null ? TextLabelMessage.getDefaultInstance() : turnDistUnit_;
            } else {
                return turnDistUnitBuilder_.getMessage();
            }
        }

        public Builder setTurnDistUnit(TextLabelMessage value) {
            if (turnDistUnitBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                turnDistUnit_ = value;
                onChanged();
            } else {
                turnDistUnitBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setTurnDistUnit(TextLabelMessage.Builder builderForValue) {
            if (turnDistUnitBuilder_ == null) {
                turnDistUnit_ = builderForValue.build();
                onChanged();
            } else {
                turnDistUnitBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merging into field 4 never touches field 3, even though both hold the same message type.
         */
        public Builder mergeTurnDistUnit(TextLabelMessage value) {
            if (turnDistUnitBuilder_ == null) {
                if (turnDistUnit_ != null) {
                    turnDistUnit_ = TextLabelMessage.newBuilder(turnDistUnit_).mergeFrom(value).buildPartial();
                } else {
                    turnDistUnit_ = value;
                }
                onChanged();
            } else {
                turnDistUnitBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * After this hasTurnDistUnit is false, and buildPartial leaves field 4 unset in the
         * result.
         */
        public Builder clearTurnDistUnit() {
            if (turnDistUnitBuilder_ == null) {
                turnDistUnit_ = null;
                onChanged();
            } else {
                turnDistUnit_ = null;
                turnDistUnitBuilder_ = null;
            }
            return this;
        }

        public TextLabelMessage.Builder getTurnDistUnitBuilder() {
            onChanged();
            return getTurnDistUnitFieldBuilder().getBuilder();
        }

        @Override
        public TextLabelMessageOrBuilder getTurnDistUnitOrBuilder() {
            if (turnDistUnitBuilder_ != null) {
                return turnDistUnitBuilder_.getMessageOrBuilder();
            } else {
                return turnDistUnit_ == null ? TextLabelMessage.getDefaultInstance() : turnDistUnit_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> getTurnDistUnitFieldBuilder() {
            if (turnDistUnitBuilder_ == null) {
                turnDistUnitBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(getTurnDistUnit(), getParentForChildren(), isClean());
                turnDistUnit_ = null;
            }
            return turnDistUnitBuilder_;
        }

        /**
         * Field 5, read from tag 42; stored and accessed exactly like the other TextLabelMessage
         * fields.
         */
        private TextLabelMessage turnInfo_;

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> turnInfoBuilder_;

        @Override
        public boolean hasTurnInfo() {
            return turnInfoBuilder_ != null || turnInfo_ != null;
        }

        @Override
        public TextLabelMessage getTurnInfo() {
            if (turnInfoBuilder_ == null) {
                return turnInfo_ == null ? TextLabelMessage.getDefaultInstance() : turnInfo_;
            } else {
                return turnInfoBuilder_.getMessage();
            }
        }

        /**
         * Unlike the setter below that takes a builder, this one checks its argument for null
         * itself in the plain-reference branch.
         */
        public Builder setTurnInfo(TextLabelMessage value) {
            if (turnInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                turnInfo_ = value;
                onChanged();
            } else {
                turnInfoBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setTurnInfo(TextLabelMessage.Builder builderForValue) {
            if (turnInfoBuilder_ == null) {
                turnInfo_ = builderForValue.build();
                onChanged();
            } else {
                turnInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * When turnInfo_ is null the value is stored by reference without copying; that is
         * sufficient because messages cannot change after they are built.
         */
        public Builder mergeTurnInfo(TextLabelMessage value) {
            if (turnInfoBuilder_ == null) {
                if (turnInfo_ != null) {
                    turnInfo_ = TextLabelMessage.newBuilder(turnInfo_).mergeFrom(value).buildPartial();
                } else {
                    turnInfo_ = value;
                }
                onChanged();
            } else {
                turnInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearTurnInfo() {
            if (turnInfoBuilder_ == null) {
                turnInfo_ = null;
                onChanged();
            } else {
                turnInfo_ = null;
                turnInfoBuilder_ = null;
            }
            return this;
        }

        /**
         * onChanged fires before the nested builder exists, so a parent is notified even if the
         * caller never edits the returned builder.
         */
        public TextLabelMessage.Builder getTurnInfoBuilder() {
            onChanged();
            return getTurnInfoFieldBuilder().getBuilder();
        }

        @Override
        public TextLabelMessageOrBuilder getTurnInfoOrBuilder() {
            if (turnInfoBuilder_ != null) {
                return turnInfoBuilder_.getMessageOrBuilder();
            } else {
                return turnInfo_ == null ? TextLabelMessage.getDefaultInstance() : turnInfo_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> getTurnInfoFieldBuilder() {
            if (turnInfoBuilder_ == null) {
                turnInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(getTurnInfo(), getParentForChildren(), isClean());
                turnInfo_ = null;
            }
            return turnInfoBuilder_;
        }

        /**
         * Field 6, read from tag 50, with the same dual storage as the fields before it.
         */
        private TextLabelMessage turnRoad_;

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> turnRoadBuilder_;

        @Override
        public boolean hasTurnRoad() {
            return turnRoadBuilder_ != null || turnRoad_ != null;
        }

        @Override
        public TextLabelMessage getTurnRoad() {
            if (turnRoadBuilder_ == null) {
                return turnRoad_ == null ? TextLabelMessage.getDefaultInstance() : turnRoad_;
            } else {
                return turnRoadBuilder_.getMessage();
            }
        }

        public Builder setTurnRoad(TextLabelMessage value) {
            if (turnRoadBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                turnRoad_ = value;
                onChanged();
            } else {
                turnRoadBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * A nested builder, if live, receives the built value through setMessage and keeps acting
         * as the field's storage.
         */
        public Builder setTurnRoad(TextLabelMessage.Builder builderForValue) {
            if (turnRoadBuilder_ == null) {
                turnRoad_ = builderForValue.build();
                onChanged();
            } else {
                turnRoadBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeTurnRoad(TextLabelMessage value) {
            if (turnRoadBuilder_ == null) {
                if (turnRoad_ != null) {
                    turnRoad_ = TextLabelMessage.newBuilder(turnRoad_).mergeFrom(value).buildPartial();
                } else {
                    turnRoad_ = value;
                }
                onChanged();
            } else {
                turnRoadBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Both branches leave turnRoad_ null; the second also discards the nested builder so
         * hasTurnRoad reports false.
         */
        public Builder clearTurnRoad() {
            if (turnRoadBuilder_ == null) {
                turnRoad_ = null;
                onChanged();
            } else {
                turnRoad_ = null;
                turnRoadBuilder_ = null;
            }
            return this;
        }

        public TextLabelMessage.Builder getTurnRoadBuilder() {
            onChanged();
            return getTurnRoadFieldBuilder().getBuilder();
        }

        /**
         * Callers that only read can use this to avoid forcing a build of a live nested builder.
         */
        @Override
        public TextLabelMessageOrBuilder getTurnRoadOrBuilder() {
            if (turnRoadBuilder_ != null) {
                return turnRoadBuilder_.getMessageOrBuilder();
            } else {
                return turnRoad_ == null ? TextLabelMessage.getDefaultInstance() : turnRoad_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> getTurnRoadFieldBuilder() {
            if (turnRoadBuilder_ == null) {
                turnRoadBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(getTurnRoad(), getParentForChildren(), isClean());
                turnRoad_ = null;
            }
            return turnRoadBuilder_;
        }

        /**
         * Field 7, read from tag 58, though it is declared first among the message's fields.
         */
        private TextLabelMessage eta_;

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> etaBuilder_;

        @Override
        public boolean hasEta() {
            return etaBuilder_ != null || eta_ != null;
        }

        @Override
        public TextLabelMessage getEta() {
            if (etaBuilder_ == null) {
                return eta_ == null ? TextLabelMessage.getDefaultInstance() : eta_;
            } else {
                return etaBuilder_.getMessage();
            }
        }

        /**
         * Setting the default instance still counts as present, because presence is a non-null
         * test and not a check of contents.
         */
        public Builder setEta(TextLabelMessage value) {
            if (etaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                eta_ = value;
                onChanged();
            } else {
                etaBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setEta(TextLabelMessage.Builder builderForValue) {
            if (etaBuilder_ == null) {
                eta_ = builderForValue.build();
                onChanged();
            } else {
                etaBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merging an empty label into an existing one leaves it unchanged apart from producing a
         * new copy.
         */
        public Builder mergeEta(TextLabelMessage value) {
            if (etaBuilder_ == null) {
                if (eta_ != null) {
                    eta_ = TextLabelMessage.newBuilder(eta_).mergeFrom(value).buildPartial();
                } else {
                    eta_ = value;
                }
                onChanged();
            } else {
                etaBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearEta() {
            if (etaBuilder_ == null) {
                eta_ = null;
                onChanged();
            } else {
                eta_ = null;
                etaBuilder_ = null;
            }
            return this;
        }

        public TextLabelMessage.Builder getEtaBuilder() {
            onChanged();
            return getEtaFieldBuilder().getBuilder();
        }

        @Override
        public TextLabelMessageOrBuilder getEtaOrBuilder() {
            if (etaBuilder_ != null) {
                return etaBuilder_.getMessageOrBuilder();
            } else {
                return eta_ == null ? TextLabelMessage.getDefaultInstance() : eta_;
            }
        }

        /**
         * Created on first demand from getEtaBuilder or from parsing tag 58; never created by
         * setEta alone.
         */
        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> getEtaFieldBuilder() {
            if (etaBuilder_ == null) {
                etaBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(getEta(), getParentForChildren(), isClean());
                eta_ = null;
            }
            return etaBuilder_;
        }

        /**
         * Field 8, read from tag 66, with the same dual storage.
         */
        private TextLabelMessage dist2Target_;

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> dist2TargetBuilder_;

        @Override
        public boolean hasDist2Target() {
            return dist2TargetBuilder_ != null || dist2Target_ != null;
        }

        @Override
        public TextLabelMessage getDist2Target() {
            if (dist2TargetBuilder_ == null) {
                return dist2Target_ == null ? TextLabelMessage.getDefaultInstance() : dist2Target_;
            } else {
                return dist2TargetBuilder_.getMessage();
            }
        }

        /**
         * In builder-backed state the value goes to the nested builder, and dist2Target_ stays
         * null.
         */
        public Builder setDist2Target(TextLabelMessage value) {
            if (dist2TargetBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dist2Target_ = value;
                onChanged();
            } else {
                dist2TargetBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setDist2Target(TextLabelMessage.Builder builderForValue) {
            if (dist2TargetBuilder_ == null) {
                dist2Target_ = builderForValue.build();
                onChanged();
            } else {
                dist2TargetBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merging with a nested builder live delegates to it, so edits already made through
         * getDist2TargetBuilder are combined with value rather than lost.
         */
        public Builder mergeDist2Target(TextLabelMessage value) {
            if (dist2TargetBuilder_ == null) {
                if (dist2Target_ != null) {
                    dist2Target_ = TextLabelMessage.newBuilder(dist2Target_).mergeFrom(value).buildPartial();
                } else {
                    dist2Target_ = value;
                }
                onChanged();
            } else {
                dist2TargetBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearDist2Target() {
            if (dist2TargetBuilder_ == null) {
                dist2Target_ = null;
                onChanged();
            } else {
                dist2Target_ = null;
                dist2TargetBuilder_ = null;
            }
            return this;
        }

        /**
         * The returned builder remains tied to this field until clearDist2Target or clear drops
         * it.
         */
        public TextLabelMessage.Builder getDist2TargetBuilder() {
            onChanged();
            return getDist2TargetFieldBuilder().getBuilder();
        }

        @Override
        public TextLabelMessageOrBuilder getDist2TargetOrBuilder() {
            if (dist2TargetBuilder_ != null) {
                return dist2TargetBuilder_.getMessageOrBuilder();
            } else {
                return dist2Target_ == null ? TextLabelMessage.getDefaultInstance() : dist2Target_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> getDist2TargetFieldBuilder() {
            if (dist2TargetBuilder_ == null) {
                dist2TargetBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(getDist2Target(), getParentForChildren(), isClean());
                dist2Target_ = null;
            }
            return dist2TargetBuilder_;
        }

        /**
         * Field 9, read from tag 74, with the same dual storage.
         */
        private TextLabelMessage notification_;

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> notificationBuilder_;

        @Override
        public boolean hasNotification() {
            return notificationBuilder_ != null || notification_ != null;
        }

        @Override
        public TextLabelMessage getNotification() {
            if (notificationBuilder_ == null) {
                return notification_ == null ? TextLabelMessage.getDefaultInstance() : notification_;
            } else {
                return notificationBuilder_.getMessage();
            }
        }

        /**
         * Replacing the value through a live nested builder keeps that builder; only the clear
         * methods drop it.
         */
        public Builder setNotification(TextLabelMessage value) {
            if (notificationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notification_ = value;
                onChanged();
            } else {
                notificationBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setNotification(TextLabelMessage.Builder builderForValue) {
            if (notificationBuilder_ == null) {
                notification_ = builderForValue.build();
                onChanged();
            } else {
                notificationBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeNotification(TextLabelMessage value) {
            if (notificationBuilder_ == null) {
                if (notification_ != null) {
                    notification_ = TextLabelMessage.newBuilder(notification_).mergeFrom(value).buildPartial();
                } else {
                    notification_ = value;
                }
                onChanged();
            } else {
                notificationBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Once cleared, a later getNotificationBuilder starts again from the default instance.
         */
        public Builder clearNotification() {
            if (notificationBuilder_ == null) {
                notification_ = null;
                onChanged();
            } else {
                notification_ = null;
                notificationBuilder_ = null;
            }
            return this;
        }

        public TextLabelMessage.Builder getNotificationBuilder() {
            onChanged();
            return getNotificationFieldBuilder().getBuilder();
        }

        @Override
        public TextLabelMessageOrBuilder getNotificationOrBuilder() {
            if (notificationBuilder_ != null) {
                return notificationBuilder_.getMessageOrBuilder();
            } else {
                return notification_ == null ? TextLabelMessage.getDefaultInstance() : notification_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> getNotificationFieldBuilder() {
            if (notificationBuilder_ == null) {
                notificationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(getNotification(), getParentForChildren(), isClean());
                notification_ = null;
            }
            return notificationBuilder_;
        }

        /**
         * Field 10, read from tag 82; the only field holding NotificationIconMessage, so its
         * merges and defaults come from that type.
         */
        private NotificationIconMessage notificationIcon_;

        private com.google.protobuf.SingleFieldBuilderV3<NotificationIconMessage, NotificationIconMessage.Builder, NotificationIconMessageOrBuilder> notificationIconBuilder_;

        @Override
        public boolean hasNotificationIcon() {
            return notificationIconBuilder_ != null || notificationIcon_ != null;
        }

        @Override
        public NotificationIconMessage getNotificationIcon() {
            if (notificationIconBuilder_ == null) {
                return notificationIcon_ == null ? NotificationIconMessage.getDefaultInstance() : notificationIcon_;
            } else {
                return notificationIconBuilder_.getMessage();
            }
        }

        public Builder setNotificationIcon(NotificationIconMessage value) {
            if (notificationIconBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notificationIcon_ = value;
                onChanged();
            } else {
                notificationIconBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setNotificationIcon(NotificationIconMessage.Builder builderForValue) {
            if (notificationIconBuilder_ == null) {
                notificationIcon_ = builderForValue.build();
                onChanged();
            } else {
                notificationIconBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * The copy is made through NotificationIconMessage.newBuilder, so merge rules are those of
         * that type.
         */
        public Builder mergeNotificationIcon(NotificationIconMessage value) {
            if (notificationIconBuilder_ == null) {
                if (notificationIcon_ != null) {
                    notificationIcon_ = NotificationIconMessage.newBuilder(notificationIcon_).mergeFrom(value).buildPartial();
                } else {
                    notificationIcon_ = value;
                }
                onChanged();
            } else {
                notificationIconBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearNotificationIcon() {
            if (notificationIconBuilder_ == null) {
                notificationIcon_ = null;
                onChanged();
            } else {
                notificationIcon_ = null;
                notificationIconBuilder_ = null;
            }
            return this;
        }

        public NotificationIconMessage.Builder getNotificationIconBuilder() {
            onChanged();
            return getNotificationIconFieldBuilder().getBuilder();
        }

        @Override
        public NotificationIconMessageOrBuilder getNotificationIconOrBuilder() {
            if (notificationIconBuilder_ != null) {
                return notificationIconBuilder_.getMessageOrBuilder();
            } else {
                return notificationIcon_ == null ? NotificationIconMessage.getDefaultInstance() : notificationIcon_;
            }
        }

        /**
         * Seeding from getNotificationIcon means an unset field starts its nested builder from
         * NotificationIconMessage's default instance.
         */
        private com.google.protobuf.SingleFieldBuilderV3<NotificationIconMessage, NotificationIconMessage.Builder, NotificationIconMessageOrBuilder> getNotificationIconFieldBuilder() {
            if (notificationIconBuilder_ == null) {
                notificationIconBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<NotificationIconMessage, NotificationIconMessage.Builder, NotificationIconMessageOrBuilder>(getNotificationIcon(), getParentForChildren(), isClean());
                notificationIcon_ = null;
            }
            return notificationIconBuilder_;
        }

        /**
         * Field 11, read from tag 90, the highest number and the last one written by writeTo.
         */
        private GpsIconMessage gpsIcon_;

        private com.google.protobuf.SingleFieldBuilderV3<GpsIconMessage, GpsIconMessage.Builder, GpsIconMessageOrBuilder> gpsIconBuilder_;

        @Override
        public boolean hasGpsIcon() {
            return gpsIconBuilder_ != null || gpsIcon_ != null;
        }

        @Override
        public GpsIconMessage getGpsIcon() {
            if (gpsIconBuilder_ == null) {
                return gpsIcon_ == null ? GpsIconMessage.getDefaultInstance() : gpsIcon_;
            } else {
                return gpsIconBuilder_.getMessage();
            }
        }

        public Builder setGpsIcon(GpsIconMessage value) {
            if (gpsIconBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gpsIcon_ = value;
                onChanged();
            } else {
                gpsIconBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Builds the argument immediately, like the other builder-taking setters.
         */
        public Builder setGpsIcon(GpsIconMessage.Builder builderForValue) {
            if (gpsIconBuilder_ == null) {
                gpsIcon_ = builderForValue.build();
                onChanged();
            } else {
                gpsIconBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeGpsIcon(GpsIconMessage value) {
            if (gpsIconBuilder_ == null) {
                if (gpsIcon_ != null) {
                    gpsIcon_ = GpsIconMessage.newBuilder(gpsIcon_).mergeFrom(value).buildPartial();
                } else {
                    gpsIcon_ = value;
                }
                onChanged();
            } else {
                gpsIconBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Clearing field 11 does not affect any other field or the unknown set.
         */
        public Builder clearGpsIcon() {
            if (gpsIconBuilder_ == null) {
                gpsIcon_ = null;
                onChanged();
            } else {
                gpsIcon_ = null;
                gpsIconBuilder_ = null;
            }
            return this;
        }

        public GpsIconMessage.Builder getGpsIconBuilder() {
            onChanged();
            return getGpsIconFieldBuilder().getBuilder();
        }

        @Override
        public GpsIconMessageOrBuilder getGpsIconOrBuilder() {
            if (gpsIconBuilder_ != null) {
                return gpsIconBuilder_.getMessageOrBuilder();
            } else {
                return gpsIcon_ == null ? GpsIconMessage.getDefaultInstance() : gpsIcon_;
            }
        }

        /**
         * Same lazy switch to builder storage as the other fields, seeded from getGpsIcon.
         */
        private com.google.protobuf.SingleFieldBuilderV3<GpsIconMessage, GpsIconMessage.Builder, GpsIconMessageOrBuilder> getGpsIconFieldBuilder() {
            if (gpsIconBuilder_ == null) {
                gpsIconBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<GpsIconMessage, GpsIconMessage.Builder, GpsIconMessageOrBuilder>(getGpsIcon(), getParentForChildren(), isClean());
                gpsIcon_ = null;
            }
            return gpsIconBuilder_;
        }

        /**
         * Overridden only to return Builder; replaces the whole unknown set collected so far.
         */
        @Override
        public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds to the existing unknown set rather than replacing it; the typed mergeFrom relies on
         * this to keep the source's undeclared fields.
         */
        @Override
        public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final long serialVersionUID = 0L;

    /**
     * Built by the private no-arg constructor during class initialization, so every field is
     * unset; toBuilder and the typed mergeFrom compare against this one shared instance by
     * reference.
     */
    private static final TbtGuidanceStateMessage DEFAULT_INSTANCE = new TbtGuidanceStateMessage();

    /**
     * Callers get this same instance each time, not a copy.
     */
    public static TbtGuidanceStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TbtGuidanceStateMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by filling a fresh Builder and calling buildPartial. Every failure path attaches the
     * partly read message to the thrown exception through setUnfinishedMessage, so callers can
     * inspect what was read before the error.
     */
    private static final com.google.protobuf.Parser<TbtGuidanceStateMessage> PARSER = new com.google.protobuf.AbstractParser<TbtGuidanceStateMessage>() {

        @Override
        public TbtGuidanceStateMessage parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // UninitializedMessageException is converted to the protocol exception type, so
                // callers see one exception type from this parser.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped as protocol exceptions as well, each still
                // carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // No initialization check is made here; with isInitialized always true for this type,
            // that changes nothing.
            return builder.buildPartial();
        }
    };

    /**
     * The same PARSER instance backs every parseFrom and parseDelimitedFrom method above.
     */
    public static com.google.protobuf.Parser<TbtGuidanceStateMessage> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<TbtGuidanceStateMessage> getParserForType() {
        return PARSER;
    }
}
