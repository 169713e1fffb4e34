/*
 * Describes the eight-byte status frame with CAN identifier 0x6B9 that the CCU sender transmits.
 * Thirteen CanSignal fields each pick one field out of the payload inherited from CanMessageBase.
 * Most are one-bit flags; the rest are a two-bit indicator, a three-bit screen selector and a
 * six-bit countdown. A message is built either empty or from received bytes. In both cases the
 * base constructor runs first, and only after it returns are the signal fields initialised against
 * the payload it leaves. toString renders every signal, one per line, in declaration order.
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
 * Every CanSignal takes the same argument order: name, bit position in the 64-bit payload, width
 * in bits, endianness, signedness, factor, offset, unit, description, value-to-label table, and
 * payload. The value tables bear out the width reading: width 2 comes with four labels and width 3
 * with eight.
 */
@SuppressWarnings("javadoc")
public class CCU_Status_1721 extends CanMessageBase {
    /**
     * 0x6B9 is 1721 in decimal, the number in the class name.
     */
    public final static long CAN_ID = 0x6B9L;
    /**
     * Not read anywhere in this class.
     */
    public final static int SEND_INTERVAL = 100;
    /**
     * Eight bytes give the 64 bits that every signal position below must fit in. Both constructors
     * pass this length to the base class.
     */
    public final static int PAYLOAD_LENGTH = 8;
    public final static String SENDER = "CCU";

    /**
     * Java runs these initialisers only after super(...) returns, so each signal is tied to the
     * payload the chosen base constructor set up. Each double-brace HashMap is an anonymous
     * subclass, created anew for every message instance.
     */
    public final CanSignal CCU_SHC_Warning = new CanSignal(
            "CCU_SHC_Warning",
            11,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            null,
            new HashMap<Long, String>() {{
                put(0L, "No Warning" );
                put(1L, "Warning" );
            }},
            payload 
            );

    public final CanSignal CCU_SHC_Status = new CanSignal(
            "CCU_SHC_Status",
            12,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            null,
            new HashMap<Long, String>() {{
                put(0L, "Not Active" );
                put(1L, "Active" );
            }},
            payload 
            );

    /**
     * Two bits give raw values 0 to 3, and the table labels all four, with 3 reserved.
     */
    public final CanSignal CCU_SHC_Indicator_Symbol = new CanSignal(
            "CCU_SHC_Indicator_Symbol",
            4,
            2,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            null,
            new HashMap<Long, String>() {{
                put(0L, "Not Visible" );
                put(1L, "Grey Indicator" );
                put(2L, "Green Indicator" );
                put(3L, "Reserved" );
            }},
            payload 
            );

    /**
     * Three bits allow raw values 0 to 7. The table covers each one, and only 1 to 4 mean
     * something other than Reserved.
     */
    public final CanSignal CCU_SHC_Dash_Screens = new CanSignal(
            "CCU_SHC_Dash_Screens",
            2,
            3,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            null,
            new HashMap<Long, String>() {{
                put(0L, "Reserved" );
                put(1L, "Suppression Phase" );
                put(2L, "SHC Processing Info Screen" );
                put(3L, "SHC Initiated Info Screen" );
                put(4L, "SHC Failure Info Screen" );
                put(5L, "Reserved" );
                put(6L, "Reserved" );
                put(7L, "Reserved" );
            }},
            payload 
            );

    /**
     * Six bits with factor 1, offset 0 and no value table, so the reading is a plain count of
     * seconds from 0 up to 63.
     */
    public final CanSignal CCU_SHC_Countdown = new CanSignal(
            "CCU_SHC_Countdown",
            37,
            6,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            "seconds",
            null,
            null,
            payload 
            );

    /**
     * From here on the description argument carries text; the signals above pass null there.
     */
    public final CanSignal CCU_MD_Symbol = new CanSignal(
            "CCU_MD_Symbol",
            13,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Signal indicates mobile device connection status",
            new HashMap<Long, String>() {{
                put(0L, "Not Active" );
                put(1L, "Active" );
            }},
            payload 
            );

    public final CanSignal CCU_Headset2_Symbol = new CanSignal(
            "CCU_Headset2_Symbol",
            14,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Signal indicates Headset 2 connection status",
            new HashMap<Long, String>() {{
                put(0L, "Not Active" );
                put(1L, "Active" );
            }},
            payload 
            );

    public final CanSignal CCU_Headset1_Symbol = new CanSignal(
            "CCU_Headset1_Symbol",
            15,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Signal indicates Headset 1 connection status",
            new HashMap<Long, String>() {{
                put(0L, "Not Active" );
                put(1L, "Active" );
            }},
            payload 
            );

    public final CanSignal CCU_General_Warning = new CanSignal(
            "CCU_General_Warning",
            7,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Signal indicates general warning",
            new HashMap<Long, String>() {{
                put(0L, "No Warning" );
                put(1L, "Warning" );
            }},
            payload 
            );

    public final CanSignal CCU_General_Failure_LED = new CanSignal(
            "CCU_General_Failure_LED",
            6,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Activation signal for general failure LED",
            new HashMap<Long, String>() {{
                put(0L, "Off" );
                put(1L, "On" );
            }},
            payload 
            );

    public final CanSignal CCU_Corded_Headset_Status = new CanSignal(
            "CCU_Corded_Headset_Status",
            21,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Signal indicates if corded headset mode is active",
            new HashMap<Long, String>() {{
                put(0L, "Off" );
                put(1L, "On" );
            }},
            payload 
            );

    public final CanSignal CCU_BT_Warning = new CanSignal(
            "CCU_BT_Warning",
            5,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Signal indicates error in BT connection/communication",
            new HashMap<Long, String>() {{
                put(0L, "No Warning" );
                put(1L, "Warning" );
            }},
            payload 
            );

    public final CanSignal CCU_BT_Status = new CanSignal(
            "CCU_BT_Status",
            22,
            1,
            Endianness.Big,
            Signedness.Unsigned,
            1D,
            0,
            null,
            "Signal indicates if BT is enabled or disabled",
            new HashMap<Long, String>() {{
                put(0L, "Off" );
                put(1L, "On" );
            }},
            payload 
            );

	/**
	 * Joins each signal's own toString with newlines in the order of the array below, so 13
	 * signals give 13 lines with no trailing newline. A signal field that is missing from this
	 * array is left out of the output.
	 */
	@Override
	public String toString() {
		StringJoiner sb = new StringJoiner("\n");
		CanSignal[] signals = {
			CCU_SHC_Warning, CCU_SHC_Status, CCU_SHC_Indicator_Symbol, CCU_SHC_Dash_Screens, CCU_SHC_Countdown, CCU_MD_Symbol, CCU_Headset2_Symbol, CCU_Headset1_Symbol, CCU_General_Warning, CCU_General_Failure_LED, CCU_Corded_Headset_Status, CCU_BT_Warning, CCU_BT_Status
		};

		for (int i = 0; i < signals.length; i++) {
			sb.add(signals[i].toString());
		}

		return sb.toString();
	}

    /**
     * Builds a message with no received bytes; the base class decides what the payload holds.
     */
    public CCU_Status_1721() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    /**
     * Builds a message from received bytes. If the declared KCanParserException is thrown, the
     * caller gets no instance.
     */
    public CCU_Status_1721(byte[] payload) throws KCanParserException {
        super(payload, CAN_ID, PAYLOAD_LENGTH);
    }
}
