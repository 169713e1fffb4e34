/*
 * Describes one 8-byte CAN frame with identifier 0x310 as nineteen named CanSignal objects. Each
 * signal is given its placement numbers, byte order, signedness, numeric factor and offset, unit,
 * description and a table of named raw values. The no-argument constructor sets up the frame
 * through CanMessageBase. The byte[] constructor hands received data to CanMessageBase instead.
 * Both then build the identical signal set over the inherited payload field, and toString prints
 * every signal on its own line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * Both constructors must assign all nineteen final fields, which the compiler checks. A new signal
 * therefore needs a construction line in each constructor and an entry in the toString array.
 */
public class ELOCK_TPMS_Info_784 extends CanMessageBase {

    /* message metadata */
    public static final long CAN_ID = 0x310L;
    /**
     * CAN_ID above is 0x310, which is 784 in decimal (3 × 256 + 16), the number in the class name.
     */
    public static final String SENDER = "ELOCK";
    /**
     * PAYLOAD_LENGTH is passed to CanMessageBase by both constructors, so both kinds of message
     * are declared as 8 bytes long.
     */
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL = 100;

    /* can signals */
    public final CanSignal ELOCK_TPMS_Warn_Pres_Respo;
    /**
     * The signal fields are public and final, so callers read them directly, and each reference is
     * fixed once a constructor has finished.
     */
    public final CanSignal ELOCK_TPMS_Gener_Fail_LED;
    public final CanSignal ELOCK_TPMS_Re_Sens_Miss_Wa;
    public final CanSignal ELOCK_TPMS_Fr_Sens_Miss_Wa;
    public final CanSignal ELOCK_TPMS_Bat_Stat_RE_War;
    public final CanSignal ELOCK_TPMS_Puncture_RE_War;
    public final CanSignal ELOCK_TPMS_Bat_Stat_FR_War;
    public final CanSignal ELOCK_TPMS_Puncture_FR_War;
    public final CanSignal ELOCK_TPMS_Pres_RE_Low_War;
    public final CanSignal ELOCK_TPMS_Pres_FR_Low_War;
    public final CanSignal ELOCK_TPMS_Pres_RE_High_Wa;
    public final CanSignal ELOCK_TPMS_Pres_FR_High_Wa;
    public final CanSignal ELOCK_TPMS_Temp_Rear;
    public final CanSignal ELOCK_TPMS_Temp_Front;
    public final CanSignal ELOCK_TPMS_General_Warning;
    public final CanSignal ELOCK_TPMS_Pressure_Rear;
    public final CanSignal ELOCK_TPMS_Pressure_Front;
    public final CanSignal ELOCK_TPMS_Cus_Nom_Pres_Re;
    public final CanSignal ELOCK_TPMS_Cus_Nom_Pres_Fr;

