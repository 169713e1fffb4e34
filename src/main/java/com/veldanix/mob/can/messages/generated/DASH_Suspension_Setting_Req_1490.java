/*
 * Models one CAN frame, ID 1490, whose 8-byte payload packs eleven unsigned big-endian request
 * signals, each with a table that maps raw codes to labels. The no-argument constructor builds an
 * empty frame. The byte-array constructor hands the raw message to the base class, which may
 * reject it with KCanParserException. Java runs field initializers after super() returns, so every
 * signal field is built after the base constructor and binds to the payload the base class holds
 * by then. toString prints the signals one per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class DASH_Suspension_Setting_Req_1490 extends CanMessageBase {
	/**
	 * Both constructors pass this identifier to the base class together with the payload length.
	 */
	public static final long CAN_ID = 1490;
	public static final String SENDER = "DASH";
	public static final int SEND_INTERVAL = 100;
	/**
	 * Eight bytes give 64 bits, so every signal's bit field has to lie within them; both
	 * constructors also pass this length to the base class.
	 */
	public static final int PAYLOAD_LENGTH = 8;
	/**
	 * A 4-bit field: its table holds 16 keys, 0 to 15, exactly the range four unsigned bits can
	 * carry (2^4 = 16), so every raw value has a label.
	 */
	public final CanSignal DASH_Slide_Damp_Req = new CanSignal("DASH_Slide_Damp_Req", 19, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			// Code 0 is labelled Idle, 1 Minimum and 8 Maximum, with 2 to 7 shown as their own
			// digits.
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"Maximum");
			// Codes 9 to 15 share the label Reserve, so the label alone cannot tell these codes
			// apart.
			put(9L,"Reserve");
			put(10L,"Reserve");
			put(11L,"Reserve");
			put(12L,"Reserve");
			put(13L,"Reserve");
			put(14L,"Reserve");
			put(15L,"Reserve");
		}
	}
,payload );
	/**
	 * Same 4-bit width and table as the slide request; only the field's position differs.
	 */
	public final CanSignal DASH_Shock_Stiff_Damp_Req = new CanSignal("DASH_Shock_Stiff_Damp_Req", 15, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"Maximum");
			put(9L,"Reserve");
			put(10L,"Reserve");
			put(11L,"Reserve");
			put(12L,"Reserve");
			put(13L,"Reserve");
			put(14L,"Reserve");
			put(15L,"Reserve");
		}
	}
,payload );
	/**
	 * A 5-bit field whose table covers 32 keys (2^5). The usable scale runs further than in the
	 * 4-bit signals, from Minimum at 1 to Maximum at 20, and codes 21 to 31 are labelled Reserve.
	 */
	public final CanSignal DASH_Shock_Reb_Req = new CanSignal("DASH_Shock_Reb_Req", 43, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"8");
			put(9L,"9");
			put(10L,"10");
			put(11L,"11");
			put(12L,"12");
			put(13L,"13");
			put(14L,"14");
			put(15L,"15");
			put(16L,"16");
			put(17L,"17");
			put(18L,"18");
			put(19L,"19");
			put(20L,"Maximum");
			put(21L,"Reserve");
			put(22L,"Reserve");
			put(23L,"Reserve");
			put(24L,"Reserve");
			put(25L,"Reserve");
			put(26L,"Reserve");
			put(27L,"Reserve");
			put(28L,"Reserve");
			put(29L,"Reserve");
			put(30L,"Reserve");
			put(31L,"Reserve");
		}
	}
,payload );
	/**
	 * Shares the 5-bit width and table of DASH_Shock_Reb_Req; only its position differs.
	 */
	public final CanSignal DASH_Shock_LS_Cmp_Req = new CanSignal("DASH_Shock_LS_Cmp_Req", 37, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"8");
			put(9L,"9");
			put(10L,"10");
			put(11L,"11");
			put(12L,"12");
			put(13L,"13");
			put(14L,"14");
			put(15L,"15");
			put(16L,"16");
			put(17L,"17");
			put(18L,"18");
			put(19L,"19");
			put(20L,"Maximum");
			put(21L,"Reserve");
			put(22L,"Reserve");
			put(23L,"Reserve");
			put(24L,"Reserve");
			put(25L,"Reserve");
			put(26L,"Reserve");
			put(27L,"Reserve");
			put(28L,"Reserve");
			put(29L,"Reserve");
			put(30L,"Reserve");
			put(31L,"Reserve");
		}
	}
,payload );
	/**
	 * Another 5-bit signal with the same 32-entry table, placed at its own position in the
	 * payload.
	 */
	public final CanSignal DASH_Shock_HS_Cmp_Req = new CanSignal("DASH_Shock_HS_Cmp_Req", 32, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"8");
			put(9L,"9");
			put(10L,"10");
			put(11L,"11");
			put(12L,"12");
			put(13L,"13");
			put(14L,"14");
			put(15L,"15");
			put(16L,"16");
			put(17L,"17");
			put(18L,"18");
			put(19L,"19");
			put(20L,"Maximum");
			put(21L,"Reserve");
			put(22L,"Reserve");
			put(23L,"Reserve");
			put(24L,"Reserve");
			put(25L,"Reserve");
			put(26L,"Reserve");
			put(27L,"Reserve");
			put(28L,"Reserve");
			put(29L,"Reserve");
			put(30L,"Reserve");
			put(31L,"Reserve");
		}
	}
