/*
 * Describes the 8-byte CAN frame 0x120, sent by the ECU, as thirteen CanSignal fields. They carry
 * engine speed, throttle position, switch states, drive and deceleration mode responses, fan
 * speed, a 3-bit alive counter and a 5-bit CRC. Every signal is handed the inherited payload field
 * once the superclass constructor has run. A frame is built either with no data or from received
 * bytes through the byte-array constructor, and toString prints one line per signal in declaration
 * order. Nothing here computes or compares the counter or the CRC; both are exposed as plain
 * signals.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64.Endianness;
import com.veldanix.mob.can.BitMask64.Signedness;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

@SuppressWarnings("all")
public class ECU_Engine_RPM_and_others_288 extends CanMessageBase {
    /**
     * 0x120 is 288 in decimal, the number in the class name; both constructors pass it to the base
     * class.
     */
    public static final long CAN_ID = 0x120;
    public static final String SENDER = "ECU";
    /**
     * Frame length in bytes, passed to the base class by both constructors.
     */
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL = 20;

    /**
     * One-bit starter button state: raw 0 is labelled Released and raw 1 Pressed for Cranking.
     */
    public final CanSignal ECU_Starter_Switch = new CanSignal(
        /*name*/                "ECU_Starter_Switch",
        /*startBit*/            28,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Starter button (released/pressed)",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Released");put(1L, "Pressed for Cranking"); }},
        /*payload*/             payload
    );

    /**
     * One-bit warning that sits near ECU_Kill_Switch and ECU_Starter_Switch, whose bits are at
     * start bits 27 and 28.
     */
    public final CanSignal ECU_Kill_Switch_Malf_Warni = new CanSignal(
        /*name*/                "ECU_Kill_Switch_Malf_Warni",
        /*startBit*/            35,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Kill SW error / plausibility check Kill SW and Sart SW",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "No Warning");put(1L, "Warning"); }},
        /*payload*/             payload
    );

    /**
     * Mind the polarity: raw 0 means switch open and engine stop, and raw 1 means switch closed
     * and engine run, so 0 is the stop state.
     */
    public final CanSignal ECU_Kill_Switch = new CanSignal(
        /*name*/                "ECU_Kill_Switch",
        /*startBit*/            27,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Kill SW activated / not activated",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Switch Open, Engine Stop");put(1L, "Switch Closed, Engine Run"); }},
        /*payload*/             payload
    );

    /**
     * 7-bit unsigned raw with factor 1 and no offset, so readings run 0..127 in the % unit.
     */
    public final CanSignal ECU_Fan_Speed = new CanSignal(
        /*name*/                "ECU_Fan_Speed",
        /*startBit*/            47,
        /*bitLength*/           7,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                "%",
        /*comment*/             "Status of fan speed",
        /*valueDescriptions*/   null,
        /*payload*/             payload
    );

    /**
     * One-bit validity for ECU_Engine_Rpm: raw 1 is labelled Failure.
     */
    public final CanSignal ECU_Engine_Rpm_Validity = new CanSignal(
        /*name*/                "ECU_Engine_Rpm_Validity",
        /*startBit*/            31,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Validity of the ECU_Engine_Rpm signals",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Normal");put(1L, "Failure"); }},
        /*payload*/             payload
    );

    /**
     * Unsigned 16-bit with factor 1 and offset 0, so the reading equals the raw value, from 0 to
     * 65535 rpm; raw 3500 reads 3500 rpm.
     */
    public final CanSignal ECU_Engine_Rpm = new CanSignal(
        /*name*/                "ECU_Engine_Rpm",
        /*startBit*/            7,
        /*bitLength*/           16,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              0,
        /*unit*/                "rpm",
        /*comment*/             "Speed of the engine. No filtering",
        /*valueDescriptions*/   null,
        /*payload*/             payload
    );

    /**
     * A 3-bit field, and its eight labels cover every raw value from 0 to 7.
     */
    public final CanSignal ECU_Drive_Mode_Response = new CanSignal(
        /*name*/                "ECU_Drive_Mode_Response",
        /*startBit*/            34,
        /*bitLength*/           3,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Dash display of driver selected pedal mode",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Mode 0");put(1L, "Mode 1");put(2L, "Mode 2");put(3L, "Mode 3");put(4L, "Mode 4");put(5L, "Mode 5");put(6L, "Mode 6");put(7L, "Mode 7"); }},
        /*payload*/             payload
    );

    /**
     * Also 3 bits, but labels exist only for 0..4; raw 5, 6 and 7 have no entry in the map.
     */
    public final CanSignal ECU_Decel_Mode_Response = new CanSignal(
        /*name*/                "ECU_Decel_Mode_Response",
        /*startBit*/            26,
        /*bitLength*/           3,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Sends the request for the mode of engine brake control",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Mode 0");put(1L, "Mode 1");put(2L, "Mode 2");put(3L, "Mode 3");put(4L, "Mode 4"); }},
        /*payload*/             payload
    );

    /**
     * 5-bit checksum field holding raw 0..31. This class only exposes the field and computes
     * nothing over the payload.
     */
    public final CanSignal ECU_CRC_120 = new CanSignal(
        /*name*/                "ECU_CRC_120",
        /*startBit*/            60,
        /*bitLength*/           5,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "CRC-5 Checksum",
        /*valueDescriptions*/   null,
        /*payload*/             payload
    );

    /**
     * One-bit flag: raw 1 is labelled Engine Speed Limited and raw 0 Normal.
     */
    public final CanSignal ECU_Cam_Shift_Info = new CanSignal(
        /*name*/                "ECU_Cam_Shift_Info",
        /*startBit*/            39,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Information über Drehzahlbegrentzung von Cam-Shift-Funktion",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Normal");put(1L, "Engine Speed Limited"); }},
        /*payload*/             payload
    );

    /**
     * 3-bit counter holding raw 0..7; a count past 7 does not fit the field.
     */
    public final CanSignal ECU_Alive_Counter_120 = new CanSignal(
        /*name*/                "ECU_Alive_Counter_120",
        /*startBit*/            63,
        /*bitLength*/           3,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Counter is increased every message until overflow",
        /*valueDescriptions*/   null,
        /*payload*/             payload
    );

    /**
     * Two-bit validity with all four values labelled; 2 and 3 both read Not defined, so only raw 0
     * is labelled Normal.
     */
    public final CanSignal ECU_Accel_Position_Validit = new CanSignal(
        /*name*/                "ECU_Accel_Position_Validit",
        /*startBit*/            30,
        /*bitLength*/           2,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Validity of the ECU_Accel_Position signals",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Normal");put(1L, "Failure");put(2L, "Not defined");put(3L, "Not defined"); }},
        /*payload*/             payload
    );

    /**
     * The factor 0.392156862745098 is 100/255, so the full 8-bit raw range maps onto 0..100 %. Raw
     * 255 gives 100 %, raw 51 gives 20 %, and raw 128 about 50.2 %.
     */
    public final CanSignal ECU_Accel_Position = new CanSignal(
        /*name*/                "ECU_Accel_Position",
        /*startBit*/            23,
        /*bitLength*/           8,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              0.392156862745098,
        /*offset*/              +0,
        /*unit*/                "%",
        /*comment*/             "Throttle grip position in %",
        /*valueDescriptions*/   null,
        /*payload*/             payload
    );

    /**
     * Builds a frame without received data. The base class gets CAN_ID and the 8-byte length
     * before the field initializers bind each signal to the inherited payload.
     */
    public ECU_Engine_RPM_and_others_288() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner("\n");
        CanSignal[] signals = new CanSignal[]{
            ECU_Starter_Switch,
            ECU_Kill_Switch_Malf_Warni,
            ECU_Kill_Switch,
            ECU_Fan_Speed,
            ECU_Engine_Rpm_Validity,
            ECU_Engine_Rpm,
            ECU_Drive_Mode_Response,
            ECU_Decel_Mode_Response,
            ECU_CRC_120,
            ECU_Cam_Shift_Info,
            ECU_Alive_Counter_120,
            ECU_Accel_Position_Validit,
            ECU_Accel_Position,
        };
        for (CanSignal s : signals) {
            sj.add(s.toString());
        }
        return sj.toString();
    }

    /**
     * Builds the frame from received bytes. The superclass call is the only statement, so any
     * KCanParserException comes from the base constructor given rawPayload, CAN_ID and
     * PAYLOAD_LENGTH. The signals are bound after it returns.
     */
    public ECU_Engine_RPM_and_others_288(byte[] rawPayload) throws KCanParserException {
        super(rawPayload, CAN_ID, PAYLOAD_LENGTH);
    }
}
