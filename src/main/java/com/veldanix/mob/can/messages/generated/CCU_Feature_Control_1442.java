/*
 * Models one eight-byte CAN message, identifier 1442, whose thirteen feature signals each cover a
 * small field of a shared payload and carry a table mapping raw values to labels. The no-argument
 * constructor lets the base class create the payload, while the byte-array constructor passes
 * incoming bytes to the base class first. Both constructors then bind the same thirteen signal
 * definitions to the inherited payload field. toString walks the signals in a fixed order and
 * joins their text with newlines, so its output depends on what the payload holds when it is
 * called.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * The two constructors repeat identical signal definitions, so a change to a name, position, width
 * or value table made in only one of them would make a message built from bytes describe its
 * payload differently from one built empty.
 */
public class CCU_Feature_Control_1442 extends CanMessageBase
{
    // All signals of this message are big-endian and unsigned
    private static final BitMask64.Endianness BIG = BitMask64.Endianness.Big;
    /**
     * Holding the endianness and signedness in static fields means all twenty-six signal
     * constructions below pass the same two enum constants.
     */
    private static final BitMask64.Signedness UNSIGNED = BitMask64.Signedness.Unsigned;

    /**
     * Each signal is exposed as a public final field, so callers reach it directly and cannot swap
     * it for another object. Every signal is constructed with this message's payload.
     */
    public final CanSignal CCU_TbT_Plus_Navi_Feature;
    public final CanSignal CCU_TbT_Navigation_Feature;
    /**
     * This is one of only two one-bit signals in the message, and its value table has just the
     * keys 0 and 1 to match.
     */
    public final CanSignal CCU_SHC_Feature;
    public final CanSignal CCU_RCM_Feature;
    public final CanSignal CCU_Music_Feature;
    public final CanSignal CCU_Map_Navigation_Feature;
    /**
     * This is the other one-bit signal, but its two labels name a communication path rather than
     * an enabled or disabled state.
     */
    public final CanSignal CCU_Interface_Feature;
    public final CanSignal CCU_Corded_Headset_Feature;
    public final CanSignal CCU_Compass_Feature;
    public final CanSignal CCU_Call_Out_Feature;
    public final CanSignal CCU_Call_In_Feature;
    public final CanSignal CCU_6D_Sensor_Feature;
    public final CanSignal CCU_2nd_Headset_Feature;

    /**
     * The decimal 1442 is 0x5A2 in hexadecimal, and both constructors pass this value to the base
     * class as the message identifier.
     */
    public static final long CAN_ID = 1442;
    public static final int SEND_INTERVAL = 100;
    /**
     * Eight bytes give 64 payload bits. Reading the third constructor argument as a width, eleven
     * two-bit signals plus two one-bit signals take 11 × 2 + 2 × 1 = 24 of those bits.
     */
    public static final int PAYLOAD_LENGTH = 8;
    public static final String SENDER = "CCU";

