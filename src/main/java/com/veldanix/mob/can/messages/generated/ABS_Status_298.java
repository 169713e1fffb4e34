/*
 * Describes one CAN message with identifier 298 and an 8-byte payload as twenty-four named
 * CanSignal fields. Most fields carry a table of labelled raw values; the checksum and counter
 * fields carry none. Both constructors first pass the identifier and length to CanMessageBase, and
 * the byte-array one also hands over the received bytes. Each constructor then builds every signal
 * over the inherited payload field, so all signals receive that same payload value. The two
 * constructors repeat identical signal definitions in the same order, and toString walks the
 * fields in that order to print one entry per signal.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64.Endianness;
import com.veldanix.mob.can.BitMask64.Signedness;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * Every signal field is final and is assigned exactly once in each constructor. Adding a signal
 * therefore means declaring it, building it in both constructors and listing it in toString's
 * array; leaving out either constructor fails compilation for the final field.
 */
public class ABS_Status_298 extends CanMessageBase {
    /**
     * 298 in hexadecimal is 0x12A (1×256 + 2×16 + 10 = 298), which is the 12A suffix carried by
     * the CRC and alive-counter signal names.
     */
    public static final long CAN_ID = 298;
    /**
     * Passed to both base constructors. 8 bytes give 64 bits, and the second integer argument of
     * every signal below lies between 2 and 63, within that count.
     */
    public static final int PAYLOAD_LENGTH = 8;
    public static final String SENDER = "ABS";
    public static final int SEND_INTERVAL = 50;

    /**
     * Public so callers read each signal straight off the message. Each field refers to a
     * CanSignal constructed with this message's payload, so any reading goes through the object
     * built here.
     */
    public final CanSignal ABS_TC_Mode_Response;
    public final CanSignal ABS_System_Status;
    public final CanSignal ABS_Slip_Adjuster_Value;
    public final CanSignal ABS_RSC_Response;
    public final CanSignal ABS_RSC_Info;
    public final CanSignal ABS_Rear_ABS_Symbol;
    public final CanSignal ABS_MTC_Warning;
    public final CanSignal ABS_MTC_Status;
    public final CanSignal ABS_MTC_State;
    public final CanSignal ABS_MTC_LED;
    public final CanSignal ABS_MSR_Info;
    public final CanSignal ABS_LC_Warning;
    public final CanSignal ABS_LC_Symbol;
    public final CanSignal ABS_LC_Status;
    public final CanSignal ABS_General_Failure_LED;
    public final CanSignal ABS_Front_Brake_Switch_War;
    /**
     * One of two signals built with a null value table, so none of its raw values has a label. Its
     * width argument of 5 matches the CRC-5 named in its description.
     */
    public final CanSignal ABS_CRC_12A;
    public final CanSignal ABS_CABS_Warning;
    public final CanSignal ABS_AWM_Response;
    public final CanSignal ABS_AWM_Info;
    public final CanSignal ABS_Alive_Counter_12A;
    public final CanSignal ABS_ABS_Warning;
    public final CanSignal ABS_ABS_Mode_Response;
    public final CanSignal ABS_ABS_LED;


