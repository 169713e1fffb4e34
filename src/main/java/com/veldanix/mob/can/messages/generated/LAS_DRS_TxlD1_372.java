/*
 * Maps the 8-byte CAN frame with identifier 0x174 onto eight named signals. Each signal reads from
 * or writes into the payload that CanMessageBase holds. Either constructor first lets the base
 * class set up the identifier, the length and the payload, and then builds every signal over that
 * payload, so the signals can only exist after the super call. toString prints the text of each
 * signal, one signal per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.StringJoiner;

/**
 * Both constructors and toString repeat the same signal list, so adding, removing or renaming a
 * signal means editing all three places. Every final field must be assigned in each constructor,
 * or the class will not compile.
 */
public class LAS_DRS_TxlD1_372 extends CanMessageBase {
	
	/**
	 * 0x174 is 372 in decimal, which is the number in the class name, so the name and this value
	 * change together.
	 */
	public static final long CAN_ID        = 0x174;
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL  = 10;
    public static final String SENDER      = "IMU";

	/**
	 * Read as start bit and length, the pairs passed below are 0/16, 16/4, 20/4, 24/8, 32/16,
	 * 48/4, 52/4 and 56/8. They cover all 64 bits of the 8-byte payload with no gap or overlap, so
	 * widening one field means a neighbour must shrink or move.
	 */
	public final CanSignal LAS_Psip1_Yaw_Rate;
	public final CanSignal LAS_Psip1_Stat;
	public final CanSignal LAS_Psip1_Ext_Stat;
	public final CanSignal LAS_Msg_Cnt_174;
	public final CanSignal LAS_CRC_174;
	public final CanSignal LAS_Clu_Stat;
	public final CanSignal LAS_Ay1_Stat;
	public final CanSignal LAS_Ay1;

	/**
	 * Builds the message without input bytes; the base constructor decides what the payload then
	 * holds.
	 */
	public LAS_DRS_TxlD1_372() {
        super(CAN_ID,  PAYLOAD_LENGTH);
        // With factor 0.005 and offset -163 under the usual raw times factor plus offset scaling,
        // raw 32600 reads as 0 deg/sec, and the 16-bit range runs from -163 to 164.675.
        LAS_Psip1_Yaw_Rate          = new CanSignal("LAS_Psip1_Yaw_Rate",          0, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.005, -163,     "deg/sec",     "Angular rate Signal, In case of a failure, the transmission of the faulty signal-value (together with the appropriate status- and failure bits) continues.", null, payload);
        LAS_Psip1_Stat              = new CanSignal("LAS_Psip1_Stat",              20,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Status information", null, payload);
        LAS_Psip1_Ext_Stat          = new CanSignal("LAS_Psip1_Ext_Stat",          24,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Status information", null, payload);
        LAS_Msg_Cnt_174             = new CanSignal("LAS_Msg_Cnt_174",             48,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Message counter for signal 174, This value is incremented within every message by the IMU itself", null, payload);
        LAS_CRC_174                 = new CanSignal("LAS_CRC_174",                 56,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "CRC for signal 174", null, payload);
        LAS_Clu_Stat                = new CanSignal("LAS_Clu_Stat",                16,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "IMU Status: 0000 = default xxxx = reserved", null, payload);
        LAS_Ay1_Stat                = new CanSignal("LAS_Ay1_Stat",                52,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Signal state Y", null, payload);
        // Under the same scaling, factor 0.00012747 and offset -4 put 0 g at about raw 31380, and
        // raw 65535 gives about 4.35 g.
        LAS_Ay1                     = new CanSignal("LAS_Ay1",                     32, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.00012747, -4,   "g",          "Acceleration signals, in case of a failure, the transmission of the faulty signal-value (together with the appropriate status- and failure bits) continues", null, payload);
    }

    /**
     * Joins the signals' own text with newlines, in the array order below rather than in bit
     * order, and adds no trailing newline.
     */
    @Override
    public String toString() {
        StringJoiner result = new StringJoiner("\n");

        for (CanSignal signal : new CanSignal[] {
                LAS_Psip1_Yaw_Rate,
                LAS_Psip1_Stat,
                LAS_Psip1_Ext_Stat,
                LAS_Msg_Cnt_174,
                LAS_CRC_174,
                LAS_Clu_Stat,
                LAS_Ay1_Stat,
                LAS_Ay1
        }) {
            result.add(signal.toString());
        }

        return result.toString();
    }

    /**
     * Builds the message from received bytes. A KCanParserException from the super call passes
     * straight out, so on failure no signal is built and no object is returned.
     */
    public LAS_DRS_TxlD1_372(byte[] can_msg_data) throws KCanParserException {
        super(can_msg_data,  CAN_ID, PAYLOAD_LENGTH);
        // These definitions must match the ones in the no-argument constructor exactly, or a built
        // message and a parsed one would read the same payload differently.
        LAS_Psip1_Yaw_Rate          = new CanSignal("LAS_Psip1_Yaw_Rate",          0, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.005, -163,     "deg/sec",     "Angular rate Signal, In case of a failure, the transmission of the faulty signal-value (together with the appropriate status- and failure bits) continues.", null, payload);
        LAS_Psip1_Stat              = new CanSignal("LAS_Psip1_Stat",              20,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Status information", null, payload);
        LAS_Psip1_Ext_Stat          = new CanSignal("LAS_Psip1_Ext_Stat",          24,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Status information", null, payload);
        LAS_Msg_Cnt_174             = new CanSignal("LAS_Msg_Cnt_174",             48,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Message counter for signal 174, This value is incremented within every message by the IMU itself", null, payload);
        LAS_CRC_174                 = new CanSignal("LAS_CRC_174",                 56,  8, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "CRC for signal 174", null, payload);
        LAS_Clu_Stat                = new CanSignal("LAS_Clu_Stat",                16,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "IMU Status: 0000 = default xxxx = reserved", null, payload);
        LAS_Ay1_Stat                = new CanSignal("LAS_Ay1_Stat",                52,  4, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 1.0,    0,        null,         "Signal state Y", null, payload);
        LAS_Ay1                     = new CanSignal("LAS_Ay1",                     32, 16, BitMask64.Endianness.Little, BitMask64.Signedness.Unsigned, 0.00012747, -4,   "g",          "Acceleration signals, in case of a failure, the transmission of the faulty signal-value (together with the appropriate status- and failure bits) continues", null, payload);
    }
}
