/*
 * Holds one immutable snapshot of fourteen fields (two booleans, two ints and ten nested messages)
 * and converts it to and from the protobuf wire format. Bytes enter through the static parseFrom
 * methods, which pass them to PARSER. PARSER fills a fresh Builder through its tag-reading
 * mergeFrom and then calls buildPartial, which copies the builder's state into a new instance. On
 * the way out, writeTo emits set or non-default fields in field-number order, and
 * getSerializedSize computes and caches the same byte count. A nested message field is null when
 * absent, and the has methods, equals, hashCode and both writers all test that.
 */
package com.veldanix.mob.services.etbt;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.veldanix.mob.services.etbt.GuidanceStateMessage}
 */
public final class GuidanceStateMessage extends GeneratedMessageV3
        implements GuidanceStateMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use GuidanceStateMessage.newBuilder() to construct.
    private GuidanceStateMessage(GeneratedMessageV3.Builder<?> builder) {
        // Hands the builder to the base class, which takes the builder's unknown fields;
        // buildPartial then assigns every declared field of the new instance directly, so this
        // constructor alone leaves them at their Java defaults.
        super(builder);
    }

    /**
     * Leaves every field at false, 0 or null, which is exactly the empty message; DEFAULT_INSTANCE
     * and newInstance both come from here.
     */
    private GuidanceStateMessage() {
    }

    /**
     * Reflective factory hook for the protobuf runtime; the parameter only limits who can call it
     * and its value is ignored.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new GuidanceStateMessage();
    }

    /**
     * Returns the wire data whose tags the parser did not recognise; writeTo and getSerializedSize
     * both include it, so such data survives a parse-then-write round trip unchanged.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Descriptor looked up from ExtendedTbt; hashCode mixes its hash into every message hash, so
     * messages of different types with equal field values tend to hash apart.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_GuidanceStateMessage_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use, so reflective
     * getField and setField calls can reach the typed accessors; later calls find the table
     * already initialised.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ExtendedTbt.internal_static_com_veldanix_grpc_services_GuidanceStateMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.veldanix.mob.services.etbt.GuidanceStateMessage.class,
                        com.veldanix.mob.services.etbt.GuidanceStateMessage.Builder.class);
    }

    /**
     * Wire field numbers; each parse tag is the number times 8 plus the wire type, so this bool,
     * field 1 with varint type 0, is read under tag 8.
     */
    public static final int ISTBTGUIDANCEMODEON_FIELD_NUMBER = 1;
    /**
     * Plain boolean with no presence bit: false and never-set cannot be told apart, and writeTo
     * leaves the field out when it is false.
     */
    private boolean isTbtGuidanceModeOn_;

    /**
     * <pre>
     * 길안내 모드 활성화 여부
     * </pre>
     */
    @Override
    public boolean getIsTbtGuidanceModeOn() {
        return isTbtGuidanceModeOn_;
    }

    public static final int TURNICON_FIELD_NUMBER = 2;
    /**
     * Null means absent; the getter below substitutes the shared default instance, so callers
     * never receive null and must use hasTurnIcon to learn whether the field was actually set.
     */
    private TurnIconMessage turnIcon_;

    /**
     * <pre>
     * 다음 경로 회전 방향 아이콘
     * </pre>
     */
    @Override
    public boolean hasTurnIcon() {
        return turnIcon_ != null;
    }

    /**
     * <pre>
     * 다음 경로 회전 방향 아이콘
     * </pre>
     */
    @Override
    public TurnIconMessage getTurnIcon() {
        // Falls back to the default TurnIconMessage rather than null, so chained reads need no
        // null guard, but the result alone cannot show whether the field was present.
        return turnIcon_ == null ? TurnIconMessage.getDefaultInstance() : turnIcon_;
    }

    /**
     * <pre>
     * 다음 경로 회전 방향 아이콘
     * </pre>
     */
    @Override
    public TurnIconMessageOrBuilder getTurnIconOrBuilder() {
        // An immutable message has no nested builder, so the OrBuilder view is simply the message
        // itself.
        return getTurnIcon();
    }

    public static final int TURNDIST_FIELD_NUMBER = 3;
    /**
     * Presence of this field and of the other TextLabelMessage fields below is tracked only by the
     * reference being non-null.
     */
    private TextLabelMessage turnDist_;

    /**
     * <pre>
     * 다음 경로 회전까지의 거리
     * </pre>
     */
    @Override
    public boolean hasTurnDist() {
        return turnDist_ != null;
    }

    /**
     * <pre>
     * 다음 경로 회전까지의 거리
     * </pre>
     */
    @Override
    public TextLabelMessage getTurnDist() {
        // Several fields share the TextLabelMessage default instance, so two getters returning the
        // same object does not mean they refer to the same field.
        return turnDist_ == null ? TextLabelMessage.getDefaultInstance() : turnDist_;
    }

    /**
     * <pre>
     * 다음 경로 회전까지의 거리
     * </pre>
     */
    @Override
    public TextLabelMessageOrBuilder getTurnDistOrBuilder() {
        return getTurnDist();
    }

    public static final int TURNDISTUNIT_FIELD_NUMBER = 4;
    private TextLabelMessage turnDistUnit_;

    /**
     * <pre>
     * 다음 경로 회전까지의 거리 단위
     * </pre>
     */
    @Override
    public boolean hasTurnDistUnit() {
        return turnDistUnit_ != null;
    }

    /**
     * <pre>
     * 다음 경로 회전까지의 거리 단위
     * </pre>
     */
    @Override
    public TextLabelMessage getTurnDistUnit() {
        return turnDistUnit_ == null ? TextLabelMessage.getDefaultInstance() : turnDistUnit_;
    }

    /**
     * <pre>
     * 다음 경로 회전까지의 거리 단위
     * </pre>
     */
    @Override
    public TextLabelMessageOrBuilder getTurnDistUnitOrBuilder() {
        return getTurnDistUnit();
    }

    public static final int TURNINFO_FIELD_NUMBER = 5;
    private TextLabelMessage turnInfo_;

    /**
     * <pre>
     * 다음 경로 회전 지시 문구
     * </pre>
     */
    @Override
    public boolean hasTurnInfo() {
        return turnInfo_ != null;
    }

    /**
     * <pre>
     * 다음 경로 회전 지시 문구
     * </pre>
     */
    @Override
    public TextLabelMessage getTurnInfo() {
        return turnInfo_ == null ? TextLabelMessage.getDefaultInstance() : turnInfo_;
    }

    /**
     * <pre>
     * 다음 경로 회전 지시 문구
     * </pre>
     */
    @Override
    public TextLabelMessageOrBuilder getTurnInfoOrBuilder() {
        return getTurnInfo();
    }

    public static final int TURNROAD_FIELD_NUMBER = 6;
    private TextLabelMessage turnRoad_;

    /**
     * <pre>
     * 다음 경로 회전 도로 정보
     * </pre>
     */
    @Override
    public boolean hasTurnRoad() {
        return turnRoad_ != null;
    }

    /**
     * <pre>
     * 다음 경로 회전 도로 정보
     * </pre>
     */
    @Override
    public TextLabelMessage getTurnRoad() {
        return turnRoad_ == null ? TextLabelMessage.getDefaultInstance() : turnRoad_;
    }

    /**
     * <pre>
     * 다음 경로 회전 도로 정보
     * </pre>
     */
    @Override
    public TextLabelMessageOrBuilder getTurnRoadOrBuilder() {
        return getTurnRoad();
    }

    public static final int ETA_FIELD_NUMBER = 7;
    private TextLabelMessage eta_;

    /**
     * <pre>
     * 도착 예상 시간
     * </pre>
     */
    @Override
    public boolean hasEta() {
        return eta_ != null;
    }

    /**
     * <pre>
     * 도착 예상 시간
     * </pre>
     */
    @Override
    public TextLabelMessage getEta() {
        return eta_ == null ? TextLabelMessage.getDefaultInstance() : eta_;
    }

    /**
     * <pre>
     * 도착 예상 시간
     * </pre>
     */
    @Override
    public TextLabelMessageOrBuilder getEtaOrBuilder() {
        return getEta();
    }

    public static final int DIST2TARGET_FIELD_NUMBER = 8;
    private TextLabelMessage dist2Target_;

    /**
     * <pre>
     * 목적지까지 남은 거리 정보
     * </pre>
     */
    @Override
    public boolean hasDist2Target() {
        return dist2Target_ != null;
    }

    /**
     * <pre>
     * 목적지까지 남은 거리 정보
     * </pre>
     */
    @Override
    public TextLabelMessage getDist2Target() {
        return dist2Target_ == null ? TextLabelMessage.getDefaultInstance() : dist2Target_;
    }

    /**
     * <pre>
     * 목적지까지 남은 거리 정보
     * </pre>
     */
    @Override
    public TextLabelMessageOrBuilder getDist2TargetOrBuilder() {
        return getDist2Target();
    }

    public static final int NOTIFICATION_FIELD_NUMBER = 9;
    private TextLabelMessage notification_;

    /**
     * <pre>
     * 길안내 안내/알림 정보
     * </pre>
     */
    @Override
    public boolean hasNotification() {
        return notification_ != null;
    }

    /**
     * <pre>
     * 길안내 안내/알림 정보
     * </pre>
     */
    @Override
    public TextLabelMessage getNotification() {
        return notification_ == null ? TextLabelMessage.getDefaultInstance() : notification_;
    }

    /**
     * <pre>
     * 길안내 안내/알림 정보
     * </pre>
     */
    @Override
    public TextLabelMessageOrBuilder getNotificationOrBuilder() {
        return getNotification();
    }

    public static final int NOTIFICATIONICON_FIELD_NUMBER = 10;
    /**
     * Field 10 is the only one of NotificationIconMessage type; it follows the same
     * null-means-absent rule as the text fields.
     */
    private NotificationIconMessage notificationIcon_;

    /**
     * <pre>
     * 길안내 알림 아이콘
     * </pre>
     */
    @Override
    public boolean hasNotificationIcon() {
        return notificationIcon_ != null;
    }

    /**
     * <pre>
     * 길안내 알림 아이콘
     * </pre>
     */
    @Override
    public NotificationIconMessage getNotificationIcon() {
        return notificationIcon_ == null ? NotificationIconMessage.getDefaultInstance() : notificationIcon_;
    }

    /**
     * <pre>
     * 길안내 알림 아이콘
     * </pre>
     */
    @Override
    public NotificationIconMessageOrBuilder getNotificationIconOrBuilder() {
        return getNotificationIcon();
    }

    public static final int GPSVISIBILITY_FIELD_NUMBER = 11;
    /**
     * Sent as an unsigned varint, so a negative Java int travels as its raw 32 bits, costs five
     * value bytes, and reads back as the same negative int.
     */
    private int gpsVisibility_;

    /**
     * <pre>
     * GPS 수신 상태 표시
     * </pre>
     */
    @Override
    public int getGpsVisibility() {
        return gpsVisibility_;
    }

    public static final int GUIDANCEVOLUME_FIELD_NUMBER = 12;
    /**
     * Sent as a signed int32 varint; negative values are sign-extended to 64 bits on the wire and
     * take ten value bytes, while 0 is not written at all.
     */
    private int guidanceVolume_;

    /**
     * <pre>
     * 길안내 음성 볼륨 정보
     * </pre>
     */
    @Override
    public int getGuidanceVolume() {
        return guidanceVolume_;
    }

    public static final int ISWAYPOINTACTIVE_FIELD_NUMBER = 13;
    /**
     * Same no-presence rule as the guidance-mode flag, so a merge from another message can turn it
     * to true but never back to false.
     */
    private boolean isWaypointActive_;

    /**
     * <pre>
     * 경유지 활성화 여부
     * </pre>
     */
    @Override
    public boolean getIsWaypointActive() {
        return isWaypointActive_;
    }

    public static final int ACTIVEWAYPOINT_FIELD_NUMBER = 14;
    /**
     * Whether field 14 is written depends only on this reference being non-null; the code does not
     * tie it to isWaypointActive_, so each is set and read on its own.
     */
    private WaypointMessage activeWaypoint_;

    /**
     * <pre>
     * 활성화된 경유지 정보
     * </pre>
     */
    @Override
    public boolean hasActiveWaypoint() {
        return activeWaypoint_ != null;
    }

    /**
     * <pre>
     * 활성화된 경유지 정보
     * </pre>
     */
    @Override
    public WaypointMessage getActiveWaypoint() {
        return activeWaypoint_ == null ? WaypointMessage.getDefaultInstance() : activeWaypoint_;
    }

    /**
     * <pre>
     * 활성화된 경유지 정보
     * </pre>
     */
    @Override
    public WaypointMessageOrBuilder getActiveWaypointOrBuilder() {
        return getActiveWaypoint();
    }

    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // With no required fields and no nested checks, the first call records 1 and every call
        // reports true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending number order, each skipped when it holds its default: false,
        // 0 or a null message reference.
        if (isTbtGuidanceModeOn_) {
            output.writeBool(1, isTbtGuidanceModeOn_);
        }
        if (turnIcon_ != null) {
            // A present but empty nested message is still written, as tag 18 followed by a zero
            // length byte, so the receiver sees it as present.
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
        if (gpsVisibility_ != 0) {
            // Field 11 goes out under tag 88 (11 times 8 plus varint type 0); the value 3 is
            // written as the two bytes 88 and 3.
            output.writeUInt32(11, gpsVisibility_);
        }
        if (guidanceVolume_ != 0) {
            // Field 12 goes out under tag 96 (12 times 8); writeInt32 sign-extends, so -1 here
            // takes eleven bytes including the tag.
            output.writeInt32(12, guidanceVolume_);
        }
        if (isWaypointActive_) {
            output.writeBool(13, isWaypointActive_);
        }
        if (activeWaypoint_ != null) {
            output.writeMessage(14, getActiveWaypoint());
        }
        // Unknown fields go after every known field, in the form they were read.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The base class starts memoizedSize at -1; any other value is a cached result, which
        // stays valid because the message never changes after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Must cover exactly the fields and conditions that writeTo does; any mismatch would
        // corrupt length prefixes when this message is nested or written delimited.
        size = 0;
        if (isTbtGuidanceModeOn_) {
            // computeBoolSize(1, true) is 2: one tag byte plus one value byte.
            size += CodedOutputStream
                    .computeBoolSize(1, isTbtGuidanceModeOn_);
        }
        if (turnIcon_ != null) {
            // computeMessageSize counts tag, length varint and body, so a nested body of 0 bytes
            // still adds 2.
            size += CodedOutputStream
                    .computeMessageSize(2, getTurnIcon());
        }
        if (turnDist_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getTurnDist());
        }
        if (turnDistUnit_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getTurnDistUnit());
        }
        if (turnInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getTurnInfo());
        }
        if (turnRoad_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getTurnRoad());
        }
        if (eta_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getEta());
        }
        if (dist2Target_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getDist2Target());
        }
        if (notification_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getNotification());
        }
        if (notificationIcon_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(10, getNotificationIcon());
        }
        if (gpsVisibility_ != 0) {
            // For a negative gpsVisibility this adds 6, one tag byte plus five value bytes,
            // matching writeUInt32.
            size += CodedOutputStream
                    .computeUInt32Size(11, gpsVisibility_);
        }
        if (guidanceVolume_ != 0) {
            // For guidanceVolume -1 this adds 11, one tag byte plus ten value bytes, because int32
            // negatives are sign-extended.
            size += CodedOutputStream
                    .computeInt32Size(12, guidanceVolume_);
        }
        if (isWaypointActive_) {
            size += CodedOutputStream
                    .computeBoolSize(13, isWaypointActive_);
        }
        if (activeWaypoint_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(14, getActiveWaypoint());
        }
        size += unknownFields.getSerializedSize();
        // Stored only after the full sum, so a concurrent caller sees either -1 or the final
        // value; two racing callers just compute the same number twice.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut before any field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GuidanceStateMessage)) {
            // An object of another class goes to the base class, which compares descriptors and
            // field values reflectively, so a differently typed Message with the same descriptor
            // and fields can still compare equal.
            return super.equals(obj);
        }
        GuidanceStateMessage other = (GuidanceStateMessage) obj;

        if (getIsTbtGuidanceModeOn()
                != other.getIsTbtGuidanceModeOn()) {
            return false;
        }
        // Presence is compared before value, so an unset turnIcon and one set to the default
        // instance are unequal even though both getters return the same default.
        if (hasTurnIcon() != other.hasTurnIcon()) {
            return false;
        }
        if (hasTurnIcon()) {
            if (!getTurnIcon()
                    .equals(other.getTurnIcon())) {
                return false;
            }
        }
        if (hasTurnDist() != other.hasTurnDist()) {
            return false;
        }
        if (hasTurnDist()) {
            if (!getTurnDist()
                    .equals(other.getTurnDist())) {
                return false;
            }
        }
        if (hasTurnDistUnit() != other.hasTurnDistUnit()) {
            return false;
        }
        if (hasTurnDistUnit()) {
            if (!getTurnDistUnit()
                    .equals(other.getTurnDistUnit())) {
                return false;
            }
        }
        if (hasTurnInfo() != other.hasTurnInfo()) {
            return false;
        }
        if (hasTurnInfo()) {
            if (!getTurnInfo()
                    .equals(other.getTurnInfo())) {
                return false;
            }
        }
        if (hasTurnRoad() != other.hasTurnRoad()) {
            return false;
        }
        if (hasTurnRoad()) {
            if (!getTurnRoad()
                    .equals(other.getTurnRoad())) {
                return false;
            }
        }
        if (hasEta() != other.hasEta()) {
            return false;
        }
        if (hasEta()) {
            if (!getEta().equals(other.getEta())) {
                return false;
            }
        }
        if (hasDist2Target() != other.hasDist2Target()) {
            return false;
        }
        if (hasDist2Target()) {
            if (!getDist2Target()
                    .equals(other.getDist2Target())) {
                return false;
            }
        }
        if (hasNotification() != other.hasNotification()) {
            return false;
        }
        if (hasNotification()) {
            if (!getNotification()
                    .equals(other.getNotification())) {
                return false;
            }
        }
        if (hasNotificationIcon() != other.hasNotificationIcon()) {
            return false;
        }
        if (hasNotificationIcon()) {
            if (!getNotificationIcon()
                    .equals(other.getNotificationIcon())) {
                return false;
            }
        }
        // Scalars carry no presence, so they are compared by value alone, and 0 equals never-set.
        if (getGpsVisibility()
                != other.getGpsVisibility()) {
            return false;
        }
        if (getGuidanceVolume()
                != other.getGuidanceVolume()) {
            return false;
        }
        if (getIsWaypointActive()
                != other.getIsWaypointActive()) {
            return false;
        }
        if (hasActiveWaypoint() != other.hasActiveWaypoint()) {
            return false;
        }
        if (hasActiveWaypoint()) {
            if (!getActiveWaypoint()
                    .equals(other.getActiveWaypoint())) {
                return false;
            }
        }
        // Unknown fields count too: two messages with the same known fields but different
        // unrecognised wire data are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A cached 0 means not computed; a message whose hash really is 0 is just recomputed on
        // each call, which still gives the right answer.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with 41 and the descriptor's hash; each field then adds its number after
        // multiplying by 37, and its value hash after multiplying by 53, all in wrapping int
        // arithmetic.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The boolean and int fields are mixed in unconditionally, matching equals, which compares
        // them even when they hold defaults.
        hash = (37 * hash) + ISTBTGUIDANCEMODEON_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsTbtGuidanceModeOn());
        // Message fields contribute only when present, mirroring equals, so two equal messages
        // always produce equal hashes.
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
        // Worked step: from running hash h with gpsVisibility 2, this gives 37h + 11, and the next
        // line gives 53(37h + 11) + 2.
        hash = (37 * hash) + GPSVISIBILITY_FIELD_NUMBER;
        hash = (53 * hash) + getGpsVisibility();
        hash = (37 * hash) + GUIDANCEVOLUME_FIELD_NUMBER;
        hash = (53 * hash) + getGuidanceVolume();
        hash = (37 * hash) + ISWAYPOINTACTIVE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsWaypointActive());
        if (hasActiveWaypoint()) {
            hash = (37 * hash) + ACTIVEWAYPOINT_FIELD_NUMBER;
            hash = (53 * hash) + getActiveWaypoint()
                    .hashCode();
        }
        // Unknown fields are folded in last with factor 29, consistent with equals comparing them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static GuidanceStateMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parses a single complete message from the buffer's remaining bytes; malformed input
        // throws InvalidProtocolBufferException carrying whatever was parsed before the error.
        return PARSER.parseFrom(data);
    }

    public static GuidanceStateMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The extension registry is passed down to every nested readMessage call during the merge.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GuidanceStateMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Same parse path as the buffer variant, reading from the ByteString's bytes.
        return PARSER.parseFrom(data);
    }

    public static GuidanceStateMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GuidanceStateMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GuidanceStateMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GuidanceStateMessage parseFrom(InputStream input)
            throws IOException {
        // Stream reads can fail with a plain IOException, which this helper rethrows unwrapped
        // rather than as InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GuidanceStateMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static GuidanceStateMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; returns null when the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static GuidanceStateMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GuidanceStateMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads until readTag yields 0 at the stream's end or current limit.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GuidanceStateMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder; nothing from this instance is copied.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from the default instance hits toBuilder's empty-builder shortcut.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.veldanix.mob.services.etbt.GuidanceStateMessage prototype) {
        // Equivalent to prototype.toBuilder(): an empty builder into which every non-default field
        // of prototype is merged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it skips mergeFrom; any other instance is
        // copied field by field into a new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder tied to a parent builder; its changes are reported to that parent so the
        // parent's cached state is rebuilt.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.veldanix.mob.services.etbt.GuidanceStateMessage}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.veldanix.mob.services.etbt.GuidanceStateMessage)
            GuidanceStateMessageOrBuilder {
        /**
         * The Builder exposes the same descriptor as the message so reflective code can start from
         * either.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_GuidanceStateMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_GuidanceStateMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.veldanix.mob.services.etbt.GuidanceStateMessage.class,
                            com.veldanix.mob.services.etbt.GuidanceStateMessage.Builder.class);
        }

        // Construct using com.veldanix.mob.services.etbt.GuidanceStateMessage.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            // Used for nested builders: passing the parent lets onChanged report edits upward.
            super(parent);

        }

        @Override
        public Builder clear() {
            // The base clear resets unknown fields; the lines below return each declared field to
            // its default.
            super.clear();
            isTbtGuidanceModeOn_ = false;

            // A nested field builder is discarded rather than cleared, so a builder handed out
            // earlier by getTurnIconBuilder is detached and later edits to it no longer reach this
            // builder.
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
            // Scalars go back to 0 or false, which are the values writeTo skips.
            gpsVisibility_ = 0;

            guidanceVolume_ = 0;

            isWaypointActive_ = false;

            if (activeWaypointBuilder_ == null) {
                activeWaypoint_ = null;
            } else {
                activeWaypoint_ = null;
                activeWaypointBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ExtendedTbt.internal_static_com_veldanix_grpc_services_GuidanceStateMessage_descriptor;
        }

        @Override
        public com.veldanix.mob.services.etbt.GuidanceStateMessage getDefaultInstanceForType() {
            return com.veldanix.mob.services.etbt.GuidanceStateMessage.getDefaultInstance();
        }

        @Override
        public com.veldanix.mob.services.etbt.GuidanceStateMessage build() {
            // isInitialized always returns true here, so build returns the same result as
            // buildPartial and the exception branch is not taken.
            com.veldanix.mob.services.etbt.GuidanceStateMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.veldanix.mob.services.etbt.GuidanceStateMessage buildPartial() {
            // The constructor takes only the unknown fields from this builder; each declared field
            // is copied explicitly below.
            com.veldanix.mob.services.etbt.GuidanceStateMessage result = new com.veldanix.mob.services.etbt.GuidanceStateMessage(
                    this);
            result.isTbtGuidanceModeOn_ = isTbtGuidanceModeOn_;
            // When a field builder exists it holds the current value and turnIcon_ is null, so the
            // value must come from turnIconBuilder_.build(); otherwise the plain reference, null
            // meaning absent, is shared with the result as is.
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
            result.gpsVisibility_ = gpsVisibility_;
            result.guidanceVolume_ = guidanceVolume_;
            result.isWaypointActive_ = isWaypointActive_;
            if (activeWaypointBuilder_ == null) {
                result.activeWaypoint_ = activeWaypoint_;
            } else {
                result.activeWaypoint_ = activeWaypointBuilder_.build();
            }
            // Marks this builder clean, so that its next change once again reports to the parent.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // The base clone produces a Builder of this class, so the narrowing cast holds.
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective setters by descriptor; these overrides only narrow the return type so
            // calls can be chained on this Builder.
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Dispatches to the typed merge when possible; any other Message goes through the base
            // class's reflective merge, field by field through descriptors.
            if (other instanceof com.veldanix.mob.services.etbt.GuidanceStateMessage) {
                return mergeFrom((com.veldanix.mob.services.etbt.GuidanceStateMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.veldanix.mob.services.etbt.GuidanceStateMessage other) {
            // Merging the default instance, checked by reference, changes nothing and returns
            // early without calling onChanged.
            if (other == com.veldanix.mob.services.etbt.GuidanceStateMessage.getDefaultInstance()) {
                return this;
            }
            // A scalar in other overrides this builder only when non-default, so merging a message
            // whose flag is false leaves a true flag here unchanged.
            if (other.getIsTbtGuidanceModeOn() != false) {
                setIsTbtGuidanceModeOn(other.getIsTbtGuidanceModeOn());
            }
            // Present nested messages are merged recursively rather than replaced, so fields set
            // here but unset in other survive.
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
            if (other.getGpsVisibility() != 0) {
                setGpsVisibility(other.getGpsVisibility());
            }
            if (other.getGuidanceVolume() != 0) {
                setGuidanceVolume(other.getGuidanceVolume());
            }
            if (other.getIsWaypointActive() != false) {
                setIsWaypointActive(other.getIsWaypointActive());
            }
            if (other.hasActiveWaypoint()) {
                mergeActiveWaypoint(other.getActiveWaypoint());
            }
            // Unknown fields from other are added to this builder's own, then a final onChanged
            // covers everything above.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is required, so a partly filled builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                // Reads tag after tag until readTag returns 0 at the end of input or at a pushed
                // length limit.
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1, varint (1 times 8 plus 0); if the field appears more
                        // than once, the last value on the wire wins.
                        case 8: {
                            isTbtGuidanceModeOn_ = input.readBool();

                            break;
                        } // case 8
                        // Tag 18 is field 2, length-delimited (2 times 8 plus 2); reading into the
                        // field builder merges, so two occurrences of field 2 are combined rather
                        // than the second replacing the first.
                        case 18: {
                            // Calling getTurnIconFieldBuilder here switches this field into
                            // builder mode for the rest of this builder's life.
                            input.readMessage(
                                    getTurnIconFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 18
                        case 26: {
                            input.readMessage(
                                    getTurnDistFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 26
                        case 34: {
                            input.readMessage(
                                    getTurnDistUnitFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 34
                        case 42: {
                            input.readMessage(
                                    getTurnInfoFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 42
                        case 50: {
                            input.readMessage(
                                    getTurnRoadFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 50
                        case 58: {
                            input.readMessage(
                                    getEtaFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 58
                        case 66: {
                            input.readMessage(
                                    getDist2TargetFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 66
                        case 74: {
                            input.readMessage(
                                    getNotificationFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 74
                        case 82: {
                            input.readMessage(
                                    getNotificationIconFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 82
                        // Tag 88 is field 11 (11 times 8, varint); readUInt32 returns the raw 32
                        // bits, so values above 2147483647 arrive as negative Java ints.
                        case 88: {
                            gpsVisibility_ = input.readUInt32();

                            break;
                        } // case 88
                        // Tag 96 is field 12; readInt32 keeps only the low 32 bits of the varint.
                        case 96: {
                            guidanceVolume_ = input.readInt32();

                            break;
                        } // case 96
                        case 104: {
                            isWaypointActive_ = input.readBool();

                            break;
                        } // case 104
                        // Tag 114 is field 14, length-delimited (14 times 8 plus 2).
                        case 114: {
                            input.readMessage(
                                    getActiveWaypointFieldBuilder().getBuilder(),
                                    extensionRegistry);

                            break;
                        } // case 114
                        default: {
                            // Any other tag, including a known field number sent with an
                            // unexpected wire type, is kept as an unknown field; parseUnknownField
                            // returns false only for an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an I/O failure, the original IOException is thrown;
                // otherwise the parse error itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields already read stay in the builder and are
                // reported as changes; PARSER then attaches them to the exception as a partial
                // message.
                onChanged();
            } // finally
            return this;
        }

        /**
         * The builder keeps its own mutable copy of every field; buildPartial copies them into a
         * new immutable message.
         */
        private boolean isTbtGuidanceModeOn_;

        /**
         * <pre>
         * 길안내 모드 활성화 여부
         * </pre>
         */
        @Override
        public boolean getIsTbtGuidanceModeOn() {
            return isTbtGuidanceModeOn_;
        }

        /**
         * <pre>
         * 길안내 모드 활성화 여부
         * </pre>
         */
        public Builder setIsTbtGuidanceModeOn(boolean value) {

            // Setting false has the same effect on output as clearing, because false is never
            // written.
            isTbtGuidanceModeOn_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 길안내 모드 활성화 여부
         * </pre>
         */
        public Builder clearIsTbtGuidanceModeOn() {

            isTbtGuidanceModeOn_ = false;
            onChanged();
            return this;
        }

        /**
         * Each nested field has two storage modes: turnIcon_ holds an immutable value while
         * turnIconBuilder_ is null, and once the field builder exists it owns the value and
         * turnIcon_ stays null; each accessor below checks the builder first.
         */
        private TurnIconMessage turnIcon_;
        private SingleFieldBuilderV3<
                TurnIconMessage, TurnIconMessage.Builder, TurnIconMessageOrBuilder> turnIconBuilder_;

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        @Override
        public boolean hasTurnIcon() {
            // Once a field builder exists, the field reports present even if nothing was put into
            // it, so calling getTurnIconBuilder alone makes build emit field 2.
            return turnIconBuilder_ != null || turnIcon_ != null;
        }

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        @Override
        public TurnIconMessage getTurnIcon() {
            if (turnIconBuilder_ == null) {
                return turnIcon_ == null ? TurnIconMessage.getDefaultInstance() : turnIcon_;
            } else {
                // Builds a message from the nested builder's current state.
                return turnIconBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        public Builder setTurnIcon(TurnIconMessage value) {
            if (turnIconBuilder_ == null) {
                // Null is refused in plain mode; clearTurnIcon is the way to mark the field
                // absent.
                if (value == null) {
                    throw new NullPointerException();
                }
                turnIcon_ = value;
                onChanged();
            } else {
                // In builder mode the value replaces what the field builder holds, which drops
                // edits made through any nested builder handed out earlier.
                turnIconBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        public Builder setTurnIcon(
                TurnIconMessage.Builder builderForValue) {
            if (turnIconBuilder_ == null) {
                // builderForValue is built now; later changes to it are not seen by this field.
                turnIcon_ = builderForValue.build();
                onChanged();
            } else {
                turnIconBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        public Builder mergeTurnIcon(TurnIconMessage value) {
            if (turnIconBuilder_ == null) {
                if (turnIcon_ != null) {
                    // Merges value on top of the existing message in a fresh builder; buildPartial
                    // produces the result without an initialization check.
                    turnIcon_ =
                            TurnIconMessage.newBuilder(turnIcon_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing to merge into, value is adopted as is.
                    turnIcon_ = value;
                }
                onChanged();
            } else {
                turnIconBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        public Builder clearTurnIcon() {
            if (turnIconBuilder_ == null) {
                // Plain mode just drops the reference; the builder-mode branch also throws the
                // field builder away, detaching any nested builder returned earlier.
                turnIcon_ = null;
                onChanged();
            } else {
                turnIcon_ = null;
                turnIconBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        public TurnIconMessage.Builder getTurnIconBuilder() {

            // The change is reported up front because edits made later through the returned
            // builder happen outside this class.
            onChanged();
            return getTurnIconFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        @Override
        public TurnIconMessageOrBuilder getTurnIconOrBuilder() {
            // Returns a live view in builder mode that reflects later edits through
            // getTurnIconBuilder, unlike getTurnIcon, which returns a built message.
            if (turnIconBuilder_ != null) {
                return turnIconBuilder_.getMessageOrBuilder();
            } else {
                return turnIcon_ == null ?
                        TurnIconMessage.getDefaultInstance() : turnIcon_;
            }
        }

        /**
         * <pre>
         * 다음 경로 회전 방향 아이콘
         * </pre>
         */
        private SingleFieldBuilderV3<
                TurnIconMessage, TurnIconMessage.Builder, TurnIconMessageOrBuilder>
        getTurnIconFieldBuilder() {
            if (turnIconBuilder_ == null) {
                // Created lazily, seeded with the current value or the default instance, given
                // this builder as parent for change reports, and told whether this builder is
                // currently clean.
                turnIconBuilder_ = new SingleFieldBuilderV3<
                        TurnIconMessage, TurnIconMessage.Builder, TurnIconMessageOrBuilder>(
                        getTurnIcon(),
                        getParentForChildren(),
                        isClean());
                // Ownership moves to the field builder, so the plain reference is dropped and the
                // field has one source of truth.
                turnIcon_ = null;
            }
            return turnIconBuilder_;
        }

        /**
         * Same two-mode storage as the turn icon; TextLabelMessage backs several fields below,
         * each with its own value and builder slot.
         */
        private TextLabelMessage turnDist_;
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> turnDistBuilder_;

        /**
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
         */
        @Override
        public boolean hasTurnDist() {
            return turnDistBuilder_ != null || turnDist_ != null;
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
         */
        @Override
        public TextLabelMessage getTurnDist() {
            if (turnDistBuilder_ == null) {
                return turnDist_ == null ? TextLabelMessage.getDefaultInstance() : turnDist_;
            } else {
                return turnDistBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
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

        /**
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
         */
        public Builder setTurnDist(
                TextLabelMessage.Builder builderForValue) {
            if (turnDistBuilder_ == null) {
                turnDist_ = builderForValue.build();
                onChanged();
            } else {
                turnDistBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
         */
        public Builder mergeTurnDist(TextLabelMessage value) {
            if (turnDistBuilder_ == null) {
                if (turnDist_ != null) {
                    // Example: if turnDist_ already sets some fields and value sets others, the
                    // result keeps both, and where both set the same field the one from value
                    // wins.
                    turnDist_ =
                            TextLabelMessage.newBuilder(turnDist_).mergeFrom(value).buildPartial();
                } else {
                    turnDist_ = value;
                }
                onChanged();
            } else {
                turnDistBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
         */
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
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
         */
        public TextLabelMessage.Builder getTurnDistBuilder() {

            // Calling this even only to read makes the field present: hasTurnDist turns true and
            // build writes field 3 with whatever the nested builder holds.
            onChanged();
            return getTurnDistFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
         */
        @Override
        public TextLabelMessageOrBuilder getTurnDistOrBuilder() {
            if (turnDistBuilder_ != null) {
                return turnDistBuilder_.getMessageOrBuilder();
            } else {
                return turnDist_ == null ?
                        TextLabelMessage.getDefaultInstance() : turnDist_;
            }
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리
         * </pre>
         */
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>
        getTurnDistFieldBuilder() {
            if (turnDistBuilder_ == null) {
                // isClean() gives the new field builder this builder's current clean state, so it
                // knows whether its next edit must report upward.
                turnDistBuilder_ = new SingleFieldBuilderV3<
                        TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(
                        getTurnDist(),
                        getParentForChildren(),
                        isClean());
                turnDist_ = null;
            }
            return turnDistBuilder_;
        }

        /**
         * Field 4, read under tag 34 (4 times 8 plus 2).
         */
        private TextLabelMessage turnDistUnit_;
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> turnDistUnitBuilder_;

        /**
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
         */
        @Override
        public boolean hasTurnDistUnit() {
            return turnDistUnitBuilder_ != null || turnDistUnit_ != null;
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
         */
        @Override
        public TextLabelMessage getTurnDistUnit() {
            if (turnDistUnitBuilder_ == null) {
                return turnDistUnit_ == null ? TextLabelMessage.getDefaultInstance() : turnDistUnit_;
            } else {
                return turnDistUnitBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
         */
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

        /**
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
         */
        public Builder setTurnDistUnit(
                TextLabelMessage.Builder builderForValue) {
            if (turnDistUnitBuilder_ == null) {
                turnDistUnit_ = builderForValue.build();
                onChanged();
            } else {
                turnDistUnitBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
         */
        public Builder mergeTurnDistUnit(TextLabelMessage value) {
            if (turnDistUnitBuilder_ == null) {
                if (turnDistUnit_ != null) {
                    turnDistUnit_ =
                            TextLabelMessage.newBuilder(turnDistUnit_).mergeFrom(value).buildPartial();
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
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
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

        /**
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
         */
        public TextLabelMessage.Builder getTurnDistUnitBuilder() {

            onChanged();
            return getTurnDistUnitFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
         */
        @Override
        public TextLabelMessageOrBuilder getTurnDistUnitOrBuilder() {
            if (turnDistUnitBuilder_ != null) {
                return turnDistUnitBuilder_.getMessageOrBuilder();
            } else {
                return turnDistUnit_ == null ?
                        TextLabelMessage.getDefaultInstance() : turnDistUnit_;
            }
        }

        /**
         * <pre>
         * 다음 경로 회전까지의 거리 단위
         * </pre>
         */
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>
        getTurnDistUnitFieldBuilder() {
            if (turnDistUnitBuilder_ == null) {
                turnDistUnitBuilder_ = new SingleFieldBuilderV3<
                        TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(
                        getTurnDistUnit(),
                        getParentForChildren(),
                        isClean());
                turnDistUnit_ = null;
            }
            return turnDistUnitBuilder_;
        }

        /**
         * Field 5, read under tag 42 (5 times 8 plus 2).
         */
        private TextLabelMessage turnInfo_;
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> turnInfoBuilder_;

        /**
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
         */
        @Override
        public boolean hasTurnInfo() {
            return turnInfoBuilder_ != null || turnInfo_ != null;
        }

        /**
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
         */
        @Override
        public TextLabelMessage getTurnInfo() {
            if (turnInfoBuilder_ == null) {
                return turnInfo_ == null ? TextLabelMessage.getDefaultInstance() : turnInfo_;
            } else {
                return turnInfoBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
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

        /**
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
         */
        public Builder setTurnInfo(
                TextLabelMessage.Builder builderForValue) {
            if (turnInfoBuilder_ == null) {
                turnInfo_ = builderForValue.build();
                onChanged();
            } else {
                turnInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
         */
        public Builder mergeTurnInfo(TextLabelMessage value) {
            if (turnInfoBuilder_ == null) {
                if (turnInfo_ != null) {
                    turnInfo_ =
                            TextLabelMessage.newBuilder(turnInfo_).mergeFrom(value).buildPartial();
                } else {
                    turnInfo_ = value;
                }
                onChanged();
            } else {
                turnInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
         */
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
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
         */
        public TextLabelMessage.Builder getTurnInfoBuilder() {

            onChanged();
            return getTurnInfoFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
         */
        @Override
        public TextLabelMessageOrBuilder getTurnInfoOrBuilder() {
            if (turnInfoBuilder_ != null) {
                return turnInfoBuilder_.getMessageOrBuilder();
            } else {
                return turnInfo_ == null ?
                        TextLabelMessage.getDefaultInstance() : turnInfo_;
            }
        }

        /**
         * <pre>
         * 다음 경로 회전 지시 문구
         * </pre>
         */
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>
        getTurnInfoFieldBuilder() {
            if (turnInfoBuilder_ == null) {
                turnInfoBuilder_ = new SingleFieldBuilderV3<
                        TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(
                        getTurnInfo(),
                        getParentForChildren(),
                        isClean());
                turnInfo_ = null;
            }
            return turnInfoBuilder_;
        }

        /**
         * Field 6, read under tag 50 (6 times 8 plus 2).
         */
        private TextLabelMessage turnRoad_;
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> turnRoadBuilder_;

        /**
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
         */
        @Override
        public boolean hasTurnRoad() {
            return turnRoadBuilder_ != null || turnRoad_ != null;
        }

        /**
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
         */
        @Override
        public TextLabelMessage getTurnRoad() {
            if (turnRoadBuilder_ == null) {
                return turnRoad_ == null ? TextLabelMessage.getDefaultInstance() : turnRoad_;
            } else {
                return turnRoadBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
         */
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
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
         */
        public Builder setTurnRoad(
                TextLabelMessage.Builder builderForValue) {
            if (turnRoadBuilder_ == null) {
                turnRoad_ = builderForValue.build();
                onChanged();
            } else {
                turnRoadBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
         */
        public Builder mergeTurnRoad(TextLabelMessage value) {
            if (turnRoadBuilder_ == null) {
                if (turnRoad_ != null) {
                    turnRoad_ =
                            TextLabelMessage.newBuilder(turnRoad_).mergeFrom(value).buildPartial();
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
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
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

        /**
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
         */
        public TextLabelMessage.Builder getTurnRoadBuilder() {

            onChanged();
            return getTurnRoadFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
         */
        @Override
        public TextLabelMessageOrBuilder getTurnRoadOrBuilder() {
            if (turnRoadBuilder_ != null) {
                return turnRoadBuilder_.getMessageOrBuilder();
            } else {
                return turnRoad_ == null ?
                        TextLabelMessage.getDefaultInstance() : turnRoad_;
            }
        }

        /**
         * <pre>
         * 다음 경로 회전 도로 정보
         * </pre>
         */
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>
        getTurnRoadFieldBuilder() {
            if (turnRoadBuilder_ == null) {
                turnRoadBuilder_ = new SingleFieldBuilderV3<
                        TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(
                        getTurnRoad(),
                        getParentForChildren(),
                        isClean());
                turnRoad_ = null;
            }
            return turnRoadBuilder_;
        }

        /**
         * Field 7, read under tag 58 (7 times 8 plus 2).
         */
        private TextLabelMessage eta_;
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> etaBuilder_;

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
         */
        @Override
        public boolean hasEta() {
            return etaBuilder_ != null || eta_ != null;
        }

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
         */
        @Override
        public TextLabelMessage getEta() {
            if (etaBuilder_ == null) {
                return eta_ == null ? TextLabelMessage.getDefaultInstance() : eta_;
            } else {
                return etaBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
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

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
         */
        public Builder setEta(
                TextLabelMessage.Builder builderForValue) {
            if (etaBuilder_ == null) {
                eta_ = builderForValue.build();
                onChanged();
            } else {
                etaBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
         */
        public Builder mergeEta(TextLabelMessage value) {
            if (etaBuilder_ == null) {
                if (eta_ != null) {
                    eta_ =
                            TextLabelMessage.newBuilder(eta_).mergeFrom(value).buildPartial();
                } else {
                    eta_ = value;
                }
                onChanged();
            } else {
                etaBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
         */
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

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
         */
        public TextLabelMessage.Builder getEtaBuilder() {

            onChanged();
            return getEtaFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
         */
        @Override
        public TextLabelMessageOrBuilder getEtaOrBuilder() {
            if (etaBuilder_ != null) {
                return etaBuilder_.getMessageOrBuilder();
            } else {
                return eta_ == null ?
                        TextLabelMessage.getDefaultInstance() : eta_;
            }
        }

        /**
         * <pre>
         * 도착 예상 시간
         * </pre>
         */
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>
        getEtaFieldBuilder() {
            if (etaBuilder_ == null) {
                etaBuilder_ = new SingleFieldBuilderV3<
                        TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(
                        getEta(),
                        getParentForChildren(),
                        isClean());
                eta_ = null;
            }
            return etaBuilder_;
        }

        /**
         * Field 8, read under tag 66 (8 times 8 plus 2).
         */
        private TextLabelMessage dist2Target_;
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> dist2TargetBuilder_;

        /**
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
         */
        @Override
        public boolean hasDist2Target() {
            return dist2TargetBuilder_ != null || dist2Target_ != null;
        }

        /**
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
         */
        @Override
        public TextLabelMessage getDist2Target() {
            if (dist2TargetBuilder_ == null) {
                return dist2Target_ == null ? TextLabelMessage.getDefaultInstance() : dist2Target_;
            } else {
                return dist2TargetBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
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

        /**
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
         */
        public Builder setDist2Target(
                TextLabelMessage.Builder builderForValue) {
            if (dist2TargetBuilder_ == null) {
                dist2Target_ = builderForValue.build();
                onChanged();
            } else {
                dist2TargetBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
         */
        public Builder mergeDist2Target(TextLabelMessage value) {
            if (dist2TargetBuilder_ == null) {
                if (dist2Target_ != null) {
                    dist2Target_ =
                            TextLabelMessage.newBuilder(dist2Target_).mergeFrom(value).buildPartial();
                } else {
                    dist2Target_ = value;
                }
                onChanged();
            } else {
                dist2TargetBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
         */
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
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
         */
        public TextLabelMessage.Builder getDist2TargetBuilder() {

            onChanged();
            return getDist2TargetFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
         */
        @Override
        public TextLabelMessageOrBuilder getDist2TargetOrBuilder() {
            if (dist2TargetBuilder_ != null) {
                return dist2TargetBuilder_.getMessageOrBuilder();
            } else {
                return dist2Target_ == null ?
                        TextLabelMessage.getDefaultInstance() : dist2Target_;
            }
        }

        /**
         * <pre>
         * 목적지까지 남은 거리 정보
         * </pre>
         */
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>
        getDist2TargetFieldBuilder() {
            if (dist2TargetBuilder_ == null) {
                dist2TargetBuilder_ = new SingleFieldBuilderV3<
                        TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(
                        getDist2Target(),
                        getParentForChildren(),
                        isClean());
                dist2Target_ = null;
            }
            return dist2TargetBuilder_;
        }

        /**
         * Field 9, read under tag 74 (9 times 8 plus 2).
         */
        private TextLabelMessage notification_;
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder> notificationBuilder_;

        /**
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
         */
        @Override
        public boolean hasNotification() {
            return notificationBuilder_ != null || notification_ != null;
        }

        /**
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
         */
        @Override
        public TextLabelMessage getNotification() {
            if (notificationBuilder_ == null) {
                return notification_ == null ? TextLabelMessage.getDefaultInstance() : notification_;
            } else {
                return notificationBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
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

        /**
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
         */
        public Builder setNotification(
                TextLabelMessage.Builder builderForValue) {
            if (notificationBuilder_ == null) {
                notification_ = builderForValue.build();
                onChanged();
            } else {
                notificationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
         */
        public Builder mergeNotification(TextLabelMessage value) {
            if (notificationBuilder_ == null) {
                if (notification_ != null) {
                    notification_ =
                            TextLabelMessage.newBuilder(notification_).mergeFrom(value).buildPartial();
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
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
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

        /**
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
         */
        public TextLabelMessage.Builder getNotificationBuilder() {

            onChanged();
            return getNotificationFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
         */
        @Override
        public TextLabelMessageOrBuilder getNotificationOrBuilder() {
            if (notificationBuilder_ != null) {
                return notificationBuilder_.getMessageOrBuilder();
            } else {
                return notification_ == null ?
                        TextLabelMessage.getDefaultInstance() : notification_;
            }
        }

        /**
         * <pre>
         * 길안내 안내/알림 정보
         * </pre>
         */
        private SingleFieldBuilderV3<
                TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>
        getNotificationFieldBuilder() {
            if (notificationBuilder_ == null) {
                notificationBuilder_ = new SingleFieldBuilderV3<
                        TextLabelMessage, TextLabelMessage.Builder, TextLabelMessageOrBuilder>(
                        getNotification(),
                        getParentForChildren(),
                        isClean());
                notification_ = null;
            }
            return notificationBuilder_;
        }

        /**
         * Field 10, read under tag 82 (10 times 8 plus 2); it has its own NotificationIconMessage
         * builder type.
         */
        private NotificationIconMessage notificationIcon_;
        private SingleFieldBuilderV3<
                NotificationIconMessage, NotificationIconMessage.Builder, NotificationIconMessageOrBuilder> notificationIconBuilder_;

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
        @Override
        public boolean hasNotificationIcon() {
            return notificationIconBuilder_ != null || notificationIcon_ != null;
        }

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
        @Override
        public NotificationIconMessage getNotificationIcon() {
            if (notificationIconBuilder_ == null) {
                return notificationIcon_ == null ? NotificationIconMessage.getDefaultInstance() : notificationIcon_;
            } else {
                return notificationIconBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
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

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
        public Builder setNotificationIcon(
                NotificationIconMessage.Builder builderForValue) {
            if (notificationIconBuilder_ == null) {
                notificationIcon_ = builderForValue.build();
                onChanged();
            } else {
                notificationIconBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
        public Builder mergeNotificationIcon(NotificationIconMessage value) {
            if (notificationIconBuilder_ == null) {
                if (notificationIcon_ != null) {
                    notificationIcon_ =
                            NotificationIconMessage.newBuilder(notificationIcon_).mergeFrom(value).buildPartial();
                } else {
                    notificationIcon_ = value;
                }
                onChanged();
            } else {
                notificationIconBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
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

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
        public NotificationIconMessage.Builder getNotificationIconBuilder() {

            onChanged();
            return getNotificationIconFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
        @Override
        public NotificationIconMessageOrBuilder getNotificationIconOrBuilder() {
            if (notificationIconBuilder_ != null) {
                return notificationIconBuilder_.getMessageOrBuilder();
            } else {
                return notificationIcon_ == null ?
                        NotificationIconMessage.getDefaultInstance() : notificationIcon_;
            }
        }

        /**
         * <pre>
         * 길안내 알림 아이콘
         * </pre>
         */
        private SingleFieldBuilderV3<
                NotificationIconMessage, NotificationIconMessage.Builder, NotificationIconMessageOrBuilder>
        getNotificationIconFieldBuilder() {
            if (notificationIconBuilder_ == null) {
                notificationIconBuilder_ = new SingleFieldBuilderV3<
                        NotificationIconMessage, NotificationIconMessage.Builder, NotificationIconMessageOrBuilder>(
                        getNotificationIcon(),
                        getParentForChildren(),
                        isClean());
                notificationIcon_ = null;
            }
            return notificationIconBuilder_;
        }

        private int gpsVisibility_;

        /**
         * <pre>
         * GPS 수신 상태 표시
         * </pre>
         */
        @Override
        public int getGpsVisibility() {
            return gpsVisibility_;
        }

        /**
         * <pre>
         * GPS 수신 상태 표시
         * </pre>
         */
        public Builder setGpsVisibility(int value) {

            // No range check: any int is stored, and because writeTo sends it unsigned, -1 is
            // transmitted as 4294967295.
            gpsVisibility_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * GPS 수신 상태 표시
         * </pre>
         */
        public Builder clearGpsVisibility() {

            gpsVisibility_ = 0;
            onChanged();
            return this;
        }

        private int guidanceVolume_;

        /**
         * <pre>
         * 길안내 음성 볼륨 정보
         * </pre>
         */
        @Override
        public int getGuidanceVolume() {
            return guidanceVolume_;
        }

        /**
         * <pre>
         * 길안내 음성 볼륨 정보
         * </pre>
         */
        public Builder setGuidanceVolume(int value) {

            // No range check; values are sent signed, so a negative volume arrives as that
            // negative number and costs ten value bytes.
            guidanceVolume_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 길안내 음성 볼륨 정보
         * </pre>
         */
        public Builder clearGuidanceVolume() {

            guidanceVolume_ = 0;
            onChanged();
            return this;
        }

        private boolean isWaypointActive_;

        /**
         * <pre>
         * 경유지 활성화 여부
         * </pre>
         */
        @Override
        public boolean getIsWaypointActive() {
            return isWaypointActive_;
        }

        /**
         * <pre>
         * 경유지 활성화 여부
         * </pre>
         */
        public Builder setIsWaypointActive(boolean value) {

            // Like the guidance-mode flag, false here is the same as cleared on the wire.
            isWaypointActive_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 경유지 활성화 여부
         * </pre>
         */
        public Builder clearIsWaypointActive() {

            isWaypointActive_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 14, read under tag 114; it is independent of isWaypointActive_ in every method of
         * this builder.
         */
        private WaypointMessage activeWaypoint_;
        private SingleFieldBuilderV3<
                WaypointMessage, WaypointMessage.Builder, WaypointMessageOrBuilder> activeWaypointBuilder_;

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        @Override
        public boolean hasActiveWaypoint() {
            return activeWaypointBuilder_ != null || activeWaypoint_ != null;
        }

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        @Override
        public WaypointMessage getActiveWaypoint() {
            if (activeWaypointBuilder_ == null) {
                return activeWaypoint_ == null ? WaypointMessage.getDefaultInstance() : activeWaypoint_;
            } else {
                return activeWaypointBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        public Builder setActiveWaypoint(WaypointMessage value) {
            if (activeWaypointBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                activeWaypoint_ = value;
                onChanged();
            } else {
                activeWaypointBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        public Builder setActiveWaypoint(
                WaypointMessage.Builder builderForValue) {
            if (activeWaypointBuilder_ == null) {
                activeWaypoint_ = builderForValue.build();
                onChanged();
            } else {
                activeWaypointBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        public Builder mergeActiveWaypoint(WaypointMessage value) {
            if (activeWaypointBuilder_ == null) {
                if (activeWaypoint_ != null) {
                    activeWaypoint_ =
                            WaypointMessage.newBuilder(activeWaypoint_).mergeFrom(value).buildPartial();
                } else {
                    activeWaypoint_ = value;
                }
                onChanged();
            } else {
                activeWaypointBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        public Builder clearActiveWaypoint() {
            if (activeWaypointBuilder_ == null) {
                activeWaypoint_ = null;
                onChanged();
            } else {
                activeWaypoint_ = null;
                activeWaypointBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        public WaypointMessage.Builder getActiveWaypointBuilder() {

            onChanged();
            return getActiveWaypointFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        @Override
        public WaypointMessageOrBuilder getActiveWaypointOrBuilder() {
            if (activeWaypointBuilder_ != null) {
                return activeWaypointBuilder_.getMessageOrBuilder();
            } else {
                return activeWaypoint_ == null ?
                        WaypointMessage.getDefaultInstance() : activeWaypoint_;
            }
        }

        /**
         * <pre>
         * 활성화된 경유지 정보
         * </pre>
         */
        private SingleFieldBuilderV3<
                WaypointMessage, WaypointMessage.Builder, WaypointMessageOrBuilder>
        getActiveWaypointFieldBuilder() {
            if (activeWaypointBuilder_ == null) {
                activeWaypointBuilder_ = new SingleFieldBuilderV3<
                        WaypointMessage, WaypointMessage.Builder, WaypointMessageOrBuilder>(
                        getActiveWaypoint(),
                        getParentForChildren(),
                        isClean());
                activeWaypoint_ = null;
            }
            return activeWaypointBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given set with the existing unknown fields instead of replacing them,
            // which mergeFrom(GuidanceStateMessage) depends on.
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:com.veldanix.mob.services.etbt.GuidanceStateMessage)
    }

    // @@protoc_insertion_point(class_scope:com.veldanix.mob.services.etbt.GuidanceStateMessage)
    private static final com.veldanix.mob.services.etbt.GuidanceStateMessage DEFAULT_INSTANCE;

    static {
        // Created once at class load with every field at its default; newBuilder, toBuilder and
        // mergeFrom compare against or start from this single instance by reference.
        DEFAULT_INSTANCE = new com.veldanix.mob.services.etbt.GuidanceStateMessage();
    }

    public static com.veldanix.mob.services.etbt.GuidanceStateMessage getDefaultInstance() {
        // Callers can compare against this instance by reference, as mergeFrom does.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<GuidanceStateMessage>
            PARSER = new AbstractParser<GuidanceStateMessage>() {
        @Override
        public GuidanceStateMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call builds into a fresh Builder, so concurrent parses through the shared
            // PARSER share no mutable state.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input the partly filled builder's state is attached, so callers can
                // inspect what was read before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An initialization failure is converted to the parse exception type, again with
                // the partial message attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped so this method throws only
                // InvalidProtocolBufferException, as its signature requires.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; the parser's non-partial entry points
            // apply that check to the result afterwards.
            return builder.buildPartial();
        }
    };

    public static Parser<GuidanceStateMessage> parser() {
        // Same shared instance that getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<GuidanceStateMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public com.veldanix.mob.services.etbt.GuidanceStateMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