    /**
     * Builds a message without received data. The super call runs first, as Java requires, and
     * only after it is the inherited payload field ready to pass to every signal below.
     */
    public ELOCK_TPMS_Info_784() {
        super(CAN_ID, PAYLOAD_LENGTH);

        /* create can signals */
        ELOCK_TPMS_Warn_Pres_Respo = new CanSignal("ELOCK_TPMS_Warn_Pres_Respo", 61, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Response for the chosen pressure warning startegy", new HashMap<Long, String>() {{
            // Value table for the two-bit response signal. Raw 0, 1 and 2 are named, and raw 3,
            // the fourth value two bits can hold, has no entry. Each double-brace map is an
            // anonymous HashMap subclass created anew on every construction, so no two messages
            // share a table.
            put(0L, "Default Pressure Warning");
            put(1L, "Custom Pressure Warning");
            put(2L, "No Warning");
        }}, payload);
        // One-bit flags name raw 0 and raw 1, the only values a single bit can hold, so these
        // tables cover every case.
        ELOCK_TPMS_Gener_Fail_LED = new CanSignal("ELOCK_TPMS_Gener_Fail_LED", 53, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Activation signal for TPMS telltale LED, in case TPMS reports any warnings", new HashMap<Long, String>() {{
            put(0L, "Off");
            put(1L, "On");
        }}, payload);
        // The flag signals use placement numbers between 48 and 63, above the 7 to 47 used by the
        // eight-bit signals.
        ELOCK_TPMS_Re_Sens_Miss_Wa = new CanSignal("ELOCK_TPMS_Re_Sens_Miss_Wa", 63, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for front TPMS sensor not found", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Fr_Sens_Miss_Wa = new CanSignal("ELOCK_TPMS_Fr_Sens_Miss_Wa", 55, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for front TPMS sensor not found", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Bat_Stat_RE_War = new CanSignal("ELOCK_TPMS_Bat_Stat_RE_War", 59, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for low battery state in the rear TPMS sensor", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Low Battery");
        }}, payload);
        ELOCK_TPMS_Puncture_RE_War = new CanSignal("ELOCK_TPMS_Puncture_RE_War", 58, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for a detected puncture for rear wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Bat_Stat_FR_War = new CanSignal("ELOCK_TPMS_Bat_Stat_FR_War", 51, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for low battery state in the front TPMS sensor", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Low Battery");
        }}, payload);
        ELOCK_TPMS_Puncture_FR_War = new CanSignal("ELOCK_TPMS_Puncture_FR_War", 50, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for a detected puncture for front wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Pres_RE_Low_War = new CanSignal("ELOCK_TPMS_Pres_RE_Low_War", 56, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for low  pressure in rear wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        // The front and rear low-pressure flags use 48 and 56, eight apart, and the high-pressure
        // pair 49 and 57 follows the same front-rear spacing.
        ELOCK_TPMS_Pres_FR_Low_War = new CanSignal("ELOCK_TPMS_Pres_FR_Low_War", 48, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for low pressure in front wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Pres_RE_High_Wa = new CanSignal("ELOCK_TPMS_Pres_RE_High_Wa", 57, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for high pressure in rear wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Pres_FR_High_Wa = new CanSignal("ELOCK_TPMS_Pres_FR_High_Wa", 49, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for high pressure in front wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        // Both temperature signals pass factor 1.0, offset -50 and unit degC. If CanSignal applies
        // raw × factor + offset, a raw 75 reads as 25 degC and raw 255 as 205 degC. Raw 0 and raw
        // 1 are both named no temperature value.
        ELOCK_TPMS_Temp_Rear = new CanSignal("ELOCK_TPMS_Temp_Rear", 31, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, -50, "degC", "Current temperature measurement for rear wheel", new HashMap<Long, String>() {{
            put(0L, "no temperature value");
            put(1L, "no temperature value");
        }}, payload);
        ELOCK_TPMS_Temp_Front = new CanSignal("ELOCK_TPMS_Temp_Front", 23, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, -50, "degC", "Current temperature measurement for front wheel", new HashMap<Long, String>() {{
            put(0L, "no temperature value");
            put(1L, "no temperature value");
        }}, payload);
        ELOCK_TPMS_General_Warning = new CanSignal("ELOCK_TPMS_General_Warning", 52, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for unexpected TPMS issue, e.g. configuration issue", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        // Pressure signals pass factor 20.0, offset 0 and unit mbar. An 8-bit unsigned raw spans 0
        // to 255, so under the same reading the top value is 255 × 20 = 5100 mbar, and raw 40
        // gives 800 mbar. Raw 0 is named no signal.
        ELOCK_TPMS_Pressure_Rear = new CanSignal("ELOCK_TPMS_Pressure_Rear", 15, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 20.0, 0, "mbar", "Current pressure measurement for rear wheel", new HashMap<Long, String>() {{
            put(0L, "no signal");
        }}, payload);
        // The eight-bit signals use placement numbers 7, 15, 23, 31, 39 and 47, each one step of 8
        // from the next, with front pressure at 7.
        ELOCK_TPMS_Pressure_Front = new CanSignal("ELOCK_TPMS_Pressure_Front", 7, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 20.0, 0, "mbar", "Current pressure measurement for front wheel", new HashMap<Long, String>() {{
            put(0L, "no signal");
        }}, payload);
        // The nominal pressures pass the same factor, offset, unit and no signal entry as the
        // measured pressures. Their raw values are therefore on the same scale as
        // ELOCK_TPMS_Pressure_Rear and ELOCK_TPMS_Pressure_Front.
        ELOCK_TPMS_Cus_Nom_Pres_Re = new CanSignal("ELOCK_TPMS_Cus_Nom_Pres_Re", 47, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 20.0, 0, "mbar", "Nominal pressure for custom pressure setting or recommended pressure, rear tire", new HashMap<Long, String>() {{
            put(0L, "no signal");
        }}, payload);
        ELOCK_TPMS_Cus_Nom_Pres_Fr = new CanSignal("ELOCK_TPMS_Cus_Nom_Pres_Fr", 39, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 20.0, 0, "mbar", "Nominal pressure for custom pressure setting or recommended pressure, front tire", new HashMap<Long, String>() {{
            put(0L, "no signal");
        }}, payload);
    }

    /**
     * Joins the string form of each of the nineteen signals with newline separators, with no
     * trailing newline. The array order differs from the field order, so the output order is set
     * only by this array.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner("\n");
        CanSignal[] signals = new CanSignal[]{
            ELOCK_TPMS_Warn_Pres_Respo,
            ELOCK_TPMS_Temp_Rear,
            ELOCK_TPMS_Temp_Front,
            ELOCK_TPMS_Re_Sens_Miss_Wa,
            ELOCK_TPMS_Puncture_RE_War,
            ELOCK_TPMS_Puncture_FR_War,
            ELOCK_TPMS_Pressure_Rear,
            ELOCK_TPMS_Pressure_Front,
            ELOCK_TPMS_Pres_RE_Low_War,
            ELOCK_TPMS_Pres_RE_High_Wa,
            ELOCK_TPMS_Pres_FR_Low_War,
            ELOCK_TPMS_Pres_FR_High_Wa,
            ELOCK_TPMS_General_Warning,
            ELOCK_TPMS_Gener_Fail_LED,
            ELOCK_TPMS_Fr_Sens_Miss_Wa,
            ELOCK_TPMS_Cus_Nom_Pres_Re,
            ELOCK_TPMS_Cus_Nom_Pres_Fr,
            ELOCK_TPMS_Bat_Stat_RE_War,
            ELOCK_TPMS_Bat_Stat_FR_War
        };
        // StringJoiner keeps insertion order, so each line corresponds to the array position of
        // its signal.
        for(CanSignal signal : signals) {
            joiner.add(signal.toString());
        }
        // With nineteen signals the result holds eighteen separators. A signal whose toString
        // returned an empty string would still occupy its own line.
        return joiner.toString();
    }

    /**
     * Builds a message from received bytes by handing data, CAN_ID and PAYLOAD_LENGTH to
     * CanMessageBase. If that call throws KCanParserException, no signal is built and no instance
     * reaches the caller.
     */
    public ELOCK_TPMS_Info_784(byte[] data) throws KCanParserException {
        // Must stay the first statement. The signal lines after it read the payload field that the
        // superclass holds once this call has returned.
        super(data, CAN_ID, PAYLOAD_LENGTH);

        /* create can signals from the parsed payload */
        ELOCK_TPMS_Warn_Pres_Respo = new CanSignal("ELOCK_TPMS_Warn_Pres_Respo", 61, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Response for the chosen pressure warning startegy", new HashMap<Long, String>() {{
            // The definitions here repeat the no-argument constructor argument for argument. A
            // change to any placement number, factor, offset, unit or value table has to be made
            // in both constructors, or built and parsed messages will describe their bytes
            // differently.
            put(0L, "Default Pressure Warning");
            put(1L, "Custom Pressure Warning");
            put(2L, "No Warning");
        }}, payload);
        ELOCK_TPMS_Gener_Fail_LED = new CanSignal("ELOCK_TPMS_Gener_Fail_LED", 53, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Activation signal for TPMS telltale LED, in case TPMS reports any warnings", new HashMap<Long, String>() {{
            put(0L, "Off");
            put(1L, "On");
        }}, payload);
        ELOCK_TPMS_Re_Sens_Miss_Wa = new CanSignal("ELOCK_TPMS_Re_Sens_Miss_Wa", 63, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for front TPMS sensor not found", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Fr_Sens_Miss_Wa = new CanSignal("ELOCK_TPMS_Fr_Sens_Miss_Wa", 55, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for front TPMS sensor not found", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Bat_Stat_RE_War = new CanSignal("ELOCK_TPMS_Bat_Stat_RE_War", 59, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for low battery state in the rear TPMS sensor", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Low Battery");
        }}, payload);
        ELOCK_TPMS_Puncture_RE_War = new CanSignal("ELOCK_TPMS_Puncture_RE_War", 58, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for a detected puncture for rear wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Bat_Stat_FR_War = new CanSignal("ELOCK_TPMS_Bat_Stat_FR_War", 51, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for low battery state in the front TPMS sensor", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Low Battery");
        }}, payload);
        ELOCK_TPMS_Puncture_FR_War = new CanSignal("ELOCK_TPMS_Puncture_FR_War", 50, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for a detected puncture for front wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Pres_RE_Low_War = new CanSignal("ELOCK_TPMS_Pres_RE_Low_War", 56, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for low  pressure in rear wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Pres_FR_Low_War = new CanSignal("ELOCK_TPMS_Pres_FR_Low_War", 48, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for low pressure in front wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Pres_RE_High_Wa = new CanSignal("ELOCK_TPMS_Pres_RE_High_Wa", 57, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for high pressure in rear wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        ELOCK_TPMS_Pres_FR_High_Wa = new CanSignal("ELOCK_TPMS_Pres_FR_High_Wa", 49, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for high pressure in front wheel", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        // Rear temperature uses placement number 31 and front uses 23, matching the constructor
        // above.
        ELOCK_TPMS_Temp_Rear = new CanSignal("ELOCK_TPMS_Temp_Rear", 31, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, -50, "degC", "Current temperature measurement for rear wheel", new HashMap<Long, String>() {{
            put(0L, "no temperature value");
            put(1L, "no temperature value");
        }}, payload);
        ELOCK_TPMS_Temp_Front = new CanSignal("ELOCK_TPMS_Temp_Front", 23, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, -50, "degC", "Current temperature measurement for front wheel", new HashMap<Long, String>() {{
            put(0L, "no temperature value");
            put(1L, "no temperature value");
        }}, payload);
        ELOCK_TPMS_General_Warning = new CanSignal("ELOCK_TPMS_General_Warning", 52, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for unexpected TPMS issue, e.g. configuration issue", new HashMap<Long, String>() {{
            put(0L, "No Warning");
            put(1L, "Warning");
        }}, payload);
        // The measured pressures keep factor 20.0 here as well, so a raw 50 reads as 1000 mbar
        // under the same raw × factor + offset reading.
        ELOCK_TPMS_Pressure_Rear = new CanSignal("ELOCK_TPMS_Pressure_Rear", 15, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 20.0, 0, "mbar", "Current pressure measurement for rear wheel", new HashMap<Long, String>() {{
            put(0L, "no signal");
        }}, payload);
        ELOCK_TPMS_Pressure_Front = new CanSignal("ELOCK_TPMS_Pressure_Front", 7, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 20.0, 0, "mbar", "Current pressure measurement for front wheel", new HashMap<Long, String>() {{
            put(0L, "no signal");
        }}, payload);
        ELOCK_TPMS_Cus_Nom_Pres_Re = new CanSignal("ELOCK_TPMS_Cus_Nom_Pres_Re", 47, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 20.0, 0, "mbar", "Nominal pressure for custom pressure setting or recommended pressure, rear tire", new HashMap<Long, String>() {{
            put(0L, "no signal");
        }}, payload);
        // Last signal. After it every final field is assigned, which the compiler verifies for
        // this constructor separately from the other.
        ELOCK_TPMS_Cus_Nom_Pres_Fr = new CanSignal("ELOCK_TPMS_Cus_Nom_Pres_Fr", 39, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 20.0, 0, "mbar", "Nominal pressure for custom pressure setting or recommended pressure, front tire", new HashMap<Long, String>() {{
            put(0L, "no signal");
        }}, payload);
    }
}
