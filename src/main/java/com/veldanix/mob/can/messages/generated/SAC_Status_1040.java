package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * One CAN frame with ID 0x410 and an 8-byte payload, split into 21 signals. Both constructors
 * declare the same signals with the same parameters, so a change to any start bit, length, scale
 * or table must be made in both places. If they differ, a frame built empty and a frame parsed
 * from bytes read different bits.
 */
public class SAC_Status_1040 extends CanMessageBase {

        /**
         * 0x410 is 1040 in decimal, which is the number in the class name.
         */
        public static final long CAN_ID = 0x410;
        /**
         * 8 bytes give 64 bits, so start bits run from 0 to 63. The alive counter at start bit 63
         * already uses the top bit, so the payload has no room to grow.
         */
        public static final int PAYLOAD_LENGTH = 8;
        public static final String SENDER = "SAC";
        public static final int SEND_INTERVAL = 10;

        /**
         * Every signal field is final, so Java requires each constructor to assign all of them.
         * That is why the definitions appear twice. A new signal needs an assignment in both
         * constructors and an entry in the toString array.
         */
        public final CanSignal SAC_Wire_Breaking_In_Motor;
        public final CanSignal SAC_Wire_Adj_Tight;
        public final CanSignal SAC_Wire_Adj_Loose;
        public final CanSignal SAC_Under_Exec_Info;
        public final CanSignal SAC_Target_Position;
        public final CanSignal SAC_Sensor_Stuck_Detection;
        public final CanSignal SAC_Sensor_Failure;
        public final CanSignal SAC_Present_Position;
        public final CanSignal SAC_Present_Opening;
        public final CanSignal SAC_Open_Position;
        public final CanSignal SAC_Normal_Operation;
        public final CanSignal SAC_Motor_Locking;
        public final CanSignal SAC_Low_Voltage_Detection;
        public final CanSignal SAC_Excess_Volt_Detection;
        public final CanSignal SAC_Excess_Load_Detection;
        public final CanSignal SAC_Excess_Heat_Detection;
        public final CanSignal SAC_Diag_Conn_Info;
        public final CanSignal SAC_CRC_410;
        public final CanSignal SAC_Communication_Failure;
        public final CanSignal SAC_Close_Position;
        public final CanSignal SAC_Alive_Counter_410;

