/*
 * Models one CAN message with an eight-byte payload as seven named CanSignal objects. Each signal
 * is built from a name, two bit-placement numbers, byte order, signedness, scale, offset, unit,
 * description, an optional map from raw value to name, and the message's payload. One constructor
 * starts from the base class's own payload; the other hands received bytes to the base class,
 * which may throw KCanParserException. Both then build the same seven signals over the inherited
 * payload field, and toString lists them in one fixed order.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class ABS_MTC_Control_Info_296 extends CanMessageBase {


	public static final String SENDER = "ABS";
	/**
	 * Both constructors pass this identifier and length to the base class, so every instance
	 * carries the same ID and payload size.
	 */
	public static final long CAN_ID = 296;
	public static final int SEND_INTERVAL = 20;
	public static final int PAYLOAD_LENGTH = 8;

	/**
	 * Because these fields are final, each constructor must assign every one. A new signal has to
	 * be added to both constructors and to the array in toString.
	 */
	public final CanSignal ABS_MTC_Trq_Cont_Mode;
	public final CanSignal ABS_MTC_Req_Eng_Trq;
	public final CanSignal ABS_MTC_Mode_Change_Permis;
	public final CanSignal ABS_EGS_Enable_Info;
	public final CanSignal ABS_DTC_Req_Eng_Trq;
	public final CanSignal ABS_CRC_128;
	public final CanSignal ABS_Alive_Counter_128;

	public ABS_MTC_Control_Info_296() {
		// This call must come first. Every signal below receives the same inherited payload
		// reference, so all seven share one buffer.
		super(CAN_ID, PAYLOAD_LENGTH);
		
		// Only signals given a map, such as value 2 named "MTC" here, carry names for raw values;
		// the others pass null. The two torque requests are the only signed signals, with scale
		// 0.2 and unit Nm.
		ABS_MTC_Trq_Cont_Mode = new CanSignal("ABS_MTC_Trq_Cont_Mode", 20, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Signal indicates if a MTC or MSR torque request is ongoing", new HashMap<Long, String>() {{put(0L, "Standby");put(1L, "DTC");put(2L, "MTC");put(3L, "Reserved");}}, payload);
		ABS_MTC_Req_Eng_Trq = new CanSignal("ABS_MTC_Req_Eng_Trq", 7, 16, BitMask64.Endianness.Big, BitMask64.Signedness.Signed, 0.2, 0, "Nm" , "Signal is requesting a reduction of engine torque for MTC function", null, payload);
		ABS_MTC_Mode_Change_Permis = new CanSignal("ABS_MTC_Mode_Change_Permis", 16, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Signal indicates if a drive mode change is allowed", new HashMap<Long, String>() {{put(0L, "Not allowed");put(1L, "Allowed");}}, payload);
		ABS_EGS_Enable_Info = new CanSignal("ABS_EGS_Enable_Info", 17, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Signal is indicating the lean angle is lower than an application value (e.g. 55\u00b0) and the gear leaver is not touching the ground.", new HashMap<Long, String>() {{put(0L, "Disable");put(1L, "Enable");}}, payload);
		ABS_DTC_Req_Eng_Trq = new CanSignal("ABS_DTC_Req_Eng_Trq", 47, 16, BitMask64.Endianness.Big, BitMask64.Signedness.Signed, 0.2, 0, "Nm" , "Signal is requesting a raise in engine torque for MSR function.", null, payload);
		ABS_CRC_128 = new CanSignal("ABS_CRC_128", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "CRC-5 Checksum for message 128", null, payload);
		ABS_Alive_Counter_128 = new CanSignal("ABS_Alive_Counter_128", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Alive Counter of message 128", null, payload);
		
	}

	@Override
	public String toString() {
		
		StringJoiner joiner = new StringJoiner("\n");
		
		// The array sets the output order, which is fixed and independent of bit position.
		// StringJoiner puts no newline after the last entry, and an empty signal text still gets
		// its own line.
		for (CanSignal signal : new CanSignal[] {ABS_MTC_Trq_Cont_Mode, ABS_MTC_Req_Eng_Trq, ABS_MTC_Mode_Change_Permis, ABS_EGS_Enable_Info, ABS_DTC_Req_Eng_Trq, ABS_CRC_128, ABS_Alive_Counter_128}) {
			joiner.add(signal.toString());
		}
		
		return joiner.toString();
	}


	/**
	 * Message Constructor which initializes all sub signal with received payload
	 */
	public ABS_MTC_Control_Info_296(byte[] payload) throws KCanParserException {
		// If this call throws KCanParserException, no signal is built. The parameter shadows the
		// payload field, so the lines below use this.payload, meaning whatever the base class
		// stored. Passing the bare parameter would tie the signals to the caller's array instead.
		super(payload,CAN_ID,PAYLOAD_LENGTH);

		// These definitions match the no-argument constructor, so an edit to one signal must be
		// made in both places. Each call builds fresh value-name maps as anonymous HashMap
		// subclasses.
		ABS_MTC_Trq_Cont_Mode = new CanSignal("ABS_MTC_Trq_Cont_Mode", 20, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Signal indicates if a MTC or MSR torque request is ongoing", new HashMap<Long, String>() {{put(0L, "Standby");put(1L, "DTC");put(2L, "MTC");put(3L, "Reserved");}}, this.payload);
		ABS_MTC_Req_Eng_Trq = new CanSignal("ABS_MTC_Req_Eng_Trq", 7, 16, BitMask64.Endianness.Big, BitMask64.Signedness.Signed, 0.2, 0, "Nm" , "Signal is requesting a reduction of engine torque for MTC function", null, this.payload);
		ABS_MTC_Mode_Change_Permis = new CanSignal("ABS_MTC_Mode_Change_Permis", 16, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Signal indicates if a drive mode change is allowed", new HashMap<Long, String>() {{put(0L, "Not allowed");put(1L, "Allowed");}}, this.payload);
		ABS_EGS_Enable_Info = new CanSignal("ABS_EGS_Enable_Info", 17, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Signal is indicating the lean angle is lower than an application value (e.g. 55\u00b0) and the gear leaver is not touching the ground.", new HashMap<Long, String>() {{put(0L, "Disable");put(1L, "Enable");}}, this.payload);
		ABS_DTC_Req_Eng_Trq = new CanSignal("ABS_DTC_Req_Eng_Trq", 47, 16, BitMask64.Endianness.Big, BitMask64.Signedness.Signed, 0.2, 0, "Nm" , "Signal is requesting a raise in engine torque for MSR function.", null, this.payload);
		ABS_CRC_128 = new CanSignal("ABS_CRC_128", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "CRC-5 Checksum for message 128", null, this.payload);
		ABS_Alive_Counter_128 = new CanSignal("ABS_Alive_Counter_128", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null , "Alive Counter of message 128", null, this.payload);
			
	}
}
