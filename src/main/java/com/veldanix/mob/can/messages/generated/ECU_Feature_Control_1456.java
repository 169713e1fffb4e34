/*
 * Describes the ECU feature-status frame as seven CanSignal fields over one eight-byte payload
 * held by CanMessageBase, most of them small enumerations that map raw codes to labels such as
 * enabled, demo mode or reserved. Instances come from the no-argument constructor or from received
 * bytes, which the base class handles against CAN_ID and PAYLOAD_LENGTH before the signal fields
 * are initialised. toString lists every signal in declaration order.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

@SuppressWarnings("PointlessArithmeticExpression")
public class  ECU_Feature_Control_1456 extends CanMessageBase
{

	public static final String SENDER = "ECU";
	/**
	 * 1456 is 0x5B0 in hexadecimal, the suffix used on this frame's CRC and alive-counter signal
	 * names.
	 */
	public static final long CAN_ID = 1456;
	public static final int PAYLOAD_LENGTH = 8;	
	/**
	 * Five times the interval declared for the torque frame, in the same unit.
	 */
	public static final int SEND_INTERVAL = 100;

	/**
	 * Two-bit status whose four codes are all labelled: raw 2 means enabled in demo mode and raw 3
	 * is reserved.
	 */
	public final CanSignal ECU_Quickshifter_Feature = new CanSignal(
			"ECU_Quickshifter_Feature",
			5, 
			2, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Status flag to indicate quickshift feature",
			new HashMap<Long, String>() {{
				put(0L, "Not enabled");
				put(1L, "Enabled");
				put(2L, "Enabled Demo Mode");
				put(3L, "Reserved");
			}},
			payload
		);

	public final CanSignal ECU_Oil_Temp_Lev_Sens_Feat = new CanSignal(
			"ECU_Oil_Temp_Lev_Sens_Feat",
			7, 
			2, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Oil temperature sensor activated/deactivated",
			new HashMap<Long, String>() {{
				put(0L, "Not enabled");
				put(1L, "Enabled");
				put(2L, "Enabled Demo Mode");
				put(3L, "Reserved");
			}},
			payload
		);

	/**
	 * Four bits give sixteen raw codes and the table names all of them: 0 to 6 map to one through
	 * seven modes, 7 to 12 to two through seven modes in demo mode, and 13 to 15 are reserved; raw
	 * 3, for example, reads as 4 Modes.
	 */
	public final CanSignal ECU_Drive_Mode_Feature = new CanSignal(
			"ECU_Drive_Mode_Feature",
			3, 
			4, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Maximum number of drivemodes available",
			new HashMap<Long, String>() {{
				put(0L, "1 Mode");
				put(1L, "2 Modes");
				put(2L, "3 Modes");
				put(3L, "4 Modes");
				put(4L, "5 Modes");
				put(5L, "6 Modes");
				put(6L, "7 Modes");
				put(7L, "2 Modes Demo Mode");
				put(8L, "3 Modes Demo Mode");
				put(9L, "4 Modes Demo Mode");
				put(10L, "5 Modes Demo Mode");
				put(11L, "6 Modes Demo Mode");
				put(12L, "7 Modes Demo Mode");
				put(13L, "Reserved");
				put(14L, "Reserved");
				put(15L, "Reserved");
			}},
			payload
		);

	public final CanSignal ECU_Decel_Mode_Feature = new CanSignal(
			"ECU_Decel_Mode_Feature",
			9, 
			2, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Feature Bit for the engine brake control",
			new HashMap<Long, String>() {{
				put(0L, "Not enabled");
				put(1L, "Enabled");
				put(2L, "Enabled Demo Mode");
				put(3L, "Reserved");
			}},
			payload
		);

	public final CanSignal ECU_Cruise_Control_Feature = new CanSignal(
			"ECU_Cruise_Control_Feature",
			15, 
			2, 
			BitMask64.Endianness.Big,
			BitMask64.Signedness.Unsigned,
			1.0, //factor
			0, //offset
			null, // unit
			"Cruise control feature status",
			new HashMap<Long, String>() {{
				put(0L, "Not enabled");
				put(1L, "Enabled");
				put(2L, "Enabled Demo Mode");
				put(3L, "Reserved");
			}},
			payload
		);

	/**
	 * The checksum and counter sit at bits 60 and 63 with widths 5 and 3, the same layout the
	 * torque frame uses for its CRC and counter; nothing here computes either value.
	 */
	public final CanSignal ECU_CRC_5B0 = new CanSignal(
			"ECU_CRC_5B0",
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

	public final CanSignal ECU_Alive_Counter_5B0 = new CanSignal(
			"ECU_Alive_Counter_5B0",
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
		// Seven signal strings are joined with a newline between each and none after the last.
		StringJoiner result = new StringJoiner("\n");
		for (CanSignal signal : new CanSignal[] { 
				ECU_Quickshifter_Feature,
				ECU_Oil_Temp_Lev_Sens_Feat,
				ECU_Drive_Mode_Feature,
				ECU_Decel_Mode_Feature,
				ECU_Cruise_Control_Feature,
				ECU_CRC_5B0,
				ECU_Alive_Counter_5B0})
			result.add(signal.toString());
		return result.toString();
	}

	public ECU_Feature_Control_1456()
	{
		super(CAN_ID, PAYLOAD_LENGTH);
	}

	public ECU_Feature_Control_1456(byte[] data) throws KCanParserException
	{
		// Handling of the received bytes happens in the base constructor; if it throws
		// KCanParserException, no signal field is created.
		super(data, CAN_ID, PAYLOAD_LENGTH);
	}
}
