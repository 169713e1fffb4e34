/*
 * Describes one fixed eight-byte CAN frame from the BCU sender as twenty-five named signals, each
 * a CanSignal built over the inherited payload with a start bit, bit length, big-endian unsigned
 * layout, an optional description and an optional table of raw values to labels. There are two
 * ways to build it: the no-argument constructor starts from the base class's own payload, and the
 * byte[] constructor hands a received buffer to the base class, which may reject it with
 * KCanParserException. Both constructors then define the same signals in the same order, and
 * toString prints them all. Any change to a signal must be made in both constructors and in the
 * toString array.
 */
package com.veldanix.mob.can.messages.generated;

import static com.veldanix.mob.can.BitMask64.Endianness.Big;
import static com.veldanix.mob.can.BitMask64.Signedness.Unsigned;

import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

/**
 * Each instance owns its own set of signal objects, because they are created in the constructors
 * rather than shared statically.
 */
public class BCU_Status_1360 extends CanMessageBase {
   
  /**
   * 1360 is 0x550 in hexadecimal, which is the suffix carried by the CRC and alive-counter signal
   * names below.
   */
  public final static long CAN_ID = 1360L;
  /**
   * Passed to both super constructors; the signal start bits used below run from 0 to 63.
   */
  public final static int PAYLOAD_LENGTH = 8;
  /**
   * Not read anywhere in this class.
   */
  public final static String SENDER = "BCU";
  /**
   * Not read anywhere in this class, and its unit is not stated here.
   */
  public final static int SEND_INTERVAL = 50;
  
  /**
   * Every signal field is final, so each constructor must assign all twenty-five exactly once, or
   * the class will not compile.
   */
  public final CanSignal BCU_Turn_Ind_Disconnected;
  public final CanSignal BCU_Tail_Light_Sup_Failure;
  public final CanSignal BCU_Radiator_Fan_Warning;
  public final CanSignal BCU_Oil_Pressure_Warning;
  public final CanSignal BCU_Oil_Pressure_LED;
  public final CanSignal BCU_Low_Beam_Lamp_Warning;
  public final CanSignal BCU_LDD_Warning;
  public final CanSignal BCU_LDD_Status;
  public final CanSignal BCU_Horn_Warning;
  public final CanSignal BCU_High_Beam_LED;
  public final CanSignal BCU_High_Beam_Lamp_Warning;
  public final CanSignal BCU_General_Warning;
  public final CanSignal BCU_General_Failure_LED;
  public final CanSignal BCU_Fuel_Pump_Warning;
  /**
   * The only multi-bit measurement here: four bits give raw values from 0 to 15, and only 0 has a
   * label.
   */
  public final CanSignal BCU_Fuel_Level_Sensor_Data;
  public final CanSignal BCU_Front_Pos_Lamp_Warning;
  public final CanSignal BCU_DRL_Warning;
  public final CanSignal BCU_DRL_Status;
  /**
   * Five bits, so raw values run from 0 to 31; it has no label table.
   */
  public final CanSignal BCU_CRC_550;
  /**
   * A two-bit field whose four raw values, 0 to 3, all have labels.
   */
  public final CanSignal BCU_Coming_Home_Light_Resp;
  public final CanSignal BCU_Brake_Lamp_Warning;
  public final CanSignal BCU_Blinker_Warning;
  public final CanSignal BCU_Blinker_Right_LED;
  public final CanSignal BCU_Blinker_Left_LED;
  /**
   * Three bits, so the counter's raw range is 0 to 7; it has no label table.
   */
  public final CanSignal BCU_Alive_Counter_550;
  
  
  
