/*
 * Models one 8-byte CAN frame with identifier 320, sent every 20 ms, as named bit fields laid over
 * a single payload buffer inherited from CanMessageBase. Each constructor first lets the base
 * class set up that buffer: the no-argument form uses only the ID and length, the other uses a
 * caller's byte array. Each then builds seventeen CanSignal views on it: sixteen one-bit
 * Released/Pressed switches and one two-bit brightness level from Off to Max. Every signal gets
 * the same payload reference, and this class adds no decoding of its own. toString prints each
 * signal's own text on a separate line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * HBS_Status_320
 * <p>
 * CAN ID: 320
 * Payload: 8 byte
 * Cycle Time: 20 ms
 */
public class HBS_Status_320 extends CanMessageBase {
    /**
     * Static identity of the frame: sender tag, cycle time in milliseconds, identifier and payload
     * size in bytes.
     */
    public static final String SENDER = "HBS";
    /**
     * Kept as a plain constant and not used by either constructor, so the class itself does no
     * timing with it.
     */
    public static final int SEND_INTERVAL = 20;
    /**
     * Held as a long, the form in which both super calls receive it.
     */
    public static final long CAN_ID = 320L;
    /**
     * Both constructors pass this length to the base class, and the signal positions below, which
     * run from 0 to 23, assume a payload of this size.
     */
    public static final int PAYLOAD_LENGTH = 8;

    /**
     * Every field is final, so each constructor has to assign all seventeen exactly once. That is
     * why the two constructors repeat the same definitions, and a signal added, removed or moved
     * in one must be mirrored in the other.
     */
    public final CanSignal HBS_Up_Switch;
    public final CanSignal HBS_Right_Switch;
    public final CanSignal HBS_Paddle_UP_Switch;
    public final CanSignal HBS_Paddle_DOWN_Switch;
    public final CanSignal HBS_Left_Switch;
    public final CanSignal HBS_Indicator_Right_Switch;
    public final CanSignal HBS_Indicator_Off_Switch;
    public final CanSignal HBS_Indicator_Left_Switch;
    public final CanSignal HBS_Horn_Switch;
    public final CanSignal HBS_High_Beam_Switch;
    public final CanSignal HBS_Down_Switch;
    public final CanSignal HBS_Custom_Right_2_Switch;
    public final CanSignal HBS_Custom_Right_1_Switch;
    public final CanSignal HBS_Center_Switch;
    public final CanSignal HBS_CC_On_Off_Switch;
    /**
     * The only multi-bit field in this frame: width 2, so its unsigned raw value runs 0 to 3, and
     * each of those four values has a label.
     */
    public final CanSignal HBS_Brightness_Response;
    public final CanSignal HBS_Back_Switch;

