/*
 * Keeps the outgoing CCU feature control CAN message and exposes one setter per feature field.
 * Each setter is synchronized on the sender, calls the inherited check(), and then stores the
 * enum's numeric code in the matching field of the shared canMessage; the setters themselves send
 * nothing. The enums used here are the same ones FeatureControlReceiver uses to decode each field.
 */
package com.veldanix.mob.can.controller.ccu.feature;

import com.veldanix.mob.can.CanSenderBase;
import com.veldanix.mob.can.messages.generated.CCU_Feature_Control_1442;

public class FeatureControlSender extends CanSenderBase {

    public FeatureControlSender() {
        super(new CCU_Feature_Control_1442(), 100, "CCU");
    }

    /**
     * Stores getValue() of the constant, so ENABLED_DEMO writes 2; a null argument throws
     * NullPointerException at that call, after check() has run.
     */
    public synchronized void setTbtPlusNavigationFeature(FeatureControlState tbtPlusNavigationFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_TbT_Plus_Navi_Feature.set(tbtPlusNavigationFeature.getValue());
    }

    public synchronized void setTbtNavigationFeature(FeatureControlState tbtNavigationFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_TbT_Navigation_Feature.set(tbtNavigationFeature.getValue());
    }

    /**
     * The SHC field takes EnabledDisabled, so only 0 or 1 can be written through this setter.
     */
    public synchronized void setShcFeature(EnabledDisabled shcFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_SHC_Feature.set(shcFeature.getValue());
    }

    public synchronized void setRcmFeature(FeatureControlState rcmFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_RCM_Feature.set(rcmFeature.getValue());
    }

    public synchronized void setMusicFeature(FeatureControlState musicFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_Music_Feature.set(musicFeature.getValue());
    }

    public synchronized void setMapNavigationFeature(FeatureControlState mapNavigationFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_Map_Navigation_Feature.set(mapNavigationFeature.getValue());
    }

    /**
     * Writes the ComType code: ETHERNET 0, CAN_BUS 1.
     */
    public synchronized void setInterfaceFeature(ComType interfaceFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_Interface_Feature.set(interfaceFeature.getValue());
    }

    public synchronized void setCordedHeadsetFeature(FeatureControlState cordedHeadsetFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_Corded_Headset_Feature.set(cordedHeadsetFeature.getValue());
    }

    public synchronized void setCompassFeature(FeatureControlState compassFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_Compass_Feature.set(compassFeature.getValue());
    }

    public synchronized void setCallOutFeature(FeatureControlState callOutFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_Call_Out_Feature.set(callOutFeature.getValue());
    }

    public synchronized void setCallInFeature(FeatureControlState callInFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_Call_In_Feature.set(callInFeature.getValue());
    }

    /**
     * Writes the 6D sensor field; NOT_ENABLED stores 0 and RESERVED stores 3, as in every
     * FeatureControlState setter.
     */
    public synchronized void set6dSensorFeature(FeatureControlState sixdSensorFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_6D_Sensor_Feature.set(sixdSensorFeature.getValue());
    }

    public synchronized void set2ndHeadsetFeature(FeatureControlState a2ndHeadsetFeature) {
        check();
        ((CCU_Feature_Control_1442) canMessage).CCU_2nd_Headset_Feature.set(a2ndHeadsetFeature.getValue());
    }

}
