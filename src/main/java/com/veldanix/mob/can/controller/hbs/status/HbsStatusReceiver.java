/*
 * Decodes incoming handlebar status messages into press and release callbacks, one per switch.
 * dispatchCanMessage compares each switch field of the new message with the cached copy held by
 * the base class. For each field that differs, it fires the listener and writes the new value into
 * the cache, so the next message is compared against it. The listener given to the constructor is
 * passed to the base class and also kept here for the switch events.
 */
package com.veldanix.mob.can.controller.hbs.status;

import com.veldanix.mob.can.CanReceiverBase;
import com.veldanix.mob.can.messages.CanMessageBase;
import com.veldanix.mob.can.messages.generated.HBS_Status_320;

import org.jetbrains.annotations.NotNull;

public class HbsStatusReceiver extends CanReceiverBase {

    /**
     * This is the same object handed to the base class, kept with the HbsStatusListener type so
     * that onPressed and onReleased can be called.
     */
    private final HbsStatusListener hbsStatusListener;

    public HbsStatusReceiver(@NotNull HbsStatusListener hbsStatusListener) {
        super(new HBS_Status_320(), hbsStatusListener, "HBS");
        this.hbsStatusListener = hbsStatusListener;
    }

    /**
     * Only a raw value of exactly 1 counts as pressed; 0 or any other value is reported as a
     * release. Each listener call holds this receiver's lock, so switch callbacks from concurrent
     * dispatches do not overlap.
     */
    private synchronized void fireSwitchListeners(HbsSwitchCode hbsSwitchCode, long value) {
        if (value == 1) {
            hbsStatusListener.onPressed(hbsSwitchCode);
        } else {
            hbsStatusListener.onReleased(hbsSwitchCode);
        }
    }

