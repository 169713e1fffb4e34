/*
 * Describes one 8-byte CAN frame with identifier 0x540, sent by the ECU, as thirteen CanSignal
 * fields. Each field names a bit range, its signedness, its scaling, a unit and optional value
 * labels. Every signal is handed the inherited payload field, so the frame is built either with no
 * data through the no-argument constructor or from received bytes through the byte-array
 * constructor. toString prints one line per signal, in declaration order.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64.Endianness;
import com.veldanix.mob.can.BitMask64.Signedness;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.HashMap;
import java.util.StringJoiner;

@SuppressWarnings("all")
public class ECU_Engine_Data_1344 extends CanMessageBase {
    /**
     * 0x540 is 1344 in decimal, the number in the class name; both constructors pass it to the
     * base class.
     */
    public static final long CAN_ID = 0x540;
    public static final String SENDER = "ECU";
    /**
     * Frame length in bytes, passed to the base class by both constructors; 8 bytes give the 64
     * bits that the start bits below index into.
     */
    public static final int PAYLOAD_LENGTH = 8;
    public static final int SEND_INTERVAL = 100;

    /**
     * Like every signal field below, this initializer runs after the superclass constructor
     * returns, so the payload argument is the inherited field as that constructor left it. This
     * bit qualifies ECU_Water_Temperature: raw 1 is labelled Failure.
     */
    public final CanSignal ECU_Water_Temperature_Vali = new CanSignal(
        /*name*/                "ECU_Water_Temperature_Vali",
        /*startBit*/            29,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Validity of the ECU_Water_Temperature",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Normal");put(1L, "Failure"); }},
        /*payload*/             payload
    );

    /**
     * Signed 16-bit raw scaled by 0.1. Under the usual physical = raw × factor + offset scaling,
     * raw 253 reads 25.3 °C and raw -100 reads -10.0 °C, within a span of -3276.8 to 3276.7 °C.
     */
    public final CanSignal ECU_Water_Temperature = new CanSignal(
        /*name*/                "ECU_Water_Temperature",
        /*startBit*/            47,
        /*bitLength*/           16,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Signed,
        /*factor*/              0.1,
        /*offset*/              +0,
        /*unit*/                "°C",
        /*comment*/             "Current cooling water temperature",
        /*valueDescriptions*/   null,
        /*payload*/             payload
    );

    /**
     * The permanent and temporary transport-lock warnings are separate one-bit flags at start bits
     * 25 and 26, each labelled 0 No Warning and 1 Warning, so both can be set at once.
     */
    public final CanSignal ECU_Transport_Lock_Warning = new CanSignal(
        /*name*/                "ECU_Transport_Lock_Warning",
        /*startBit*/            25,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Transport lock active / not active",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "No Warning");put(1L, "Warning"); }},
        /*payload*/             payload
    );

    public final CanSignal ECU_Trans_Temp_Unlock_Warn = new CanSignal(
        /*name*/                "ECU_Trans_Temp_Unlock_Warn",
        /*startBit*/            26,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Temporary transport lock active / not active",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "No Warning");put(1L, "Warning"); }},
        /*payload*/             payload
    );

    /**
     * One-bit validity for ECU_Side_Stand. The one-bit flags in this frame sit at start bits 20
     * through 31, with 27 and 30 left unassigned.
     */
    public final CanSignal ECU_Side_Stand_Validity = new CanSignal(
        /*name*/                "ECU_Side_Stand_Validity",
        /*startBit*/            31,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Validity of the ECU_Side_Stand signals",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Normal");put(1L, "Failure"); }},
        /*payload*/             payload
    );

    /**
     * Raw 0 is labelled side stand down and raw 1 side stand up; read it together with
     * ECU_Side_Stand_Validity.
     */
    public final CanSignal ECU_Side_Stand = new CanSignal(
        /*name*/                "ECU_Side_Stand",
        /*startBit*/            24,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Side stand status",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Side stand down");put(1L, "Side stand up"); }},
        /*payload*/             payload
    );

    /**
     * Unsigned 8-bit raw with offset -50, so raw 0..255 spans -50..205 °C; for example, raw 140
     * gives 90 °C. Raw 0, which would otherwise read -50 °C, is labelled a sensor failure, so that
     * value is a fault marker rather than a temperature.
     */
    public final CanSignal ECU_Oil_Temp_Sensor_Data = new CanSignal(
        /*name*/                "ECU_Oil_Temp_Sensor_Data",
        /*startBit*/            39,
        /*bitLength*/           8,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              -50,
        /*unit*/                "°C",
        /*comment*/             "Current engine oil temperature",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Sensor failure, voltage invalid"); }},
        /*payload*/             payload
    );

    /**
     * One-bit lamp state, labelled 0 Off and 1 On, at start bit 28 next to the water temperature
     * validity bit at 29.
     */
    public final CanSignal ECU_Malfunction_Indica_LED = new CanSignal(
        /*name*/                "ECU_Malfunction_Indica_LED",
        /*startBit*/            28,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Status of the MIL lamp",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Off");put(1L, "On"); }},
        /*payload*/             payload
    );

    public final CanSignal ECU_Low_Oil_Level_Warning = new CanSignal(
        /*name*/                "ECU_Low_Oil_Level_Warning",
        /*startBit*/            20,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Oil level low/ok",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "No Warning");put(1L, "Warning"); }},
        /*payload*/             payload
    );

    /**
     * The general warning and the general failure lamp are separate bits at start bits 23 and 22,
     * so the warning state and the lamp state can differ.
     */
    public final CanSignal ECU_General_Warning = new CanSignal(
        /*name*/                "ECU_General_Warning",
        /*startBit*/            23,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Status of general warning (for non OBD)",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "No Warning");put(1L, "Warning"); }},
        /*payload*/             payload
    );

    public final CanSignal ECU_General_Failure_LED = new CanSignal(
        /*name*/                "ECU_General_Failure_LED",
        /*startBit*/            22,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             "Status of the general warning lamp (for non OBD)",
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "Off");put(1L, "On"); }},
        /*payload*/             payload
    );

    /**
     * Unsigned 16-bit raw scaled by 0.01, so raw 0..65535 covers 0 to 655.35 in the declared
     * ml/sec unit; raw 1234 reads 12.34.
     */
    public final CanSignal ECU_Fuel_Consumption = new CanSignal(
        /*name*/                "ECU_Fuel_Consumption",
        /*startBit*/            7,
        /*bitLength*/           16,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              0.01,
        /*offset*/              +0,
        /*unit*/                "ml/sec",
        /*comment*/             "Actual volumetric flow of fuel in L/s",
        /*valueDescriptions*/   null,
        /*payload*/             payload
    );

    /**
     * This signal has no comment text; its labels are 0 No Warning and 1 Warning.
     */
    public final CanSignal ECU_Exhaust_Sys_Ident_Warn = new CanSignal(
        /*name*/                "ECU_Exhaust_Sys_Ident_Warn",
        /*startBit*/            21,
        /*bitLength*/           1,
        /*startEndianness*/     Endianness.Big,
        /*valueSignedness*/     Signedness.Unsigned,
        /*factor*/              1,
        /*offset*/              +0,
        /*unit*/                null,
        /*comment*/             null,
        /*valueDescriptions*/   new HashMap<Long,String>(){{ put(0L, "No Warning");put(1L, "Warning"); }},
        /*payload*/             payload
    );

    /**
     * Builds a frame without received data. The base class gets CAN_ID and the 8-byte length, and
     * only then do the field initializers attach each signal to the inherited payload.
     */
    public ECU_Engine_Data_1344() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner("\n");
        CanSignal[] signals = new CanSignal[]{
            ECU_Water_Temperature_Vali,
            ECU_Water_Temperature,
            ECU_Transport_Lock_Warning,
            ECU_Trans_Temp_Unlock_Warn,
            ECU_Side_Stand_Validity,
            ECU_Side_Stand,
            ECU_Oil_Temp_Sensor_Data,
            ECU_Malfunction_Indica_LED,
            ECU_Low_Oil_Level_Warning,
            ECU_General_Warning,
            ECU_General_Failure_LED,
            ECU_Fuel_Consumption,
            ECU_Exhaust_Sys_Ident_Warn,
        };
        for (CanSignal s : signals) {
            sj.add(s.toString());
        }
        return sj.toString();
    }

    /**
     * Builds the frame from received bytes. The superclass call is the only statement, so any
     * KCanParserException comes from the base constructor, which receives rawPayload along with
     * CAN_ID and PAYLOAD_LENGTH. The signal fields are bound after that call returns.
     */
    public ECU_Engine_Data_1344(byte[] rawPayload) throws KCanParserException {
        super(rawPayload, CAN_ID, PAYLOAD_LENGTH);
    }
}
