/*
 * Callbacks for the driver-sensor request signals. DrvSensorReceiver calls each method with the
 * signal's raw value decoded to its enum.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import com.veldanix.mob.can.CanReceiverListener;

import org.jetbrains.annotations.NotNull;

/**
 * There is one method per signal, twelve in all. The receiver makes each call only when that
 * signal differs from its cached value, or when a dispatch is flagged cacheUpdateOnly.
 */
public interface DrvSensorListener extends CanReceiverListener {
    void onPressureWarning(@NotNull PressureWarning pressureWarning);

    void onShcSwitchEvent(@NotNull SwitchEvent switchEvent);

    void onShcSuppressSwitchEvent(@NotNull SwitchEvent switchEvent);

    void onLddSwitchEvent(@NotNull SwitchEvent switchEvent);

    void onHbsBrightnessChanged(@NotNull HbsBrightness hbsBrightness);

    void onGripInstallationStateChanged(@NotNull GripInstallationState gripInstallationState);

    void onGripHeatLevelChanged(@NotNull GripHeatLevel gripHeatLevel);

    void onDrlSwitchEvent(@NotNull SwitchEvent switchEvent);

    void onCordedHeadsetSwitchEvent(@NotNull SwitchEvent switchEvent);

    void onComingHomeLightChanged(@NotNull ComingHomeLight comingHomeLight);

    void onBluetoothSwitchEvent(@NotNull SwitchEvent switchEvent);

    void onAraSwitchEvent(@NotNull SwitchEvent switchEvent);
}
