/*
 * Turns incoming CCU feature control CAN messages into per-feature listener callbacks.
 * dispatchCanMessage checks the thirteen feature fields in a fixed order. For each field that
 * differs from the inherited message cache, or for all of them when a full resend is requested, it
 * copies the new raw value into the cache and then calls the matching listener method with the
 * value converted to its enum. The cache holds the last value reported for each field, and a field
 * that does not change produces no call.
 */
package com.veldanix.mob.can.controller.ccu.feature;

import com.veldanix.mob.can.CanReceiverBase;
import com.veldanix.mob.can.messages.CanMessageBase;
import com.veldanix.mob.can.messages.generated.CCU_Feature_Control_1442;

import org.jetbrains.annotations.NotNull;

public class FeatureControlReceiver extends CanReceiverBase {
    /**
     * Kept with its concrete type so the feature-specific callbacks can be called; the same object
     * is also passed to the superclass.
     */
    private final FeatureControlListener featureControlListener;

    public FeatureControlReceiver(@NotNull FeatureControlListener featureControlListener) {
        super(new CCU_Feature_Control_1442(), featureControlListener, "CCU");
        this.featureControlListener = featureControlListener;
    }

    @Override
    public void dispatchCanMessage(@NotNull CanMessageBase message, boolean sendEvenIfUnChanged) {
        CCU_Feature_Control_1442 msg = null;
        // Cast to the feature control type; its values carry over between messages and are what
        // every comparison below reads.
        CCU_Feature_Control_1442 messageCache = (CCU_Feature_Control_1442) this.messageCache;
        try {
            msg = (CCU_Feature_Control_1442) message;
        } catch (ClassCastException exception) {
            // Messages of any other type are dropped silently, leaving the cache and the listener
            // untouched.
            return;
        }

        // If the cached TbT Plus value is 0 and the message carries 1, the cache becomes 1 and the
        // listener gets ENABLED; a repeated 1 later triggers nothing unless sendEvenIfUnChanged is
        // true.
        if (sendEvenIfUnChanged
                || msg.CCU_TbT_Plus_Navi_Feature.get() != messageCache.CCU_TbT_Plus_Navi_Feature.get()) {
            // Updating the cache before calling out means the next message is compared against the
            // value just reported.
            messageCache.CCU_TbT_Plus_Navi_Feature.set(msg.CCU_TbT_Plus_Navi_Feature.get());
            featureControlListener.onTbtPlusNavigationFeature(FeatureControlState.valueOf((int) messageCache.CCU_TbT_Plus_Navi_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_TbT_Navigation_Feature.get() != messageCache.CCU_TbT_Navigation_Feature.get()) {
            messageCache.CCU_TbT_Navigation_Feature.set(msg.CCU_TbT_Navigation_Feature.get());
            featureControlListener.onTbtNavigationFeature(FeatureControlState.valueOf((int) messageCache.CCU_TbT_Navigation_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_SHC_Feature.get() != messageCache.CCU_SHC_Feature.get()) {
            messageCache.CCU_SHC_Feature.set(msg.CCU_SHC_Feature.get());
            // The SHC field is decoded with EnabledDisabled, not FeatureControlState, so raw 1
            // arrives as ENABLED and 0 as DISABLED.
            featureControlListener.onShcFeature(EnabledDisabled.valueOf((int) messageCache.CCU_SHC_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_RCM_Feature.get() != messageCache.CCU_RCM_Feature.get()) {
            messageCache.CCU_RCM_Feature.set(msg.CCU_RCM_Feature.get());
            featureControlListener.onRcmFeature(FeatureControlState.valueOf((int) messageCache.CCU_RCM_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_Music_Feature.get() != messageCache.CCU_Music_Feature.get()) {
            messageCache.CCU_Music_Feature.set(msg.CCU_Music_Feature.get());
            featureControlListener.onMusicFeature(FeatureControlState.valueOf((int) messageCache.CCU_Music_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_Map_Navigation_Feature.get() != messageCache.CCU_Map_Navigation_Feature.get()) {
            messageCache.CCU_Map_Navigation_Feature.set(msg.CCU_Map_Navigation_Feature.get());
            featureControlListener.onMapNavigationFeature(FeatureControlState.valueOf((int) messageCache.CCU_Map_Navigation_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_Interface_Feature.get() != messageCache.CCU_Interface_Feature.get()) {
            messageCache.CCU_Interface_Feature.set(msg.CCU_Interface_Feature.get());
            // The interface field uses ComType: 0 maps to ETHERNET and 1 to CAN_BUS.
            featureControlListener.onInterfaceFeature(ComType.valueOf((int) messageCache.CCU_Interface_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_Corded_Headset_Feature.get() != messageCache.CCU_Corded_Headset_Feature.get()) {
            messageCache.CCU_Corded_Headset_Feature.set(msg.CCU_Corded_Headset_Feature.get());
            featureControlListener.onCordedHeadsetFeature(FeatureControlState.valueOf((int) messageCache.CCU_Corded_Headset_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_Compass_Feature.get() != messageCache.CCU_Compass_Feature.get()) {
            messageCache.CCU_Compass_Feature.set(msg.CCU_Compass_Feature.get());
            featureControlListener.onCompassFeature(FeatureControlState.valueOf((int) messageCache.CCU_Compass_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_Call_Out_Feature.get() != messageCache.CCU_Call_Out_Feature.get()) {
            messageCache.CCU_Call_Out_Feature.set(msg.CCU_Call_Out_Feature.get());
            featureControlListener.onCallOutFeature(FeatureControlState.valueOf((int) messageCache.CCU_Call_Out_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_Call_In_Feature.get() != messageCache.CCU_Call_In_Feature.get()) {
            messageCache.CCU_Call_In_Feature.set(msg.CCU_Call_In_Feature.get());
            featureControlListener.onCallInFeature(FeatureControlState.valueOf((int) messageCache.CCU_Call_In_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_6D_Sensor_Feature.get() != messageCache.CCU_6D_Sensor_Feature.get()) {
            messageCache.CCU_6D_Sensor_Feature.set(msg.CCU_6D_Sensor_Feature.get());
            // Raw 2 is reported as ENABLED_DEMO, as in every other FeatureControlState field.
            featureControlListener.on6dSensorFeature(FeatureControlState.valueOf((int) messageCache.CCU_6D_Sensor_Feature.get()));
        }
        if (sendEvenIfUnChanged
                || msg.CCU_2nd_Headset_Feature.get() != messageCache.CCU_2nd_Headset_Feature.get()) {
            messageCache.CCU_2nd_Headset_Feature.set(msg.CCU_2nd_Headset_Feature.get());
            // The second headset field is checked last, so within one dispatch its callback comes
            // after all the others.
            featureControlListener.on2ndHeadsetFeature(FeatureControlState.valueOf((int) messageCache.CCU_2nd_Headset_Feature.get()));
        }
    }
}
