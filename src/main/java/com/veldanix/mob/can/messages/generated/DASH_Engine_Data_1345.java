/*
 * Builds or reads the eight-byte CAN frame 1345 by laying fifteen CanSignal views over the payload
 * buffer held by CanMessageBase. Each constructor lets the base class set up that buffer first,
 * then hands the same array reference to every signal. Reading or writing a signal therefore works
 * on the bytes the message owns. The signal list is written out three times, once in each
 * constructor and once in toString, and the three copies must stay in step or a signal goes
 * missing from one path.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

///<summary>
/// Engine data message sent by the dash
///</summary>
@SuppressWarnings("unused")
public class DASH_Engine_Data_1345 extends CanMessageBase {

    /**
     * Each field is one signal over the shared payload. Adding a signal needs a field, an entry in
     * both constructors and an entry in the toString array.
     */
    public final CanSignal DASH_Tank_Reserve;
    public final CanSignal DASH_Speed_Measure_Unit;
    public final CanSignal DASH_Restart_Time_Validity;
    public final CanSignal DASH_Restart_Time;
    public final CanSignal DASH_Quickshifter_Request;
    public final CanSignal DASH_Drive_Mode_Request;
    public final CanSignal DASH_Decel_Mode_Request;
    /**
     * Checksum and alive counter for frame 541. This class neither computes nor verifies either
     * value; they are read and written like any other signal.
     */
    public final CanSignal DASH_CRC_541;
    public final CanSignal DASH_Cc_Set_Switch;
    public final CanSignal DASH_Cc_Resume_Switch;
    public final CanSignal DASH_Cc_Master_Switch;
    public final CanSignal DASH_Cc_Button_Selection;
    public final CanSignal DASH_Alive_Counter_541;
    public final CanSignal DASH_After_Start_Time_Vali;
    public final CanSignal DASH_After_Start_Time;

    /**
     * Decimal 1345 is hex 541 (5*256 + 4*16 + 1 = 1280 + 64 + 1), which is the suffix on the CRC
     * and counter signal names.
     */
    public static final long CAN_ID = 1345;
    public static final String SENDER = "DASH";
    /**
     * Published for callers; nothing in this class reads it, and no unit is stated here.
     */
    public static final int SEND_INTERVAL = 20;
    /**
     * Eight bytes is the largest classic CAN payload; both constructors pass this length to the
     * base class.
     */
    public static final int PAYLOAD_LENGTH = 8;


    ///<summary>
    /// Creates an instance of the CAN message
    ///</summary>
    public DASH_Engine_Data_1345() {
        // The base constructor must run before any signal is built, because it sets up the payload
        // field that every signal below is bound to.
        super(CAN_ID, PAYLOAD_LENGTH);
        // The arguments after the name are two layout integers, big-endian unsigned, the 1.0 and 0
        // pair shared by every signal here, an optional unit, a description, an optional
        // raw-to-label map, and the buffer. The second integer tracks the label count: 1 pairs
        // with labels for 0 and 1.
        DASH_Tank_Reserve = new CanSignal("DASH_Tank_Reserve", 8, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends information if fuel level is low", new HashMap<Long, String>() {{put(0L, "Normal"); put(1L, "Tank Reserve");}}, payload);
        DASH_Speed_Measure_Unit = new CanSignal("DASH_Speed_Measure_Unit", 14, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends speed measure unit selected by the rider", new HashMap<Long, String>() {{put(0L, "Kilometer per hour"); put(1L, "Miles per hour");}}, payload);
        DASH_Restart_Time_Validity = new CanSignal("DASH_Restart_Time_Validity", 47, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends validity of the restart time", new HashMap<Long, String>() {{put(0L, "Normal"); put(1L, "Failure");}}, payload);
        // A 15-bit count in seconds with no label map, so raw values 0 to 32767 come through as
        // numbers. Its position 46 sits next to the validity bit at 47, just as After_Start_Time
        // at 30 sits beside its validity bit at 31.
        DASH_Restart_Time = new CanSignal("DASH_Restart_Time", 46, 15, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, "seconds", "Dash sends counter value beginning 2 seconds after the engine stop", null, payload);
        DASH_Quickshifter_Request = new CanSignal("DASH_Quickshifter_Request", 2, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends function request of the quick shifter mode", new HashMap<Long, String>() {{put(0L, "Off"); put(1L, "On");}}, payload);
        // With width 3, all eight raw values 0 to 7 carry a label. Decel_Mode_Request below has
        // the same width but labels only 0 to 4, so raw 5 to 7 there have no label.
        DASH_Drive_Mode_Request = new CanSignal("DASH_Drive_Mode_Request", 23, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends Drive mode requests selected by the rider", new HashMap<Long, String>() {{put(0L, "Mode 0"); put(1L, "Mode 1"); put(2L, "Mode 2"); put(3L, "Mode 3"); put(4L, "Mode 4"); put(5L, "Mode 5"); put(6L, "Mode 6"); put(7L, "Mode 7");}}, payload);
        DASH_Decel_Mode_Request = new CanSignal("DASH_Decel_Mode_Request", 7, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends the request for the mode for the engine brake control", new HashMap<Long, String>() {{put(0L, "Mode 0"); put(1L, "Mode 1"); put(2L, "Mode 2"); put(3L, "Mode 3"); put(4L, "Mode 4");}}, payload);
        DASH_CRC_541 = new CanSignal("DASH_CRC_541", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 Checksum", null, payload);
        // The four cruise-control bits use consecutive positions 16 to 19, each labelled
        // Released/Pressed except the selection bit.
        DASH_Cc_Set_Switch = new CanSignal("DASH_Cc_Set_Switch", 16, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of the cruise control set", new HashMap<Long, String>() {{put(0L, "Released"); put(1L, "Pressed");}}, payload);
        DASH_Cc_Resume_Switch = new CanSignal("DASH_Cc_Resume_Switch", 17, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of the cruise control resume", new HashMap<Long, String>() {{put(0L, "Released"); put(1L, "Pressed");}}, payload);
        DASH_Cc_Master_Switch = new CanSignal("DASH_Cc_Master_Switch", 18, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of the cruise control master", new HashMap<Long, String>() {{put(0L, "Released"); put(1L, "Pressed");}}, payload);
        DASH_Cc_Button_Selection = new CanSignal("DASH_Cc_Button_Selection", 19, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends button selection between cruise control or slip adjuster", new HashMap<Long, String>() {{put(0L, "Buttons not selected for CC"); put(1L, "Buttons selected for CC");}}, payload);
        // With width 3 the counter spans 0 to 7, so it overflows after eight messages.
        DASH_Alive_Counter_541 = new CanSignal("DASH_Alive_Counter_541", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Counter is increased every message until overflow", null, payload);
        DASH_After_Start_Time_Vali = new CanSignal("DASH_After_Start_Time_Vali", 31, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends validity of the After Start Time", new HashMap<Long, String>() {{put(0L, "Normal"); put(1L, "Failure");}}, payload);
        DASH_After_Start_Time = new CanSignal("DASH_After_Start_Time", 30, 15, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, "seconds", "Dash sends counter value beginning 2 seconds after the engine start", null, payload);
    }

    @Override
    public String toString() {
        // Separator only, so there is no trailing newline, and a message whose signals all print
        // empty text still yields newlines.
        final StringJoiner result = new StringJoiner("\n");
        // The array is rebuilt on every call and lists signals in declaration order, not payload
        // position order. A field left out here is silently missing from the dump.
        for (CanSignal signal : new CanSignal[]{
            DASH_Tank_Reserve,
            DASH_Speed_Measure_Unit,
            DASH_Restart_Time_Validity,
            DASH_Restart_Time,
            DASH_Quickshifter_Request,
            DASH_Drive_Mode_Request,
            DASH_Decel_Mode_Request,
            DASH_CRC_541,
            DASH_Cc_Set_Switch,
            DASH_Cc_Resume_Switch,
            DASH_Cc_Master_Switch,
            DASH_Cc_Button_Selection,
            DASH_Alive_Counter_541,
            DASH_After_Start_Time_Vali,
            DASH_After_Start_Time
            }) {
            result.add(signal.toString());
        }
        return result.toString();
    }

    /**
     * Wraps received bytes. The base constructor is given the bytes with the expected identifier
     * and length, and the checked KCanParserException is declared for this path.
     */
    public DASH_Engine_Data_1345(byte[] payload) throws KCanParserException {
        // Runs before the signals so that this.payload is populated when they bind to it.
        super(payload, CAN_ID, PAYLOAD_LENGTH);
        // The code uses this.payload rather than payload because the parameter hides the inherited
        // field. This way the signals bind to the array the base class stored, the same one the
        // rest of the message uses.
        DASH_Tank_Reserve = new CanSignal("DASH_Tank_Reserve", 8, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends information if fuel level is low", new HashMap<Long, String>() {{put(0L, "Normal"); put(1L, "Tank Reserve");}}, this.payload);
        DASH_Speed_Measure_Unit = new CanSignal("DASH_Speed_Measure_Unit", 14, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends speed measure unit selected by the rider", new HashMap<Long, String>() {{put(0L, "Kilometer per hour"); put(1L, "Miles per hour");}}, this.payload);
        DASH_Restart_Time_Validity = new CanSignal("DASH_Restart_Time_Validity", 47, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends validity of the restart time", new HashMap<Long, String>() {{put(0L, "Normal"); put(1L, "Failure");}}, this.payload);
        DASH_Restart_Time = new CanSignal("DASH_Restart_Time", 46, 15, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, "seconds", "Dash sends counter value beginning 2 seconds after the engine stop", null, this.payload);
        DASH_Quickshifter_Request = new CanSignal("DASH_Quickshifter_Request", 2, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends function request of the quick shifter mode", new HashMap<Long, String>() {{put(0L, "Off"); put(1L, "On");}}, this.payload);
        DASH_Drive_Mode_Request = new CanSignal("DASH_Drive_Mode_Request", 23, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends Drive mode requests selected by the rider", new HashMap<Long, String>() {{put(0L, "Mode 0"); put(1L, "Mode 1"); put(2L, "Mode 2"); put(3L, "Mode 3"); put(4L, "Mode 4"); put(5L, "Mode 5"); put(6L, "Mode 6"); put(7L, "Mode 7");}}, this.payload);
        DASH_Decel_Mode_Request = new CanSignal("DASH_Decel_Mode_Request", 7, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends the request for the mode for the engine brake control", new HashMap<Long, String>() {{put(0L, "Mode 0"); put(1L, "Mode 1"); put(2L, "Mode 2"); put(3L, "Mode 3"); put(4L, "Mode 4");}}, this.payload);
        DASH_CRC_541 = new CanSignal("DASH_CRC_541", 60, 5, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "CRC-5 Checksum", null, this.payload);
        DASH_Cc_Set_Switch = new CanSignal("DASH_Cc_Set_Switch", 16, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of the cruise control set", new HashMap<Long, String>() {{put(0L, "Released"); put(1L, "Pressed");}}, this.payload);
        DASH_Cc_Resume_Switch = new CanSignal("DASH_Cc_Resume_Switch", 17, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of the cruise control resume", new HashMap<Long, String>() {{put(0L, "Released"); put(1L, "Pressed");}}, this.payload);
        DASH_Cc_Master_Switch = new CanSignal("DASH_Cc_Master_Switch", 18, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends button state of the cruise control master", new HashMap<Long, String>() {{put(0L, "Released"); put(1L, "Pressed");}}, this.payload);
        DASH_Cc_Button_Selection = new CanSignal("DASH_Cc_Button_Selection", 19, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends button selection between cruise control or slip adjuster", new HashMap<Long, String>() {{put(0L, "Buttons not selected for CC"); put(1L, "Buttons selected for CC");}}, this.payload);
        DASH_Alive_Counter_541 = new CanSignal("DASH_Alive_Counter_541", 63, 3, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Counter is increased every message until overflow", null, this.payload);
        DASH_After_Start_Time_Vali = new CanSignal("DASH_After_Start_Time_Vali", 31, 1, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, null, "Dash sends validity of the After Start Time", new HashMap<Long, String>() {{put(0L, "Normal"); put(1L, "Failure");}}, this.payload);
        // The layout repeats the no-argument constructor argument for argument. Any change to a
        // signal must be made in both places.
        DASH_After_Start_Time = new CanSignal("DASH_After_Start_Time", 30, 15, BitMask64.Endianness.Big, BitMask64.Signedness.Unsigned, 1.0, 0, "seconds", "Dash sends counter value beginning 2 seconds after the engine start", null, this.payload);
    }
}
