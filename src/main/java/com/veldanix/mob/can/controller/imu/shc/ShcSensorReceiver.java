/*
 * Decodes incoming SHC sensor CAN frames and passes changes to a listener. The base class is given
 * a fresh message instance, used here as messageCache. Each dispatched frame is compared with that
 * cache signal by signal; on a change the cache is updated first and the listener is then called
 * with the cached value. Setting dispatchAllSignals forces both callbacks whether or not anything
 * changed.
 */
package com.veldanix.mob.can.controller.imu.shc;

import com.veldanix.mob.can.CanReceiverBase;
import com.veldanix.mob.can.messages.CanMessageBase;
import com.veldanix.mob.can.messages.generated.LAS_SHC_Sensor_1373;

import org.jetbrains.annotations.NotNull;

/**
 * IMU controller SHC sensor receiver implementation
 */
public class ShcSensorReceiver extends CanReceiverBase {

    private final ShcSensorListener shcSensorListener;

    public ShcSensorReceiver(@NotNull ShcSensorListener shcSensorListener) {
        super(new LAS_SHC_Sensor_1373(), shcSensorListener, "IMU");
        this.shcSensorListener = shcSensorListener;
    }

    @Override
    public void dispatchCanMessage(@NotNull CanMessageBase canMessageBase, boolean dispatchAllSignals) {
        // messageCache holds the last values reported, so comparing against it suppresses repeated
        // callbacks for identical frames.
        LAS_SHC_Sensor_1373 lasShcSensor1373Cache = (LAS_SHC_Sensor_1373) messageCache;
        LAS_SHC_Sensor_1373 lasShcSensor1373;
        // Frames of any other message type fail the cast and are dropped without a callback.
        try {
            lasShcSensor1373 = (LAS_SHC_Sensor_1373) canMessageBase;
        } catch (ClassCastException ce) {
            // nothing to do as we ignore this kind of message
            return;
        }

        if (dispatchAllSignals || (lasShcSensor1373.LAS_SHC_Event.get() != lasShcSensor1373Cache.LAS_SHC_Event.get())) {
            lasShcSensor1373Cache.LAS_SHC_Event.set(lasShcSensor1373.LAS_SHC_Event.get());
            // The raw signal is narrowed to int, so a code outside the enum reaches the listener
            // as null.
            shcSensorListener.onAccidentDetected(ShcAccident.valueOf((int) lasShcSensor1373Cache.LAS_SHC_Event.get()));
        }

        if (dispatchAllSignals || (lasShcSensor1373.LAS_SHC_Failure.get() != lasShcSensor1373Cache.LAS_SHC_Failure.get())) {
            lasShcSensor1373Cache.LAS_SHC_Failure.set(lasShcSensor1373.LAS_SHC_Failure.get());
            // Any nonzero failure value is reported as true.
            shcSensorListener.onShcSensorFailure((int) lasShcSensor1373Cache.LAS_SHC_Failure.get() != 0);
        }
    }
}
