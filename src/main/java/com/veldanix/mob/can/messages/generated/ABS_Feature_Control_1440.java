/*
 * Describes one eight-byte CAN message with identifier 1440, which is 0x5A0 in hex, the 5A0 used
 * in the checksum and counter names. The message is modelled as sixteen CanSignal fields, and each
 * one reads a bit field from the payload held by CanMessageBase. Both constructors first let the
 * superclass set up that payload, either from the identifier and length alone or from received
 * bytes. Each constructor then creates the same sixteen signals with the same positions, widths,
 * big-endian unsigned coding, factor 1.0, offset 0 and value tables, all bound to that one
 * payload. Fourteen signals carry a table from raw code to text; the CRC and the alive counter
 * carry none. toString prints every signal, one per line, in declaration order.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * A new signal must be added as a final field, assigned in both constructors and listed in the
 * toString array. Java requires each final field to be set exactly once on every constructor path,
 * and toString prints only what its array names. The sixteen signals span 40 of the 64 payload
 * bits: eleven 2-bit fields, three 3-bit fields, one 4-bit field and one 5-bit field.
 */
public class ABS_Feature_Control_1440 extends CanMessageBase {

    /**
     * Name of the sender of the message.
     */
    public static final String SENDER = "ABS";
    /**
     * Identifier of the CAN message.
     */
    public static final long CAN_ID = 1440l;
    /**
     * Length in bytes of the payload of the CAN message.
     */
    public static final int PAYLOAD_LENGTH = 8;
    /**
     * Send interval of the message.
     */
    public static final int SEND_INTERVAL = 100;

    /**
     * Signal indicates if the bike has a traction control and if it is lean angle dependet or not
     */
    public final CanSignal ABS_TC_MTC_Mode_Feature;
    /**
     * Signal shows if Slip Adjuster feature is active
     */
    public final CanSignal ABS_Slip_Adjuster_Feature;
    /**
     * Indicates whether Rear Sli
     */
    public final CanSignal ABS_RSC_Feature;
    /**
     * Signal indicates if the MSR feature is activated
     */
    public final CanSignal ABS_MSR_Feature;
    /**
     * Signal indicates if motorcycle oscylation mitigation feature is activated
     */
    public final CanSignal ABS_MOM_Feature;
    /**
     * Signal indicates how many ABS modes are supported
     */
    public final CanSignal ABS_Mode_Feature;
    /**
     * Signal indicates if launch control feature is active
     */
    public final CanSignal ABS_Launch_Control_Feature;
    /**
     * Signal indicates if hill hold control feature is active
     */
    public final CanSignal ABS_HHC_Feature;
    /**
     * Signal indicates if Emergency brake assist feature is active. (Signal should be removed, EBA function will not come)
     */
    public final CanSignal ABS_EBA_Feature;
    /**
     * Signal indicates how many drive modes are supported by the MTC function
     */
    public final CanSignal ABS_Drive_Mode_Feature;
    /**
     * Signal indicates if curve ABS feature is activated
     */
    public final CanSignal ABS_CurveABS_Feature;
    /**
     * Signal indicates if the cruise control feature is activated
     */
    public final CanSignal ABS_Cruise_Control_Feature;
    /**
     * CRC-5 Checksum for message 5A0
     */
    public final CanSignal ABS_CRC_5A0;
    /**
     * Signal indicates if brake temperature monitoring feature is activated
     */
    public final CanSignal ABS_BTM_Feature;
    /**
     * Signal indicates if Anti wheely mode feature is activated
     */
    public final CanSignal ABS_AWM_Feature;
    /**
     * Alive Counter of message 5A0
     */
    public final CanSignal ABS_Alive_Counter_5A0;

