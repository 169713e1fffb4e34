/*
 * Models one fixed 8-byte CAN frame with identifier 0x5D0 from the SCU and decodes ten status
 * signals out of one shared payload. Each CanSignal field records its name, start bit, bit length,
 * big-endian unsigned layout, description and a map from raw value to label, and reads the payload
 * field inherited from CanMessageBase. The two constructors pass the identifier and length to the
 * base class, either for an empty frame or to parse a given byte array. toString joins the text of
 * each signal with newlines.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class SCU_Status_Message_1488 extends CanMessageBase {
	/**
	 * 0x5D0 is 5×256 + 13×16 = 1488 in decimal, the number in the class name.
	 */
	public static final long CAN_ID = 0x5D0;
	public static final String SENDER = "SCU";
	public static final int PAYLOAD_LENGTH = 8;
	public static final int SEND_INTERVAL = 100;

	/**
	 * Field initializers run after the super constructor returns, so every signal is built against
	 * the payload the base class has already set.
	 */
	public final CanSignal SCU_Suspension_Warning = new CanSignal("SCU_Suspension_Warning", 9, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for SUSPENSION FAILURE (=DAMPING and PRELOAD ADJUSTER impaired)",
		new HashMap<Long, String>() {{
			put(0L, "No Warning");
			put(1L, "Warning");
		}}, payload);

	/**
	 * Five bits give raw values 0 to 31, and the map below has a label for each of the 32.
	 */
	public final CanSignal SCU_Preload_Resp = new CanSignal("SCU_Preload_Resp", 15, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Response for current PERLOAD ADJUSTER MODE response (in PA MODE MANUAL: current PRELOAD ADJUSTER position; in PA MODE AUTO: direct response when SCU fcn active)",
		new HashMap<Long, String>() {{
			put(0L, "Manual Step 0");
			put(1L, "Manual Step 1");
			put(2L, "Manual Step 2");
			put(3L, "Manual Step 3");
			put(4L, "Manual Step 4");
			put(5L, "Manual Step 5");
			put(6L, "Manual Step 6");
			put(7L, "Manual Step 7");
			put(8L, "Manual Step 8");
			put(9L, "Manual Step 9");
			put(10L, "Manual Step 10");
			put(11L, "Auto Standard");
			put(12L, "Auto Low");
			put(13L, "Auto High");
			put(14L, "Position Rider");
			put(15L, "Position Rider+Luggage");
			put(16L, "Position Rider+Pillion");
			put(17L, "Position Rider+Pillion+Luggage");
			put(18L, "Manual Step 0.5");
			put(19L, "Manual Step 1.5");
			put(20L, "Manual Step 2.5");
			put(21L, "Manual Step 3.5");
			put(22L, "Manual Step 4.5");
			put(23L, "Manual Step 5.5");
			put(24L, "Manual Step 6.5");
			put(25L, "Manual Step 7.5");
			put(26L, "Manual Step 8.5");
			put(27L, "Manual Step 9.5");
			// Codes 28 to 31 share one label, so a label alone does not identify the raw value.
			put(28L, "Reserve");
			put(29L, "Reserve");
			put(30L, "Reserve");
			put(31L, "Reserve");
		}}, payload);

	public final CanSignal SCU_Preload_Adjuster_Warn = new CanSignal("SCU_Preload_Adjuster_Warn", 10, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Warning for PRELOAD ADJUSTER FAILURE (only PRELOAD ADJUSTER impaired, DAMPING still OK)",
		new HashMap<Long, String>() {{
			put(0L, "No Warning");
			put(1L, "Warning");
		}}, payload);

	/**
	 * Several signals carry this same short description text, so it does not tell them apart.
	 */
	public final CanSignal SCU_PA_Suspended_Warn = new CanSignal("SCU_PA_Suspended_Warn", 26, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
		new HashMap<Long, String>() {{
			put(0L, "No Warning");
			put(1L, "Warning");
		}}, payload);

	public final CanSignal SCU_General_Failure_LED = new CanSignal("SCU_General_Failure_LED", 8, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Activation signal for general failure led, e.g. is SCU detects a failure like Preload Adjuster Failure",
		new HashMap<Long, String>() {{
			put(0L, "Off");
			put(1L, "On");
		}}, payload);

	public final CanSignal SCU_FS_Status = new CanSignal("SCU_FS_Status", 17, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
		new HashMap<Long, String>() {{
			put(0L, "Off");
			put(1L, "On");
		}}, payload);

	public final CanSignal SCU_FS_Info = new CanSignal("SCU_FS_Info", 16, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
		new HashMap<Long, String>() {{
			put(0L, "Not Available");
			put(1L, "Available");
		}}, payload);

	/**
	 * Four bits give raw values 0 to 15, and each has a label. Codes 12 to 15 are all labelled
	 * Reserved.
	 */
	public final CanSignal SCU_Damp_Shock_Mode_Resp = new CanSignal("SCU_Damp_Shock_Mode_Resp", 3, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Response for current SCU SHOCK DAMPING MODE (in normal operation: acknowledgement of DASH request",
		new HashMap<Long, String>() {{
			put(0L, "Auto");
			put(1L, "Sport +");
			put(2L, "Sport");
			put(3L, "Sport -");
			put(4L, "Street");
			put(5L, "Comfort +");
			put(6L, "Comfort");
			put(7L, "Comfort -");
			put(8L, "Offroad");
			put(9L, "Track");
			put(10L, "Pro");
			put(11L, "Rain");
			put(12L, "Reserved");
			put(13L, "Reserved");
			put(14L, "Reserved");
			put(15L, "Reserved");
		}}, payload);

	/**
	 * Uses the same layout width and an identical label table to the shock mode signal. Only the
	 * start bit differs, 7 against 3.
	 */
	public final CanSignal SCU_Damp_Fork_Mode_Resp = new CanSignal("SCU_Damp_Fork_Mode_Resp", 7, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Response for current SCU FORK DAMPING MODE (in normal operation: acknowledgement of DASH request",
		new HashMap<Long, String>() {{
			put(0L, "Auto");
			put(1L, "Sport +");
			put(2L, "Sport");
			put(3L, "Sport -");
			put(4L, "Street");
			put(5L, "Comfort +");
			put(6L, "Comfort");
			put(7L, "Comfort -");
			put(8L, "Offroad");
			put(9L, "Track");
			put(10L, "Pro");
			put(11L, "Rain");
			put(12L, "Reserved");
			put(13L, "Reserved");
			put(14L, "Reserved");
			put(15L, "Reserved");
		}}, payload);

	public final CanSignal SCU_AntiDive_Resp = new CanSignal("SCU_AntiDive_Resp", 25, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
		new HashMap<Long, String>() {{
			put(0L, "Off");
			put(1L, "On");
		}}, payload);

	/**
	 * Sets up a frame with the fixed identifier and length and no parsed input.
	 */
	public SCU_Status_Message_1488() {
		super(CAN_ID, PAYLOAD_LENGTH);
	}

	/**
	 * Parses the given bytes through the base class, which can throw KCanParserException. The
	 * signals are created only after that call succeeds.
	 */
	public SCU_Status_Message_1488(byte[] payload) throws KCanParserException {
		super(payload, CAN_ID, PAYLOAD_LENGTH);
	}

	@Override
	public String toString() {
		final StringJoiner joiner = new StringJoiner("\n");
		// This array sets the output order and must list every signal. A new field left out of it
		// never appears in toString.
		for (final CanSignal s : new CanSignal[] {
			SCU_Suspension_Warning,
			SCU_Preload_Resp,
			SCU_Preload_Adjuster_Warn,
			SCU_PA_Suspended_Warn,
			SCU_General_Failure_LED,
			SCU_FS_Status,
			SCU_FS_Info,
			SCU_Damp_Shock_Mode_Resp,
			SCU_Damp_Fork_Mode_Resp,
			SCU_AntiDive_Resp,
		}) {
			joiner.add(s.toString());
		}
		// The joiner always holds ten entries, so the result has nine newlines between them and
		// none at the end.
		return joiner.toString();
	}
}
