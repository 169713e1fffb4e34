/*
 * Maps the 8-byte CAN frame with identifier 0x55D onto two big-endian status signals, each with a
 * table that labels its raw codes. As in the other messages, each constructor lets CanMessageBase
 * prepare the payload before creating the signals over it. toString prints the two signals on
 * separate lines.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class LAS_SHC_Sensor_1373 extends CanMessageBase {
	
	/**
	 * 0x55D is 1373 in decimal, matching the class name.
	 */
	public static final long CAN_ID        = 0X55D;
    public static final int PAYLOAD_LENGTH = 8;
    /**
     * Set to 500, fifty times the value of 10 used by the other three messages.
     */
    public static final int SEND_INTERVAL  = 500;
    public static final String SENDER      = "IMU";

	public final CanSignal LAS_SHC_Failure;
	public final CanSignal LAS_SHC_Event;

	public LAS_SHC_Sensor_1373() {
        super(CAN_ID,  PAYLOAD_LENGTH);
        // Both signals here use BitMask64.Endianness.Big, so their start positions 54 and 53
        // follow the big-endian numbering of CanSignal, not the little-endian layout of the other
        // messages.
        LAS_SHC_Failure             = new CanSignal("LAS_SHC_Failure",             54,  1, BitMask64.Endianness.Big,    BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Nicht im SK", new HashMap<Long, String>() {{ put(0L, "Detection is Valid"); put(1L, "Detection Might be Invalid"); }}, payload);
        // The 2-bit field has four possible codes, and all four have a label.
        LAS_SHC_Event               = new CanSignal("LAS_SHC_Event",               53,  2, BitMask64.Endianness.Big,    BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Nicht im SK", new HashMap<Long, String>() {{ put(0L, "No Crash"); put(1L, "Severe Accident"); put(2L, "Slight Accident"); put(3L, "Reserved"); }}, payload);
    }

    @Override
    public String toString() {
        StringJoiner result = new StringJoiner("\n");

        for (CanSignal signal : new CanSignal[] {
                LAS_SHC_Failure,
                LAS_SHC_Event
        }) {
            result.add(signal.toString());
        }

        return result.toString();
    }

    public LAS_SHC_Sensor_1373(byte[] can_msg_data) throws KCanParserException {
        super(can_msg_data,  CAN_ID, PAYLOAD_LENGTH);
        LAS_SHC_Failure             = new CanSignal("LAS_SHC_Failure",             54,  1, BitMask64.Endianness.Big,    BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Nicht im SK", new HashMap<Long, String>() {{ put(0L, "Detection is Valid"); put(1L, "Detection Might be Invalid"); }}, payload);
        LAS_SHC_Event               = new CanSignal("LAS_SHC_Event",               53,  2, BitMask64.Endianness.Big,    BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Nicht im SK", new HashMap<Long, String>() {{ put(0L, "No Crash"); put(1L, "Severe Accident"); put(2L, "Slight Accident"); put(3L, "Reserved"); }}, payload);
    }
}
