/*
 * Callbacks the feature control receiver invokes, one per feature field of the message, each given
 * the raw code already mapped to an enum. Most features use FeatureControlState, while the SHC
 * field uses EnabledDisabled and the interface field uses ComType.
 */
package com.veldanix.mob.can.controller.ccu.feature;

import com.veldanix.mob.can.CanReceiverListener;

import org.jetbrains.annotations.NotNull;

public interface FeatureControlListener extends CanReceiverListener {

    void onTbtPlusNavigationFeature(@NotNull FeatureControlState state);

    void onTbtNavigationFeature(@NotNull FeatureControlState state);

    void onShcFeature(@NotNull EnabledDisabled shcType);

    void onRcmFeature(@NotNull FeatureControlState state);

    void onMusicFeature(@NotNull FeatureControlState state);

    void onMapNavigationFeature(@NotNull FeatureControlState state);

    /**
     * Receives ETHERNET for code 0 and CAN_BUS for 1.
     */
    void onInterfaceFeature(@NotNull ComType type);

    void onCordedHeadsetFeature(@NotNull FeatureControlState state);

    void onCompassFeature(@NotNull FeatureControlState state);

    void onCallOutFeature(@NotNull FeatureControlState state);

    void onCallInFeature(@NotNull FeatureControlState state);

    void on6dSensorFeature(@NotNull FeatureControlState state);

    void on2ndHeadsetFeature(@NotNull FeatureControlState state);
}
