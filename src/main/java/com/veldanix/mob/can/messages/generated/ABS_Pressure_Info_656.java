/*
 * Models one CAN message with an eight-byte payload as six named CanSignal objects: three one-bit
 * brake-status flags, a twelve-bit front pressure value, a checksum and a counter. Each signal is
 * defined by name, bit placement, byte order, signedness, scale, offset, unit, description, an
 * optional value-name map and the message payload. Both constructors build identical signals over
 * the inherited payload field; one starts from the base class's own buffer, the other from
 * received bytes. toString prints the signals one per line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class ABS_Pressure_Info_656 extends CanMessageBase {


	public static final String SENDER = "ABS";
	/**
	 * Both constructors hand this ID and the eight-byte length to the base class.
	 */
	public static final long CAN_ID = 656;
	public static final int SEND_INTERVAL = 10;
	public static final int PAYLOAD_LENGTH = 8;

	/**
	 * These final fields must each be set in both constructors; a new signal also belongs in the
	 * toString array.
	 */
	public final CanSignal ABS_Rear_Brake_Actuation;
	public final CanSignal ABS_Front_Wheel_Press;
	public final CanSignal ABS_Front_Brake_Actuation;
	public final CanSignal ABS_Fr_Whl_Press_Comp_Cmpl;
	public final CanSignal ABS_CRC_290;
	public final CanSignal ABS_Alive_Counter_290;

	public ABS_Pressure_Info_656() {
		// This call must come first. The signals below all take the same inherited payload
		// reference rather than separate copies.
		super(CAN_ID, PAYLOAD_LENGTH);
		
		ABS_Rear_Brake_Actuation = new CanSignal("ABS_Rear_Brake_Actuation", 26, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "This signal shall show manual brake actuation by rider", new HashMap<Long, String>() {{put(0L, "Brake not applied");put(1L, "Brake applied");}}, payload);
		// This is the only signal here with a scale other than 1.0 and a unit. Its 0.0625 scale
		// gives sixteen steps per bar, and it has no value-name map.
		ABS_Front_Wheel_Press = new CanSignal("ABS_Front_Wheel_Press", 7, 12, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 0.0625, 0, "bar" , "Current brake pressure in the front wheel caliper", null, payload);
		// The three one-bit flags each map 0 and 1 to names. Their bit numbers 25, 26 and 27 must
		// stay distinct from the other signals' placements in both constructors.
		ABS_Front_Brake_Actuation = new CanSignal("ABS_Front_Brake_Actuation", 27, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "This signal shall show manual brake actuation by rider or if front brake is applied by other function", new HashMap<Long, String>() {{put(0L, "Brake not applied");put(1L, "Brake applied");}}, payload);
		ABS_Fr_Whl_Press_Comp_Cmpl = new CanSignal("ABS_Fr_Whl_Press_Comp_Cmpl", 25, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "This signal shall provide information, whether pressure compensation process of front wheel pressure sensor has been completed by ABS unit or not", new HashMap<Long, String>() {{put(0L, "Not Complete");put(1L, "Complete");}}, payload);
		ABS_CRC_290 = new CanSignal("ABS_CRC_290", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "CRC-5 Checksum form message 290", null, payload);
		ABS_Alive_Counter_290 = new CanSignal("ABS_Alive_Counter_290", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Alive counter of message 290", null, payload);
		
	}

	@Override
	public String toString() {
		
		StringJoiner joiner = new StringJoiner("\n");
		
		// Output order follows this array, not bit position, with newline separators and nothing
		// after the last line.
		for (CanSignal signal : new CanSignal[] {ABS_Rear_Brake_Actuation, ABS_Front_Wheel_Press, ABS_Front_Brake_Actuation, ABS_Fr_Whl_Press_Comp_Cmpl, ABS_CRC_290, ABS_Alive_Counter_290}) {
			joiner.add(signal.toString());
		}
		
		return joiner.toString();
	}


	/**
	 * Message Constructor which initializes all sub signal with received payload
	 */
	public ABS_Pressure_Info_656(byte[] payload) throws KCanParserException {
		// If the base class rejects the bytes with KCanParserException, construction stops before
		// any signal exists. The parameter shadows the field, so the signals below must use
		// this.payload.
		super(payload,CAN_ID,PAYLOAD_LENGTH);

		// This list repeats the no-argument constructor signal for signal, and the two must be
		// kept identical. Every call creates new value-name maps.
		ABS_Rear_Brake_Actuation = new CanSignal("ABS_Rear_Brake_Actuation", 26, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "This signal shall show manual brake actuation by rider", new HashMap<Long, String>() {{put(0L, "Brake not applied");put(1L, "Brake applied");}}, this.payload);
		ABS_Front_Wheel_Press = new CanSignal("ABS_Front_Wheel_Press", 7, 12, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 0.0625, 0, "bar" , "Current brake pressure in the front wheel caliper", null, this.payload);
		ABS_Front_Brake_Actuation = new CanSignal("ABS_Front_Brake_Actuation", 27, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "This signal shall show manual brake actuation by rider or if front brake is applied by other function", new HashMap<Long, String>() {{put(0L, "Brake not applied");put(1L, "Brake applied");}}, this.payload);
		ABS_Fr_Whl_Press_Comp_Cmpl = new CanSignal("ABS_Fr_Whl_Press_Comp_Cmpl", 25, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "This signal shall provide information, whether pressure compensation process of front wheel pressure sensor has been completed by ABS unit or not", new HashMap<Long, String>() {{put(0L, "Not Complete");put(1L, "Complete");}}, this.payload);
		ABS_CRC_290 = new CanSignal("ABS_CRC_290", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "CRC-5 Checksum form message 290", null, this.payload);
		ABS_Alive_Counter_290 = new CanSignal("ABS_Alive_Counter_290", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Alive counter of message 290", null, this.payload);
			
	}
}
