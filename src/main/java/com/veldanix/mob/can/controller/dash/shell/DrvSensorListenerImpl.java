/*
 * Receives driver-sensor callbacks and turns each one into a single log line, made of the TAG
 * prefix, a label and the reported value. Switch callbacks print RELEASED or PRESSED. Setting
 * callbacks print the enum value as text. The two sender-status callbacks report when data becomes
 * available and how long it has been missing. Nothing is stored between calls, so each callback is
 * handled on its own.
 */
package com.veldanix.mob.can.controller.dash.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.can.controller.dash.drvsens.ComingHomeLight;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorListener;
import com.veldanix.mob.can.controller.dash.drvsens.GripHeatLevel;
import com.veldanix.mob.can.controller.dash.drvsens.GripInstallationState;
import com.veldanix.mob.can.controller.dash.drvsens.HbsBrightness;
import com.veldanix.mob.can.controller.dash.drvsens.PressureWarning;
import com.veldanix.mob.can.controller.dash.drvsens.SwitchEvent;

import org.jetbrains.annotations.NotNull;

public class DrvSensorListenerImpl implements DrvSensorListener {
    private final static String TAG = "[DASH   ]";

    /**
     * The only state held. Every callback writes through it, and DashDrvSensorKShell passes in the
     * same logger the shell uses.
     */
    private final KLogger kLogger;

    public DrvSensorListenerImpl(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void onAraSwitchEvent(@NotNull SwitchEvent switchEvent) {
        // For example, a press logs "[DASH   ] ARA Switch: PRESSED", and a release logs the same
        // line ending in RELEASED.
        kLogger.log(TAG + " ARA Switch: " + switchEvent);
    }

    @Override
    public void onBluetoothSwitchEvent(@NotNull SwitchEvent switchEvent) {
        kLogger.log(TAG + " Bluetooth Switch: " + switchEvent);
    }

    @Override
    public void onCanSenderAvailable(long canId) {
        kLogger.log(TAG + " DASH Driv Sens data available");
    }

    @Override
    public void onCanSenderLost(long canId, long millis) {
        // millis is printed as given, so a value of 1500 produces a line ending "since 1500 ms".
        kLogger.log(TAG + " No DASH Driv Sens data received  since " + millis + " ms");
    }

    @Override
    public void onComingHomeLightChanged(@NotNull ComingHomeLight comingHomeLight) {
        kLogger.log(TAG + " Coming Home Light: " + comingHomeLight);
    }

    @Override
    public void onCordedHeadsetSwitchEvent(@NotNull SwitchEvent switchEvent) {
        kLogger.log(TAG + " Corded Headset Switch: " + switchEvent);
    }

    @Override
    public void onDrlSwitchEvent(@NotNull SwitchEvent switchEvent) {
        kLogger.log(TAG + " DRL Switch: " + switchEvent);
    }

    @Override
    public void onGripHeatLevelChanged(@NotNull GripHeatLevel gripHeatLevel) {
        kLogger.log(TAG + " Grip Heat Level: " + gripHeatLevel);
    }

    @Override
    public void onGripInstallationStateChanged(@NotNull GripInstallationState gripInstallationState) {
        kLogger.log(TAG + " Grip installation state: " + gripInstallationState);
    }

    @Override
    public void onHbsBrightnessChanged(@NotNull HbsBrightness hbsBrightness) {
        // Prints the constant name, for example "HBS Brightness: MAX".
        kLogger.log(TAG + " HBS Brightness: " + hbsBrightness);
    }

    @Override
    public void onLddSwitchEvent(@NotNull SwitchEvent switchEvent) {
        kLogger.log(TAG + " LDD Switch: " + switchEvent);
    }

    @Override
    public void onPressureWarning(@NotNull PressureWarning pressureWarning) {
        // Prints the mode name, for example "Pressure Warning: NO_WARNING".
        kLogger.log(TAG + " Pressure Warning: " + pressureWarning);
    }

    @Override
    public void onShcSuppressSwitchEvent(@NotNull SwitchEvent switchEvent) {
        kLogger.log(TAG + " SHC Suppress Switch: " + switchEvent);
    }

    @Override
    public void onShcSwitchEvent(@NotNull SwitchEvent switchEvent) {
        kLogger.log(TAG + " SHC Switch: " + switchEvent);
    }
}
