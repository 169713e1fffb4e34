/*
 * Carries the feature-enable state sent by the ELOCK node in the 8-byte frame ID 0x5B2 (1458
 * decimal), using a single 3-bit TPMS signal. Both constructors delegate to CanMessageBase, one
 * building an empty frame and the other parsing supplied bytes, and toString prints the signal.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class ELOCK_Feature_Control_1458 extends CanMessageBase {

    public static final long CAN_ID = 0x5B2L;
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL = 100;
    public static final String SENDER = "ELOCK";

    /**
     * Three bits give raw values 0 to 7 and the table labels all eight, so every raw value has
     * text; only 0 and 1 carry meaning, and 2 to 7 are marked Reserved.
     */
    public final CanSignal ELOCK_TPMS_Feature = new CanSignal(
        "ELOCK_TPMS_Feature", 5, 3,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "TPMS active / not active, as set via diagnostics",
        new HashMap<Long, String>() {{ put(0x00L, "Not enabled");
put(0x01L, "TPMS Enabled");
put(0x02L, "Reserved");
put(0x03L, "Reserved");
put(0x04L, "Reserved");
put(0x05L, "Reserved");
put(0x06L, "Reserved");
put(0x07L, "Reserved"); }},
        payload);

    public ELOCK_Feature_Control_1458() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner("\n");
        for (CanSignal s : new CanSignal[] { ELOCK_TPMS_Feature }) {
            sj.add(s.toString());
        }
        return sj.toString();
    }

    /**
     * Parses received bytes through the base class; a KCanParserException from there is not
     * caught.
     */
    public ELOCK_Feature_Control_1458(byte[] readPayload) throws KCanParserException {
        super(readPayload, CAN_ID, PAYLOAD_LENGTH);
    }
}
