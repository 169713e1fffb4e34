/*
 * Maps the 8-byte CAN frame with identifier 0x178 onto eight named signals: a roll rate, a
 * longitudinal acceleration, their status fields, diagnosis fields, a counter and a CRC. Both
 * constructors let CanMessageBase prepare the payload first and then create every signal over it.
 * One constructor starts with no input bytes, and the other parses a received byte array and may
 * fail with KCanParserException. toString lists the signals in the order of the array it iterates.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.StringJoiner;

/**
 * The field list, both constructor bodies and the toString array must name the same eight signals.
 * Leaving a field unassigned in either constructor is a compile error, and leaving it out of the
 * array only drops it from the text.
 */
public class LAS_DRS_TxlD2_376 extends CanMessageBase {
	
	/**
	 * 0x178 is 376 in decimal, matching the suffix of the class name.
	 */
	public static final long CAN_ID        = 0x178;
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL  = 10;
    public static final String SENDER      = "IMU";

	/**
	 * The start/length pairs below are 0/16 roll rate, 16/4 Clu_Stat5, 20/4 Psip3v_Stat, 24/8
	 * Clu_Diag, 32/16 Ax1, 48/4 counter, 52/4 Ax1_Stat and 56/8 CRC. This repeats, field for
	 * field, the positions used by the 0x174 frame. The declaration order here differs from that
	 * bit order.
	 */
	public final CanSignal LAS_Psip3v_Stat;
	public final CanSignal LAS_Psip3_Roll_Rate;
	public final CanSignal LAS_Msg_Cnt_178;
	public final CanSignal LAS_CRC_178;
	public final CanSignal LAS_Clu_Stat5;
	public final CanSignal LAS_Clu_Diag;
	public final CanSignal LAS_Ax1_Stat;
	public final CanSignal LAS_Ax1;

	public LAS_DRS_TxlD2_376() {
        super(CAN_ID,  PAYLOAD_LENGTH);
        LAS_Psip3v_Stat             = new CanSignal("LAS_Psip3v_Stat",             20,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Status information", null, payload);
        // With raw times 0.005 minus 163, raw 33600 gives 168 − 163 = 5 deg/sec, and raw 32600
        // gives 0.
        LAS_Psip3_Roll_Rate         = new CanSignal("LAS_Psip3_Roll_Rate",          0, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.005, -163,     "deg/sec",     "Angular rate signal, in case of a failure, the transmission of the faulty signal- value (together with the appropriate status- and failure bits) continues", null, payload);
        LAS_Msg_Cnt_178             = new CanSignal("LAS_Msg_Cnt_178",             48,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Message counter for signal 178, This value is incremented within every message by the IMU itself", null, payload);
        LAS_CRC_178                 = new CanSignal("LAS_CRC_178",                 56,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "CRC for signal 178", null, payload);
        LAS_Clu_Stat5               = new CanSignal("LAS_Clu_Stat5",               16,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "CLU_STAT5_0: DIAG_BYTE_NRCLU_STAT5_1: DIAG_BYTE_NRCLU_STAT5_2: DIAG_BYTE_NRCLU_STAT5_3: DIAG_BYTE_NR", null, payload);
        LAS_Clu_Diag                = new CanSignal("LAS_Clu_Diag",                24,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Diagnosis information", null, payload);
        LAS_Ax1_Stat                = new CanSignal("LAS_Ax1_Stat",                52,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Signal state X", null, payload);
        // Under raw times 0.00012747 minus 4, raw 39225 comes to about 5.0 − 4 = 1 g.
        LAS_Ax1                     = new CanSignal("LAS_Ax1",                     32, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.00012747, -4,   "g",          "Acceleration signals, in case of a failure, the transmission of the faulty signal-value (together with the appropriate status- and failure bits) continues", null, payload);
    }

    /**
     * The output lines follow this array, so a signal left out here is still decoded but never
     * printed.
     */
    @Override
    public String toString() {
        StringJoiner result = new StringJoiner("\n");

        for (CanSignal signal : new CanSignal[] {
                LAS_Psip3v_Stat,
                LAS_Psip3_Roll_Rate,
                LAS_Msg_Cnt_178,
                LAS_CRC_178,
                LAS_Clu_Stat5,
                LAS_Clu_Diag,
                LAS_Ax1_Stat,
                LAS_Ax1
        }) {
            result.add(signal.toString());
        }

        return result.toString();
    }

    /**
     * The super call runs before any signal exists. If it throws KCanParserException, the
     * constructor ends there with no partial object.
     */
    public LAS_DRS_TxlD2_376(byte[] can_msg_data) throws KCanParserException {
        super(can_msg_data,  CAN_ID, PAYLOAD_LENGTH);
        // Keep these eight definitions identical to those in the no-argument constructor; any
        // difference makes a built frame and a parsed frame disagree.
        LAS_Psip3v_Stat             = new CanSignal("LAS_Psip3v_Stat",             20,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Status information", null, payload);
        LAS_Psip3_Roll_Rate         = new CanSignal("LAS_Psip3_Roll_Rate",          0, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.005, -163,     "deg/sec",     "Angular rate signal, in case of a failure, the transmission of the faulty signal- value (together with the appropriate status- and failure bits) continues", null, payload);
        LAS_Msg_Cnt_178             = new CanSignal("LAS_Msg_Cnt_178",             48,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Message counter for signal 178, This value is incremented within every message by the IMU itself", null, payload);
        LAS_CRC_178                 = new CanSignal("LAS_CRC_178",                 56,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "CRC for signal 178", null, payload);
        LAS_Clu_Stat5               = new CanSignal("LAS_Clu_Stat5",               16,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "CLU_STAT5_0: DIAG_BYTE_NRCLU_STAT5_1: DIAG_BYTE_NRCLU_STAT5_2: DIAG_BYTE_NRCLU_STAT5_3: DIAG_BYTE_NR", null, payload);
        LAS_Clu_Diag                = new CanSignal("LAS_Clu_Diag",                24,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Diagnosis information", null, payload);
        LAS_Ax1_Stat                = new CanSignal("LAS_Ax1_Stat",                52,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Signal state X", null, payload);
        LAS_Ax1                     = new CanSignal("LAS_Ax1",                     32, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.00012747, -4,   "g",          "Acceleration signals, in case of a failure, the transmission of the faulty signal-value (together with the appropriate status- and failure bits) continues", null, payload);
    }
}
