/*
 * Represents one fixed CAN message from the DASH node, ID 1489 with an 8-byte payload, and exposes
 * five named signals read from or written into that payload. Each constructor first lets the base
 * class set up the payload. It then builds every CanSignal with its bit placement, byte order,
 * signedness and value-to-label table, and binds all five signals to that same inherited payload.
 * The no-argument constructor starts from a blank payload for building a message, and the
 * byte-array constructor starts from received bytes. toString walks the five signals in a fixed
 * order to render them as text.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64.Endianness;
import com.veldanix.mob.can.BitMask64.Signedness;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;
import java.util.stream.Stream;

/**
 * Both constructors repeat identical signal definitions. A change to a position, a size or a label
 * table must be made in both, or messages built here and messages parsed here will disagree on the
 * layout.
 */
public class DASH_Suspension_Req_1489 extends CanMessageBase {

    /**
     * Both constructors pass this to the base class as the payload size in bytes.
     */
    public static final int PAYLOAD_LENGTH = 8;
    /**
     * Name: DASH_Suspension_Req
     * ID: 1489(0x5D1)
     * Cycle Time: 20 ms
     */
    public static final long CAN_ID = 1489;
    /**
     * Name of the node that transmits this message.
     */
    public static final String SENDER = "DASH";
    /**
     * The time interval in milliseconds between two identical messages transmitted from the current sender.
     */
    public static final int SEND_INTERVAL = 20;

    /**
     * Its label table has keys 0 to 31, which is 32 entries, or 2 to the power of the second
     * numeric argument 5, so every raw value of that size has a label.
     */
    public final CanSignal DASH_Preload_Req;
    /**
     * Its two-entry table, 0 and 1, matches the second numeric argument 1 used when it is built.
     */
    public final CanSignal DASH_FS_Switch;
    /**
     * It shares its sixteen labels with DASH_Damp_Fork_Mode_Req, so the same raw number names the
     * same mode in both signals.
     */
    public final CanSignal DASH_Damp_Shock_Mode_Req;
    public final CanSignal DASH_Damp_Fork_Mode_Req;
    public final CanSignal DASH_AntiDive_Req;

