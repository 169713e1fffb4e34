/*
 * Describes the ABS wheel-speed-sensor diagnostic frame with ID 302 as ten CanSignal fields that
 * sit over the payload buffer inherited from CanMessageBase. Either constructor first lets the
 * base class set up that buffer. The field initializers then build each signal against it, so
 * every signal reads and writes the same shared bytes. toString renders the signals one per line,
 * in a fixed order.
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
    Interval  : 20 ms
 */

/**
 * ABS Wheel Speed sensor state information
 */
public class ABS_WSS_DTC_302 extends CanMessageBase {
    /**
     * CAN_ID and PAYLOAD_LENGTH are passed to both base constructors below, so changing them
     * changes what every instance is built with.
     */
    public final static long CAN_ID = 302L;
    public final static int SEND_INTERVAL = 20;
    public final static String SENDER = "ABS";
    public final static int PAYLOAD_LENGTH = 8;

    /**
     * The third argument is the bit width, and it matches the value table. Width 1 allows raw 0
     * and 1, and both are mapped; the width-2 DTC types allow 0 to 3, and all four are mapped.
     * Every signal is given the inherited payload, which is already set here because Java runs
     * field initializers only after the super constructor returns.
     */
    public final CanSignal ABS_WSS_Rear_Plausi_Test = new CanSignal("ABS_WSS_Rear_Plausi_Test", 53, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Signal indicates if all plausibility monitoring diagnostics for the rear wheel speed have been performed at least once", new HashMap<Long, String>() {{ put((long) 0, "plausibility WSS diag not done");put((long) 1, "plausibility WS diag done"); }}, payload);
    public final CanSignal ABS_WSS_Rear_Ohmic_Tested = new CanSignal("ABS_WSS_Rear_Ohmic_Tested", 55, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Signal indicates if all electric diagnostic on rear wheel speed sensor have been performed at least once", new HashMap<Long, String>() {{ put((long) 0, "electrical WSS diag not done");put((long) 1, "electrical WSS diag done"); }}, payload);
    public final CanSignal ABS_WSS_Rear_DTC_Type = new CanSignal("ABS_WSS_Rear_DTC_Type", 51, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Signal shows the failure type of rear wheel signal", new HashMap<Long, String>() {{ put((long) 0, "No Failure");put((long) 1, "WSS_ohmic");put((long) 2, "WSS_plausibility");put((long) 3, "WSS_gerneric"); }}, payload);
    public final CanSignal ABS_WSS_Front_Plausi_Test = new CanSignal("ABS_WSS_Front_Plausi_Test", 52, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Signal indicates if all plausibility monitoring diagnostics for the front wheel speed have been performed at least once", new HashMap<Long, String>() {{ put((long) 0, "plausibility WSS diag not done");put((long) 1, "plausibility WS diag done"); }}, payload);
    public final CanSignal ABS_WSS_Front_Ohmic_Tested = new CanSignal("ABS_WSS_Front_Ohmic_Tested", 54, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Signal indicates if all electric diagnostic on front wheel speed sensor have been performed at least once", new HashMap<Long, String>() {{ put((long) 0, "electrical WSS diag not done");put((long) 1, "electrical WSS diag done"); }}, payload);
    public final CanSignal ABS_WSS_Front_DTC_Type = new CanSignal("ABS_WSS_Front_DTC_Type", 49, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Signal shows the failure type of front wheel signal", new HashMap<Long, String>() {{ put((long) 0, "No Failure");put((long) 1, "WSS_ohmic");put((long) 2, "WSS_plausibility");put((long) 3, "WSS_gerneric"); }}, payload);
    /**
     * The checksum and the alive counter have no value table, so they read as plain numbers: the
     * 5-bit checksum spans raw 0 to 31, and the 3-bit counter spans 0 to 7.
     */
    public final CanSignal ABS_CRC_12E = new CanSignal("ABS_CRC_12E", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 Checksum for message 12E", null, payload);
    /**
     * This and the next one are single-bit flags where raw 0 maps to Normal and 1 maps to Failure.
     */
    public final CanSignal ABS_CC_Failure = new CanSignal("ABS_CC_Failure", 24, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "This signal shall provide information, if ABS module has detected an internal fault of any information which is related to speed control CC", new HashMap<Long, String>() {{ put((long) 0, "Normal");put((long) 1, "Failure"); }}, payload);
    public final CanSignal ABS_Brake_Input_Failure = new CanSignal("ABS_Brake_Input_Failure", 25, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "This signal shall indicate a fault of ABS brake inputs.", new HashMap<Long, String>() {{ put((long) 0, "Normal");put((long) 1, "Failure"); }}, payload);
    public final CanSignal ABS_Alive_Counter_12E = new CanSignal("ABS_Alive_Counter_12E", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Alive Counter of message 12E", null, payload);

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner("\n");

        // This array fixes the output order, and a new signal field appears in toString only once
        // it is also listed here.
        for (CanSignal sig : new CanSignal[] { ABS_WSS_Rear_Plausi_Test, ABS_WSS_Rear_Ohmic_Tested, ABS_WSS_Rear_DTC_Type, ABS_WSS_Front_Plausi_Test, ABS_WSS_Front_Ohmic_Tested, ABS_WSS_Front_DTC_Type, ABS_CRC_12E, ABS_CC_Failure, ABS_Brake_Input_Failure, ABS_Alive_Counter_12E }) {
            joiner.add(sig.toString());
        }

        return joiner.toString();
    }

    /**
     * Builds a frame from the ID and length alone, with no received bytes, and leaves payload
     * setup to the base class.
     */
    public ABS_WSS_DTC_302() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    /**
     * Hands the received bytes to the base class together with the expected ID and length. If that
     * throws KCanParserException, the object is never created, so no signals exist for a rejected
     * frame.
     */
    public ABS_WSS_DTC_302(byte[] msg) throws KCanParserException {
        super(msg, CAN_ID, PAYLOAD_LENGTH);
    }
}