    /**
     * Builds the message without received data; the signals are bound to whatever payload the
     * two-argument superclass constructor leaves in place, so what they decode depends on that
     * payload.
     */
    public ABS_Feature_Control_1440() {
        // Java requires this call to come first; the inherited payload passed as the last argument
        // of every CanSignal below is read only after it has run.
        super(CAN_ID, PAYLOAD_LENGTH);

        // All signals of this message are big-endian and unsigned.
        BitMask64.Endianness endianness = BitMask64.Endianness.Big;
        // These two locals feed all sixteen CanSignal calls in this constructor, so changing
        // either one alters the coding of every signal here but not in the other constructor,
        // which has its own pair.
        BitMask64.Signedness signedness = BitMask64.Signedness.Unsigned;

        // Reassigned before each signal that has codes; each double-brace block builds a new
        // anonymous HashMap subclass, so no two signals are handed the same map object even when
        // their entries match.
        HashMap<Long,String> valueDescriptions;

        // Eight entries cover every raw value a 3-bit unsigned field can hold, 0 through 7, with
        // codes 5 to 7 labelled Reserved.
        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Off");
            put(1l, "TC");
            put(2l, "MTC");
            put(3l, "TC Demo Mode");
            put(4l, "MTC Demo Mode");
            put(5l, "Reserved");
            put(6l, "Reserved");
            put(7l, "Reserved");
        }};
        // The arguments are, in order, name, bit position, width in bits, endianness, signedness,
        // factor, offset, a null, description, code table and the shared payload. Under a raw
        // times factor plus offset rule, a factor of 1.0 and an offset of 0 leave the raw code
        // unchanged, so a raw 2 stays 2 and reads as MTC.
        ABS_TC_MTC_Mode_Feature = new CanSignal("ABS_TC_MTC_Mode_Feature",
                39,
                3,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if the bike has a traction control and if it is lean angle dependet or not",
                valueDescriptions,
                payload);

        // Four codes fill the 0 to 3 range of a 2-bit unsigned field; each of the eleven 2-bit
        // signals gets a table with these same four labels, each in its own map.
        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // 2 bits at position 41; a raw 2 here reads as Enabled Demo Mode through its table.
        ABS_Slip_Adjuster_Feature = new CanSignal("ABS_Slip_Adjuster_Feature",
                41,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal shows if Slip Adjuster feature is active",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // Position 17 is the lowest position number used by any of the sixteen signals.
        ABS_RSC_Feature = new CanSignal("ABS_RSC_Feature",
                17,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Indicates whether Rear Sli",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // MSR, HHC, AWM and CurveABS sit at positions 25, 27, 29 and 31, a step of two that equals
        // each field's width.
        ABS_MSR_Feature = new CanSignal("ABS_MSR_Feature",
                25,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if the MSR feature is activate",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // 2 bits at position 43, between the slip adjuster at 41 and the drive mode field at 47.
        ABS_MOM_Feature = new CanSignal("ABS_MOM_Feature",
                43,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if motorcycle oscylation mitigation feature is activated",
                valueDescriptions,
                payload);

        // Codes 0 to 3 count one to four modes and codes 4 to 6 count the demo variants of two to
        // four modes; no code marks a demo variant of a single mode.
        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "1 Mode");
            put(1l, "2 Modes");
            put(2l, "3 Modes");
            put(3l, "4 Modes");
            put(4l, "2 Modes Demo Mode");
            put(5l, "3 Modes Demo Mode");
            put(6l, "4 Modes Demo Mode");
            put(7l, "Reserved");
        }};
        // 3 bits at position 36, giving the 0 to 7 range that the eight-entry table above fills.
        ABS_Mode_Feature = new CanSignal("ABS_Mode_Feature",
                36,
                3,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates how many ABS modes are supported",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // 2 bits at position 55, the highest position among the 2-bit feature signals.
        ABS_Launch_Control_Feature = new CanSignal("ABS_Launch_Control_Feature",
                55,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if launch control feature is active",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_HHC_Feature = new CanSignal("ABS_HHC_Feature",
                27,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if hill hold control feature is active",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // 2 bits at position 53, between cruise control at 49 and launch control at 55, using the
        // common four-label table.
        ABS_EBA_Feature = new CanSignal("ABS_EBA_Feature",
                53,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if Emergency brake assist feature is active. (Signal should be removed, EBA function will not come)",
                valueDescriptions,
                payload);

        // Sixteen entries fill the 0 to 15 range of a 4-bit field. Codes 0 to 6 count one to seven
        // modes, codes 7 to 12 mark the demo variants of two to seven modes, and codes 13 to 15
        // are Reserved. For example, a raw 9 reads as 4 Modes Demo Mode.
        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "1 Mode");
            put(1l, "2 Modes");
            put(2l, "3 Modes");
            put(3l, "4 Modes");
            put(4l, "5 Modes");
            put(5l, "6 Modes");
            put(6l, "7 Modes");
            put(7l, "2 Modes Demo Mode");
            put(8l, "3 Modes Demo Mode");
            put(9l, "4 Modes Demo Mode");
            put(10l, "5 Modes Demo Mode");
            put(11l, "6 Modes Demo Mode");
            put(12l, "7 Modes Demo Mode");
            put(13l, "Reserved");
            put(14l, "Reserved");
            put(15l, "Reserved");
        }};
        // This is the only 4-bit signal. Widening it needs a larger table and a width change in
        // both constructors, or the table and the field range fall out of step.
        ABS_Drive_Mode_Feature = new CanSignal("ABS_Drive_Mode_Feature",
                47,
                4,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates how many drive modes are supported by the MTC function",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // 2 bits at position 31, the last of the four 2-bit fields that start at 25 and step by
        // two.
        ABS_CurveABS_Feature = new CanSignal("ABS_CurveABS_Feature",
                31,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if curve ABS feature is activated",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_Cruise_Control_Feature = new CanSignal("ABS_Cruise_Control_Feature",
                49,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if the cruise control feature is activated",
                valueDescriptions,
                payload);

        // A 5-bit field at position 60 with a raw range of 0 to 31. The null table makes its value
        // a plain number with no text lookup, and nothing in this class computes or compares a
        // checksum over the other bytes.
        ABS_CRC_5A0 = new CanSignal("ABS_CRC_5A0",
                60,
                5,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "CRC-5 Checksum for message 5A0",
                null,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // 2 bits at position 33, just above the curve ABS field at 31.
        ABS_BTM_Feature = new CanSignal("ABS_BTM_Feature",
                33,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if brake temperature monitoring feature is activated",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_AWM_Feature = new CanSignal("ABS_AWM_Feature",
                29,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if Anti wheely mode feature is activated",
                valueDescriptions,
                payload);

        // 3 bits at position 63, the highest position used, with a raw range of 0 to 7; like the
        // CRC, it has no code table.
        ABS_Alive_Counter_5A0 = new CanSignal("ABS_Alive_Counter_5A0",
                63,
                3,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Alive Counter of message 5A0",
                null,
                payload);
    }

    /**
     * Joins each CanSignal's own text with newline separators, so sixteen signals give fifteen
     * separators and no trailing newline; the content of each line comes entirely from
     * CanSignal.toString.
     */
    @Override
    public String toString() {

        StringJoiner joiner = new StringJoiner("\n");

        // The array lists the fields in declaration order; a signal left out of it still decodes
        // but never appears in the printout. The comma after the last element is legal Java.
        for (CanSignal signal : new CanSignal[] {
                ABS_TC_MTC_Mode_Feature,
                ABS_Slip_Adjuster_Feature,
                ABS_RSC_Feature,
                ABS_MSR_Feature,
                ABS_MOM_Feature,
                ABS_Mode_Feature,
                ABS_Launch_Control_Feature,
                ABS_HHC_Feature,
                ABS_EBA_Feature,
                ABS_Drive_Mode_Feature,
                ABS_CurveABS_Feature,
                ABS_Cruise_Control_Feature,
                ABS_CRC_5A0,
                ABS_BTM_Feature,
                ABS_AWM_Feature,
                ABS_Alive_Counter_5A0,
        }) {

            // Calling toString on a null element would throw a NullPointerException, but both
            // constructors assign all sixteen fields to new objects, so none is null once
            // construction finishes.
            joiner.add(signal.toString());
        }

        // StringJoiner returns an empty string only when nothing was added, which cannot happen
        // here because the array always has sixteen elements.
        return joiner.toString();
    }

    /**
     * Builds the message from received bytes by handing them to the superclass along with the
     * expected identifier and length. KCanParserException is the only checked exception this
     * constructor declares, and none of the lines after the superclass call throws it explicitly.
     */
    public ABS_Feature_Control_1440(byte[] payloadBytes) throws KCanParserException {
        // Runs first so that the inherited payload reflects payloadBytes before any signal is
        // bound to it; every CanSignal below receives that same payload.
        super(payloadBytes, CAN_ID, PAYLOAD_LENGTH);

        // All signals of this message are big-endian and unsigned.
        BitMask64.Endianness endianness = BitMask64.Endianness.Big;
        // This pair is separate from the one in the no-arg constructor; changing the coding for
        // both paths means editing both pairs.
        BitMask64.Signedness signedness = BitMask64.Signedness.Unsigned;

        HashMap<Long,String> valueDescriptions;

        // Each signal from here on repeats the no-arg constructor's name, position, width and
        // table exactly. A change made in one constructor and not the other would make a built
        // message and a parsed one decode the same bits differently.
        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Off");
            put(1l, "TC");
            put(2l, "MTC");
            put(3l, "TC Demo Mode");
            put(4l, "MTC Demo Mode");
            put(5l, "Reserved");
            put(6l, "Reserved");
            put(7l, "Reserved");
        }};
        // If the three bits of this field hold binary 100, the raw value is 4 and the table gives
        // MTC Demo Mode.
        ABS_TC_MTC_Mode_Feature = new CanSignal("ABS_TC_MTC_Mode_Feature",
                39,
                3,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if the bike has a traction control and if it is lean angle dependet or not",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // Same 2-bit field at position 41 as in the no-arg constructor, read here from the
        // received bytes.
        ABS_Slip_Adjuster_Feature = new CanSignal("ABS_Slip_Adjuster_Feature",
                41,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal shows if Slip Adjuster feature is active",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_RSC_Feature = new CanSignal("ABS_RSC_Feature",
                17,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Indicates whether Rear Sli",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // A received raw 3 in this 2-bit field is the largest value it can hold and reads as
        // Reserved.
        ABS_MSR_Feature = new CanSignal("ABS_MSR_Feature",
                25,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if the MSR feature is activate",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_MOM_Feature = new CanSignal("ABS_MOM_Feature",
                43,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if motorcycle oscylation mitigation feature is activated",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "1 Mode");
            put(1l, "2 Modes");
            put(2l, "3 Modes");
            put(3l, "4 Modes");
            put(4l, "2 Modes Demo Mode");
            put(5l, "3 Modes Demo Mode");
            put(6l, "4 Modes Demo Mode");
            put(7l, "Reserved");
        }};
        // A raw 5 here reads as 3 Modes Demo Mode, while a raw 5 in the drive mode signal reads as
        // 6 Modes, because each signal looks up only its own table.
        ABS_Mode_Feature = new CanSignal("ABS_Mode_Feature",
                36,
                3,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates how many ABS modes are supported",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_Launch_Control_Feature = new CanSignal("ABS_Launch_Control_Feature",
                55,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if launch control feature is active",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_HHC_Feature = new CanSignal("ABS_HHC_Feature",
                27,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if hill hold control feature is active",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_EBA_Feature = new CanSignal("ABS_EBA_Feature",
                53,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if Emergency brake assist feature is active. (Signal should be removed, EBA function will not come)",
                valueDescriptions,
                payload);

        // This table must keep one label for every code from 0 to 15 so that every value the 4-bit
        // field can carry has a description.
        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "1 Mode");
            put(1l, "2 Modes");
            put(2l, "3 Modes");
            put(3l, "4 Modes");
            put(4l, "5 Modes");
            put(5l, "6 Modes");
            put(6l, "7 Modes");
            put(7l, "2 Modes Demo Mode");
            put(8l, "3 Modes Demo Mode");
            put(9l, "4 Modes Demo Mode");
            put(10l, "5 Modes Demo Mode");
            put(11l, "6 Modes Demo Mode");
            put(12l, "7 Modes Demo Mode");
            put(13l, "Reserved");
            put(14l, "Reserved");
            put(15l, "Reserved");
        }};
        // 4 bits at position 47; this is the one signal whose table has sixteen codes.
        ABS_Drive_Mode_Feature = new CanSignal("ABS_Drive_Mode_Feature",
                47,
                4,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates how many drive modes are supported by the MTC function",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_CurveABS_Feature = new CanSignal("ABS_CurveABS_Feature",
                31,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if curve ABS feature is activated",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // 2 bits at position 49, next to the 4-bit drive mode field at 47.
        ABS_Cruise_Control_Feature = new CanSignal("ABS_Cruise_Control_Feature",
                49,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if the cruise control feature is activated",
                valueDescriptions,
                payload);

        // The received CRC is exposed like any other signal, as a raw number from 0 to 31 with no
        // table, and nothing in this class checks it against the rest of the payload.
        ABS_CRC_5A0 = new CanSignal("ABS_CRC_5A0",
                60,
                5,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "CRC-5 Checksum for message 5A0",
                null,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        ABS_BTM_Feature = new CanSignal("ABS_BTM_Feature",
                33,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if brake temperature monitoring feature is activated",
                valueDescriptions,
                payload);

        valueDescriptions = new HashMap<Long, String>() {{
            put(0l, "Not enabled");
            put(1l, "Enabled");
            put(2l, "Enabled Demo Mode");
            put(3l, "Reserved");
        }};
        // 2 bits at position 29, between HHC at 27 and curve ABS at 31.
        ABS_AWM_Feature = new CanSignal("ABS_AWM_Feature",
                29,
                2,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Signal indicates if Anti wheely mode feature is activated",
                valueDescriptions,
                payload);

        // The received alive counter comes out as a bare number from 0 to 7, since it has no code
        // table.
        ABS_Alive_Counter_5A0 = new CanSignal("ABS_Alive_Counter_5A0",
                63,
                3,
                endianness,
                signedness,
                1.0,
                0,
                null,
                "Alive Counter of message 5A0",
                null,
                payload);
    }

}