    /**
     * Builds an outgoing message: the base class gets only the ID and length, and the signals are
     * then attached to the payload it created.
     */
    public DASH_Suspension_Req_1489() {
        // Java requires this call first, and it is what makes the inherited payload ready before
        // the signal constructors below receive it.
        super(CAN_ID, PAYLOAD_LENGTH);
        // create signals and bind it to the empty payload
        DASH_Preload_Req = new CanSignal("DASH_Preload_Req", 15, 5,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, "Dash sends preload requests selected by the rider", new HashMap<Long, String>() {{
            // Raw order is not step order: 0 to 10 are whole manual steps, 11 to 17 are auto and
            // position settings, and 18 to 27 are half steps. For example, 18 is "Manual Step
            // 0.5", which falls between raw 0 and raw 1 by its label.
            put(0L, "Manual Step 0");
            put(1L, "Manual Step 1");
            put(2L, "Manual Step 2");
            put(3L, "Manual Step 3");
            put(4L, "Manual Step 4");
            put(5L, "Manual Step 5");
            put(6L, "Manual Step 6");
            put(7L, "Manual Step 7");
            put(8L, "Manual Step 8");
            put(9L, "Manual Step 9");
            put(10L, "Manual Step 10");
            put(11L, "Auto Standard");
            put(12L, "Auto Low");
            put(13L, "Auto High");
            put(14L, "Position Rider");
            put(15L, "Position Rider+Luggage");
            put(16L, "Position Rider+Pillion");
            put(17L, "Position Rider+Pillion+Luggage");
            put(18L, "Manual Step 0.5");
            put(19L, "Manual Step 1.5");
            put(20L, "Manual Step 2.5");
            put(21L, "Manual Step 3.5");
            put(22L, "Manual Step 4.5");
            put(23L, "Manual Step 5.5");
            put(24L, "Manual Step 6.5");
            put(25L, "Manual Step 7.5");
            put(26L, "Manual Step 8.5");
            put(27L, "Manual Step 9.5");
            // Keys 28 to 31 only fill out the 32 possible values with "Reserve".
            put(28L, "Reserve");
            put(29L, "Reserve");
            put(30L, "Reserve");
            put(31L, "Reserve");
        }},payload);
        // It is built with start argument 17, between preload's 15 and anti-dive's 25, and with
        // size argument 1.
        DASH_FS_Switch = new CanSignal("DASH_FS_Switch", 17, 1,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, null, new HashMap<Long, String>() {{
            put(0L, "Released");
            put(1L, "Pressed");
        }},payload);
        // The shock and fork signals differ only in start argument, 3 versus 7; both take size
        // argument 4 and the same sixteen labels.
        DASH_Damp_Shock_Mode_Req = new CanSignal("DASH_Damp_Shock_Mode_Req", 3, 4,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, "Dash sends damp shock mode requests selected by the rider", new HashMap<Long, String>() {{
            put(0L, "Auto");
            put(1L, "Sport +");
            put(2L, "Sport");
            put(3L, "Sport -");
            put(4L, "Street");
            put(5L, "Comfort +");
            put(6L, "Comfort");
            put(7L, "Comfort -");
            put(8L, "Offroad");
            put(9L, "Track");
            put(10L, "Pro");
            put(11L, "Rain");
            // Keys 12 to 15 carry "Reserved" so every four-bit value still has a label.
            put(12L, "Reserved");
            put(13L, "Reserved");
            put(14L, "Reserved");
            put(15L, "Reserved");
        }},payload);
        DASH_Damp_Fork_Mode_Req = new CanSignal("DASH_Damp_Fork_Mode_Req", 7, 4,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, "Dash sends damp fork mode requests by selected by the rider", new HashMap<Long, String>() {{
            put(0L, "Auto");
            put(1L, "Sport +");
            put(2L, "Sport");
            put(3L, "Sport -");
            put(4L, "Street");
            put(5L, "Comfort +");
            put(6L, "Comfort");
            put(7L, "Comfort -");
            put(8L, "Offroad");
            put(9L, "Track");
            put(10L, "Pro");
            put(11L, "Rain");
            put(12L, "Reserved");
            put(13L, "Reserved");
            put(14L, "Reserved");
            put(15L, "Reserved");
        }},payload);
        // This is the last of the five signals, and like all the others it is big-endian and
        // unsigned.
        DASH_AntiDive_Req = new CanSignal("DASH_AntiDive_Req", 25, 1,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, null, new HashMap<Long, String>() {{
            put(0L, "Off");
            put(1L, "On");
        }},payload);
    }

    @Override
    public String toString() {
        // StringJoiner inserts "\n" only between entries, so the text has no trailing newline, and
        // five signals give four added separators.
        StringJoiner joiner = new StringJoiner("\n");

        // The list matches the order in which the fields are declared and built. A signal added to
        // the class appears in the text only if it is also added here.
        Stream.of(
                DASH_Preload_Req ,DASH_FS_Switch ,DASH_Damp_Shock_Mode_Req ,DASH_Damp_Fork_Mode_Req ,DASH_AntiDive_Req
        ).forEach(s -> joiner.add(s.toString()));

        return joiner.toString();
    }

