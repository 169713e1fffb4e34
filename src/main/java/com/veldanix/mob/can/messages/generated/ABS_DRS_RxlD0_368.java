/*
 * Describes CAN message 368 from the ABS sender as seven unsigned signals over a shared 8-byte
 * payload. The class only declares constants and signal fields, and it leaves construction and
 * byte handling to CanMessageBase. toString prints each signal on its own line in a fixed order.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.StringJoiner;

public class ABS_DRS_RxlD0_368 extends CanMessageBase {
  public static final int PAYLOAD_LENGTH = 8;
  /**
   * 368 is 0x170 in hex, the number in the name ABS_CRC_170.
   */
  public static final long CAN_ID = 368l;
  public static final String SENDER = "ABS";
  public static final int SEND_INTERVAL = 10;

  /**
   * These initializers run after super(...), so payload exists when each signal is bound to it.
   * None of these signals has a unit or a value map.
   */
  public final CanSignal ABS_Request_4 = new CanSignal("ABS_Request_4", 31, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "(Keine Beschreibung vorhanden)", null, payload);
  public final CanSignal ABS_Request_3 = new CanSignal("ABS_Request_3", 23, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "(Keine Beschreibung vorhanden)", null, payload);
  public final CanSignal ABS_Request_2 = new CanSignal("ABS_Request_2", 11, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "(Keine Beschreibung vorhanden)", null, payload);
  public final CanSignal ABS_Request_1 = new CanSignal("ABS_Request_1", 7, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "(Keine Beschreibung vorhanden)", null, payload);
  public final CanSignal ABS_Ptr_Diag = new CanSignal("ABS_Ptr_Diag", 47, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "(Keine Beschreibung vorhanden)", null, payload);
  public final CanSignal ABS_Msg_Cnt = new CanSignal("ABS_Msg_Cnt", 51, 4, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "(Keine Beschreibung vorhanden)", null, payload);
  public final CanSignal ABS_CRC_170 = new CanSignal("ABS_CRC_170", 63, 8, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 Ckecksum for message 170", null, payload);

  /**
   * Creates an instance with the fixed ID and length and no input bytes.
   */
  public ABS_DRS_RxlD0_368() {
    super(CAN_ID, PAYLOAD_LENGTH);
  }

  /**
   * Checking or rejecting the bytes is left to the base constructor, and any KCanParserException
   * it raises reaches the caller.
   */
  public ABS_DRS_RxlD0_368(byte[] bytes) throws KCanParserException {
    super(bytes, CAN_ID, PAYLOAD_LENGTH);
  }

  @Override
  public String toString() {
    StringJoiner sj = new StringJoiner("\n");
    // The printed order is the order in this array, and a signal left out of it is not shown.
    for (CanSignal signal : new CanSignal[]{ABS_Request_4, ABS_Request_3, ABS_Request_2, ABS_Request_1, ABS_Ptr_Diag, ABS_Msg_Cnt, ABS_CRC_170}) {
      sj.add(signal.toString());
    }
    return sj.toString();
  }
}
