/*
 * Maps the 8-byte CAN frame with identifier 0x17C onto seven named signals: a pitch rate, a
 * vertical acceleration, their status fields, a hardware index, a counter and a CRC. Each
 * constructor lets CanMessageBase set up the payload and then creates the signals over it; the
 * byte-array constructor can fail with KCanParserException before any signal is made. toString
 * prints one signal per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * The seven final fields are assigned in both constructors and printed by toString, so a change to
 * any signal must be repeated in all three places.
 */
public class LAS_DRS_TxlD3_6D_Sensor_380 extends CanMessageBase {
	
	/**
	 * 0x17C is 380 in decimal, the number at the end of the class name.
	 */
	public static final long CAN_ID        = 0x17C;
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL  = 10;
    public static final String SENDER      = "IMU";

	/**
	 * Read as start bit and length, the pairs below are 0/16, 16/4, 20/4, 32/16, 48/4, 52/4 and
	 * 56/8. Bits 24 to 31 belong to no signal here, unlike the 0x174 and 0x178 frames.
	 */
	public final CanSignal LAS_Psip2_Pitch_Rate;
	public final CanSignal LAS_Pitch_Rate_Stat;
	public final CanSignal LAS_Msg_Cnt_17C;
	public final CanSignal LAS_HW_Index;
	public final CanSignal LAS_CRC_17C;
	public final CanSignal LAS_Az_Vertical_Acc;
	public final CanSignal LAS_Az_Stat;

	public LAS_DRS_TxlD3_6D_Sensor_380() {
        super(CAN_ID,  PAYLOAD_LENGTH);
        // Under raw times 0.005 minus 163, raw 0 is the lowest value, -163 deg/sec, and raw 32600
        // is 0 deg/sec.
        LAS_Psip2_Pitch_Rate        = new CanSignal("LAS_Psip2_Pitch_Rate",         0, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.005, -163,     "deg/sec",     "Angular rate signal, in case of a failure, the transmission of the faulty signal-value (together with the appropriate status- and failure bits) continues", null, payload);
        LAS_Pitch_Rate_Stat         = new CanSignal("LAS_Pitch_Rate_Stat",         20,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Status information", null, payload);
        LAS_Msg_Cnt_17C             = new CanSignal("LAS_Msg_Cnt_17C",             48,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Message counter for signal 17C, This value is incremented within every message by the IMU itself", null, payload);
        // Only codes 0 and 1 of the 16 that fit in 4 bits get a label. The double-brace HashMap is
        // an anonymous subclass, and each constructor call creates a new one.
        LAS_HW_Index                = new CanSignal("LAS_HW_Index",                16,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "This value shall be checked for all systems that use the pitch rate signal", new HashMap<Long, String>() {{ put(0L, "MM5.10"); put(1L, "MM7.10"); }}, payload);
        LAS_CRC_17C                 = new CanSignal("LAS_CRC_17C",                 56,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "CRC for signal 17C", null, payload);
        // Under raw times 0.00012747 minus 4, raw 0 gives -4 g and raw 39225 gives about +1 g.
        LAS_Az_Vertical_Acc         = new CanSignal("LAS_Az_Vertical_Acc",         32, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.00012747, -4,   "g",          "Acceleration signals, in case of a failure, the transmission of the faulty signal-value (together with te appropriate status- and failure bits) continues", null, payload);
        LAS_Az_Stat                 = new CanSignal("LAS_Az_Stat",                 52,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Signal State Z", null, payload);
    }

    /**
     * Joins each signal's text with a newline in the array order below, which differs from bit
     * order.
     */
    @Override
    public String toString() {
        StringJoiner result = new StringJoiner("\n");

        for (CanSignal signal : new CanSignal[] {
                LAS_Psip2_Pitch_Rate,
                LAS_Pitch_Rate_Stat,
                LAS_Msg_Cnt_17C,
                LAS_HW_Index,
                LAS_CRC_17C,
                LAS_Az_Vertical_Acc,
                LAS_Az_Stat
        }) {
            result.add(signal.toString());
        }

        return result.toString();
    }

    /**
     * The super call may throw KCanParserException for the given bytes, and in that case none of
     * the signals are created.
     */
    public LAS_DRS_TxlD3_6D_Sensor_380(byte[] can_msg_data) throws KCanParserException {
        super(can_msg_data,  CAN_ID, PAYLOAD_LENGTH);
        LAS_Psip2_Pitch_Rate        = new CanSignal("LAS_Psip2_Pitch_Rate",         0, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.005, -163,     "deg/sec",     "Angular rate signal, in case of a failure, the transmission of the faulty signal-value (together with the appropriate status- and failure bits) continues", null, payload);
        LAS_Pitch_Rate_Stat         = new CanSignal("LAS_Pitch_Rate_Stat",         20,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Status information", null, payload);
        LAS_Msg_Cnt_17C             = new CanSignal("LAS_Msg_Cnt_17C",             48,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Message counter for signal 17C, This value is incremented within every message by the IMU itself", null, payload);
        // This value table must match the one in the no-argument constructor, or the labels shown
        // would depend on how the message was made.
        LAS_HW_Index                = new CanSignal("LAS_HW_Index",                16,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "This value shall be checked for all systems that use the pitch rate signal", new HashMap<Long, String>() {{ put(0L, "MM5.10"); put(1L, "MM7.10"); }}, payload);
        LAS_CRC_17C                 = new CanSignal("LAS_CRC_17C",                 56,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "CRC for signal 17C", null, payload);
        LAS_Az_Vertical_Acc         = new CanSignal("LAS_Az_Vertical_Acc",         32, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.00012747, -4,   "g",          "Acceleration signals, in case of a failure, the transmission of the faulty signal-value (together with te appropriate status- and failure bits) continues", null, payload);
        LAS_Az_Stat                 = new CanSignal("LAS_Az_Stat",                 52,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Signal State Z", null, payload);
    }
}