  /**
   * Builds the message without an input buffer, so signal values come from whatever payload the
   * base constructor sets up.
   */
  public BCU_Status_1360() {
    // Must come first, because the signals below read the payload field, which exists only after
    // the base class is built.
    super(CAN_ID, PAYLOAD_LENGTH);
    // Arguments are name, start bit, length, byte order, signedness, 1.0d, 0, null, description
    // (null here) and label map. Each double-brace HashMap is an anonymous subclass, filled fresh
    // for every message instance.
    BCU_Turn_Ind_Disconnected = new CanSignal("BCU_Turn_Ind_Disconnected", 13, 1, Big, Unsigned, 1.0d, 0, null, null, new HashMap<Long, String>() {{
      put(0l, "At Least 1 Indicator Connected");
			put(1l, "All Turn Indicator disconnected");
		}}, payload);
    
    BCU_Tail_Light_Sup_Failure = new CanSignal("BCU_Tail_Light_Sup_Failure", 5, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the tail light is occured", new HashMap<Long, String>() {{
      put(0l, "Normal");
			put(1l, "Failure");
		}}, payload);
    
    BCU_Radiator_Fan_Warning = new CanSignal("BCU_Radiator_Fan_Warning", 40, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the radiator fan is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_Oil_Pressure_Warning = new CanSignal("BCU_Oil_Pressure_Warning", 42, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the oil pressure is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_Oil_Pressure_LED = new CanSignal("BCU_Oil_Pressure_LED", 6, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates the warning signal for the oil pressure", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_Low_Beam_Lamp_Warning = new CanSignal("BCU_Low_Beam_Lamp_Warning", 37, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the low beam lamp is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_LDD_Warning = new CanSignal("BCU_LDD_Warning", 14, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if the LDD has an failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_LDD_Status = new CanSignal("BCU_LDD_Status", 15, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates the LDD state", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_Horn_Warning = new CanSignal("BCU_Horn_Warning", 1, 1, Big, Unsigned, 1.0d, 0, null, "BCU send a warning if the horn has an failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_High_Beam_LED = new CanSignal("BCU_High_Beam_LED", 36, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates the activation from the high beam LED", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_High_Beam_Lamp_Warning = new CanSignal("BCU_High_Beam_Lamp_Warning", 35, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the high beam lamp is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_General_Warning = new CanSignal("BCU_General_Warning", 0, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a general failure occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_General_Failure_LED = new CanSignal("BCU_General_Failure_LED", 2, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates the general failure LED shall be on due to a failure of an function which is owned by BCU", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_Fuel_Pump_Warning = new CanSignal("BCU_Fuel_Pump_Warning", 41, 1, Big, Unsigned, 1.0d, 0, null, "BCU send a warning if the fuel pump has a failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    // Start bit 21 with length 4; a raw value of 0 is shown as "Failure", and values 1 to 15 have
    // no label.
    BCU_Fuel_Level_Sensor_Data = new CanSignal("BCU_Fuel_Level_Sensor_Data", 21, 4, Big, Unsigned, 1.0d, 0, null, "BCU sends the information of the fuel level sensor", new HashMap<Long, String>() {{
      put(0l, "Failure");
		}}, payload);
    
    BCU_Front_Pos_Lamp_Warning = new CanSignal("BCU_Front_Pos_Lamp_Warning", 46, 1, Big, Unsigned, 1.0d, 0, null, "BCU sends a signal if the front position light has a failure.", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_DRL_Warning = new CanSignal("BCU_DRL_Warning", 34, 1, Big, Unsigned, 1.0d, 0, null, "BCU sends a warning if a failure on the DRL is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_DRL_Status = new CanSignal("BCU_DRL_Status", 32, 1, Big, Unsigned, 1.0d, 0, null, "BCU sends the state of the daylight running light", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    // Passes null for the label map as well as for the argument before the description, unlike
    // most signals in this class.
    BCU_CRC_550 = new CanSignal("BCU_CRC_550", 60, 5, Big, Unsigned, 1.0d, 0, null, "CRC of signal 550", null, payload);
    
    // Start bit 4 with length 2; a raw value of 2, for example, maps to "Long".
    BCU_Coming_Home_Light_Resp = new CanSignal("BCU_Coming_Home_Light_Resp", 4, 2, Big, Unsigned, 1.0d, 0, null, "Sent the response from coming home light", new HashMap<Long, String>() {{
      put(0l, "Short");
			put(1l, "Middle");
			put(2l, "Long");
			put(3l, "Reserved");
		}}, payload);
    
    BCU_Brake_Lamp_Warning = new CanSignal("BCU_Brake_Lamp_Warning", 43, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates, that the brake lamp has a failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_Blinker_Warning = new CanSignal("BCU_Blinker_Warning", 22, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates, that the turn signal has a failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_Blinker_Right_LED = new CanSignal("BCU_Blinker_Right_LED", 17, 1, Big, Unsigned, 1.0d, 0, null, "Signal for active turn signal right LED", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_Blinker_Left_LED = new CanSignal("BCU_Blinker_Left_LED", 16, 1, Big, Unsigned, 1.0d, 0, null, "Signal for active turn signal left LED", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    // Start bit 63 is the highest position used in this frame. It is passed with length 3 and Big
    // byte order, and the bits it actually covers depend on how CanSignal counts big-endian
    // positions.
    BCU_Alive_Counter_550 = new CanSignal("BCU_Alive_Counter_550", 63, 3, Big, Unsigned, 1.0d, 0, null, "Alive counter for signal 550", null, payload);
    
  }

  /**
   * Prints one line per signal, in the order the fields are declared. A signal added to the class
   * but not to the array below will not be printed.
   */
  @Override
  public String toString() {
    // With "\n" as the separator there is no trailing newline; if the array were empty, the result
    // would be an empty string.
    final StringJoiner joiner = new StringJoiner("\n");
    // This array lists all twenty-five signal fields by hand, so it must be kept in step with the
    // field list.
    for (CanSignal sig : new CanSignal[] { BCU_Turn_Ind_Disconnected, BCU_Tail_Light_Sup_Failure, BCU_Radiator_Fan_Warning, BCU_Oil_Pressure_Warning, BCU_Oil_Pressure_LED, BCU_Low_Beam_Lamp_Warning, BCU_LDD_Warning, BCU_LDD_Status, BCU_Horn_Warning, BCU_High_Beam_LED, BCU_High_Beam_Lamp_Warning, BCU_General_Warning, BCU_General_Failure_LED, BCU_Fuel_Pump_Warning, BCU_Fuel_Level_Sensor_Data, BCU_Front_Pos_Lamp_Warning, BCU_DRL_Warning, BCU_DRL_Status, BCU_CRC_550, BCU_Coming_Home_Light_Resp, BCU_Brake_Lamp_Warning, BCU_Blinker_Warning, BCU_Blinker_Right_LED, BCU_Blinker_Left_LED, BCU_Alive_Counter_550 }) {
      // Each line is whatever CanSignal.toString returns for that signal.
      joiner.add(sig.toString());                                           
    }
    // Returns the joined text; twenty-five signals give twenty-four line breaks.
    return joiner.toString();
  }

  /**
   * Decodes a received frame. The buffer goes to the base class together with CAN_ID and
   * PAYLOAD_LENGTH, and any KCanParserException it throws escapes before any signal is built.
   */
  public BCU_Status_1360(byte[] buffer) throws KCanParserException {
    // As in the no-argument constructor, super must finish first so that payload holds the parsed
    // bytes that every signal below reads.
    super(buffer, CAN_ID, PAYLOAD_LENGTH);
    // The definitions from here on must match the ones in the no-argument constructor argument for
    // argument; otherwise the same frame would decode differently depending on how it was built.
    BCU_Turn_Ind_Disconnected = new CanSignal("BCU_Turn_Ind_Disconnected", 13, 1, Big, Unsigned, 1.0d, 0, null, null, new HashMap<Long, String>() {{
      put(0l, "At Least 1 Indicator Connected");
			put(1l, "All Turn Indicator disconnected");
		}}, payload);
    
    BCU_Tail_Light_Sup_Failure = new CanSignal("BCU_Tail_Light_Sup_Failure", 5, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the tail light is occured", new HashMap<Long, String>() {{
      put(0l, "Normal");
			put(1l, "Failure");
		}}, payload);
    
    BCU_Radiator_Fan_Warning = new CanSignal("BCU_Radiator_Fan_Warning", 40, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the radiator fan is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_Oil_Pressure_Warning = new CanSignal("BCU_Oil_Pressure_Warning", 42, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the oil pressure is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_Oil_Pressure_LED = new CanSignal("BCU_Oil_Pressure_LED", 6, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates the warning signal for the oil pressure", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_Low_Beam_Lamp_Warning = new CanSignal("BCU_Low_Beam_Lamp_Warning", 37, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the low beam lamp is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_LDD_Warning = new CanSignal("BCU_LDD_Warning", 14, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if the LDD has an failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_LDD_Status = new CanSignal("BCU_LDD_Status", 15, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates the LDD state", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_Horn_Warning = new CanSignal("BCU_Horn_Warning", 1, 1, Big, Unsigned, 1.0d, 0, null, "BCU send a warning if the horn has an failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_High_Beam_LED = new CanSignal("BCU_High_Beam_LED", 36, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates the activation from the high beam LED", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_High_Beam_Lamp_Warning = new CanSignal("BCU_High_Beam_Lamp_Warning", 35, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a failure at the high beam lamp is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_General_Warning = new CanSignal("BCU_General_Warning", 0, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates if a general failure occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_General_Failure_LED = new CanSignal("BCU_General_Failure_LED", 2, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates the general failure LED shall be on due to a failure of an function which is owned by BCU", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_Fuel_Pump_Warning = new CanSignal("BCU_Fuel_Pump_Warning", 41, 1, Big, Unsigned, 1.0d, 0, null, "BCU send a warning if the fuel pump has a failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    // Same as the other constructor: four bits from start bit 21, with only raw 0 labelled.
    BCU_Fuel_Level_Sensor_Data = new CanSignal("BCU_Fuel_Level_Sensor_Data", 21, 4, Big, Unsigned, 1.0d, 0, null, "BCU sends the information of the fuel level sensor", new HashMap<Long, String>() {{
      put(0l, "Failure");
		}}, payload);
    
    BCU_Front_Pos_Lamp_Warning = new CanSignal("BCU_Front_Pos_Lamp_Warning", 46, 1, Big, Unsigned, 1.0d, 0, null, "BCU sends a signal if the front position light has a failure.", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_DRL_Warning = new CanSignal("BCU_DRL_Warning", 34, 1, Big, Unsigned, 1.0d, 0, null, "BCU sends a warning if a failure on the DRL is occured", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_DRL_Status = new CanSignal("BCU_DRL_Status", 32, 1, Big, Unsigned, 1.0d, 0, null, "BCU sends the state of the daylight running light", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    // Same as the other constructor: five bits from start bit 60, with no label table.
    BCU_CRC_550 = new CanSignal("BCU_CRC_550", 60, 5, Big, Unsigned, 1.0d, 0, null, "CRC of signal 550", null, payload);
    
    // Same four-entry table as the other constructor, covering every value of the two-bit field.
    BCU_Coming_Home_Light_Resp = new CanSignal("BCU_Coming_Home_Light_Resp", 4, 2, Big, Unsigned, 1.0d, 0, null, "Sent the response from coming home light", new HashMap<Long, String>() {{
      put(0l, "Short");
			put(1l, "Middle");
			put(2l, "Long");
			put(3l, "Reserved");
		}}, payload);
    
    BCU_Brake_Lamp_Warning = new CanSignal("BCU_Brake_Lamp_Warning", 43, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates, that the brake lamp has a failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_Blinker_Warning = new CanSignal("BCU_Blinker_Warning", 22, 1, Big, Unsigned, 1.0d, 0, null, "Signal indicates, that the turn signal has a failure", new HashMap<Long, String>() {{
      put(0l, "No Warning");
			put(1l, "Warning");
		}}, payload);
    
    BCU_Blinker_Right_LED = new CanSignal("BCU_Blinker_Right_LED", 17, 1, Big, Unsigned, 1.0d, 0, null, "Signal for active turn signal right LED", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    BCU_Blinker_Left_LED = new CanSignal("BCU_Blinker_Left_LED", 16, 1, Big, Unsigned, 1.0d, 0, null, "Signal for active turn signal left LED", new HashMap<Long, String>() {{
      put(0l, "Off");
			put(1l, "On");
		}}, payload);
    
    // This is the last assignment. Once it has run, every final signal field is set and the object
    // is ready for toString or for callers to read signals.
    BCU_Alive_Counter_550 = new CanSignal("BCU_Alive_Counter_550", 63, 3, Big, Unsigned, 1.0d, 0, null, "Alive counter for signal 550", null, payload);
    
  }
}