    /**
     * Wraps a received payload. If KCanParserException is thrown, no object is returned, so no
     * half-built message with unset signals reaches the caller.
     */
    public DASH_Suspension_Req_1489(byte[] rawPayload) throws KCanParserException {
        // Giving rawPayload to the base class before any signal is created means the payload each
        // signal binds to comes from the received bytes rather than from the blank setup used by
        // the other constructor.
        super(rawPayload, CAN_ID, PAYLOAD_LENGTH);
        // This must stay identical to the preload definition in the no-argument constructor, or a
        // message built there would decode differently here.
        DASH_Preload_Req = new CanSignal("DASH_Preload_Req", 15, 5,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, "Dash sends preload requests selected by the rider", new HashMap<Long, String>() {{
            put(0L, "Manual Step 0");
            put(1L, "Manual Step 1");
            put(2L, "Manual Step 2");
            put(3L, "Manual Step 3");
            put(4L, "Manual Step 4");
            put(5L, "Manual Step 5");
            put(6L, "Manual Step 6");
            put(7L, "Manual Step 7");
            put(8L, "Manual Step 8");
            put(9L, "Manual Step 9");
            put(10L, "Manual Step 10");
            put(11L, "Auto Standard");
            put(12L, "Auto Low");
            put(13L, "Auto High");
            put(14L, "Position Rider");
            put(15L, "Position Rider+Luggage");
            put(16L, "Position Rider+Pillion");
            put(17L, "Position Rider+Pillion+Luggage");
            put(18L, "Manual Step 0.5");
            put(19L, "Manual Step 1.5");
            put(20L, "Manual Step 2.5");
            put(21L, "Manual Step 3.5");
            put(22L, "Manual Step 4.5");
            put(23L, "Manual Step 5.5");
            put(24L, "Manual Step 6.5");
            put(25L, "Manual Step 7.5");
            put(26L, "Manual Step 8.5");
            put(27L, "Manual Step 9.5");
            put(28L, "Reserve");
            put(29L, "Reserve");
            put(30L, "Reserve");
            put(31L, "Reserve");
        }},payload);
        // It has the same start and size arguments as the no-argument constructor's switch, so a
        // pressed state written there reads back as 1 here.
        DASH_FS_Switch = new CanSignal("DASH_FS_Switch", 17, 1,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, null, new HashMap<Long, String>() {{
            put(0L, "Released");
            put(1L, "Pressed");
        }},payload);
        // Its start argument 3 and table must match the outgoing definition so a mode written as,
        // say, 9 reads back as "Track".
        DASH_Damp_Shock_Mode_Req = new CanSignal("DASH_Damp_Shock_Mode_Req", 3, 4,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, "Dash sends damp shock mode requests selected by the rider", new HashMap<Long, String>() {{
            put(0L, "Auto");
            put(1L, "Sport +");
            put(2L, "Sport");
            put(3L, "Sport -");
            put(4L, "Street");
            put(5L, "Comfort +");
            put(6L, "Comfort");
            put(7L, "Comfort -");
            put(8L, "Offroad");
            put(9L, "Track");
            put(10L, "Pro");
            put(11L, "Rain");
            put(12L, "Reserved");
            put(13L, "Reserved");
            put(14L, "Reserved");
            put(15L, "Reserved");
        }},payload);
        // Its start argument 7 keeps the fork field apart from the shock field at 3, as in the
        // other constructor.
        DASH_Damp_Fork_Mode_Req = new CanSignal("DASH_Damp_Fork_Mode_Req", 7, 4,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, "Dash sends damp fork mode requests by selected by the rider", new HashMap<Long, String>() {{
            put(0L, "Auto");
            put(1L, "Sport +");
            put(2L, "Sport");
            put(3L, "Sport -");
            put(4L, "Street");
            put(5L, "Comfort +");
            put(6L, "Comfort");
            put(7L, "Comfort -");
            put(8L, "Offroad");
            put(9L, "Track");
            put(10L, "Pro");
            put(11L, "Rain");
            put(12L, "Reserved");
            put(13L, "Reserved");
            put(14L, "Reserved");
            put(15L, "Reserved");
        }},payload);
        // This is the final signal bound to the received payload, and its 0 and 1 labels mirror
        // the outgoing definition.
        DASH_AntiDive_Req = new CanSignal("DASH_AntiDive_Req", 25, 1,
                Endianness.Big, Signedness.Unsigned,                  1, 0, null, null, new HashMap<Long, String>() {{
            put(0L, "Off");
            put(1L, "On");
        }},payload);
    }
}
