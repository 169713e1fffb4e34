/*
 * Holds the outgoing handlebar status message in the base class and lets callers set or clear one
 * switch bit at a time, plus a brightness response field. pressSwitch writes 1 and releaseSwitch
 * writes 0 into the field that matches the switch code. Both switch setters call check() first and
 * are synchronized, so writes from different threads to the shared message happen one at a time.
 */
package com.veldanix.mob.can.controller.hbs.status;

import com.veldanix.mob.can.CanSenderBase;
import com.veldanix.mob.can.messages.generated.HBS_Status_320;

public class HbsStatusSender extends CanSenderBase {

    public HbsStatusSender() {
        super(new HBS_Status_320(), 20, "HBS");
    }

    /**
     * Each of the sixteen switch codes has its own case, so each code maps to exactly one field. A
     * null code throws NullPointerException at the enum switch before any field is written.
     */
    public synchronized void pressSwitch(HbsSwitchCode hbsSwitchCode) {
        check();
        // The cast matches the HBS_Status_320 given to super in the constructor.
        HBS_Status_320 canMessage = (HBS_Status_320) this.canMessage;
        switch (hbsSwitchCode) {
            case CUSTOM_RIGHT_1:
                canMessage.HBS_Custom_Right_1_Switch.set(1);
                break;
            case CUSTOM_RIGHT_2:
                canMessage.HBS_Custom_Right_2_Switch.set(1);
                break;
            case INDICATOR_RIGHT:
                canMessage.HBS_Indicator_Right_Switch.set(1);
                break;
            case INDICATOR_OFF:
                canMessage.HBS_Indicator_Off_Switch.set(1);
                break;
            case INDICATOR_LEFT:
                canMessage.HBS_Indicator_Left_Switch.set(1);
                break;
            case HIGH_BEAM:
                canMessage.HBS_High_Beam_Switch.set(1);
                break;
            case HORN:
                canMessage.HBS_Horn_Switch.set(1);
                break;
            case PADDLE_DOWN:
                canMessage.HBS_Paddle_DOWN_Switch.set(1);
                break;
            case PADDLE_UP:
                canMessage.HBS_Paddle_UP_Switch.set(1);
                break;
            case CC_ON_OFF:
                canMessage.HBS_CC_On_Off_Switch.set(1);
                break;
            case BACK:
                canMessage.HBS_Back_Switch.set(1);
                break;
            case CENTER:
                canMessage.HBS_Center_Switch.set(1);
                break;
            case DOWN:
                canMessage.HBS_Down_Switch.set(1);
                break;
            case UP:
                canMessage.HBS_Up_Switch.set(1);
                break;
            case LEFT:
                canMessage.HBS_Left_Switch.set(1);
                break;
            case RIGHT:
                canMessage.HBS_Right_Switch.set(1);
                break;
        }
    }

    /**
     * Mirrors pressSwitch but writes 0. Releasing a switch that is already released writes 0 again
     * and leaves the message as it was.
     */
    public synchronized void releaseSwitch(HbsSwitchCode hbsSwitchCode) {
        check();
        HBS_Status_320 canMessage = (HBS_Status_320) this.canMessage;
        switch (hbsSwitchCode) {
            case CUSTOM_RIGHT_1:
                canMessage.HBS_Custom_Right_1_Switch.set(0);
                break;
            case CUSTOM_RIGHT_2:
                canMessage.HBS_Custom_Right_2_Switch.set(0);
                break;
            case INDICATOR_RIGHT:
                canMessage.HBS_Indicator_Right_Switch.set(0);
                break;
            case INDICATOR_OFF:
                canMessage.HBS_Indicator_Off_Switch.set(0);
                break;
            case INDICATOR_LEFT:
                canMessage.HBS_Indicator_Left_Switch.set(0);
                break;
            case HIGH_BEAM:
                canMessage.HBS_High_Beam_Switch.set(0);
                break;
            case HORN:
                canMessage.HBS_Horn_Switch.set(0);
                break;
            case PADDLE_DOWN:
                canMessage.HBS_Paddle_DOWN_Switch.set(0);
                break;
            case PADDLE_UP:
                canMessage.HBS_Paddle_UP_Switch.set(0);
                break;
            case CC_ON_OFF:
                canMessage.HBS_CC_On_Off_Switch.set(0);
                break;
            case BACK:
                canMessage.HBS_Back_Switch.set(0);
                break;
            case CENTER:
                canMessage.HBS_Center_Switch.set(0);
                break;
            case DOWN:
                canMessage.HBS_Down_Switch.set(0);
                break;
            case UP:
                canMessage.HBS_Up_Switch.set(0);
                break;
            case LEFT:
                canMessage.HBS_Left_Switch.set(0);
                break;
            case RIGHT:
                canMessage.HBS_Right_Switch.set(0);
                break;
        }
    }

    /**
     * Writes the value as given, with no range check. Unlike the switch setters, it does not call
     * check() or take the object's lock.
     */
    public void setBrightnessResponse(long value) {
        HBS_Status_320 canMessage = (HBS_Status_320)this.canMessage;
        canMessage.HBS_Brightness_Response.set(value);
    }

}
