/*
 * Describes the eight-byte request frame 0x551 (1361 in decimal) that the DASH sender transmits.
 * Most of its twelve CanSignal fields report a button as Released or Pressed. Two-bit fields carry
 * rider requests for heated grip level, handlebar brightness, coming-home light duration and
 * tyre-pressure warning mode. All signals read the payload held by CanMessageBase, which the base
 * constructor sets up before the field initialisers run. toString lists every signal, one per
 * line, in array order.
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
 * Signal arguments keep the order name, bit position, width in bits, endianness, signedness,
 * factor, offset, unit, description, value table and payload. Every signal here uses factor 1,
 * offset 0 and no unit, so the raw field value is the number looked up in its table.
 */
@SuppressWarnings("javadoc")
public class DASH_Driv_Sens_Req_1361 extends CanMessageBase {
    /**
     * 0x551 is 1361 in decimal, matching the class-name suffix. Both base constructors receive it
     * together with PAYLOAD_LENGTH.
     */
    public final static long CAN_ID = 0x551L;
    /**
     * Not read anywhere in this class.
     */
    public final static int SEND_INTERVAL = 20;
    /**
     * Eight bytes give the 64 bits that every bit position below must fall within.
     */
    public final static int PAYLOAD_LENGTH = 8;
    public final static String SENDER = "DASH";

    /**
     * Two bits allow raw values 0 to 3, but the table labels only 0 to 2; raw 3 has no entry.
     */
    public final CanSignal DASH_Warning_Press_Request = new CanSignal(
            "DASH_Warning_Press_Request",
            41,
            2,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends tire pressure mode selected by the rider",
            new HashMap<Long, String>() {{
                put(0L, "Default Pressure Warning" );
                put(1L, "Custom Pressure Warning" );
                put(2L, "No Warning" );
            }},
            payload 
            );

    /**
     * One-bit button signals map 0 to Released and 1 to Pressed. The same table recurs for each
     * switch signal below.
     */
    public final CanSignal DASH_SHC_Switch = new CanSignal(
            "DASH_SHC_Switch",
            7,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            null,
            new HashMap<Long, String>() {{
                put(0L, "Released" );
                put(1L, "Pressed" );
            }},
            payload 
            );

    public final CanSignal DASH_SHC_Suppress_Switch = new CanSignal(
            "DASH_SHC_Suppress_Switch",
            6,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            null,
            new HashMap<Long, String>() {{
                put(0L, "Released" );
                put(1L, "Pressed" );
            }},
            payload 
            );

    public final CanSignal DASH_LDD_Switch = new CanSignal(
            "DASH_LDD_Switch",
            4,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends button state of the light diagnosis",
            new HashMap<Long, String>() {{
                put(0L, "Released" );
                put(1L, "Pressed" );
            }},
            payload 
            );

    /**
     * Four labels fill the whole two-bit range from Off to Max. DASH_Grip_Heat_Level_Req uses the
     * same four labels.
     */
    public final CanSignal DASH_HBS_Brightness_Reques = new CanSignal(
            "DASH_HBS_Brightness_Reques",
            55,
            2,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends handlebar brightness requests selected by the rider",
            new HashMap<Long, String>() {{
                put(0L, "Off" );
                put(1L, "Min" );
                put(2L, "Mid" );
                put(3L, "Max" );
            }},
            payload 
            );

    /**
     * This one-bit field reports whether grips are fitted, not a button state, so its labels
     * differ from the switches.
     */
    public final CanSignal DASH_Grip_Installation = new CanSignal(
            "DASH_Grip_Installation",
            15,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends installation status of the heated grips",
            new HashMap<Long, String>() {{
                put(0L, "Not Installed" );
                put(1L, "Installed" );
            }},
            payload 
            );

    public final CanSignal DASH_Grip_Heat_Level_Req = new CanSignal(
            "DASH_Grip_Heat_Level_Req",
            9,
            2,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends grip heat level requests selected by the rider",
            new HashMap<Long, String>() {{
                put(0L, "Off" );
                put(1L, "Min" );
                put(2L, "Mid" );
                put(3L, "Max" );
            }},
            payload 
            );

    public final CanSignal DASH_DRL_Switch = new CanSignal(
            "DASH_DRL_Switch",
            0,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends button state of the day running light",
            new HashMap<Long, String>() {{
                put(0L, "Released" );
                put(1L, "Pressed" );
            }},
            payload 
            );

    public final CanSignal DASH_Corded_Headset_Switch = new CanSignal(
            "DASH_Corded_Headset_Switch",
            44,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends button state of the corded headset mode",
            new HashMap<Long, String>() {{
                put(0L, "Released" );
                put(1L, "Pressed" );
            }},
            payload 
            );

    /**
     * Two bits with labels Short, Middle and Long, plus 3 reserved.
     */
    public final CanSignal DASH_Coming_Home_Light_Req = new CanSignal(
            "DASH_Coming_Home_Light_Req",
            43,
            2,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends the request how long the coming home light should shine to the BCU",
            new HashMap<Long, String>() {{
                put(0L, "Short" );
                put(1L, "Middle" );
                put(2L, "Long" );
                put(3L, "Reserved" );
            }},
            payload 
            );

    public final CanSignal DASH_BT_Switch = new CanSignal(
            "DASH_BT_Switch",
            46,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends button state of the Bluetooth mode",
            new HashMap<Long, String>() {{
                put(0L, "Released" );
                put(1L, "Pressed" );
            }},
            payload 
            );

    public final CanSignal DASH_ARA_Switch = new CanSignal(
            "DASH_ARA_Switch",
            23,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Dash sends button state of the Anti Relay Attack mode",
            new HashMap<Long, String>() {{
                put(0L, "Released" );
                put(1L, "Pressed" );
            }},
            payload 
            );

	/**
	 * Joins each listed signal's text with newlines, so twelve signals give twelve lines with no
	 * trailing newline. A signal field left out of this array is not printed.
	 */
	@Override
	public String toString() {
		StringJoiner sb = new StringJoiner("\n");
		CanSignal[] signals = {
			DASH_Warning_Press_Request, DASH_SHC_Switch, DASH_SHC_Suppress_Switch, DASH_LDD_Switch, DASH_HBS_Brightness_Reques, DASH_Grip_Installation, DASH_Grip_Heat_Level_Req, DASH_DRL_Switch, DASH_Corded_Headset_Switch, DASH_Coming_Home_Light_Req, DASH_BT_Switch, DASH_ARA_Switch
		};

		for (int i = 0; i < signals.length; i++) {
			sb.add(signals[i].toString());
		}

		return sb.toString();
	}

    /**
     * Builds an empty message; the base class decides what the payload holds at first.
     */
    public DASH_Driv_Sens_Req_1361() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    /**
     * Builds from received bytes. If the declared KCanParserException is thrown, the caller gets
     * no instance.
     */
    public DASH_Driv_Sens_Req_1361(byte[] payload) throws KCanParserException {
        super(payload, CAN_ID, PAYLOAD_LENGTH);
    }
}