,payload );
	/**
	 * A 4-bit signal with the same 16-entry table as the other damping requests.
	 */
	public final CanSignal DASH_Fork_Stiff_Damp_Req = new CanSignal("DASH_Fork_Stiff_Damp_Req", 7, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"Maximum");
			put(9L,"Reserve");
			put(10L,"Reserve");
			put(11L,"Reserve");
			put(12L,"Reserve");
			put(13L,"Reserve");
			put(14L,"Reserve");
			put(15L,"Reserve");
		}
	}
,payload );
	/**
	 * A 5-bit signal with Maximum at 20, like the shock rebound request.
	 */
	public final CanSignal DASH_Fork_Reb_Req = new CanSignal("DASH_Fork_Reb_Req", 26, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"8");
			put(9L,"9");
			put(10L,"10");
			put(11L,"11");
			put(12L,"12");
			put(13L,"13");
			put(14L,"14");
			put(15L,"15");
			put(16L,"16");
			put(17L,"17");
			put(18L,"18");
			put(19L,"19");
			put(20L,"Maximum");
			put(21L,"Reserve");
			put(22L,"Reserve");
			put(23L,"Reserve");
			put(24L,"Reserve");
			put(25L,"Reserve");
			put(26L,"Reserve");
			put(27L,"Reserve");
			put(28L,"Reserve");
			put(29L,"Reserve");
			put(30L,"Reserve");
			put(31L,"Reserve");
		}
	}
,payload );
	/**
	 * A 5-bit signal with the same table as the fork rebound request, placed at its own position.
	 */
	public final CanSignal DASH_Fork_Cmp_Req = new CanSignal("DASH_Fork_Cmp_Req", 31, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"8");
			put(9L,"9");
			put(10L,"10");
			put(11L,"11");
			put(12L,"12");
			put(13L,"13");
			put(14L,"14");
			put(15L,"15");
			put(16L,"16");
			put(17L,"17");
			put(18L,"18");
			put(19L,"19");
			put(20L,"Maximum");
			put(21L,"Reserve");
			put(22L,"Reserve");
			put(23L,"Reserve");
			put(24L,"Reserve");
			put(25L,"Reserve");
			put(26L,"Reserve");
			put(27L,"Reserve");
			put(28L,"Reserve");
			put(29L,"Reserve");
			put(30L,"Reserve");
			put(31L,"Reserve");
		}
	}
,payload );
	/**
	 * A 4-bit signal; Maximum is 8 and codes 9 to 15 are Reserve.
	 */
	public final CanSignal DASH_Corner_Damp_Req = new CanSignal("DASH_Corner_Damp_Req", 11, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"Maximum");
			put(9L,"Reserve");
			put(10L,"Reserve");
			put(11L,"Reserve");
			put(12L,"Reserve");
			put(13L,"Reserve");
			put(14L,"Reserve");
			put(15L,"Reserve");
		}
	}
,payload );
	/**
	 * A 4-bit signal with the shared 16-entry table.
	 */
	public final CanSignal DASH_Braking_Damp_Req = new CanSignal("DASH_Braking_Damp_Req", 23, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"Maximum");
			put(9L,"Reserve");
			put(10L,"Reserve");
			put(11L,"Reserve");
			put(12L,"Reserve");
			put(13L,"Reserve");
			put(14L,"Reserve");
			put(15L,"Reserve");
		}
	}
,payload );
	/**
	 * A 4-bit signal with the shared 16-entry table; it is the last one listed in toString.
	 */
	public final CanSignal DASH_Acc_Damp_Req = new CanSignal("DASH_Acc_Damp_Req", 3, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0,null,null, new HashMap<Long, String>() {
		{
			put(0L,"Idle");
			put(1L,"Minimum");
			put(2L,"2");
			put(3L,"3");
			put(4L,"4");
			put(5L,"5");
			put(6L,"6");
			put(7L,"7");
			put(8L,"Maximum");
			put(9L,"Reserve");
			put(10L,"Reserve");
			put(11L,"Reserve");
			put(12L,"Reserve");
			put(13L,"Reserve");
			put(14L,"Reserve");
			put(15L,"Reserve");
		}
	}
,payload );

	
	/**
	 * Builds a frame with no incoming data, so the signals start from whatever payload the base
	 * class sets up.
	 */
	public DASH_Suspension_Setting_Req_1490() {
		super(CAN_ID, PAYLOAD_LENGTH);
	}
	
	/**
	 * Parses a received message. The base class gets the raw bytes along with CAN_ID and
	 * PAYLOAD_LENGTH, and if it throws KCanParserException no object is created.
	 */
	public DASH_Suspension_Setting_Req_1490(byte[] canMessage) throws KCanParserException {
		super(canMessage, CAN_ID, PAYLOAD_LENGTH);
	}

	@Override
	public String toString() {
		// StringJoiner puts the newline only between entries, so the result has one line per
		// signal and no trailing newline.
		StringJoiner sj = new StringJoiner("\n");
		// The array sets the print order, which follows declaration order; a signal added to the
		// class appears in the output only if it is listed here too.
		CanSignal[] sigs = {
			DASH_Slide_Damp_Req, DASH_Shock_Stiff_Damp_Req, DASH_Shock_Reb_Req, DASH_Shock_LS_Cmp_Req, DASH_Shock_HS_Cmp_Req, DASH_Fork_Stiff_Damp_Req, DASH_Fork_Reb_Req, DASH_Fork_Cmp_Req, DASH_Corner_Damp_Req, DASH_Braking_Damp_Req, DASH_Acc_Damp_Req
		};
		// Each signal formats itself, so what a line shows comes from CanSignal.toString.
		for (CanSignal sig : sigs)
			sj.add(sig.toString());

		return sj.toString();
	}
}
