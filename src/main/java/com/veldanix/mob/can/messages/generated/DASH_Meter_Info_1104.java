/*
 * Describes one fixed-size CAN frame, with CAN_ID 1104 and an 8-byte payload, and exposes each of
 * its eleven signals as a CanSignal field defined against that payload. The two constructors build
 * the same eleven definitions and differ only in the base-class call. The no-argument one gives
 * CanMessageBase just the id and length. The byte-array one passes the raw data along with them
 * and is declared to throw KCanParserException. Each signal gets a name, start bit, bit length,
 * byte order, signedness, factor, offset, unit, description, an optional raw-value-to-label table
 * and the shared payload. toString lists all eleven signals, one per line.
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
 * The payload referenced by every signal is not declared here, so it comes from CanMessageBase,
 * which both constructors set up through super before any signal is created.
 */
public class DASH_Meter_Info_1104 extends CanMessageBase {

    /**
     * Passed to super in both constructors as the frame identifier this class stands for.
     */
    public static final long CAN_ID = 1104;
    /**
     * Eight bytes give 64 bits; the start bits used below run from 0 to 55, and every definition
     * must stay inside this length.
     */
    public static final int PAYLOAD_LENGTH = 8; // in bytes
    public static final int SEND_INTERVAL = 50;
    /**
     * Names the transmitting node; every signal name in this class carries the same prefix.
     */
    public static final String SENDER = "DASH";

    // Signal definition
    public final CanSignal DASH_Variant;
    /**
     * This and the other signal fields are final, so each constructor must assign all eleven
     * exactly once; leaving one out in either constructor fails compilation.
     */
    public final CanSignal DASH_TC_Mode_Request;
    public final CanSignal DASH_Slip_Adj_Up_Switch;
    public final CanSignal DASH_Slip_Adj_Down_Switch;
    public final CanSignal DASH_RSC_Request;
    public final CanSignal DASH_MTC_Off_Switch;
    public final CanSignal DASH_LC_Switch;
    public final CanSignal DASH_AWM_Request;
    public final CanSignal DASH_Ambient_Temp_Validity;
    public final CanSignal DASH_Ambient_Temp;
    public final CanSignal DASH_ABS_Mode_Request;