    /**
     * Builds a message without any input bytes, so its signal values come from whatever payload
     * the base constructor sets up for PAYLOAD_LENGTH bytes.
     */
    public CCU_Feature_Control_1442()
    {
        // This call must come first, because Java requires it and because every signal below is
        // handed the inherited payload field, which the base class prepares.
        super(CAN_ID, PAYLOAD_LENGTH);

        // The width of 2 allows raw values 0 through 3, and that is exactly the four keys in this
        // table, so a raw 2 maps to "Enabled Demo Mode". Each double-brace map creates a new
        // anonymous HashMap subclass instance every time a message is constructed.
        CCU_TbT_Plus_Navi_Feature = new CanSignal("CCU_TbT_Plus_Navi_Feature", 19, 2, BIG, UNSIGNED, 1.0, 0, null, "Wird von den Connectivity-Einheiten an die Dashboards gesendet, um den Turn-by-Turn Plus Use case auf DB-Seite zu aktivieren", new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        // The start positions across all definitions are distinct: odd positions 1 through 15 for
        // eight signals, then 16, 19, 21, 23 and 31 for the rest.
        CCU_TbT_Navigation_Feature         = new CanSignal("CCU_TbT_Navigation_Feature",          1, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit TbT navigation",                                                                                                                                                                                     new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        // This is the only definition whose description argument is null, while its name and value
        // table are still given.
        CCU_SHC_Feature                    = new CanSignal("CCU_SHC_Feature",                    31, 1, BIG, UNSIGNED, 1.0, 0, null, null,                                                                                                                                                                                                                                 new HashMap<Long, String>(){{put(0L, "Disabled");put(1L, "Enabled");}}, payload);
        CCU_RCM_Feature                    = new CanSignal("CCU_RCM_Feature",                    15, 2, BIG, UNSIGNED, 1.0, 0, null, "feature bit SCA mode",                                                                                                                                                                                                             new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Music_Feature                  = new CanSignal("CCU_Music_Feature",                   5, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for music",                                                                                                                                                                                                              new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Map_Navigation_Feature         = new CanSignal("CCU_Map_Navigation_Feature",         23, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for map navigation",                                                                                                                                                                                                    new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        // Its description text says "Not available", but the value table still gives labels for
        // raw values 0 and 1.
        CCU_Interface_Feature              = new CanSignal("CCU_Interface_Feature",              16, 1, BIG, UNSIGNED, 1.0, 0, null, "Not available",                                                                                                                                                                                                                      new HashMap<Long, String>(){{put(0L, "Communication via Ethernet");put(1L, "Communication only via CAN-Bus");}}, payload);
        CCU_Corded_Headset_Feature         = new CanSignal("CCU_Corded_Headset_Feature",         21, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for corded headset",                                                                                                                                                                                     new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Compass_Feature                = new CanSignal("CCU_Compass_Feature",                 7, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for compass",                                                                                                                                                                                                            new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Call_Out_Feature               = new CanSignal("CCU_Call_Out_Feature",               13, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for Call-Out",                                                                                                                                                                                                            new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Call_In_Feature                = new CanSignal("CCU_Call_In_Feature",                 3, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for Call-In",                                                                                                                                                                                                             new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_6D_Sensor_Feature              = new CanSignal("CCU_6D_Sensor_Feature",               9, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for 6D sensor",                                                                                                                                                                                                           new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        // This is the last assignment, and from this point all thirteen final fields are set, as
        // Java requires before the constructor returns.
        CCU_2nd_Headset_Feature            = new CanSignal("CCU_2nd_Headset_Feature",            11, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for 2nd headset",                                                                                                                                                                                                        new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
    }

    /**
     * Builds a message from received bytes. If the base constructor throws KCanParserException,
     * none of the signal assignments below run and no message object reaches the caller.
     */
    public CCU_Feature_Control_1442(byte[] data) throws KCanParserException
    {
        // Passing CAN_ID and PAYLOAD_LENGTH lets the base class check the incoming data against
        // this message, and on success the payload the signals share comes from that data.
        super(data, CAN_ID, PAYLOAD_LENGTH);

        // This must stay character-for-character identical to the matching definition in the empty
        // constructor, so that parsed and freshly built messages decode the same fields.
        CCU_TbT_Plus_Navi_Feature = new CanSignal("CCU_TbT_Plus_Navi_Feature", 19, 2, BIG, UNSIGNED, 1.0, 0, null, "Wird von den Connectivity-Einheiten an die Dashboards gesendet, um den Turn-by-Turn Plus Use case auf DB-Seite zu aktivieren", new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_TbT_Navigation_Feature         = new CanSignal("CCU_TbT_Navigation_Feature",          1, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit TbT navigation",                                                                                                                                                                                     new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        // The one-bit width and two-entry table are kept the same as in the empty constructor.
        CCU_SHC_Feature                    = new CanSignal("CCU_SHC_Feature",                    31, 1, BIG, UNSIGNED, 1.0, 0, null, null,                                                                                                                                                                                                                                 new HashMap<Long, String>(){{put(0L, "Disabled");put(1L, "Enabled");}}, payload);
        CCU_RCM_Feature                    = new CanSignal("CCU_RCM_Feature",                    15, 2, BIG, UNSIGNED, 1.0, 0, null, "feature bit SCA mode",                                                                                                                                                                                                             new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Music_Feature                  = new CanSignal("CCU_Music_Feature",                   5, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for music",                                                                                                                                                                                                              new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Map_Navigation_Feature         = new CanSignal("CCU_Map_Navigation_Feature",         23, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for map navigation",                                                                                                                                                                                                    new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        // The same one-bit transport signal with its two labels appears here, so that both
        // constructors give it the same layout.
        CCU_Interface_Feature              = new CanSignal("CCU_Interface_Feature",              16, 1, BIG, UNSIGNED, 1.0, 0, null, "Not available",                                                                                                                                                                                                                      new HashMap<Long, String>(){{put(0L, "Communication via Ethernet");put(1L, "Communication only via CAN-Bus");}}, payload);
        CCU_Corded_Headset_Feature         = new CanSignal("CCU_Corded_Headset_Feature",         21, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for corded headset",                                                                                                                                                                                     new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Compass_Feature                = new CanSignal("CCU_Compass_Feature",                 7, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for compass",                                                                                                                                                                                                            new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Call_Out_Feature               = new CanSignal("CCU_Call_Out_Feature",               13, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for Call-Out",                                                                                                                                                                                                            new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_Call_In_Feature                = new CanSignal("CCU_Call_In_Feature",                 3, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for Call-In",                                                                                                                                                                                                             new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        CCU_6D_Sensor_Feature              = new CanSignal("CCU_6D_Sensor_Feature",               9, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for 6D sensor",                                                                                                                                                                                                           new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
        // Java forces every final field to be assigned in this constructor too, which is why the
        // full list of thirteen is repeated rather than shared.
        CCU_2nd_Headset_Feature            = new CanSignal("CCU_2nd_Headset_Feature",            11, 2, BIG, UNSIGNED, 1.0, 0, null, "Feature bit for 2nd headset",                                                                                                                                                                                                        new HashMap<Long, String>(){{put(0L, "Not enabled");put(1L, "Enabled");put(2L, "Enabled Demo Mode");put(3L, "Reserved");}}, payload);
    }

    /**
     * The text is built again on each call, so it follows any change made to the payload after
     * construction.
     */
    @Override
    public String toString()
    {
        // Using a newline delimiter puts one signal's text per entry and adds no trailing newline
        // after the last one.
        StringJoiner strings = new StringJoiner("\n");
        // The array lists the signals in the same order as the field declarations, so the output
        // order is fixed. A signal added as a field appears in this text only if it is also added
        // to this array.
        for(CanSignal signal : new CanSignal[]{CCU_TbT_Plus_Navi_Feature, CCU_TbT_Navigation_Feature, CCU_SHC_Feature, CCU_RCM_Feature, CCU_Music_Feature, CCU_Map_Navigation_Feature, CCU_Interface_Feature, CCU_Corded_Headset_Feature, CCU_Compass_Feature, CCU_Call_Out_Feature, CCU_Call_In_Feature, CCU_6D_Sensor_Feature, CCU_2nd_Headset_Feature})
        {
            // How each signal formats its own name, value or label is decided by CanSignal.
            strings.add(signal.toString());
        }
        // With thirteen signals the result holds twelve newline separators between the thirteen
        // entries.
        return strings.toString();
    }
}
