/*
 * Fills the outgoing SHC sensor frame that the base sender owns as canMessage. Each setter calls
 * check() before writing a signal into that shared message.
 */
package com.veldanix.mob.can.controller.imu.shc;

import com.veldanix.mob.can.CanSenderBase;
import com.veldanix.mob.can.messages.generated.LAS_SHC_Sensor_1373;

/**
 * IMU controller SHC sensor sender implementation
 */
public class ShcSensorSender extends CanSenderBase {

    public ShcSensorSender() {
        super(new LAS_SHC_Sensor_1373(), 500, "IMU");
    }

    public void setShcAccidentEvent(ShcAccident shcAccident) {
        check();
        LAS_SHC_Sensor_1373 lasShcSensor1373 = (LAS_SHC_Sensor_1373) canMessage;
        // Writes the enum's numeric code, e.g. SLIGHT_ACCIDENT stores 0x02.
        lasShcSensor1373.LAS_SHC_Event.set(shcAccident.getValue());
    }

    public void setShcAccidentFailure(boolean shcSensorFailure) {
        check();
        LAS_SHC_Sensor_1373 lasShcSensor1373 = (LAS_SHC_Sensor_1373) canMessage;
        // The failure signal is encoded as 0x01 for true and 0x00 for false.
        lasShcSensor1373.LAS_SHC_Failure.set(shcSensorFailure ? 0x01 : 0x00);
    }
}
