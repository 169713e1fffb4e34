/*
 * Models the 8-byte ECU frame ID 0x400 (1024 decimal) with six signals: an 8-bit target opening in
 * percent, three one-bit status flags, a CRC and an alive counter. All of them read and write the
 * payload inherited from CanMessageBase. The no-argument constructor builds a blank frame, the
 * byte[] constructor parses received bytes through the base class, and toString prints every
 * signal, one per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class ECU_SAC_Control_1024 extends CanMessageBase {

    public static final long CAN_ID = 0x400L;
    public static final int PAYLOAD_LENGTH = 8;
    /**
     * SEND_INTERVAL is 10 here, compared with 20 or 100 in the other frames; no code in this class
     * reads it.
     */
    public static final int SEND_INTERVAL = 10;
    public static final String SENDER = "ECU";

    /**
     * The only signal here with a unit; 8 bits give raw values 0 to 255 at factor 1.0.
     */
    public final CanSignal ECU_Target_Opening = new CanSignal(
        "ECU_Target_Opening", 7, 8,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, "%",
        "EXBV target opening value",
        null,
        payload);

    /**
     * The three flags sit on adjacent start bits 15, 14 and 13, each one bit wide, and each table
     * labels both possible values.
     */
    public final CanSignal ECU_EXB_Init_Info = new CanSignal(
        "ECU_EXB_Init_Info", 15, 1,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Initialization of the exhaust flap successfully completed / not completed",
        new HashMap<Long, String>() {{ put(0x00L, "Initialization not completed");
put(0x01L, "Initialization completed"); }},
        payload);

    /**
     * Raw numbers with no table: the 5-bit CRC ranges from 0 to 31 and the 3-bit counter from 0 to
     * 7.
     */
    public final CanSignal ECU_CRC_400 = new CanSignal(
        "ECU_CRC_400", 60, 5,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "CRC-5 Checksum",
        null,
        payload);

    public final CanSignal ECU_Cranking_Info = new CanSignal(
        "ECU_Cranking_Info", 14, 1,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "0x0 not cranking | 0x1: cranking",
        new HashMap<Long, String>() {{ put(0x00L, "not cranking");
put(0x01L, "cranking"); }},
        payload);

    public final CanSignal ECU_Alive_Counter_400 = new CanSignal(
        "ECU_Alive_Counter_400", 63, 3,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Counter is increased every message until overflow",
        null,
        payload);

    public final CanSignal ECU_Actuator_Driv_Stop = new CanSignal(
        "ECU_Actuator_Driv_Stop", 13, 1,
        BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned,
        1.0, 0, null,
        "Keine Beschreibung",
        new HashMap<Long, String>() {{ put(0x00L, "Actuator driving enabled");
put(0x01L, "Actuator stopped by ECU"); }},
        payload);

    public ECU_SAC_Control_1024() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    /**
     * The array order differs from the bit layout and sets the print order; new signal fields must
     * be added here to be printed.
     */
    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner("\n");
        for (CanSignal s : new CanSignal[] {
                ECU_Target_Opening,
                ECU_EXB_Init_Info,
                ECU_CRC_400,
                ECU_Cranking_Info,
                ECU_Alive_Counter_400,
                ECU_Actuator_Driv_Stop}) {
            sj.add(s.toString());
        }
        return sj.toString();
    }

    /**
     * Parse failures from the base constructor surface as KCanParserException.
     */
    public ECU_SAC_Control_1024(byte[] readPayload) throws KCanParserException {
        super(readPayload, CAN_ID, PAYLOAD_LENGTH);
    }
}
