/*
 * Holds an outgoing DASH_Driv_Sens_Req_1361 and lets callers set its twelve driver-sensor signals
 * one at a time from enums. Each setter calls check(), casts the inherited canMessage to the
 * message type and writes the enum's getValue() into one signal field, leaving the other signals
 * as they were. It is the same message type DrvSensorReceiver decodes, so the numbers written here
 * are the ones the enums' valueOf turns back into constants.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import com.veldanix.mob.can.CanSenderBase;
import com.veldanix.mob.can.messages.generated.DASH_Driv_Sens_Req_1361;

import org.jetbrains.annotations.NotNull;

public class DrvSensorReqSender extends CanSenderBase {
    public DrvSensorReqSender() {
        super(new DASH_Driv_Sens_Req_1361(), 20, "DASH");
    }

    /**
     * Synchronized on the sender, so concurrent setters do not interleave their writes to the
     * shared message; the same lock covers all twelve setters.
     */
    public synchronized void setAraSwitch(@NotNull SwitchEvent araSwitchEvent) {
        check();
        // canMessage is inherited from CanSenderBase; the cast assumes it is a
        // DASH_Driv_Sens_Req_1361.
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_ARA_Switch.set(araSwitchEvent.getValue());
    }

    public synchronized void setBluetoothSwitch(@NotNull SwitchEvent bluetoothSwitchEvent) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_BT_Switch.set(bluetoothSwitchEvent.getValue());
    }

    public synchronized void setComingHomeLight(@NotNull ComingHomeLight comingHomeLight) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        // For example, setComingHomeLight(ComingHomeLight.LONG) writes 2 into
        // DASH_Coming_Home_Light_Req.
        message.DASH_Coming_Home_Light_Req.set(comingHomeLight.getValue());
    }

    public synchronized void setCordedHeadsetSwitch(@NotNull SwitchEvent cordedHeadsetSwitchEvent) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_Corded_Headset_Switch.set(cordedHeadsetSwitchEvent.getValue());
    }

    public synchronized void setDrlSwitch(@NotNull SwitchEvent drlSwitchEvent) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_DRL_Switch.set(drlSwitchEvent.getValue());
    }

    public synchronized void setGripHeatLevel(@NotNull GripHeatLevel heatLevel) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        // For example, GripHeatLevel.MAX writes 3 and OFF writes 0.
        message.DASH_Grip_Heat_Level_Req.set(heatLevel.getValue());
    }

    public synchronized void setGripInstallationState(@NotNull GripInstallationState gripInstallationState) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        // INSTALLED writes 1 and NOT_INSTALLED writes 0.
        message.DASH_Grip_Installation.set(gripInstallationState.getValue());
    }

    public synchronized void setHbsBrightness(@NotNull HbsBrightness hbsBrightness) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_HBS_Brightness_Reques.set(hbsBrightness.getValue());
    }

    public synchronized void setLddSwitch(@NotNull SwitchEvent lddSwitchEvent) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_LDD_Switch.set(lddSwitchEvent.getValue());
    }

    public synchronized void setPressureWarning(@NotNull PressureWarning pressureWarning) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_Warning_Press_Request.set(pressureWarning.getValue());
    }

    public synchronized void setShcSuppressSwitch(@NotNull SwitchEvent shcSuppressSwitchEvent) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_SHC_Suppress_Switch.set(shcSuppressSwitchEvent.getValue());
    }

    public synchronized void setShcSwitch(@NotNull SwitchEvent shcSwitchEvent) {
        check();
        final DASH_Driv_Sens_Req_1361 message = (DASH_Driv_Sens_Req_1361) canMessage;
        message.DASH_SHC_Switch.set(shcSwitchEvent.getValue());
    }
}
