/*
 * Builds or reads the eight-byte CAN frame 1362, hex 552, which is the suffix of its CRC and
 * counter names. Three CanSignal views share the payload held by CanMessageBase: an ambient light
 * reading, a checksum and an alive counter. As with the other messages, the base class sets up the
 * buffer first and the signals are then bound to it.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.StringJoiner;

///<summary>
/// Dash ambient light sensor
///</summary>
@SuppressWarnings("unused")
public class DASH_Light_Sens_Safety_1362 extends CanMessageBase {

    public final CanSignal DASH_Day_Night_Light_Sens_Safety;
    public final CanSignal DASH_CRC_552;
    public final CanSignal DASH_Alive_Counter_552;

    /**
     * 1362 = 5*256 + 5*16 + 2 = 1280 + 80 + 2, so hex 552.
     */
    public static final long CAN_ID = 1362;
    public static final String SENDER = "DASH";
    public static final int SEND_INTERVAL = 50;
    public static final int PAYLOAD_LENGTH = 8;


    ///<summary>
    /// Creates an instance of the CAN message
    ///</summary>
    public DASH_Light_Sens_Safety_1362() {
        super(CAN_ID, PAYLOAD_LENGTH);
        // Width 8 and no label map, so raw readings 0 to 255 are reported as plain numbers.
        DASH_Day_Night_Light_Sens_Safety = new CanSignal("DASH_Day_Night_Light_Sens_Safety", 7, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Measured Ambient light sensor value", null, payload);
        DASH_CRC_552 = new CanSignal("DASH_CRC_552", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 Checksum", null, payload);
        DASH_Alive_Counter_552 = new CanSignal("DASH_Alive_Counter_552", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Counter is increased every message until overflow", null, payload);
    }

    @Override
    public String toString() {
        final StringJoiner result = new StringJoiner("\n");
        // Must name all three fields; one left out disappears from the newline-joined dump.
        for (CanSignal signal : new CanSignal[]{
            DASH_Day_Night_Light_Sens_Safety,
            DASH_CRC_552,
            DASH_Alive_Counter_552
            }) {
            result.add(signal.toString());
        }
        return result.toString();
    }

    public DASH_Light_Sens_Safety_1362(byte[] payload) throws KCanParserException {
        super(payload, CAN_ID, PAYLOAD_LENGTH);
        // The code uses this.payload because the parameter name hides the inherited field the base
        // constructor populated.
        DASH_Day_Night_Light_Sens_Safety = new CanSignal("DASH_Day_Night_Light_Sens_Safety", 7, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Measured Ambient light sensor value", null, this.payload);
        DASH_CRC_552 = new CanSignal("DASH_CRC_552", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 Checksum", null, this.payload);
        DASH_Alive_Counter_552 = new CanSignal("DASH_Alive_Counter_552", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Counter is increased every message until overflow", null, this.payload);
    }
}
