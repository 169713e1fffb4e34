/*
 * Describes the eight-byte frame 0x55A from the DASH sender, which carries a single 24-bit
 * odometer signal read from the payload owned by CanMessageBase. toString prints that one signal.
 */
package com.veldanix.mob.can.messages.generated;

import com.veldanix.mob.can.BitMask64.Endianness;
import com.veldanix.mob.can.BitMask64.Signedness;
import com.veldanix.mob.can.CanSignal;
import com.veldanix.mob.can.exceptions.KCanParserException;
import com.veldanix.mob.can.messages.CanMessageBase;

import java.util.StringJoiner;

@SuppressWarnings("javadoc")
public class DASH_Bike_Info_1370 extends CanMessageBase {
    /**
     * 0x55A is 1370 in decimal, the suffix of the class name.
     */
    public final static long CAN_ID = 0x55aL;
    public final static int SEND_INTERVAL = 1000;
    public final static int PAYLOAD_LENGTH = 8;
    public final static String SENDER = "DASH";

    /**
     * The 0.1 factor scales the raw count, so raw 12345 reads as 1234.5 km. The 24-bit maximum of
     * 16777215 reads as 1677721.5 km.
     */
    public final CanSignal DASH_Odo_Meter_Extended = new CanSignal(
            "DASH_Odo_Meter_Extended",
            7,
            24,
            Endianness.Big,
            Signedness.Unsigned,
            0.1D,
            0,
            "km",
            "Dash sends odometer value extended",
            null,
            payload 
            );

	@Override
	public String toString() {
		StringJoiner sb = new StringJoiner("\n");
		CanSignal[] signals = {
			DASH_Odo_Meter_Extended
		};

		for (int i = 0; i < signals.length; i++) {
			sb.add(signals[i].toString());
		}

		return sb.toString();
	}

    public DASH_Bike_Info_1370() {
        super(CAN_ID, PAYLOAD_LENGTH);
    }

    public DASH_Bike_Info_1370(byte[] payload) throws KCanParserException {
        super(payload, CAN_ID, PAYLOAD_LENGTH);
    }
}
