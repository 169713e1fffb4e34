/*
 * Describes the ABS wheel and display speed frame with ID 301 as eight CanSignal fields over the
 * payload inherited from CanMessageBase. Both constructors let the base class prepare the payload
 * before the field initializers bind every signal to it. Each wheel's speed pair comes with a
 * one-bit validity flag, and toString lists the signals one per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/*
    WARNING: This file is generated. Don't modify it manually.
    Sender    : ABS
    Dlc       : N8
    Interval  : 10 ms
 */

/**
 * CAN message containing wheel and display speed values from ABS
 */
public class ABS_Wheel_and_Display_Speed_301 extends CanMessageBase {
    public final static long CAN_ID = 301L;
    public final static int SEND_INTERVAL = 10;
    public final static String SENDER = "ABS";
    public final static int PAYLOAD_LENGTH = 8;

    /**
     * Raw 0 maps to Normal and 1 maps to Failure; according to its description, it qualifies both
     * rear speed signals.
     */
    public final CanSignal ABS_Rear_Wheel_Speed_Val = new CanSignal("ABS_Rear_Wheel_Speed_Val", 45, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Validity information for the signals ABS_Rear_Wheel_Speed and ABS_Display_Rear_Wheel_Speed", new HashMap<Long, String>() {{ put((long) 0, "Normal");put((long) 1, "Failure"); }}, payload);
    /**
     * 13 bits give raw 0 to 8191. Scaled by 0.05625, a raw 1000 reads as 56.25 km/h, and the top
     * raw value reads as 460.74375 km/h.
     */
    public final CanSignal ABS_Rear_Wheel_Speed = new CanSignal("ABS_Rear_Wheel_Speed", 44, 13, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 0.05625, 0, "km/h", "Signal shows the current front wheel speed", null, payload);
    public final CanSignal ABS_Front_Wheel_Speed_Val = new CanSignal("ABS_Front_Wheel_Speed_Val", 29, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Validty information for the signals ABS_Front_Wheel_Speed and ABS_Display_Front_Wheel_Speed", new HashMap<Long, String>() {{ put((long) 0, "Normal");put((long) 1, "Failure"); }}, payload);
    public final CanSignal ABS_Front_Wheel_Speed = new CanSignal("ABS_Front_Wheel_Speed", 28, 13, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 0.05625, 0, "km/h", "Signal shows the current front wheel speed", null, payload);
    /**
     * Display speeds use 12 bits at 0.1 km/h per step, so raw 1234 reads as 123.4 km/h and the
     * range ends at 409.5 km/h.
     */
    public final CanSignal ABS_Display_Rear_Wheel_Speed = new CanSignal("ABS_Display_Rear_Wheel_Speed", 11, 12, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 0.1, 0, "km/h", "Signal shows the rear wheel speed with an offset", null, payload);
    public final CanSignal ABS_Display_Front_Wheel_Speed = new CanSignal("ABS_Display_Front_Wheel_Speed", 7, 12, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 0.1, 0, "km/h", "Signal shows the front wheel speed with an offset", null, payload);
    /**
     * The checksum and the alive counter have no value table: the 5-bit checksum spans raw 0 to
     * 31, and the 3-bit counter spans 0 to 7.
     */
    public final CanSignal ABS_CRC_12D = new CanSignal("ABS_CRC_12D", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 Checksum for message 12D", null, payload);
    public final CanSignal ABS_Alive_Counter_12D = new CanSignal("ABS_Alive_Counter_12D", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Alive Counter of message 12D", null, payload);

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner("\n");

        // The array order fixes the output order, and any signal field left out of this list is
        // missing from toString.
        for (CanSignal sig : new CanSignal[] { ABS_Rear_Wheel_Speed_Val, ABS_Rear_Wheel_Speed, ABS_Front_Wheel_Speed_Val, ABS_Front_Wheel_Speed, ABS_Display_Rear_Wheel_Speed, ABS_Display_Front_Wheel_Speed, ABS_CRC_12D, ABS_Alive_Counter_12D }) {
            joiner.add(sig.toString());
        }

        return joiner.toString();
    }

    /**
     * Builds a frame from the ID and length only, with no received bytes.
     */
    public ABS_Wheel_and_Display_Speed_301() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    /**
     * Passes the received bytes with the expected ID and length to the base class, and a
     * KCanParserException from it stops construction.
     */
    public ABS_Wheel_and_Display_Speed_301(byte[] msg) throws KCanParserException {
        super(msg, CAN_ID, PAYLOAD_LENGTH);
    }
}