        /**
         * Builds the frame without input bytes and binds every signal to the payload that the base
         * class sets up from PAYLOAD_LENGTH.
         */
        public SAC_Status_1040() {
                // Java runs super(...) before anything else. The payload field passed to each
                // CanSignal below therefore already holds what the base constructor set.
                super(CAN_ID, PAYLOAD_LENGTH);


		// Initializing individual signals for this message
		SAC_Wire_Breaking_In_Motor = new CanSignal(// name
			"SAC_Wire_Breaking_In_Motor",
			// start bit
			17,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: wire breakage in motor",
			// value/state table
			new HashMap<Long, String>() {
				{
          // The L suffix is required. The map is keyed by Long, and an int literal does not box to
          // Long, so put(0x0, ...) would not compile.
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Wire_Adj_Tight = new CanSignal(// name
			"SAC_Wire_Adj_Tight",
			// start bit
			16,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: cable adjusted too tight",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		// The flags in bits 8 to 15 use bits 8, 9, 11, 13, 14 and 15 only. No signal here declares
		// bits 10 or 12. Bits 16 to 23 are all failure flags.
		SAC_Wire_Adj_Loose = new CanSignal(// name
			"SAC_Wire_Adj_Loose",
			// start bit
			8,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: cable adjusted too loose",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		// This bit (14) and SAC_Normal_Operation (bit 15) both describe initialization. Read them
		// together rather than treating either as the full state.
		SAC_Under_Exec_Info = new CanSignal(// name
			"SAC_Under_Exec_Info",
			// start bit
			14,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Initialization information",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "Not Active");
          put(0x1L, "Active");
				}
			},
			// payload
			payload);

		// Angle signals are 8-bit unsigned with offset 0, so angle = raw × 1.40627451 deg. Raw 1
		// gives about 1.406 deg, raw 128 about 180.0 deg, and raw 255 about 358.6 deg. 358.6 / 255
		// is the resolution, so the full 8-bit range spans 0 to 358.6 deg.
		SAC_Target_Position = new CanSignal(// name
			"SAC_Target_Position",
			// start bit
			55,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1.40627451,
			// offset
			0,
			// physical unit
			"deg",
				// description
				"Angle value of target position",
			// value/state table
			null,
			// payload
			payload);

		// The 0 label here is "Normal", not "No Failure" as in the other failure bits. Code that
		// matches on the label text must handle both.
		SAC_Sensor_Stuck_Detection = new CanSignal(// name
			"SAC_Sensor_Stuck_Detection",
			// start bit
			11,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: sensor stuck (internal hall angle sensor)",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "Normal");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Sensor_Failure = new CanSignal(// name
			"SAC_Sensor_Failure",
			// start bit
			19,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: sensor failure (internal hall angle sensor)",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		// Start bits of the form 8n+7 with length 8 take one whole byte each when the start bit is
		// the top bit of the signal. That gives 7 for byte 0, 31 for byte 3, 39 for 4, 47 for 5
		// and 55 for 6. Together with the flag bytes and the last byte, every byte of the payload
		// is then used.
		SAC_Present_Position = new CanSignal(// name
			"SAC_Present_Position",
			// start bit
			31,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1.40627451,
			// offset
			0,
			// physical unit
			"deg",
				// description
				"Angle value current position",
			// value/state table
			null,
			// payload
			payload);

		// Resolution 1 and 8 bits give a raw range of 0 to 255, and nothing in this definition
		// holds the value to 100 %.
		SAC_Present_Opening = new CanSignal(// name
			"SAC_Present_Opening",
			// start bit
			7,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			"%",
				// description
				"Percentage of current opening",
			// value/state table
			null,
			// payload
			payload);

		// Same 8-bit angle scale as SAC_Target_Position, so raw 255 is again about 358.6 deg.
		SAC_Open_Position = new CanSignal(// name
			"SAC_Open_Position",
			// start bit
			47,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1.40627451,
			// offset
			0,
			// physical unit
			"deg",
				// description
				"Angle value of learned open position",
			// value/state table
			null,
			// payload
			payload);

		SAC_Normal_Operation = new CanSignal(// name
			"SAC_Normal_Operation",
			// start bit
			15,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"normal operation mode; initialization done",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "Initialization not completed");
          put(0x1L, "Initialization completed");
				}
			},
			// payload
			payload);

		SAC_Motor_Locking = new CanSignal(// name
			"SAC_Motor_Locking",
			// start bit
			18,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: motor locked",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Low_Voltage_Detection = new CanSignal(// name
			"SAC_Low_Voltage_Detection",
			// start bit
			23,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: undervoltage detected",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Excess_Volt_Detection = new CanSignal(// name
			"SAC_Excess_Volt_Detection",
			// start bit
			22,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: overvoltage detected",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Excess_Load_Detection = new CanSignal(// name
			"SAC_Excess_Load_Detection",
			// start bit
			21,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: overload detected",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Excess_Heat_Detection = new CanSignal(// name
			"SAC_Excess_Heat_Detection",
			// start bit
			20,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: overheating detected",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Diag_Conn_Info = new CanSignal(// name
			"SAC_Diag_Conn_Info",
			// start bit
			13,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Diagnostic communication established",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "Not Connected");
          put(0x1L, "Connected");
				}
			},
			// payload
			payload);

		// 5 bits hold 0 to 31. This field and the 3-bit alive counter at 63 are 3 start bits
		// apart, and 3 + 5 = 8. So, with the same top-bit numbering, they share the last byte
		// without overlapping.
		SAC_CRC_410 = new CanSignal(// name
			"SAC_CRC_410",
			// start bit
			60,
			// length in bits
			5,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"CRC-5 checksum for can message 0x410",
			// value/state table
			null,
			// payload
			payload);

