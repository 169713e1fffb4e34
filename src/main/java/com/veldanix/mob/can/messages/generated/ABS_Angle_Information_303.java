/*
 * Models CAN message 303 from the ABS sender as ten signal fields over a fixed 8-byte payload.
 * Every CanSignal receives the payload field from CanMessageBase, so all signals of one instance
 * share one buffer. The two constructors differ only in whether raw bytes go to the base class.
 * toString prints every signal on its own line.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class ABS_Angle_Information_303 extends CanMessageBase {
  public static final int PAYLOAD_LENGTH = 8;
  /**
   * 303 is 0x12F in hex, which is the 12F in the names of the CRC and alive counter signals below.
   */
  public static final long CAN_ID = 303l;
  public static final String SENDER = "ABS";
  public static final int SEND_INTERVAL = 10;

  /**
   * Field initializers run only after the super constructor returns, so payload is already set up
   * by CanMessageBase when each signal receives it. The double-brace HashMap is an anonymous
   * subclass that maps raw values to labels and holds a reference to this message.
   */
  public final CanSignal ABS_Trajectory_Acceler_Rdy = new CanSignal("ABS_Trajectory_Acceler_Rdy", 29, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Along with the value, the readiness signal shall be sent to show the availability of the value", new HashMap<Long, String>() {{
  put(0l, "Not Ready");
  put(1l, "Ready");
}}, payload);
  /**
   * Numeric signals like this one pass a unit string and null instead of a value map.
   */
  public final CanSignal ABS_Trajectory_Acceler = new CanSignal("ABS_Trajectory_Acceler", 39, 10, BitMask64.Endianness.Big, BitMask64.Signedness.Signed, 0.05, 0, "m/s²", "Display the current vehicle acceleration in the direction of travel", null, payload);
  public final CanSignal ABS_Roll_Over_Validity = new CanSignal("ABS_Roll_Over_Validity", 31, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Validity information for the signal ABS_Roll_Over", new HashMap<Long, String>() {{
  put(0l, "Normal");
  put(1l, "Roll over info invalid");
}}, payload);
  public final CanSignal ABS_Roll_Over = new CanSignal("ABS_Roll_Over", 30, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Signal indicates if the lean angle is higher than 70°", new HashMap<Long, String>() {{
  put(0l, "Normal");
  put(1l, "Fall down detected");
}}, payload);
  public final CanSignal ABS_Pitch_Info_Validity = new CanSignal("ABS_Pitch_Info_Validity", 24, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Validty information for the signal ABS_Pitch_Info", new HashMap<Long, String>() {{
  put(0l, "Normal");
  put(1l, "Failure");
}}, payload);
  public final CanSignal ABS_Pitch_Info = new CanSignal("ABS_Pitch_Info", 11, 12, BitMask64.Endianness.Big, BitMask64.Signedness.Signed, 0.1, 0, "deg", "Signal shows current pitch angle", null, payload);
  public final CanSignal ABS_Lean_Angle_Validity = new CanSignal("ABS_Lean_Angle_Validity", 25, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Validty information for the signal ABS_Lean_Angle", new HashMap<Long, String>() {{
  put(0l, "Normal");
  put(1l, "Failure");
}}, payload);
  public final CanSignal ABS_Lean_Angle = new CanSignal("ABS_Lean_Angle", 7, 12, BitMask64.Endianness.Big, BitMask64.Signedness.Signed, 0.1, 0, "deg", "Signal shows current lean angle", null, payload);
  public final CanSignal ABS_CRC_12F = new CanSignal("ABS_CRC_12F", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 Checksum for message 12F", null, payload);
  public final CanSignal ABS_Alive_Counter_12F = new CanSignal("ABS_Alive_Counter_12F", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Alive Counter of message 12F", null, payload);

  /**
   * Builds an instance with the fixed ID and length and no input bytes, leaving the payload
   * contents to the base class.
   */
  public ABS_Angle_Information_303() {
    super(CAN_ID, PAYLOAD_LENGTH);
  }

  /**
   * The raw bytes, expected ID and length all go to CanMessageBase. A KCanParserException from
   * that constructor propagates, and no instance is created.
   */
  public ABS_Angle_Information_303(byte[] bytes) throws KCanParserException {
    super(bytes, CAN_ID, PAYLOAD_LENGTH);
  }

  @Override
  public String toString() {
    StringJoiner sj = new StringJoiner("\n");
    // This array sets the printed order and has to list every signal field, so a new signal does
    // not appear unless it is added here. StringJoiner puts newlines only between entries, so the
    // result has no trailing newline.
    for (CanSignal signal : new CanSignal[]{ABS_Trajectory_Acceler_Rdy, ABS_Trajectory_Acceler, ABS_Roll_Over_Validity, ABS_Roll_Over, ABS_Pitch_Info_Validity, ABS_Pitch_Info, ABS_Lean_Angle_Validity, ABS_Lean_Angle, ABS_CRC_12F, ABS_Alive_Counter_12F}) {
      sj.add(signal.toString());
    }
    return sj.toString();
  }
}
