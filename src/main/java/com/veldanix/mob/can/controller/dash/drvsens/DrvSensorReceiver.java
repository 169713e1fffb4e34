/*
 * Decodes incoming DASH_Driv_Sens_Req_1361 messages into listener callbacks. The last seen signal
 * values are kept in messageCache. Each incoming message is compared with the cache signal by
 * signal, the cache takes the new value, and the matching listener method gets the value decoded
 * to its enum. A listener therefore hears about a signal only when it changes, except on
 * cacheUpdateOnly dispatches, which report every signal.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import com.veldanix.mob.can.CanReceiverBase;
import com.veldanix.mob.can.messages.CanMessageBase;
import com.veldanix.mob.can.messages.generated.DASH_Driv_Sens_Req_1361;

import org.jetbrains.annotations.NotNull;

public class DrvSensorReceiver extends CanReceiverBase {

    private final DrvSensorListener drvSensorListener;

    /**
     * Kept here as a DrvSensorListener so that dispatchCanMessage can call its driver-sensor
     * methods directly.
     */
    public DrvSensorReceiver(@NotNull DrvSensorListener drvSensorListener) {
        super(new DASH_Driv_Sens_Req_1361(), drvSensorListener, "DASH");
        this.drvSensorListener = drvSensorListener;
    }

    @Override
    public void dispatchCanMessage(@NotNull final CanMessageBase messageBase, final boolean cacheUpdateOnly) {
        // Assumes the cache from the base holds this same message type; every comparison and
        // stored value below goes through it.
        final DASH_Driv_Sens_Req_1361 messageCache = (DASH_Driv_Sens_Req_1361) this.messageCache;
        DASH_Driv_Sens_Req_1361 newMessage;
        // A message of another type throws ClassCastException on this cast and is dropped without
        // touching the cache or the listener.
        try {
            newMessage = (DASH_Driv_Sens_Req_1361) messageBase;
        } catch (ClassCastException e) {
            return;
        }

        // The comparison must come before the write, because once the cache is set the two values
        // would always match. For example, if the cached pressure request is 0 and the new one is
        // 1, the cache becomes 1 and onPressureWarning gets PressureWarning.valueOf(1); a repeat
        // of 1 fires nothing. With cacheUpdateOnly true the comparison is skipped, so this block
        // and all eleven below copy and report regardless.
        if (cacheUpdateOnly || newMessage.DASH_Warning_Press_Request.get() != messageCache.DASH_Warning_Press_Request.get()) {
            messageCache.DASH_Warning_Press_Request.set(newMessage.DASH_Warning_Press_Request.get());
            // The callback value is read back from the cache, cast to int and decoded by the
            // enum's valueOf.
            drvSensorListener.onPressureWarning(PressureWarning.valueOf((int) messageCache.DASH_Warning_Press_Request.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_SHC_Switch.get() != messageCache.DASH_SHC_Switch.get()) {
            messageCache.DASH_SHC_Switch.set(newMessage.DASH_SHC_Switch.get());
            drvSensorListener.onShcSwitchEvent(SwitchEvent.valueOf((int) messageCache.DASH_SHC_Switch.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_SHC_Suppress_Switch.get() != messageCache.DASH_SHC_Suppress_Switch.get()) {
            messageCache.DASH_SHC_Suppress_Switch.set(newMessage.DASH_SHC_Suppress_Switch.get());
            drvSensorListener.onShcSuppressSwitchEvent(SwitchEvent.valueOf((int) messageCache.DASH_SHC_Suppress_Switch.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_LDD_Switch.get() != messageCache.DASH_LDD_Switch.get()) {
            messageCache.DASH_LDD_Switch.set(newMessage.DASH_LDD_Switch.get());
            drvSensorListener.onLddSwitchEvent(SwitchEvent.valueOf((int) messageCache.DASH_LDD_Switch.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_HBS_Brightness_Reques.get() != messageCache.DASH_HBS_Brightness_Reques.get()) {
            messageCache.DASH_HBS_Brightness_Reques.set(newMessage.DASH_HBS_Brightness_Reques.get());
            drvSensorListener.onHbsBrightnessChanged(HbsBrightness.valueOf((int) messageCache.DASH_HBS_Brightness_Reques.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_Grip_Installation.get() != messageCache.DASH_Grip_Installation.get()) {
            messageCache.DASH_Grip_Installation.set(newMessage.DASH_Grip_Installation.get());
            drvSensorListener.onGripInstallationStateChanged(GripInstallationState.valueOf((int) messageCache.DASH_Grip_Installation.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_Grip_Heat_Level_Req.get() != messageCache.DASH_Grip_Heat_Level_Req.get()) {
            messageCache.DASH_Grip_Heat_Level_Req.set(newMessage.DASH_Grip_Heat_Level_Req.get());
            drvSensorListener.onGripHeatLevelChanged(GripHeatLevel.valueOf((int) messageCache.DASH_Grip_Heat_Level_Req.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_DRL_Switch.get() != messageCache.DASH_DRL_Switch.get()) {
            messageCache.DASH_DRL_Switch.set(newMessage.DASH_DRL_Switch.get());
            drvSensorListener.onDrlSwitchEvent(SwitchEvent.valueOf((int) messageCache.DASH_DRL_Switch.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_Corded_Headset_Switch.get() != messageCache.DASH_Corded_Headset_Switch.get()) {
            messageCache.DASH_Corded_Headset_Switch.set(newMessage.DASH_Corded_Headset_Switch.get());
            drvSensorListener.onCordedHeadsetSwitchEvent(SwitchEvent.valueOf((int) messageCache.DASH_Corded_Headset_Switch.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_Coming_Home_Light_Req.get() != messageCache.DASH_Coming_Home_Light_Req.get()) {
            messageCache.DASH_Coming_Home_Light_Req.set(newMessage.DASH_Coming_Home_Light_Req.get());
            // ComingHomeLight.valueOf maps 0 to 3; any other raw value decodes to null.
            drvSensorListener.onComingHomeLightChanged(ComingHomeLight.valueOf((int) messageCache.DASH_Coming_Home_Light_Req.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_BT_Switch.get() != messageCache.DASH_BT_Switch.get()) {
            messageCache.DASH_BT_Switch.set(newMessage.DASH_BT_Switch.get());
            drvSensorListener.onBluetoothSwitchEvent(SwitchEvent.valueOf((int) messageCache.DASH_BT_Switch.get()));
        }

        if (cacheUpdateOnly || newMessage.DASH_ARA_Switch.get() != messageCache.DASH_ARA_Switch.get()) {
            messageCache.DASH_ARA_Switch.set(newMessage.DASH_ARA_Switch.get());
            drvSensorListener.onAraSwitchEvent(SwitchEvent.valueOf((int) messageCache.DASH_ARA_Switch.get()));
        }
    }
}