		SAC_Communication_Failure = new CanSignal(// name
			"SAC_Communication_Failure",
			// start bit
			9,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: Can communication error",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Close_Position = new CanSignal(// name
			"SAC_Close_Position",
			// start bit
			39,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1.40627451,
			// offset
			0,
			// physical unit
			"deg",
				// description
				"Angle value of learned close position",
			// value/state table
			null,
			// payload
			payload);

		// 3 bits hold 0 to 7, so the counter can only take eight distinct values before it
		// repeats.
		SAC_Alive_Counter_410 = new CanSignal(// name
			"SAC_Alive_Counter_410",
			// start bit
			63,
			// length in bits
			3,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Alive counter for can message 0x410",
			// value/state table
			null,
			// payload
			payload);
	}

	/**
	 * Lists each signal's own text, one per line, in the order of the array below rather than the
	 * order of the field declarations on the page.
	 */
	@Override
	public String toString() {
		StringJoiner returnString = new StringJoiner("\n");
    // This array is the only list of signals that toString sees. A signal missing here is silently
    // left out of the output. The trailing comma before the closing brace is legal Java.
    CanSignal canSignalList[] = {
    	SAC_Wire_Breaking_In_Motor, SAC_Wire_Adj_Tight, SAC_Wire_Adj_Loose, SAC_Under_Exec_Info, SAC_Target_Position, SAC_Sensor_Stuck_Detection, SAC_Sensor_Failure, SAC_Present_Position, SAC_Present_Opening, SAC_Open_Position, SAC_Normal_Operation, SAC_Motor_Locking, SAC_Low_Voltage_Detection, SAC_Excess_Volt_Detection, SAC_Excess_Load_Detection, SAC_Excess_Heat_Detection, SAC_Diag_Conn_Info, SAC_CRC_410, SAC_Communication_Failure, SAC_Close_Position, SAC_Alive_Counter_410, };
    // With 21 signals the result has 21 lines and no trailing newline, because StringJoiner puts
    // the separator only between elements.
    for (int i = 0; i < canSignalList.length; i++) {
			returnString.add(canSignalList[i].toString());
		}
		return returnString.toString();
	}

	/**
	 * Builds the frame from received bytes. The base constructor takes the bytes together with
	 * CAN_ID and PAYLOAD_LENGTH, and it is the only call here that can throw KCanParserException.
	 */
	public SAC_Status_1040(byte[] canPayload) throws KCanParserException {
		// If super(...) throws, no signal below is created and no object is returned. The signal
		// code therefore never sees input the base constructor rejected.
		super(canPayload, CAN_ID, PAYLOAD_LENGTH);


		// Initializing individual signals for this message
		SAC_Wire_Breaking_In_Motor = new CanSignal(// name
			"SAC_Wire_Breaking_In_Motor",
			// start bit
			17,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: wire breakage in motor",
			// value/state table
			new HashMap<Long, String>() {
				{
          // From here on every definition must match the one with the same name in the no-argument
          // constructor. The start bit, length, endianness, signedness, resolution, offset, unit
          // and table entries must all be the same.
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Wire_Adj_Tight = new CanSignal(// name
			"SAC_Wire_Adj_Tight",
			// start bit
			16,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: cable adjusted too tight",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Wire_Adj_Loose = new CanSignal(// name
			"SAC_Wire_Adj_Loose",
			// start bit
			8,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: cable adjusted too loose",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Under_Exec_Info = new CanSignal(// name
			"SAC_Under_Exec_Info",
			// start bit
			14,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Initialization information",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "Not Active");
          put(0x1L, "Active");
				}
			},
			// payload
			payload);

		// Same 8-bit angle scale as above: raw × 1.40627451 deg, with 255 giving about 358.6 deg.
		SAC_Target_Position = new CanSignal(// name
			"SAC_Target_Position",
			// start bit
			55,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1.40627451,
			// offset
			0,
			// physical unit
			"deg",
				// description
				"Angle value of target position",
			// value/state table
			null,
			// payload
			payload);

		SAC_Sensor_Stuck_Detection = new CanSignal(// name
			"SAC_Sensor_Stuck_Detection",
			// start bit
			11,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: sensor stuck (internal hall angle sensor)",
			// value/state table
			new HashMap<Long, String>() {
				{
          // Keeps the "Normal" label for 0, as in the no-argument constructor.
          put(0x0L, "Normal");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Sensor_Failure = new CanSignal(// name
			"SAC_Sensor_Failure",
			// start bit
			19,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure-Bit: sensor failure (internal hall angle sensor)",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Present_Position = new CanSignal(// name
			"SAC_Present_Position",
			// start bit
			31,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1.40627451,
			// offset
			0,
			// physical unit
			"deg",
				// description
				"Angle value current position",
			// value/state table
			null,
			// payload
			payload);

		SAC_Present_Opening = new CanSignal(// name
			"SAC_Present_Opening",
			// start bit
			7,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			"%",
				// description
				"Percentage of current opening",
			// value/state table
			null,
			// payload
			payload);

		SAC_Open_Position = new CanSignal(// name
			"SAC_Open_Position",
			// start bit
			47,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1.40627451,
			// offset
			0,
			// physical unit
			"deg",
				// description
				"Angle value of learned open position",
			// value/state table
			null,
			// payload
			payload);

		SAC_Normal_Operation = new CanSignal(// name
			"SAC_Normal_Operation",
			// start bit
			15,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"normal operation mode; initialization done",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "Initialization not completed");
          put(0x1L, "Initialization completed");
				}
			},
			// payload
			payload);

		SAC_Motor_Locking = new CanSignal(// name
			"SAC_Motor_Locking",
			// start bit
			18,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: motor locked",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Low_Voltage_Detection = new CanSignal(// name
			"SAC_Low_Voltage_Detection",
			// start bit
			23,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: undervoltage detected",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Excess_Volt_Detection = new CanSignal(// name
			"SAC_Excess_Volt_Detection",
			// start bit
			22,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: overvoltage detected",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Excess_Load_Detection = new CanSignal(// name
			"SAC_Excess_Load_Detection",
			// start bit
			21,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: overload detected",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Excess_Heat_Detection = new CanSignal(// name
			"SAC_Excess_Heat_Detection",
			// start bit
			20,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: overheating detected",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Diag_Conn_Info = new CanSignal(// name
			"SAC_Diag_Conn_Info",
			// start bit
			13,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Diagnostic communication established",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "Not Connected");
          put(0x1L, "Connected");
				}
			},
			// payload
			payload);

		// 5-bit field at start bit 60, next to the 3-bit counter at 63, as in the no-argument
		// constructor.
		SAC_CRC_410 = new CanSignal(// name
			"SAC_CRC_410",
			// start bit
			60,
			// length in bits
			5,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"CRC-5 checksum for can message 0x410",
			// value/state table
			null,
			// payload
			payload);

		SAC_Communication_Failure = new CanSignal(// name
			"SAC_Communication_Failure",
			// start bit
			9,
			// length in bits
			1,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Failure Bit: Can communication error",
			// value/state table
			new HashMap<Long, String>() {
				{
          put(0x0L, "No Failure");
          put(0x1L, "Failure");
				}
			},
			// payload
			payload);

		SAC_Close_Position = new CanSignal(// name
			"SAC_Close_Position",
			// start bit
			39,
			// length in bits
			8,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1.40627451,
			// offset
			0,
			// physical unit
			"deg",
				// description
				"Angle value of learned close position",
			// value/state table
			null,
			// payload
			payload);

		// 3-bit counter, values 0 to 7, at the same position as in the no-argument constructor.
		SAC_Alive_Counter_410 = new CanSignal(// name
			"SAC_Alive_Counter_410",
			// start bit
			63,
			// length in bits
			3,
			// endianness
			BitMask64.Endianness.Big,
			// signedness
			BitMask64.Signedness.Unsigned,
			// resolution
			1,
			// offset
			0,
			// physical unit
			null,
				// description
				"Alive counter for can message 0x410",
			// value/state table
			null,
			// payload
			payload);
	}

}