    /**
     * Builds a frame without source bytes: the base class gets only the ID and length, and the
     * payload it sets up is the one array every signal below refers to.
     */
    public HBS_Status_320() {
        // Java runs this before any field assignment, so the inherited payload is already in place
        // when each CanSignal below captures it.
        super(CAN_ID, PAYLOAD_LENGTH);
        // Arguments in order: name, position 21, width 1, big-endian, unsigned, then 1, 0 and
        // null, a description, the raw-value labels and the shared payload. A width of 1 allows
        // only raw values 0 and 1, which the map names Released and Pressed.
        HBS_Up_Switch = new CanSignal("HBS_Up_Switch", 21, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu up switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    // Double-brace initialization creates a separate anonymous HashMap subclass
                    // per signal, filled here, so no two signals share a label map.
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        // The menu switches sit at positions 19 to 23 (center 19, down 20, up 21, left 22, right
        // 23), with back at 18 just below them.
        HBS_Right_Switch = new CanSignal("HBS_Right_Switch", 23, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu right switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        // Paddle up at 12 and paddle down at 11 are neighbours, and the cruise control on/off
        // switch sits further along at 15.
        HBS_Paddle_UP_Switch = new CanSignal("HBS_Paddle_UP_Switch", 12, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the cruise control paddle + / Res switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Paddle_DOWN_Switch = new CanSignal("HBS_Paddle_DOWN_Switch", 11, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the cruise control paddle - / Set switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Left_Switch = new CanSignal("HBS_Left_Switch", 22, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu left switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        // The indicator switches take positions 2, 3 and 4 (right, off, left), next to the custom
        // buttons at 0 and 1.
        HBS_Indicator_Right_Switch = new CanSignal("HBS_Indicator_Right_Switch", 2, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the indicator right switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Indicator_Off_Switch = new CanSignal("HBS_Indicator_Off_Switch", 3, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the indicator off switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Indicator_Left_Switch = new CanSignal("HBS_Indicator_Left_Switch", 4, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar Switch sends status fo the indicator left switch (1= pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        // Horn at 9 and high beam at 8 form another adjacent pair. Across all sixteen one-bit
        // signals the positions are distinct, so no two switches are defined on the same position.
        HBS_Horn_Switch = new CanSignal("HBS_Horn_Switch", 9, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar Switch sends status of the Horn Switch (1= pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_High_Beam_Switch = new CanSignal("HBS_High_Beam_Switch", 8, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar Switch sends status of the High Beam / Pass-Beam Switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Down_Switch = new CanSignal("HBS_Down_Switch", 20, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu down switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        // Custom button 2 takes position 0 and custom button 1 takes position 1, so the numbers in
        // the names run opposite to the positions.
        HBS_Custom_Right_2_Switch = new CanSignal("HBS_Custom_Right_2_Switch", 0, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the custom button 2 switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Custom_Right_1_Switch = new CanSignal("HBS_Custom_Right_1_Switch", 1, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the custom button 1 switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Center_Switch = new CanSignal("HBS_Center_Switch", 19, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu center switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_CC_On_Off_Switch = new CanSignal("HBS_CC_On_Off_Switch", 15, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the cruise control on/off switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        // Starts at 17 with width 2. The four labels cover every value a 2-bit unsigned field can
        // hold, 0 through 3, so any raw value read here has a name.
        HBS_Brightness_Response = new CanSignal("HBS_Brightness_Response", 17, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the button illumination brightness (response to dashboard request)",
                new HashMap<Long, String>() {{
                    put(0L,"Off");
                    put(1L,"Min");
                    put(2L,"Mid");
                    put(3L,"Max");
                    }}, payload);
        // Assigned last. The assignment order here is the same as the array order in toString, so
        // the printed lines follow this sequence rather than position order.
        HBS_Back_Switch = new CanSignal("HBS_Back_Switch", 18, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu back button switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
    }

    /**
     * Builds a multi-line dump by collecting the signals in a fixed array and joining their own
     * toString output with newlines. The result has no trailing newline and no ID, sender or raw
     * payload.
     */
    @Override
    public String toString() {
        // A newline delimiter and no prefix or suffix, so the first line is the first signal's
        // text and the last line is the last signal's text.
        final StringJoiner joiner = new StringJoiner("\n");
        // The array must name every field. A signal added to the constructors but left out here
        // would still exist on the object but never appear in the printout.
        final CanSignal[] signals = new CanSignal[] {
                HBS_Up_Switch,
                HBS_Right_Switch,
                HBS_Paddle_UP_Switch,
                HBS_Paddle_DOWN_Switch,
                HBS_Left_Switch,
                HBS_Indicator_Right_Switch,
                HBS_Indicator_Off_Switch,
                HBS_Indicator_Left_Switch,
                HBS_Horn_Switch,
                HBS_High_Beam_Switch,
                HBS_Down_Switch,
                HBS_Custom_Right_2_Switch,
                HBS_Custom_Right_1_Switch,
                HBS_Center_Switch,
                HBS_CC_On_Off_Switch,
                HBS_Brightness_Response,
                HBS_Back_Switch
        };
        // Each signal formats itself, so how a value and its label appear is decided by CanSignal,
        // not by this loop.
        for (CanSignal signal : signals) {
            joiner.add(signal.toString());
        }
        // StringJoiner returns an empty string only when nothing was added, which cannot happen
        // with this fixed seventeen-element array.
        return joiner.toString();
    }

	/**
     * Constructor which takes a pre-defined CanMessage payload as input
     */
    public HBS_Status_320(byte[] sourcePayload) throws KCanParserException {
        // Uses the same layout as the no-argument constructor, but the base class gets the
        // caller's bytes along with the expected ID and length. If the base class throws
        // KCanParserException, it does so before any signal is built, and no object is returned.
        super(sourcePayload, CAN_ID, PAYLOAD_LENGTH);

        // Repeats the definitions from the first constructor. Each signal is built over the
        // inherited payload as the base class left it after taking sourcePayload.
        HBS_Up_Switch = new CanSignal("HBS_Up_Switch", 21, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu up switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Right_Switch = new CanSignal("HBS_Right_Switch", 23, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu right switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Paddle_UP_Switch = new CanSignal("HBS_Paddle_UP_Switch", 12, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the cruise control paddle + / Res switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Paddle_DOWN_Switch = new CanSignal("HBS_Paddle_DOWN_Switch", 11, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the cruise control paddle - / Set switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Left_Switch = new CanSignal("HBS_Left_Switch", 22, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu left switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Indicator_Right_Switch = new CanSignal("HBS_Indicator_Right_Switch", 2, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the indicator right switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Indicator_Off_Switch = new CanSignal("HBS_Indicator_Off_Switch", 3, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the indicator off switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Indicator_Left_Switch = new CanSignal("HBS_Indicator_Left_Switch", 4, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar Switch sends status fo the indicator left switch (1= pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Horn_Switch = new CanSignal("HBS_Horn_Switch", 9, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar Switch sends status of the Horn Switch (1= pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_High_Beam_Switch = new CanSignal("HBS_High_Beam_Switch", 8, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar Switch sends status of the High Beam / Pass-Beam Switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Down_Switch = new CanSignal("HBS_Down_Switch", 20, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu down switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Custom_Right_2_Switch = new CanSignal("HBS_Custom_Right_2_Switch", 0, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the custom button 2 switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Custom_Right_1_Switch = new CanSignal("HBS_Custom_Right_1_Switch", 1, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the custom button 1 switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_Center_Switch = new CanSignal("HBS_Center_Switch", 19, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu center switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        HBS_CC_On_Off_Switch = new CanSignal("HBS_CC_On_Off_Switch", 15, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the cruise control on/off switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
        // The same four labels as in the first constructor. If a label, position or width changes,
        // both copies must change together, or frames built by the two constructors will be
        // defined differently.
        HBS_Brightness_Response = new CanSignal("HBS_Brightness_Response", 17, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the button illumination brightness (response to dashboard request)",
                new HashMap<Long, String>() {{
                    put(0L,"Off");
                    put(1L,"Min");
                    put(2L,"Mid");
                    put(3L,"Max");
                    }}, payload);
        // The last assignment. After it, all final fields are set, which the compiler requires on
        // every path out of a constructor.
        HBS_Back_Switch = new CanSignal("HBS_Back_Switch", 18, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1, 0, null, "Handlebar switch sends status of the menu back button switch (1 = pressed, 0 = released)",
                new HashMap<Long, String>() {{
                    put(0L,"Released");
                    put(1L,"Pressed");
                    }}, payload);
    }

}