    /**
     * Builds the message from the id and length alone, so the signals bind to whatever payload
     * CanMessageBase prepares without input bytes.
     */
    public DASH_Meter_Info_1104() {
        // Must run first, as Java requires, and also because every CanSignal below is handed
        // payload, which the base class provides.
        super(CAN_ID, PAYLOAD_LENGTH );
        // Eight unsigned bits from start bit 55 with factor 1.0 and offset 0, so raw and physical
        // values coincide; the table labels raw 0 to 53, and raw 54 to 255 have no entry. The
        // table is an anonymous HashMap subclass filled by an instance initializer, so each
        // message gets its own map.
        DASH_Variant = new CanSignal("DASH_Variant",55, 8, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends variant coding for ABS", new HashMap<Long, String>(){{
                put(0L, "Invalid");
                put(1L, "603 R - 1190 Adventure R");
                put(2L, "603 T - 1190 Adventure /WES");
                put(3L, "604 - 1290 Super Adventure");
                put(4L, "606 - 1050 Adventure");
                put(5L, "614 - Super Duke GT");
                put(6L, "760 Duke");
                put(7L, "760 Duke R");
                put(8L, "270 Husq FE");
                put(9L, "270 Husq FS");
                put(10L, "935 RC 125 My16");
                put(11L, "937/938 RC 250/390 MY16");
                put(12L, "930/932 125/250 Duke MY17");
                put(13L, "933 390 Duke MY17");
                put(14L, "288 - FR 125 Vit Pilen MY17");
                put(15L, "285 - FR 401 Vit Pilen MY17");
                put(16L, "616 - 1290 SuperDuke R MY17");
                put(17L, "641 Duke 790");
                put(18L, "607 - 1290 Adventure MY17");
                put(19L, "607 R - 1290 Adventure R MY17");
                put(20L, "609 - 1290 Super Adventure");
                put(21L, "608 - 1090 Adventure");
                put(22L, "608 R - 1090 Adventure R");
                put(23L, "210 - FR701 Vit Pilen");
                put(24L, "635 - Adventure 790");
                put(25L, "635 - Adventure R 790");
                put(26L, "615 - 1290 Super Adventure");
                put(27L, "958 - 390 Adventure MY19");
                put(28L, "211 - Svartpillen 701");
                put(29L, "617 - 1290 Super Duke R MY20");
                put(30L, "286 - Vitpilen 401");
                put(31L, "636 - 790 Duke R");
                put(32L, "284 - Svartpilen 125");
                put(33L, "281 - Svartpilen 401");
                put(34L, "289 - Vitpilen 125");
                put(35L, "940 - Duke 125");
                put(36L, "943 - Duke 390");
                put(37L, "213 - Vitpilen 701");
                put(38L, "214 - Svartpilen 701");
                put(39L, "271/761 - 701 Enduro");
                put(40L, "271/761 - 701 Supermoto");
                put(41L, "637 - 890 Adventure S");
                put(42L, "619 - 1290 Super Adventure S");
                put(43L, "619 - 1290 Super Adventure R");
                put(44L, "957 - 250 Adventure MY20");
                put(45L, "637 - 890 Adventure R");
                put(46L, "945 - RC125 MY21");
                put(47L, "946 - RC 200 MY21");
                put(48L, "947 RC 250 MY21");
                put(49L, "948 RC390 MY21");
                put(50L, "636 - 890 Duke MY20");
                put(51L, "963 - 390 Duke / 960 - 125 Duke");
                put(52L, "962 - 250 Duke Low Cost");
                put(53L, "613 - 1290 Super Duke");
            }}, payload);
        // Three bits from start bit 37 give raw 0 to 7, and every one of those eight values has a
        // label.
        DASH_TC_Mode_Request = new CanSignal("DASH_TC_Mode_Request",37, 3, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends traction control mode requests selected by the rider", new HashMap<Long, String>(){{
                put(0L, "Mode 0");
                put(1L, "Mode 1");
                put(2L, "Mode 2");
                put(3L, "Mode 3");
                put(4L, "Mode 4");
                put(5L, "Mode 5");
                put(6L, "Mode 6");
                put(7L, "Mode 7");
            }}, payload);
        // One bit at position 1, where 0 is labelled Released and 1 Pressed; the down switch uses
        // bit 2 with the same labels.
        DASH_Slip_Adj_Up_Switch = new CanSignal("DASH_Slip_Adj_Up_Switch",1, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends button state to increase slip adjuster value", new HashMap<Long, String>(){{
                put(0L, "Released");
                put(1L, "Pressed");
            }}, payload);
        DASH_Slip_Adj_Down_Switch = new CanSignal("DASH_Slip_Adj_Down_Switch",2, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends button state to decrease slip adjuster value", new HashMap<Long, String>(){{
                put(0L, "Released");
                put(1L, "Pressed");
            }}, payload);
        // Three bits from start bit 26; only 0 to 2 carry a named mode, and 3 to 7 are all
        // labelled Reserved.
        DASH_RSC_Request = new CanSignal("DASH_RSC_Request",26, 3, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends mode for the rear slide control", new HashMap<Long, String>(){{
                put(0L, "Off");
                put(1L, "Mode 1");
                put(2L, "Mode 2");
                put(3L, "Reserved");
                put(4L, "Reserved");
                put(5L, "Reserved");
                put(6L, "Reserved");
                put(7L, "Reserved");
            }}, payload);
        // A single bit at position 16 using the same Released and Pressed labels as the other
        // switches.
        DASH_MTC_Off_Switch = new CanSignal("DASH_MTC_Off_Switch",16, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of the motorcycle traction control mode", new HashMap<Long, String>(){{
                put(0L, "Released");
                put(1L, "Pressed");
            }}, payload);
        // Bit 0, the lowest start bit in the frame, with the same two-entry switch table.
        DASH_LC_Switch = new CanSignal("DASH_LC_Switch",0, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of launch control", new HashMap<Long, String>(){{
                put(0L, "Released");
                put(1L, "Pressed");
            }}, payload);
        // Three bits from start bit 34 allow raw 0 to 7, but the table labels only 0 to 5, leaving
        // 6 and 7 without a label.
        DASH_AWM_Request = new CanSignal("DASH_AWM_Request",34, 3, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends the wish Antiwheelie mode to the ABS", new HashMap<Long, String>(){{
                put(0L, "Off");
                put(1L, "Very High");
                put(2L, "High");
                put(3L, "Medium");
                put(4L, "Low");
                put(5L, "Very Low");
            }}, payload);
        // One bit at position 20; its description ties it to the ambient temperature sensor
        // carried by DASH_Ambient_Temp, with 1 labelled Failure.
        DASH_Ambient_Temp_Validity = new CanSignal("DASH_Ambient_Temp_Validity",20, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends validity of the Ambient temperature sensor", new HashMap<Long, String>(){{
                put(0L, "Normal");
                put(1L, "Failure");
            }}, payload);
        // Eleven unsigned bits ending in no label table but a unit, with factor 0.1 and offset
        // -50. Under the usual raw times factor plus offset rule, raw 700 gives 700 × 0.1 − 50 =
        // 20.0 °C, and the raw range 0 to 2047 spans -50.0 to 154.7 °C.
        DASH_Ambient_Temp = new CanSignal("DASH_Ambient_Temp",15, 11, Endianness.Big, Signedness.Unsigned, 0.1, -50, "°C", "Dash sends ambient temperature from a external sensor in °C", null, payload);
        // Two bits from start bit 39 give raw 0 to 3; only 0 and 2 name a mode, and 1 and 3 are
        // labelled Reserved.
        DASH_ABS_Mode_Request = new CanSignal("DASH_ABS_Mode_Request",39, 2, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends requests with the ABS mode selected by the rider", new HashMap<Long, String>(){{
                put(0L, "Road");
                put(1L, "Reserved");
                put(2L, "Offroad/Supermoto");
                put(3L, "Reserved");
            }}, payload);
    }

    /**
     * Replaces the base-class text with one line per signal, each produced by that signal's own
     * toString.
     */
    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner("\n");
        // The array lists the fields in declaration order, which fixes the output order; the
        // trailing comma in the initializer is legal Java.
        CanSignal[] signals = {
                DASH_Variant,
                DASH_TC_Mode_Request,
                DASH_Slip_Adj_Up_Switch,
                DASH_Slip_Adj_Down_Switch,
                DASH_RSC_Request,
                DASH_MTC_Off_Switch,
                DASH_LC_Switch,
                DASH_AWM_Request,
                DASH_Ambient_Temp_Validity,
                DASH_Ambient_Temp,
                DASH_ABS_Mode_Request,
        };
        // StringJoiner inserts the newline only between entries, so the result has eleven lines
        // and no trailing newline.
        for (CanSignal signal : signals) {
            sj.add(signal.toString());
        }
        return sj.toString();
    }
    /**
     * Builds the message from received bytes: super gets data along with the id and length before
     * any signal exists, so every signal is defined against the payload the base class derived
     * from data.
     */
    public DASH_Meter_Info_1104(byte[] data) throws KCanParserException {
        super(data, CAN_ID, PAYLOAD_LENGTH);
        // These definitions repeat those of the no-argument constructor one for one. A change to
        // any signal's start bit, length, scaling or labels must be made in both places, or the
        // two ways of creating this message will describe the payload differently.
        DASH_Variant = new CanSignal("DASH_Variant",55, 8, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends variant coding for ABS", new HashMap<Long, String>(){{
                put(0L, "Invalid");
                put(1L, "603 R - 1190 Adventure R");
                put(2L, "603 T - 1190 Adventure /WES");
                put(3L, "604 - 1290 Super Adventure");
                put(4L, "606 - 1050 Adventure");
                put(5L, "614 - Super Duke GT");
                put(6L, "760 Duke");
                put(7L, "760 Duke R");
                put(8L, "270 Husq FE");
                put(9L, "270 Husq FS");
                put(10L, "935 RC 125 My16");
                put(11L, "937/938 RC 250/390 MY16");
                put(12L, "930/932 125/250 Duke MY17");
                put(13L, "933 390 Duke MY17");
                put(14L, "288 - FR 125 Vit Pilen MY17");
                put(15L, "285 - FR 401 Vit Pilen MY17");
                put(16L, "616 - 1290 SuperDuke R MY17");
                put(17L, "641 Duke 790");
                put(18L, "607 - 1290 Adventure MY17");
                put(19L, "607 R - 1290 Adventure R MY17");
                put(20L, "609 - 1290 Super Adventure");
                put(21L, "608 - 1090 Adventure");
                put(22L, "608 R - 1090 Adventure R");
                put(23L, "210 - FR701 Vit Pilen");
                put(24L, "635 - Adventure 790");
                put(25L, "635 - Adventure R 790");
                put(26L, "615 - 1290 Super Adventure");
                put(27L, "958 - 390 Adventure MY19");
                put(28L, "211 - Svartpillen 701");
                put(29L, "617 - 1290 Super Duke R MY20");
                put(30L, "286 - Vitpilen 401");
                put(31L, "636 - 790 Duke R");
                put(32L, "284 - Svartpilen 125");
                put(33L, "281 - Svartpilen 401");
                put(34L, "289 - Vitpilen 125");
                put(35L, "940 - Duke 125");
                put(36L, "943 - Duke 390");
                put(37L, "213 - Vitpilen 701");
                put(38L, "214 - Svartpilen 701");
                put(39L, "271/761 - 701 Enduro");
                put(40L, "271/761 - 701 Supermoto");
                put(41L, "637 - 890 Adventure S");
                put(42L, "619 - 1290 Super Adventure S");
                put(43L, "619 - 1290 Super Adventure R");
                put(44L, "957 - 250 Adventure MY20");
                put(45L, "637 - 890 Adventure R");
                put(46L, "945 - RC125 MY21");
                put(47L, "946 - RC 200 MY21");
                put(48L, "947 RC 250 MY21");
                put(49L, "948 RC390 MY21");
                put(50L, "636 - 890 Duke MY20");
                put(51L, "963 - 390 Duke / 960 - 125 Duke");
                put(52L, "962 - 250 Duke Low Cost");
                put(53L, "613 - 1290 Super Duke");
            }}, payload);
        // Same three-bit layout at start bit 37 and the same eight labels as in the first
        // constructor.
        DASH_TC_Mode_Request = new CanSignal("DASH_TC_Mode_Request",37, 3, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends traction control mode requests selected by the rider", new HashMap<Long, String>(){{
                put(0L, "Mode 0");
                put(1L, "Mode 1");
                put(2L, "Mode 2");
                put(3L, "Mode 3");
                put(4L, "Mode 4");
                put(5L, "Mode 5");
                put(6L, "Mode 6");
                put(7L, "Mode 7");
            }}, payload);
        DASH_Slip_Adj_Up_Switch = new CanSignal("DASH_Slip_Adj_Up_Switch",1, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends button state to increase slip adjuster value", new HashMap<Long, String>(){{
                put(0L, "Released");
                put(1L, "Pressed");
            }}, payload);
        DASH_Slip_Adj_Down_Switch = new CanSignal("DASH_Slip_Adj_Down_Switch",2, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends button state to decrease slip adjuster value", new HashMap<Long, String>(){{
                put(0L, "Released");
                put(1L, "Pressed");
            }}, payload);
        // Same layout as the first constructor's RSC signal: start bit 26, three bits, with only 0
        // to 2 carrying a named mode.
        DASH_RSC_Request = new CanSignal("DASH_RSC_Request",26, 3, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends mode for the rear slide control", new HashMap<Long, String>(){{
                put(0L, "Off");
                put(1L, "Mode 1");
                put(2L, "Mode 2");
                put(3L, "Reserved");
                put(4L, "Reserved");
                put(5L, "Reserved");
                put(6L, "Reserved");
                put(7L, "Reserved");
            }}, payload);
        DASH_MTC_Off_Switch = new CanSignal("DASH_MTC_Off_Switch",16, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of the motorcycle traction control mode", new HashMap<Long, String>(){{
                put(0L, "Released");
                put(1L, "Pressed");
            }}, payload);
        DASH_LC_Switch = new CanSignal("DASH_LC_Switch",0, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of launch control", new HashMap<Long, String>(){{
                put(0L, "Released");
                put(1L, "Pressed");
            }}, payload);
        // Again raw 6 and 7 have no label, matching the first constructor's table.
        DASH_AWM_Request = new CanSignal("DASH_AWM_Request",34, 3, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends the wish Antiwheelie mode to the ABS", new HashMap<Long, String>(){{
                put(0L, "Off");
                put(1L, "Very High");
                put(2L, "High");
                put(3L, "Medium");
                put(4L, "Low");
                put(5L, "Very Low");
            }}, payload);
        DASH_Ambient_Temp_Validity = new CanSignal("DASH_Ambient_Temp_Validity",20, 1, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends validity of the Ambient temperature sensor", new HashMap<Long, String>(){{
                put(0L, "Normal");
                put(1L, "Failure");
            }}, payload);
        // Must keep factor 0.1, offset -50 and the 11-bit length identical to the first
        // constructor, so raw 700 reads as 20.0 °C whichever constructor built the message.
        DASH_Ambient_Temp = new CanSignal("DASH_Ambient_Temp",15, 11, Endianness.Big, Signedness.Unsigned, 0.1, -50, "°C", "Dash sends ambient temperature from a external sensor in °C", null, payload);
        // Last of the eleven assignments; once it runs, every final signal field holds a
        // definition bound to the parsed payload.
        DASH_ABS_Mode_Request = new CanSignal("DASH_ABS_Mode_Request",39, 2, Endianness.Big, Signedness.Unsigned, 1.0, 0, null, "Dash sends requests with the ABS mode selected by the rider", new HashMap<Long, String>(){{
                put(0L, "Road");
                put(1L, "Reserved");
                put(2L, "Offroad/Supermoto");
                put(3L, "Reserved");
            }}, payload);
    }
}
