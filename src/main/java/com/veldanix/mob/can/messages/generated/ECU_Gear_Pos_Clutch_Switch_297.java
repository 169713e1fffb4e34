/*
 * Describes one 8-byte CAN frame, ID 0x129, as eleven CanSignal fields covering gear position and
 * validity, clutch lever, quickshifter flags, cruise-control display values, a CRC and an alive
 * counter. Every signal is built over the same inherited payload, so reading or writing the frame
 * goes through these fields. The no-argument constructor makes an empty frame to fill in. The
 * byte[] constructor hands received bytes to the base class for parsing. toString prints every
 * signal, one per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class ECU_Gear_Pos_Clutch_Switch_297 extends CanMessageBase {

    /**
     * 0x129 is 297 in decimal, the number in the class name; both constructors pass it to the base
     * class together with PAYLOAD_LENGTH.
     */
    public static final long CAN_ID = 0x129L;
    public static final int PAYLOAD_LENGTH = 8;
    /**
     * SEND_INTERVAL and SENDER are not read anywhere in this class; they are public constants for
     * other code to use.
     */
    public static final int SEND_INTERVAL = 20;
    public static final String SENDER = "ECU";

    /**
     * Signals are field initialisers given the inherited payload; Java runs them only after the
     * super(...) call in either constructor returns, so each signal gets the payload the base
     * class has just set up. Each value table uses double-brace initialisation, so every message
     * instance builds its own anonymous HashMap subclass.
     */
    public final CanSignal ECU_Quickshifter_Warning = new CanSignal(
        "ECU_Quickshifter_Warning", 25, 1,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Quickshifter warning in case of an error (OBD I, monitoring, range-check) 0 = no warning, 1 = warning",
        new HashMap<Long, String>() {{ put(0x00L, "No Warning");
put(0x01L, "Warning"); }},
        payload);

    public final CanSignal ECU_Quickshifter_Status = new CanSignal(
        "ECU_Quickshifter_Status", 24, 1,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Status flag to indicate quickshift is enabled. (Works as Response to DASH Request)",
        new HashMap<Long, String>() {{ put(0x00L, "Off");
put(0x01L, "On"); }},
        payload);

    public final CanSignal ECU_Gear_Position_Validity = new CanSignal(
        "ECU_Gear_Position_Validity", 2, 1,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Validity of the ECU_Gear_Position signals",
        new HashMap<Long, String>() {{ put(0x00L, "Normal");
put(0x01L, "Failure"); }},
        payload);

    /**
     * A width argument of 4 allows raw values 0 to 15, but the table labels only 0 to 7, so 8 to
     * 15 have no text.
     */
    public final CanSignal ECU_Gear_Position = new CanSignal(
        "ECU_Gear_Position", 7, 4,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Current gear position",
        new HashMap<Long, String>() {{ put(0x00L, "Neutral");
put(0x01L, "1");
put(0x02L, "2");
put(0x03L, "3");
put(0x04L, "4");
put(0x05L, "5");
put(0x06L, "6");
put(0x07L, "Park"); }},
        payload);

    public final CanSignal ECU_Gear_Engaged = new CanSignal(
        "ECU_Gear_Engaged", 1, 1,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Gear fully engaged / not fully engaged",
        new HashMap<Long, String>() {{ put(0x00L, "Engaged");
put(0x01L, "Not Engaged"); }},
        payload);

    /**
     * The CRC and the alive counter pass null for the value table because they are plain numbers:
     * 5 bits give 0 to 31, and the counter's 3 bits give 0 to 7.
     */
    public final CanSignal ECU_CRC_129 = new CanSignal(
        "ECU_CRC_129", 60, 5,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "CRC-5 Checksum",
        null,
        payload);

    public final CanSignal ECU_Clutch_Switch = new CanSignal(
        "ECU_Clutch_Switch", 3, 1,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Condition clutch lever pressed",
        new HashMap<Long, String>() {{ put(0x00L, "Handlebar lever released (cl en)");
put(0x01L, "Handlebar lever pressed (cl dis)"); }},
        payload);

    /**
     * Two bits allow the raw values 0 to 3; only 0 to 2 are labelled.
     */
    public final CanSignal ECU_CC_Target_Speed_Symbol = new CanSignal(
        "ECU_CC_Target_Speed_Symbol", 17, 2,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Display form to target speed",
        new HashMap<Long, String>() {{ put(0x00L, "symbol invisible/speed invisible");
put(0x01L, "symbol visible/speed grey");
put(0x02L, "symbol visible/speed white"); }},
        payload);

    /**
     * This is the only signal here with a factor other than 1.0 and a unit, passing 0.1 and "km/h"
     * across 16 bits.
     */
    public final CanSignal ECU_CC_Target_Speed = new CanSignal(
        "ECU_CC_Target_Speed", 47, 16,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        0.1, 0, "km/h",
        "Target velocity cruise control in km/h",
        null,
        payload);

    public final CanSignal ECU_CC_LED = new CanSignal(
        "ECU_CC_LED", 19, 2,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Interface for display to cruise control warning lamp",
        new HashMap<Long, String>() {{ put(0x00L, "LED off");
put(0x01L, "LED green on");
put(0x02L, "LED yellow on"); }},
        payload);

    public final CanSignal ECU_Alive_Counter_129 = new CanSignal(
        "ECU_Alive_Counter_129", 63, 3,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Counter is increased every message until overflow",
        null,
        payload);

    public ECU_Gear_Pos_Clutch_Switch_297() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    /**
     * Lists the signals in a fixed order, one per line; a signal field that is not added to this
     * array never appears in the output.
     */
    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner("\n");
        for (CanSignal s : new CanSignal[] {
                ECU_Quickshifter_Warning,
                ECU_Quickshifter_Status,
                ECU_Gear_Position_Validity,
                ECU_Gear_Position,
                ECU_Gear_Engaged,
                ECU_CRC_129,
                ECU_Clutch_Switch,
                ECU_CC_Target_Speed_Symbol,
                ECU_CC_Target_Speed,
                ECU_CC_LED,
                ECU_Alive_Counter_129}) {
            sj.add(s.toString());
        }
        return sj.toString();
    }

    /**
     * Parsing constructor; the KCanParserException that the base constructor declares propagates
     * to the caller unchanged.
     */
    public ECU_Gear_Pos_Clutch_Switch_297(byte[] readPayload) throws KCanParserException {
        super(readPayload, CAN_ID, PAYLOAD_LENGTH);
    }
}
