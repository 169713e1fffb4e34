/*
 * Describes one CAN frame with ID 1762 and an 8-byte payload as seven unsigned 2-bit signals. Each
 * signal maps the raw values 0 to 3 onto the same four labels. Both constructors first hand the ID
 * and length to the base class, then build every signal around the inherited payload field.
 * toString prints each signal's own text, one per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

//////////////////////////////////////////////////////////////////////////////////////
//                     Class for message: BCU_Feature_Control
//////////////////////////////////////////////////////////////////////////////////////
//
// This is a generated class. Please do all changes to the source matrix only!
//
//////////////////////////////////////////////////////////////////////////////////////
public class BCU_Feature_Control_1762 extends CanMessageBase {

	public static final String SENDER = "BCU";
	/**
	 * Both constructors pass this ID to the base class, and the buffer constructor passes it along
	 * with the received bytes.
	 */
	public static final long CAN_ID = 1762;
	public static final int PAYLOAD_LENGTH = 8;
	/**
	 * Nothing in this class reads this value.
	 */
	public static final int SEND_INTERVAL = 1000;

	/**
	 * Each signal field is final, so the compiler rejects any constructor that leaves one
	 * unassigned. A new signal must be added to both constructors and to the array in toString, or
	 * it will be missing from the printed text.
	 */
	public final CanSignal BCU_LDD_Feature;
	public final CanSignal BCU_Fog_Light_Feature;
	public final CanSignal BCU_DRL_Feature;
	public final CanSignal BCU_Curve_Light_Feature;
	public final CanSignal BCU_Coming_Home_Light_Feat;
	public final CanSignal BCU_ATI_Reset_Feature;
	public final CanSignal BCU_ABL_Feature;

	@Override
	public String toString() {
		StringJoiner sj = new StringJoiner("\n");
		// The order of this array sets the order of the output lines. With seven entries the
		// result holds six newlines and none at the end, because StringJoiner only puts the
		// delimiter between entries.
		CanSignal[] signals = {
				BCU_LDD_Feature,
				BCU_Fog_Light_Feature,
				BCU_DRL_Feature,
				BCU_Curve_Light_Feature,
				BCU_Coming_Home_Light_Feat,
				BCU_ATI_Reset_Feature,
				BCU_ABL_Feature,
		};
		for (CanSignal s : signals) {
			sj.add(s.toString());
		}
		return sj.toString();
	}
	
	public BCU_Feature_Control_1762 () {
		// Java requires this call before anything else. Only after it do the signals below receive
		// the inherited payload field.
		super(CAN_ID, PAYLOAD_LENGTH);
		// The arguments are name, start bit, width, byte order, signedness, 1d, 0, null, comment
		// text, value table and payload. Only LDD passes null as its comment. The start bits are
		// 1, 3, 5, 7, 11, 13 and 15, each with width 2. Every table maps 0 to Not enabled, 1 to
		// Enabled, 2 to Enabled Demo Mode and 3 to Reserved, which covers every value two bits can
		// hold. For example, raw bits 10 give 2, Enabled Demo Mode.
		BCU_LDD_Feature = new CanSignal("BCU_LDD_Feature", 1, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, null, new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_Fog_Light_Feature = new CanSignal("BCU_Fog_Light_Feature", 13, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature Bit for fog light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_DRL_Feature = new CanSignal("BCU_DRL_Feature", 15, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature Bit for daytime running light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_Curve_Light_Feature = new CanSignal("BCU_Curve_Light_Feature", 7, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "feature bit for curve light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_Coming_Home_Light_Feat = new CanSignal("BCU_Coming_Home_Light_Feat", 11, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature bit for coming home light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_ATI_Reset_Feature = new CanSignal("BCU_ATI_Reset_Feature", 3, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature Bit for automatic turn indicator reset", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_ABL_Feature = new CanSignal("BCU_ABL_Feature", 5, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature Bit for adaptive brake light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
	}
	
	/**
	 * This constructor builds the message from received bytes. The base constructor gets the
	 * buffer together with the expected ID and length, and can throw KCanParserException. The
	 * signal lines below must stay identical to those in the no-argument constructor, so that both
	 * describe the same layout.
	 */
	public BCU_Feature_Control_1762(byte[] buf) throws KCanParserException {
		super(buf, CAN_ID, PAYLOAD_LENGTH);
		// These lines are the same definitions as in the no-argument constructor, this time bound
		// to the payload of the parsed frame.
		BCU_LDD_Feature = new CanSignal("BCU_LDD_Feature", 1, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, null, new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_Fog_Light_Feature = new CanSignal("BCU_Fog_Light_Feature", 13, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature Bit for fog light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_DRL_Feature = new CanSignal("BCU_DRL_Feature", 15, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature Bit for daytime running light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_Curve_Light_Feature = new CanSignal("BCU_Curve_Light_Feature", 7, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "feature bit for curve light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_Coming_Home_Light_Feat = new CanSignal("BCU_Coming_Home_Light_Feat", 11, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature bit for coming home light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_ATI_Reset_Feature = new CanSignal("BCU_ATI_Reset_Feature", 3, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature Bit for automatic turn indicator reset", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
		BCU_ABL_Feature = new CanSignal("BCU_ABL_Feature", 5, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1d, 0, null, "Feature Bit for adaptive brake light", new HashMap<Long, String>() {{ put(0L, "Not enabled"); put(1L, "Enabled"); put(2L, "Enabled Demo Mode"); put(3L, "Reserved"); }}, payload);
	}
}
