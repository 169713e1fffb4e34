/*
 * Describes one 8-byte CAN frame with identifier 1457 as thirteen CanSignal views over the payload
 * buffer inherited from CanMessageBase: eleven 2-bit feature states, a 5-bit CRC field and a 3-bit
 * alive counter. Either constructor first lets the base class set up the payload, empty or from
 * received bytes, and then binds every signal to that same payload. Reads and writes through a
 * signal therefore act on the message bytes. toString walks the signals in a fixed order and
 * prints one line per signal. Both constructors build identical signal tables, so any change to a
 * signal's position, width or value map must be made in both.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

public class SCU_Feature_Control_1457 extends CanMessageBase {
  /**
   * Decimal 1457 equals 0x5B1 in hex, the identifier that the CRC and alive counter names and
   * descriptions refer to.
   */
  public static final long CAN_ID = 1457;

  public static final String SENDER = "SCU";

  public static final int SEND_INTERVAL = 100;

  /**
   * Eight bytes give 64 bit positions, numbered 0 to 63, and 63 is the highest start position used
   * by the signals below.
   */
  public static final int PAYLOAD_LENGTH = 8;

  /**
   * Alive counter for CAN Message 0x5B1
   */
  public final CanSignal SCU_Alive_Counter_5B1;

  /**
   * Values of SCU_Track_Damp_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Track_Damp_Feature;

  /**
   * Values of SCU_Rain_Damp_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Rain_Damp_Feature;

  /**
   * Values of SCU_Pro_Damp_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Pro_Damp_Feature;

  /**
   * Feature-Bit for DAMPING MODE OFFROAD availability<br>
   * <br>
   * Values of SCU_Offroad_Damp_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Offroad_Damp_Feature;

  /**
   * Feature-Bit for PRELOAD ADJUSTER MODE MANUAL availability<br>
   * <br>
   * Values of SCU_Manual_Preload_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Manual_Preload_Feature;

  /**
   * Values of SCU_FS_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_FS_Feature;

  /**
   * Feature-Bit for PRELOAD ADJUSTER MODE EDS availability<br>
   * <br>
   * Values of SCU_EDS_Preload_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_EDS_Preload_Feature;

  /**
   * CRC-5 checksum for CAN message 0x5B1
   */
  public final CanSignal SCU_CRC_5B1;

  /**
   * Feature-Bit for PRELOADING MODE AUTO availability<br>
   * <br>
   * Values of SCU_Auto_Preload_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Auto_Preload_Feature;

  /**
   * Feature-Bit for DAMPING MODE AUTO availability<br>
   * <br>
   * Values of SCU_Auto_Damp_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Auto_Damp_Feature;

  /**
   * Feature-Bit for ANTI-DIVE function availability<br>
   * <br>
   * Values of SCU_Antidive_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Antidive_Feature;

  /**
   * Values of SCU_Adv_Damp_Feature<br>
   * 0: Not enabled<br>
   * 1: Enabled<br>
   * 2: Enabled Demo Mode<br>
   * 3: Reserved
   */
  public final CanSignal SCU_Adv_Damp_Feature;

  /**
   * Builds a message from the identifier and length alone, with the payload prepared by the base
   * class. The signals are created afterwards because each one takes the inherited payload
   * reference, which the base constructor sets up.
   */
  public SCU_Feature_Control_1457() {
    super(CAN_ID, PAYLOAD_LENGTH);

    //--- Initialize all signal definitions
    SCU_Track_Damp_Feature = new CanSignal("SCU_Track_Damp_Feature", 19, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            // Each double-brace map is an anonymous HashMap subclass built fresh for this signal,
            // so no two signals share a value table. The four keys 0 to 3 cover every value a
            // 2-bit field can hold.
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    // The number after the start position is the field width. Here it is 2, which lines up with
    // the four-entry map because two bits hold exactly the values 0 to 3. The CRC uses 5 and the
    // alive counter uses 3.
    SCU_Rain_Damp_Feature = new CanSignal("SCU_Rain_Damp_Feature", 31, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Pro_Damp_Feature = new CanSignal("SCU_Pro_Damp_Feature", 29, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Offroad_Damp_Feature = new CanSignal("SCU_Offroad_Damp_Feature", 15, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for DAMPING MODE OFFROAD availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Manual_Preload_Feature = new CanSignal("SCU_Manual_Preload_Feature", 21, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for PRELOAD ADJUSTER MODE MANUAL availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_FS_Feature = new CanSignal("SCU_FS_Feature", 27, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    // The keys are written as 0L to 3L because the map is keyed by Long. A lookup with a boxed
    // Integer of the same value would not match any key and would find no label.
    SCU_EDS_Preload_Feature = new CanSignal("SCU_EDS_Preload_Feature", 17, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for PRELOAD ADJUSTER MODE EDS availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    // The CRC and the alive counter pass null in place of a value map, so their values are plain
    // numbers with no labels. At 60 and 63 they take the highest start positions in the payload.
    SCU_CRC_5B1 = new CanSignal("SCU_CRC_5B1", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 checksum for CAN message 0x5B1", null, payload);
    SCU_Auto_Preload_Feature = new CanSignal("SCU_Auto_Preload_Feature", 23, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for PRELOADING MODE AUTO availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    // Auto damp at 9 and 11 are the lowest feature start positions. The feature fields climb by
    // two from there up to 31, and no field starts at 25.
    SCU_Auto_Damp_Feature = new CanSignal("SCU_Auto_Damp_Feature", 11, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for DAMPING MODE AUTO availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Antidive_Feature = new CanSignal("SCU_Antidive_Feature", 9, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for ANTI-DIVE function availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    // With three bits the alive counter can take the values 0 to 7.
    SCU_Alive_Counter_5B1 = new CanSignal("SCU_Alive_Counter_5B1", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Alive counter for CAN Message 0x5B1", null, payload);
    // Creation order differs from the field declaration order. This has no effect on the result,
    // because each signal is assigned independently, but toString uses its own array order.
    SCU_Adv_Damp_Feature = new CanSignal("SCU_Adv_Damp_Feature", 13, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);

  }

  @Override
  public String toString() {
    // A StringJoiner with a newline separator puts one signal per line. It adds no separator
    // before the first entry or after the last.
    StringJoiner joiner = new StringJoiner("\n");

    // The array lists all thirteen signals. A signal added to the class is left out of the output
    // unless it is also added to this array.
    CanSignal[] all = {
        SCU_Track_Damp_Feature,
        SCU_Rain_Damp_Feature,
        SCU_Pro_Damp_Feature,
        SCU_Offroad_Damp_Feature,
        SCU_Manual_Preload_Feature,
        SCU_FS_Feature,
        SCU_EDS_Preload_Feature,
        SCU_CRC_5B1,
        SCU_Auto_Preload_Feature,
        SCU_Auto_Damp_Feature,
        SCU_Antidive_Feature,
        SCU_Alive_Counter_5B1,
        SCU_Adv_Damp_Feature
    };

    for (CanSignal signal : all) {
      joiner.add(signal.toString());
    }

    // With thirteen entries the result has twelve newlines and no trailing newline.
    return joiner.toString();
  }

  /**
   * Parses a received frame by handing the raw bytes, together with the expected identifier and
   * length, to the base constructor. That constructor may throw KCanParserException, in which case
   * no signals are built and no object results. On success, the signals below are bound to the
   * payload the base class kept, so they read from the received bytes.
   */
  public SCU_Feature_Control_1457(byte[] data) throws KCanParserException {
    super(data, CAN_ID, PAYLOAD_LENGTH);

    // This table must stay identical to the one in the no-argument constructor. A signal built
    // here with a different position, width or map would decode a received frame differently from
    // how a composed frame lays out the same field.
    SCU_Track_Damp_Feature = new CanSignal("SCU_Track_Damp_Feature", 19, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Rain_Damp_Feature = new CanSignal("SCU_Rain_Damp_Feature", 31, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Pro_Damp_Feature = new CanSignal("SCU_Pro_Damp_Feature", 29, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Offroad_Damp_Feature = new CanSignal("SCU_Offroad_Damp_Feature", 15, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for DAMPING MODE OFFROAD availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Manual_Preload_Feature = new CanSignal("SCU_Manual_Preload_Feature", 21, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for PRELOAD ADJUSTER MODE MANUAL availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_FS_Feature = new CanSignal("SCU_FS_Feature", 27, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_EDS_Preload_Feature = new CanSignal("SCU_EDS_Preload_Feature", 17, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for PRELOAD ADJUSTER MODE EDS availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    // Same 5-bit CRC definition as for a composed message, so the field reads back the value
    // stored at that position of the received bytes.
    SCU_CRC_5B1 = new CanSignal("SCU_CRC_5B1", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 checksum for CAN message 0x5B1", null, payload);
    SCU_Auto_Preload_Feature = new CanSignal("SCU_Auto_Preload_Feature", 23, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for PRELOADING MODE AUTO availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Auto_Damp_Feature = new CanSignal("SCU_Auto_Damp_Feature", 11, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for DAMPING MODE AUTO availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    SCU_Antidive_Feature = new CanSignal("SCU_Antidive_Feature", 9, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Feature-Bit for ANTI-DIVE function availability",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);
    // Same 3-bit counter at start position 63 as in the other constructor. Keeping it next to the
    // CRC at 60 mirrors that layout exactly.
    SCU_Alive_Counter_5B1 = new CanSignal("SCU_Alive_Counter_5B1", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Alive counter for CAN Message 0x5B1", null, payload);
    SCU_Adv_Damp_Feature = new CanSignal("SCU_Adv_Damp_Feature", 13, 2, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Nicht im SK",
        new HashMap<Long, String>() {{
            put(0L, "Not enabled");
            put(1L, "Enabled");
            put(2L, "Enabled Demo Mode");
            put(3L, "Reserved");
        }}
    , payload);

  }
}
