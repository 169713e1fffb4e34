/*
 * Describes one fixed-length CAN frame sent by the ECU as a set of CanSignal fields, each bound to
 * the payload held by CanMessageBase, so reading or printing a signal reflects the current frame
 * bytes. A frame is built either empty through the no-argument constructor or from received bytes
 * through the byte-array constructor, which passes them with the expected id and length to the
 * base class and may throw KCanParserException. Instance field initializers run only after the
 * superclass constructor returns, so every signal is created against the payload the base class
 * has already set up. toString then renders every signal, one per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

@SuppressWarnings("PointlessArithmeticExpression")
public class  ECU_Engine_Torque_Info_289 extends CanMessageBase
{

	public static final String SENDER = "ECU";
	/**
	 * 289 is 0x121 in hexadecimal, the suffix on this frame's CRC and alive-counter signal names;
	 * the constants are static so callers can match an incoming id without building an instance.
	 */
	public static final long CAN_ID = 289;
	public static final int PAYLOAD_LENGTH = 8;	
	public static final int SEND_INTERVAL = 20;

	/**
	 * Each value table is a double-brace HashMap, an anonymous subclass filled when this message
	 * is constructed, so every message instance carries its own tables; for a one-bit flag like
	 * this the two entries cover every raw value.
	 */
	public final CanSignal ECU_MTC_Trq_Req_Refused = new CanSignal(
			"ECU_MTC_Trq_Req_Refused",
			33, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"MTC torque request accepted / not accepted by ECU",
			new HashMap<Long, String>() {{
				put(0L, "Accepted");
				put(1L, "Refused");
			}},
			payload
		);

	public final CanSignal ECU_MTC_Failure = new CanSignal(
			"ECU_MTC_Failure",
			34, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Internal ECU error that deactivates the MTC interface",
			new HashMap<Long, String>() {{
				put(0L, "Normal");
				put(1L, "Failure");
			}},
			payload
		);

	public final CanSignal ECU_Fi_Trq_control_by_MTC = new CanSignal(
			"ECU_Fi_Trq_control_by_MTC",
			32, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Status of torque control MTC",
			null,
			payload
		);

	public final CanSignal ECU_FI_TRQ_control_by_DTC = new CanSignal(
			"ECU_FI_TRQ_control_by_DTC",
			45, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Status of torque control DTC",
			null,
			payload
		);

	/**
	 * Signed 16-bit raw value with factor 0.2 and no offset, so a raw 100 reads as 20 Nm and a raw
	 * -50 as -10 Nm, giving a range of about -6553.6 to 6553.4 Nm.
	 */
	public final CanSignal ECU_Eng_Driver_Request_Torque = new CanSignal(
			"ECU_Eng_Driver_Request_Torque",
			23, 
			16, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Signed,
			0.2, //factor
			0, //offset
			"Nm", // unit
			"Driver requested clutch torque in Nm",
			null,
			payload
		);

	/**
	 * Validity is a separate one-bit signal, so code reading the driver torque has to check this
	 * flag alongside it; raw 1 maps to Failure.
	 */
	public final CanSignal ECU_Eng_Driv_Torq_Validity = new CanSignal(
			"ECU_Eng_Driv_Torq_Validity",
			38, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Validity of the ECU_Eng_Driver_Request_Torque signals",
			new HashMap<Long, String>() {{
				put(0L, "Normal");
				put(1L, "Failure");
			}},
			payload
		);

	public final CanSignal ECU_Eng_Actual_Torque = new CanSignal(
			"ECU_Eng_Actual_Torque",
			7, 
			16, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Signed,
			0.2, //factor
			0, //offset
			"Nm", // unit
			"Current engine torque on the clutch",
			null,
			payload
		);

	/**
	 * Same pairing as above, here for the actual torque value: raw 0 is Normal and raw 1 is
	 * Failure.
	 */
	public final CanSignal ECU_Eng_Act_Trq_Validity = new CanSignal(
			"ECU_Eng_Act_Trq_Validity",
			39, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Validity of the ECU_Eng_Actual_Torque signals",
			new HashMap<Long, String>() {{
				put(0L, "Normal");
				put(1L, "Failure");
			}},
			payload
		);

	public final CanSignal ECU_EGS_Up_Trq_Exec = new CanSignal(
			"ECU_EGS_Up_Trq_Exec",
			49, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Bosch: Status flag to indicate driver intention to shift downKehin: Quick shift operation with torque raise",
			new HashMap<Long, String>() {{
				put(0L, "Inactive");
				put(1L, "Active");
			}},
			payload
		);

	public final CanSignal ECU_EGS_Dwn_Trq_Exec = new CanSignal(
			"ECU_EGS_Dwn_Trq_Exec",
			48, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Bosch: Flag to indicate quickshift statusKehin: Quick shift operation with torque reduction",
			new HashMap<Long, String>() {{
				put(0L, "Inactive");
				put(1L, "Active");
			}},
			payload
		);

	public final CanSignal ECU_DTC_Trq_Req_Refused = new CanSignal(
			"ECU_DTC_Trq_Req_Refused",
			46, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"DTC torque request accepted / not accepted by ECU",
			new HashMap<Long, String>() {{
				put(0L, "Accepted");
				put(1L, "Refused");
			}},
			payload
		);

	public final CanSignal ECU_DTC_Failure = new CanSignal(
			"ECU_DTC_Failure",
			47, 
			1, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Internal ECU error that deactivates the DTC interface",
			new HashMap<Long, String>() {{
				put(0L, "Normal");
				put(1L, "Failure");
			}},
			payload
		);

	/**
	 * Five bits, so the checksum ranges 0 to 31; nothing in this class computes or checks it.
	 */
	public final CanSignal ECU_CRC_121 = new CanSignal(
			"ECU_CRC_121",
			60, 
			5, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"CRC-5 Checksum",
			null,
			payload
		);

	/**
	 * Two bits give four raw values, and the table labels each of 0 to 3, so every value the field
	 * can hold has a name.
	 */
	public final CanSignal ECU_Crank = new CanSignal(
			"ECU_Crank",
			43, 
			2, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Engine operation status",
			new HashMap<Long, String>() {{
				put(0L, "Engine Stalled");
				put(1L, "Reserved");
				put(2L, "Engine Running");
				put(3L, "Engine Cranking");
			}},
			payload
		);

	/**
	 * Three bits, so the counter runs 0 to 7 and then wraps back to 0.
	 */
	public final CanSignal ECU_Alive_Counter_121 = new CanSignal(
			"ECU_Alive_Counter_121",
			63, 
			3, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Counter is increased every message until overflow",
			null,
			payload
		);

	@Override
	public String toString()
	{
		// Fifteen signal strings are joined in the listed order with a newline between each and
		// none after the last, so the result is never empty.
		StringJoiner result = new StringJoiner("\n");
		for (CanSignal signal : new CanSignal[] { 
				ECU_MTC_Trq_Req_Refused,
				ECU_MTC_Failure,
				ECU_Fi_Trq_control_by_MTC,
				ECU_FI_TRQ_control_by_DTC,
				ECU_Eng_Driver_Request_Torque,
				ECU_Eng_Driv_Torq_Validity,
				ECU_Eng_Actual_Torque,
				ECU_Eng_Act_Trq_Validity,
				ECU_EGS_Up_Trq_Exec,
				ECU_EGS_Dwn_Trq_Exec,
				ECU_DTC_Trq_Req_Refused,
				ECU_DTC_Failure,
				ECU_CRC_121,
				ECU_Crank,
				ECU_Alive_Counter_121})
			result.add(signal.toString());
		return result.toString();
	}

	public ECU_Engine_Torque_Info_289()
	{
		// Passes only the id and length, leaving the payload contents to the base class.
		super(CAN_ID, PAYLOAD_LENGTH);
	}

	public ECU_Engine_Torque_Info_289(byte[] data) throws KCanParserException
	{
		// The received bytes go to the base class with the expected id and length; a
		// KCanParserException from there propagates unchanged, and the signal fields are
		// initialised only if the call returns.
		super(data, CAN_ID, PAYLOAD_LENGTH);
	}
}
