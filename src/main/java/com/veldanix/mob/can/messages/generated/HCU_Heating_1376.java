/*
 * Describes one 8-byte CAN frame with identifier 1376, sent every 100 ms, as three CanSignal views
 * over the payload inherited from CanMessageBase. The three are a one-bit warning flag, a two-bit
 * heat level from Off to Max and a one-bit LED state. Each constructor lets the base class prepare
 * the payload, then builds the same three signals on it, and toString lists them one per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * HCU_Heating_1376
 * <p>
 * CAN ID: 1376
 * Payload: 8 byte
 * Cycle Time: 100 ms
 */
public class HCU_Heating_1376 extends CanMessageBase {
    public static final String SENDER = "HCU";
    public static final int SEND_INTERVAL = 100;
    public static final long CAN_ID = 1376L;
    public static final int PAYLOAD_LENGTH = 8;

    /**
     * Final, so both constructors assign all three. The definitions are copied between the
     * constructors and must be kept identical.
     */
    public final CanSignal HCU_Grip_Heat_Warning;
    public final CanSignal HCU_Grip_Heat_Level_Res;
    public final CanSignal HCU_General_Failure_LED;

    public HCU_Heating_1376() {
        super(CAN_ID, PAYLOAD_LENGTH);
        HCU_Grip_Heat_Warning = new CanSignal("HCU_Grip_Heat_Warning", 2, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Warning for grip heating failure",
                new HashMap<Long, String>() {{
                    put(0L,"No Warning");
                    put(1L,"Warning");
                    }}, payload);
        // Width 2 at position 1, the only multi-bit field here. Its map names every raw value from
        // 0 to 3, while the other two signals use width 1 at positions 2 and 7.
        HCU_Grip_Heat_Level_Res = new CanSignal("HCU_Grip_Heat_Level_Res", 1, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Response for current grip heating level",
                new HashMap<Long, String>() {{
                    put(0L,"Off");
                    put(1L,"Min");
                    put(2L,"Mid");
                    put(3L,"Max");
                    }}, payload);
        HCU_General_Failure_LED = new CanSignal("HCU_General_Failure_LED", 7, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Activation signal for general failure LED, e.g. grip heating failure",
                new HashMap<Long, String>() {{
                    put(0L,"Off");
                    put(1L,"On");
                    }}, payload);
    }

    @Override
    public String toString() {
        // Joins each signal's text with newlines in the order warning, level, LED, with no
        // trailing newline and no frame header.
        final StringJoiner joiner = new StringJoiner("\n");
        final CanSignal[] signals = new CanSignal[] {
                HCU_Grip_Heat_Warning,
                HCU_Grip_Heat_Level_Res,
                HCU_General_Failure_LED
        };
        for (CanSignal signal : signals) {
            joiner.add(signal.toString());
        }
        return joiner.toString();
    }

	/**
     * Constructor which takes a pre-defined CanMessage payload as input
     */
    public HCU_Heating_1376(byte[] sourcePayload) throws KCanParserException {
        // May throw KCanParserException from the base class before any signal exists. Otherwise
        // the signals below are built over the payload the base class set up from sourcePayload.
        super(sourcePayload, CAN_ID, PAYLOAD_LENGTH);

        HCU_Grip_Heat_Warning = new CanSignal("HCU_Grip_Heat_Warning", 2, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Warning for grip heating failure",
                new HashMap<Long, String>() {{
                    put(0L,"No Warning");
                    put(1L,"Warning");
                    }}, payload);
        HCU_Grip_Heat_Level_Res = new CanSignal("HCU_Grip_Heat_Level_Res", 1, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Response for current grip heating level",
                new HashMap<Long, String>() {{
                    put(0L,"Off");
                    put(1L,"Min");
                    put(2L,"Mid");
                    put(3L,"Max");
                    }}, payload);
        HCU_General_Failure_LED = new CanSignal("HCU_General_Failure_LED", 7, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Activation signal for general failure LED, e.g. grip heating failure",
                new HashMap<Long, String>() {{
                    put(0L,"Off");
                    put(1L,"On");
                    }}, payload);
    }

}
