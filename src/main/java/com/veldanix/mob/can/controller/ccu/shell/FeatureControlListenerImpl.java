/*
 * Logs each feature control callback from the receiver as one line under a shared CCU tag. Each
 * per-feature method prints the feature's label and the received state; SHC reports an
 * EnabledDisabled and the interface reports a ComType. The availability and loss callbacks report
 * whether data is flowing.
 */
package com.veldanix.mob.can.controller.ccu.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.can.controller.ccu.feature.ComType;
import com.veldanix.mob.can.controller.ccu.feature.EnabledDisabled;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlListener;
import com.veldanix.mob.can.controller.ccu.feature.FeatureControlState;

import org.jetbrains.annotations.NotNull;

public class FeatureControlListenerImpl implements FeatureControlListener {
    private final KLogger kLogger;

    /**
     * Matches the CCU status listener's tag, so feature and status messages share one prefix in
     * the log.
     */
    private static final String TAG = "[CCU    ]";

    public FeatureControlListenerImpl(@NotNull KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void on2ndHeadsetFeature(@NotNull FeatureControlState state) {
        // The state's string form goes into the log as is, so the text shown is whatever
        // FeatureControlState.toString returns.
        kLogger.log(TAG + " Feature 2nd Headset: " + state);
    }

    @Override
    public void on6dSensorFeature(@NotNull FeatureControlState state) {
        kLogger.log(TAG + " Feature 6D Sensor: " + state);
    }

    @Override
    public void onCallInFeature(@NotNull FeatureControlState state) {
        // The label reads "ComCall In", so a search of the log for this feature must use that text
        // rather than the method name.
        kLogger.log(TAG + " Feature ComCall In: " + state);
    }

    @Override
    public void onCallOutFeature(@NotNull FeatureControlState state) {
        kLogger.log(TAG + " Feature ComCall Out: " + state);
    }

    @Override
    public void onCanSenderAvailable(long canId) {
        // Ignores canId; the message only says that data arrived.
        kLogger.log(TAG + " Feature Control data available");
    }

    /**
     * Only elapsedMillis appears in the log; the canId is not used.
     */
    @Override
    public void onCanSenderLost(long canId, long elapsedMillis) {
        kLogger.log(TAG + " No Feature Control data received since " + elapsedMillis + " ms");
    }

    @Override
    public void onCompassFeature(@NotNull FeatureControlState state) {
        kLogger.log(TAG + " Feature Compass: " + state);
    }

    @Override
    public void onCordedHeadsetFeature(@NotNull FeatureControlState state) {
        kLogger.log(TAG + " Feature Corded Headset: " + state);
    }

    @Override
    public void onInterfaceFeature(@NotNull ComType type) {
        // Logs the ComType value, the same type the "if" shell command sets.
        kLogger.log(TAG + " Feature Interface: " + type);
    }

    @Override
    public void onMapNavigationFeature(@NotNull FeatureControlState state) {
        kLogger.log(TAG + " Feature Map Navigation: " + state);
    }

    @Override
    public void onMusicFeature(@NotNull FeatureControlState state) {
        kLogger.log(TAG + " Feature Music: " + state);
    }

    @Override
    public void onRcmFeature(@NotNull FeatureControlState state) {
        kLogger.log(TAG + " Feature RCM: " + state);
    }

    @Override
    public void onShcFeature(@NotNull EnabledDisabled enabledDisabled) {
        // Unlike the other feature callbacks, this one receives an EnabledDisabled, which matches
        // the argument type of the "shc" shell command.
        kLogger.log(TAG + " Feature Smart Help Call: " + enabledDisabled);
    }

    @Override
    public void onTbtNavigationFeature(@NotNull FeatureControlState state) {
        kLogger.log(TAG + " Feature TBT Navigation: " + state);
    }

    @Override
    public void onTbtPlusNavigationFeature(@NotNull FeatureControlState state) {
        // Kept separate from the TBT callback above, so TBT and TBT Plus states arrive and are
        // logged independently.
        kLogger.log(TAG + " Feature TBT Plus Navigation: " + state);
    }
}