    /**
     * When checkSkipped is true, the first eight switches (custom right 1 and 2, the three
     * indicator switches, high beam, horn and paddle down) fire even if unchanged. The other eight
     * fire only on a change, whatever the flag says.
     */
    @Override
    public void dispatchCanMessage(@NotNull CanMessageBase canMessage, boolean checkSkipped) {
        HBS_Status_320 messageCache;
        // If either the cache or the incoming message is not an HBS_Status_320, the method returns
        // without firing anything and without touching the cache.
        try {
            messageCache = (HBS_Status_320) this.messageCache;
        } catch (ClassCastException e) {
            // Bad bad!!!
            return;
        }

        HBS_Status_320 newMessage;
        try {
            newMessage = (HBS_Status_320) canMessage;
        } catch (ClassCastException e) {
            // Bad bad!!!
            return;
        }

        // Example: the cache holds 0 and the new message carries 1, so onPressed(CUSTOM_RIGHT_1)
        // fires and the cache becomes 1. An identical next message then fires nothing, unless
        // checkSkipped is true, in which case onPressed fires again.
        if (checkSkipped || newMessage.HBS_Custom_Right_1_Switch.get() != messageCache.HBS_Custom_Right_1_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.CUSTOM_RIGHT_1, newMessage.HBS_Custom_Right_1_Switch.get());
            messageCache.HBS_Custom_Right_1_Switch.set(newMessage.HBS_Custom_Right_1_Switch.get());
        }
        if (checkSkipped || newMessage.HBS_Custom_Right_2_Switch.get() != messageCache.HBS_Custom_Right_2_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.CUSTOM_RIGHT_2, newMessage.HBS_Custom_Right_2_Switch.get());
            messageCache.HBS_Custom_Right_2_Switch.set(newMessage.HBS_Custom_Right_2_Switch.get());
        }
        if (checkSkipped || newMessage.HBS_Indicator_Right_Switch.get() != messageCache.HBS_Indicator_Right_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.INDICATOR_RIGHT, newMessage.HBS_Indicator_Right_Switch.get());
            messageCache.HBS_Indicator_Right_Switch.set(newMessage.HBS_Indicator_Right_Switch.get());
        }
        if (checkSkipped || newMessage.HBS_Indicator_Off_Switch.get() != messageCache.HBS_Indicator_Off_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.INDICATOR_OFF, newMessage.HBS_Indicator_Off_Switch.get());
            messageCache.HBS_Indicator_Off_Switch.set(newMessage.HBS_Indicator_Off_Switch.get());
        }
        if (checkSkipped || newMessage.HBS_Indicator_Left_Switch.get() != messageCache.HBS_Indicator_Left_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.INDICATOR_LEFT, newMessage.HBS_Indicator_Left_Switch.get());
            messageCache.HBS_Indicator_Left_Switch.set(newMessage.HBS_Indicator_Left_Switch.get());
        }
        if (checkSkipped || newMessage.HBS_High_Beam_Switch.get() != messageCache.HBS_High_Beam_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.HIGH_BEAM, newMessage.HBS_High_Beam_Switch.get());
            messageCache.HBS_High_Beam_Switch.set(newMessage.HBS_High_Beam_Switch.get());
        }
        if (checkSkipped || newMessage.HBS_Horn_Switch.get() != messageCache.HBS_Horn_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.HORN, newMessage.HBS_Horn_Switch.get());
            messageCache.HBS_Horn_Switch.set(newMessage.HBS_Horn_Switch.get());
        }
        if (checkSkipped || newMessage.HBS_Paddle_DOWN_Switch.get() != messageCache.HBS_Paddle_DOWN_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.PADDLE_DOWN, newMessage.HBS_Paddle_DOWN_Switch.get());
            messageCache.HBS_Paddle_DOWN_Switch.set(newMessage.HBS_Paddle_DOWN_Switch.get());
        }
        // From here on checkSkipped is ignored, so these switches report only transitions. Paddle
        // up writes the cache before firing and passes the cached value, which by then equals the
        // new value, so the reported state matches the other blocks.
        if (newMessage.HBS_Paddle_UP_Switch.get() != messageCache.HBS_Paddle_UP_Switch.get()) {
            messageCache.HBS_Paddle_UP_Switch.set(newMessage.HBS_Paddle_UP_Switch.get());
            fireSwitchListeners(HbsSwitchCode.PADDLE_UP, messageCache.HBS_Paddle_UP_Switch.get());
        }
        if (newMessage.HBS_CC_On_Off_Switch.get() != messageCache.HBS_CC_On_Off_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.CC_ON_OFF, newMessage.HBS_CC_On_Off_Switch.get());
            messageCache.HBS_CC_On_Off_Switch.set(newMessage.HBS_CC_On_Off_Switch.get());
        }
        if (newMessage.HBS_Back_Switch.get() != messageCache.HBS_Back_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.BACK, newMessage.HBS_Back_Switch.get());
            messageCache.HBS_Back_Switch.set(newMessage.HBS_Back_Switch.get());
        }
        // Like paddle up, the cache is written first and then the just-written value is reported.
        if (newMessage.HBS_Center_Switch.get() != messageCache.HBS_Center_Switch.get()) {
            messageCache.HBS_Center_Switch.set(newMessage.HBS_Center_Switch.get());
            fireSwitchListeners(HbsSwitchCode.CENTER, messageCache.HBS_Center_Switch.get());
        }
        if (newMessage.HBS_Down_Switch.get() != messageCache.HBS_Down_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.DOWN, newMessage.HBS_Down_Switch.get());
            messageCache.HBS_Down_Switch.set(newMessage.HBS_Down_Switch.get());
        }
        if (newMessage.HBS_Up_Switch.get() != messageCache.HBS_Up_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.UP, newMessage.HBS_Up_Switch.get());
            messageCache.HBS_Up_Switch.set(newMessage.HBS_Up_Switch.get());
        }
        if (newMessage.HBS_Left_Switch.get() != messageCache.HBS_Left_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.LEFT, newMessage.HBS_Left_Switch.get());
            messageCache.HBS_Left_Switch.set(newMessage.HBS_Left_Switch.get());
        }
        if (newMessage.HBS_Right_Switch.get() != messageCache.HBS_Right_Switch.get()) {
            fireSwitchListeners(HbsSwitchCode.RIGHT, newMessage.HBS_Right_Switch.get());
            messageCache.HBS_Right_Switch.set(newMessage.HBS_Right_Switch.get());
        }
    }
}