    /**
     * Java runs the super call before anything else in the constructor. Each signal below
     * therefore receives payload as CanMessageBase left it during that call.
     */
    public ABS_Status_298() {
        super(CAN_ID, PAYLOAD_LENGTH);

        // Every signal in this class passes Endianness.Big, Signedness.Unsigned, 1.0, 0 and null
        // in the same positions. Fields differ only in name, the two integer arguments,
        // description and value table. Here keys 0 to 7 fill the whole range of an unsigned 3-bit
        // value, matching the width argument 3.
        ABS_TC_Mode_Response = new CanSignal(
                "ABS_TC_Mode_Response",
                39,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "current (M)TC Mode",
                new HashMap<Long, String>(){{
                    // Each double-brace block is an anonymous HashMap subclass filled by its
                    // instance initializer. Every constructor call therefore builds fresh label
                    // tables instead of sharing one across messages.
                    put(0L, "Mode 0");
                    put(1L, "Mode 1");
                    put(2L, "Mode 2");
                    put(3L, "Mode 3");
                    put(4L, "Mode 4");
                    put(5L, "Mode 5");
                    put(6L, "Mode 6");
                    put(7L, "Mode 7");
                }},
                payload);

        // Width 2 allows raw values 0 to 3, and the table names all four, with 3 labelled
        // reserved.
        ABS_System_Status = new CanSignal(
                "ABS_System_Status",
                4,
                2,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "ABS System status",
                new HashMap<Long, String>(){{
                    put(0L, "normal");
                    put(1L, "failure");
                    put(2L, "selftest");
                    put(3L, "reserved");
                }},
                payload);

        // Width 4 spans raw values 0 to 15. Keys 10 to 14 are all labelled Reserved and 15 is
        // labelled not available, so only 0 to 9 name slip levels, with 0 also meaning MTC off.
        ABS_Slip_Adjuster_Value = new CanSignal(
                "ABS_Slip_Adjuster_Value",
                29,
                4,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Current slip adjuster level",
                new HashMap<Long, String>(){{
                    put(0L, "Slip Level 0 / MTC OFF");
                    put(1L, "Slip Level 1");
                    put(2L, "Slip Level 2");
                    put(3L, "Slip Level 3");
                    put(4L, "Slip Level 4");
                    put(5L, "Slip Level 5");
                    put(6L, "Slip Level 6");
                    put(7L, "Slip Level 7");
                    put(8L, "Slip Level 8");
                    put(9L, "Slip Level 9");
                    put(10L, "Reserved");
                    put(11L, "Reserved");
                    put(12L, "Reserved");
                    put(13L, "Reserved");
                    put(14L, "Reserved");
                    put(15L, "not available");
                }},
                payload);

        // Only 0 to 2 name states here (Off, Mode 1, Mode 2); the remaining 3-bit values 3 to 7
        // are all labelled Reserved.
        ABS_RSC_Response = new CanSignal(
                "ABS_RSC_Response",
                51,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Displays the current RSC level",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "Mode 1");
                    put(2L, "Mode 2");
                    put(3L, "Reserved");
                    put(4L, "Reserved");
                    put(5L, "Reserved");
                    put(6L, "Reserved");
                    put(7L, "Reserved");
                }},
                payload);

        // First of the one-bit flags, each with a table of exactly two keys. In this one and most
        // others, 1 carries the positive label such as Available, On, Warning or Enabled, and 0
        // the negative one.
        ABS_RSC_Info = new CanSignal(
                "ABS_RSC_Info",
                36,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Indicates whether Rear Slide control is available in the current ABS status.",
                new HashMap<Long, String>(){{
                    put(0L, "Not Available");
                    put(1L, "Available");
                }},
                payload);

        ABS_Rear_ABS_Symbol = new CanSignal(
                "ABS_Rear_ABS_Symbol",
                35,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Indicates whether ABS is active on the rear wheel or not",
                new HashMap<Long, String>(){{
                    // Polarity is inverted relative to the other one-bit flags: 0 is labelled as
                    // rear ABS present and 1 as no rear ABS. Code that tests this flag with the
                    // usual 1-means-yes reading gets the opposite answer.
                    put(0L, "Rear ABS");
                    put(1L, "No Rear ABS");
                }},
                payload);

        ABS_MTC_Warning = new CanSignal(
                "ABS_MTC_Warning",
                45,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates a MTC failure and a warning shall be displayed",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        ABS_MTC_Status = new CanSignal(
                "ABS_MTC_Status",
                44,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal shows if MTC is ON or OFF",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

        ABS_MTC_State = new CanSignal(
                "ABS_MTC_State",
                13,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal shows the MTC state",
                new HashMap<Long, String>(){{
                    put(0L, "MTC standby");
                    put(1L, "MTC disabled (failure)");
                    put(2L, "Diagnostic mode");
                    put(3L, "MTC deactivated");
                    put(4L, "LC active");
                    put(5L, "Selfdiagnostic");
                    put(6L, "MTC active");
                    put(7L, "EOL lock mode");
                }},
                payload);

        ABS_MTC_LED = new CanSignal(
                "ABS_MTC_LED",
                46,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates if MTC SILA is ON or OFF",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

        ABS_MSR_Info = new CanSignal(
                "ABS_MSR_Info",
                34,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates if MSR is in available in current drive/ABS mode",
                new HashMap<Long, String>(){{
                    put(0L, "Not enabled");
                    put(1L, "Enabled");
                }},
                payload);

        ABS_LC_Warning = new CanSignal(
                "ABS_LC_Warning",
                6,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Indicates a possible launch control error",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        ABS_LC_Symbol = new CanSignal(
                "ABS_LC_Symbol",
                20,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Displays the number of available launch control starts or the general availability of the launch control",
                new HashMap<Long, String>(){{
                    put(0L, "no start available");
                    put(1L, "1 start available");
                    put(2L, "2 starts available");
                    put(3L, "3 starts available");
                    put(4L, "LC is not available");
                }},
                payload);

        ABS_LC_Status = new CanSignal(
                "ABS_LC_Status",
                7,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Displays the current status of the Launch control (On/Off)",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

        ABS_General_Failure_LED = new CanSignal(
                "ABS_General_Failure_LED",
                40,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates the general failure LED shall be on due to a failure of an function which is owned by ABS (e.g. cornering ABS)",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

        ABS_Front_Brake_Switch_War = new CanSignal(
                "ABS_Front_Brake_Switch_War",
                33,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "This signal shall indcate a sensor fault  , of front brake light switch is detected, debounced and confirmed",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        // Five bits give raw checksum values 0 to 31, all unlabelled since the table argument is
        // null.
        ABS_CRC_12A = new CanSignal(
                "ABS_CRC_12A",
                60,
                5,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "CRC-5 Checksum for message 12A",
                null,
                payload);

        ABS_CABS_Warning = new CanSignal(
                "ABS_CABS_Warning",
                47,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates an cornering ABS failure and a warning shall be displayed.",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        ABS_AWM_Response = new CanSignal(
                "ABS_AWM_Response",
                23,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Displays the current anti wheely mode",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "Very High");
                    put(2L, "High");
                    put(3L, "Medium");
                    put(4L, "Low");
                    put(5L, "Very Low");
                }},
                payload);

        // The only signal passing null for the description argument; its label table still names
        // both bit values, 0 as Not enabled and 1 as Enabled.
        ABS_AWM_Info = new CanSignal(
                "ABS_AWM_Info",
                2,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                null,
                new HashMap<Long, String>(){{
                    put(0L, "Not enabled");
                    put(1L, "Enabled");
                }},
                payload);

        // Second integer argument 63 is the largest used in this message, equal to 8 bytes × 8
        // bits − 1. With width 3 and no table, its raw values 0 to 7 stay unlabelled.
        ABS_Alive_Counter_12A = new CanSignal(
                "ABS_Alive_Counter_12A",
                63,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Alive Counter of message 12A",
                null,
                payload);

        ABS_ABS_Warning = new CanSignal(
                "ABS_ABS_Warning",
                42,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates an ABS failure occured and warning shall be displayed",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        // Only 0 (Road) and 2 (Offroad/Supermoto) name modes; 1 and 3 are both labelled Reserved.
        ABS_ABS_Mode_Response = new CanSignal(
                "ABS_ABS_Mode_Response",
                17,
                2,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal shows the current selected ABS Mode",
                new HashMap<Long, String>(){{
                    put(0L, "Road");
                    put(1L, "Reserved");
                    put(2L, "Offroad/Supermoto");
                    put(3L, "Reserved");
                }},
                payload);

        // Last signal built here, and the last entry toString prints, since its array follows the
        // declaration order.
        ABS_ABS_LED = new CanSignal(
                "ABS_ABS_LED",
                43,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates if ABS SILA is ON or OFF",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

    }

    /**
     * Renders the message as one entry per signal. The text of each entry comes from
     * CanSignal.toString, and the entries are joined with newlines.
     */
    @Override
    public String toString() {
        // StringJoiner inserts the separator only between entries, so the result has no trailing
        // newline; with 24 signals it inserts 23 separators.
        final StringJoiner joiner = new StringJoiner("\n");

        // Listing order matches the field declarations and sets the printed order. A field left
        // out of this array is simply not printed, and the trailing comma adds no element.
        final CanSignal[] array = new CanSignal[] {
            ABS_TC_Mode_Response,
            ABS_System_Status,
            ABS_Slip_Adjuster_Value,
            ABS_RSC_Response,
            ABS_RSC_Info,
            ABS_Rear_ABS_Symbol,
            ABS_MTC_Warning,
            ABS_MTC_Status,
            ABS_MTC_State,
            ABS_MTC_LED,
            ABS_MSR_Info,
            ABS_LC_Warning,
            ABS_LC_Symbol,
            ABS_LC_Status,
            ABS_General_Failure_LED,
            ABS_Front_Brake_Switch_War,
            ABS_CRC_12A,
            ABS_CABS_Warning,
            ABS_AWM_Response,
            ABS_AWM_Info,
            ABS_Alive_Counter_12A,
            ABS_ABS_Warning,
            ABS_ABS_Mode_Response,
            ABS_ABS_LED,

        };

        // None of the elements is null once either constructor has finished, because both
        // constructors assign every field with a new CanSignal before returning.
        for(int i = 0; i < array.length; i++) {
            joiner.add(array[i].toString());
        }

        // Never empty here, since the array always holds the 24 fixed entries and each contributes
        // its text.
        return joiner.toString();
    }

    // Builds the message from received raw payload bytes.
    public ABS_Status_298(byte[] bs) throws KCanParserException {
        // Hands the raw bytes to CanMessageBase along with the fixed ID and length. A
        // KCanParserException thrown there ends construction before any signal is built, so the
        // caller receives the exception and no message object.
        super(bs, CAN_ID, PAYLOAD_LENGTH);

        // Signal definitions from here on repeat the no-argument constructor's exactly. A change
        // to any integer argument or label table must be made in both places, or messages built
        // from bytes would describe fields differently from messages built empty.
        ABS_TC_Mode_Response = new CanSignal(
                "ABS_TC_Mode_Response",
                39,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "current (M)TC Mode",
                new HashMap<Long, String>(){{
                    put(0L, "Mode 0");
                    put(1L, "Mode 1");
                    put(2L, "Mode 2");
                    put(3L, "Mode 3");
                    put(4L, "Mode 4");
                    put(5L, "Mode 5");
                    put(6L, "Mode 6");
                    put(7L, "Mode 7");
                }},
                payload);

        ABS_System_Status = new CanSignal(
                "ABS_System_Status",
                4,
                2,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "ABS System status",
                new HashMap<Long, String>(){{
                    put(0L, "normal");
                    put(1L, "failure");
                    put(2L, "selftest");
                    put(3L, "reserved");
                }},
                payload);

        ABS_Slip_Adjuster_Value = new CanSignal(
                "ABS_Slip_Adjuster_Value",
                29,
                4,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Current slip adjuster level",
                new HashMap<Long, String>(){{
                    put(0L, "Slip Level 0 / MTC OFF");
                    put(1L, "Slip Level 1");
                    put(2L, "Slip Level 2");
                    put(3L, "Slip Level 3");
                    put(4L, "Slip Level 4");
                    put(5L, "Slip Level 5");
                    put(6L, "Slip Level 6");
                    put(7L, "Slip Level 7");
                    put(8L, "Slip Level 8");
                    put(9L, "Slip Level 9");
                    put(10L, "Reserved");
                    put(11L, "Reserved");
                    put(12L, "Reserved");
                    put(13L, "Reserved");
                    put(14L, "Reserved");
                    put(15L, "not available");
                }},
                payload);

        ABS_RSC_Response = new CanSignal(
                "ABS_RSC_Response",
                51,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Displays the current RSC level",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "Mode 1");
                    put(2L, "Mode 2");
                    put(3L, "Reserved");
                    put(4L, "Reserved");
                    put(5L, "Reserved");
                    put(6L, "Reserved");
                    put(7L, "Reserved");
                }},
                payload);

        ABS_RSC_Info = new CanSignal(
                "ABS_RSC_Info",
                36,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Indicates whether Rear Slide control is available in the current ABS status.",
                new HashMap<Long, String>(){{
                    put(0L, "Not Available");
                    put(1L, "Available");
                }},
                payload);

        ABS_Rear_ABS_Symbol = new CanSignal(
                "ABS_Rear_ABS_Symbol",
                35,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Indicates whether ABS is active on the rear wheel or not",
                new HashMap<Long, String>(){{
                    put(0L, "Rear ABS");
                    put(1L, "No Rear ABS");
                }},
                payload);

        ABS_MTC_Warning = new CanSignal(
                "ABS_MTC_Warning",
                45,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates a MTC failure and a warning shall be displayed",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        ABS_MTC_Status = new CanSignal(
                "ABS_MTC_Status",
                44,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal shows if MTC is ON or OFF",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

        // All eight 3-bit values are named. Value 4 reports launch control active, which ties this
        // state to the LC signals, and 7 is labelled EOL lock mode.
        ABS_MTC_State = new CanSignal(
                "ABS_MTC_State",
                13,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal shows the MTC state",
                new HashMap<Long, String>(){{
                    put(0L, "MTC standby");
                    put(1L, "MTC disabled (failure)");
                    put(2L, "Diagnostic mode");
                    put(3L, "MTC deactivated");
                    put(4L, "LC active");
                    put(5L, "Selfdiagnostic");
                    put(6L, "MTC active");
                    put(7L, "EOL lock mode");
                }},
                payload);

        ABS_MTC_LED = new CanSignal(
                "ABS_MTC_LED",
                46,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates if MTC SILA is ON or OFF",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

        ABS_MSR_Info = new CanSignal(
                "ABS_MSR_Info",
                34,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates if MSR is in available in current drive/ABS mode",
                new HashMap<Long, String>(){{
                    put(0L, "Not enabled");
                    put(1L, "Enabled");
                }},
                payload);

        ABS_LC_Warning = new CanSignal(
                "ABS_LC_Warning",
                6,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Indicates a possible launch control error",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        // Width 3 permits raw values 0 to 7, but only 0 to 4 are labelled. 0 to 3 count available
        // starts, 4 means launch control is not available, and 5 to 7 have no entry.
        ABS_LC_Symbol = new CanSignal(
                "ABS_LC_Symbol",
                20,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Displays the number of available launch control starts or the general availability of the launch control",
                new HashMap<Long, String>(){{
                    put(0L, "no start available");
                    put(1L, "1 start available");
                    put(2L, "2 starts available");
                    put(3L, "3 starts available");
                    put(4L, "LC is not available");
                }},
                payload);

        ABS_LC_Status = new CanSignal(
                "ABS_LC_Status",
                7,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Displays the current status of the Launch control (On/Off)",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

        ABS_General_Failure_LED = new CanSignal(
                "ABS_General_Failure_LED",
                40,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates the general failure LED shall be on due to a failure of an function which is owned by ABS (e.g. cornering ABS)",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

        ABS_Front_Brake_Switch_War = new CanSignal(
                "ABS_Front_Brake_Switch_War",
                33,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "This signal shall indcate a sensor fault  , of front brake light switch is detected, debounced and confirmed",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        ABS_CRC_12A = new CanSignal(
                "ABS_CRC_12A",
                60,
                5,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "CRC-5 Checksum for message 12A",
                null,
                payload);

        ABS_CABS_Warning = new CanSignal(
                "ABS_CABS_Warning",
                47,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates an cornering ABS failure and a warning shall be displayed.",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        // Keys 0 to 5 are named, from Off through Very Low, with 1 labelled Very High. The 3-bit
        // values 6 and 7 have no entry in the table.
        ABS_AWM_Response = new CanSignal(
                "ABS_AWM_Response",
                23,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Displays the current anti wheely mode",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "Very High");
                    put(2L, "High");
                    put(3L, "Medium");
                    put(4L, "Low");
                    put(5L, "Very Low");
                }},
                payload);

        ABS_AWM_Info = new CanSignal(
                "ABS_AWM_Info",
                2,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                null,
                new HashMap<Long, String>(){{
                    put(0L, "Not enabled");
                    put(1L, "Enabled");
                }},
                payload);

        ABS_Alive_Counter_12A = new CanSignal(
                "ABS_Alive_Counter_12A",
                63,
                3,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Alive Counter of message 12A",
                null,
                payload);

        ABS_ABS_Warning = new CanSignal(
                "ABS_ABS_Warning",
                42,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates an ABS failure occured and warning shall be displayed",
                new HashMap<Long, String>(){{
                    put(0L, "No Warning");
                    put(1L, "Warning");
                }},
                payload);

        // Width 2 gives raw values 0 to 3, all present in the table, though only two of them name
        // a selectable mode.
        ABS_ABS_Mode_Response = new CanSignal(
                "ABS_ABS_Mode_Response",
                17,
                2,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal shows the current selected ABS Mode",
                new HashMap<Long, String>(){{
                    put(0L, "Road");
                    put(1L, "Reserved");
                    put(2L, "Offroad/Supermoto");
                    put(3L, "Reserved");
                }},
                payload);

        // As in the no-argument constructor, this is the final assignment, so every final field is
        // set by the time the byte-array constructor returns.
        ABS_ABS_LED = new CanSignal(
                "ABS_ABS_LED",
                43,
                1,
                Endianness.Big,
                Signedness.Unsigned,
                1.0,
                0,
                null,
                "Signal indicates if ABS SILA is ON or OFF",
                new HashMap<Long, String>(){{
                    put(0L, "Off");
                    put(1L, "On");
                }},
                payload);

    }
}
