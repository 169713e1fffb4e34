/*
 * Defines the 8-byte ECU handshake frame, ID 0x4E8 (1256 decimal), as one opaque 64-bit signal
 * with no value table and no scaling. The no-argument constructor builds an empty frame, and the
 * byte[] constructor passes received bytes to the base class to parse.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.StringJoiner;

public class ECU_Handshake_1256 extends CanMessageBase {

    public static final long CAN_ID = 0x4E8L;
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL = 100;
    public static final String SENDER = "ECU";

    /**
     * A width of 64 bits matches PAYLOAD_LENGTH, since 8 bytes × 8 = 64, so this single signal
     * spans the whole payload.
     */
    public final CanSignal ECU_Handshake =
        new CanSignal("ECU_Handshake", 7, 64,
            BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null,
            "ECU and Immo communication", null, payload);

    public ECU_Handshake_1256() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner("\n");
        for (CanSignal s : new CanSignal[] { ECU_Handshake }) {
            sj.add(s.toString());
        }
        return sj.toString();
    }

    /**
     * Any KCanParserException raised by the base constructor reaches the caller.
     */
    public ECU_Handshake_1256(byte[] readPayload) throws KCanParserException {
        super(readPayload, CAN_ID, PAYLOAD_LENGTH);
    }
}
