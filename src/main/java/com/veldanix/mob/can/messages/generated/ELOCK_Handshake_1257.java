/*
 * Defines the ELOCK handshake frame, ID 0x4E9 (1257 decimal), as one unscaled 64-bit signal with
 * no value table over the 8-byte payload. It has the same layout as the ECU handshake frame but a
 * different ID and sender.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.StringJoiner;

public class ELOCK_Handshake_1257 extends CanMessageBase {

    public static final long CAN_ID = 0x4E9L;
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL = 100;
    public static final String SENDER = "ELOCK";

    /**
     * A width of 64 fills the whole 8-byte payload, so no other signal can share this frame.
     */
    public final CanSignal ELOCK_Handshake =
        new CanSignal("ELOCK_Handshake", 7, 64,
            BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null,
            "Used for immobilizer authentication", null, payload);

    public ELOCK_Handshake_1257() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner("\n");
        for (CanSignal s : new CanSignal[] { ELOCK_Handshake }) {
            sj.add(s.toString());
        }
        return sj.toString();
    }

    /**
     * Construction fails with KCanParserException whenever the base class rejects the bytes.
     */
    public ELOCK_Handshake_1257(byte[] readPayload) throws KCanParserException {
        super(readPayload, CAN_ID, PAYLOAD_LENGTH);
    }
}
