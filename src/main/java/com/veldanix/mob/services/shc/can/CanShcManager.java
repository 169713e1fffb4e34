/*
 * Bridges CAN-side sensor and switch signals to the crash-monitor logic inherited from
 * CrashMonitorImpl, and mirrors the monitor's state back through a CcuStatusSender. IMU accident
 * levels enter as crash values, the SHC switch toggles activation, and the suppress switch rejects
 * a slight emergency. Monitor callbacks set the dashboard screen, countdown, indicator symbol,
 * activation flag and warning. start must run before use: it opens the monitor, the sender and
 * both receivers, then registers this object for four monitor callback kinds. stop undoes all of
 * that. Many driver-sensor callbacks are left empty.
 */
package com.veldanix.mob.services.shc.can;

import com.veldanix.mob.can.controller.ccu.ShcDashboardScreen;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;
import com.veldanix.mob.can.controller.ccu.ccustatus.CcuStatusSender;
import com.veldanix.mob.can.controller.dash.drvsens.ComingHomeLight;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorListener;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReceiver;
import com.veldanix.mob.can.controller.dash.drvsens.GripHeatLevel;
import com.veldanix.mob.can.controller.dash.drvsens.GripInstallationState;
import com.veldanix.mob.can.controller.dash.drvsens.HbsBrightness;
import com.veldanix.mob.can.controller.dash.drvsens.PressureWarning;
import com.veldanix.mob.can.controller.dash.drvsens.SwitchEvent;
import com.veldanix.mob.can.controller.imu.shc.ShcAccident;
import com.veldanix.mob.can.controller.imu.shc.ShcSensorListener;
import com.veldanix.mob.can.controller.imu.shc.ShcSensorReceiver;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorActivationListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorEmergencyListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorEmergencyProgressListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorShcIndicatorListener;
import com.veldanix.mob.services.shc.kmrc.CrashValue;
import com.veldanix.mob.services.shc.kmrc.ShcActivation;
import com.veldanix.mob.services.shc.kmrc.ShcFeatureAbility;
import com.veldanix.mob.services.shc.kmrc.impl.CrashMonitorImpl;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * One object is both the receivers' listener and the monitor's listener, so sensor input and
 * monitor output meet in this single instance.
 */
public class CanShcManager extends CrashMonitorImpl implements ShcSensorListener, DrvSensorListener,
        CrashMonitorActivationListener, CrashMonitorShcIndicatorListener, CrashMonitorEmergencyListener,
        CrashMonitorEmergencyProgressListener {
    private final int DEFAULT_REJECT_TIMER = 30;

    private final CcuStatusSender ccuStatusSender = new CcuStatusSender();
    /**
     * Both receivers are created with this instance as their listener when the manager is
     * constructed, but they are only opened in start.
     */
    private final ShcSensorReceiver shcSensorReceiver = new ShcSensorReceiver(this);
    private final DrvSensorReceiver drvSensorReceiver = new DrvSensorReceiver(this);

    public CanShcManager() {
        super(ShcFeatureAbility.ENABLED);
    }

    @Override
    public void onActivation(@NotNull ShcActivation activation) {
        // Sends true only for ACTIVATED; any other activation state sends false.
        this.ccuStatusSender.setStatus(activation.equals(ShcActivation.ACTIVATED));
    }

    @Override
    public void onAraSwitchEvent(@NotNull SwitchEvent e) {
        //nothing to do with this one
    }

    @Override
    public void onBluetoothSwitchEvent(@NotNull SwitchEvent e) {

    }

    @Override
    public void onCanSenderAvailable(long deviceId) {

    }

    @Override
    public void onCanSenderLost(long deviceId, long millis) {

    }

    @Override
    public void onComingHomeLightChanged(@NotNull ComingHomeLight state) {

    }

    @Override
    public void onCordedHeadsetSwitchEvent(@NotNull SwitchEvent e) {

    }

    @Override
    public void onDrlSwitchEvent(@NotNull SwitchEvent e) {

    }

    @Override
    public void onEmergency(@NotNull CrashValue crashValue) {
        // Maps crash level to screen: NONE clears the screen, SLIGHT shows the suppression phase
        // and SEVERE jumps directly to the processing phase. A value not listed leaves the screen
        // unchanged.
        switch (crashValue) {
            case NONE:
                this.ccuStatusSender.setDashboardScreen(ShcDashboardScreen.NO_SHC_SCREEN);
                break;
            case SEVERE:
                this.ccuStatusSender.setDashboardScreen(ShcDashboardScreen.PROCESSING_PHASE_SCREEN);
                break;
            case SLIGHT:
                this.ccuStatusSender.setDashboardScreen(ShcDashboardScreen.SUPPRESSION_PHASE_SCREEN);
                break;
        }
    }

    @Override
    public void onEmergencyCallInitiated() {
        this.ccuStatusSender.setDashboardScreen(ShcDashboardScreen.INITIATED_SCREEN);
    }

    @Override
    public void onEmergencyCallProcessing() {
        this.ccuStatusSender.setDashboardScreen(ShcDashboardScreen.PROCESSING_PHASE_SCREEN);
    }

    @Override
    public void onEmergencyCallRejected() {
        this.ccuStatusSender.setDashboardScreen(ShcDashboardScreen.NO_SHC_SCREEN);
    }

    @Override
    public void onEmergencyCallSetupError() {
        this.ccuStatusSender.setDashboardScreen(ShcDashboardScreen.FAILURE_SCREEN);
    }

    /**
     * The screen is set before the countdown, so each tick re-sends the suppression screen along
     * with the new remaining time.
     */
    @Override
    public void onEmergencyCallSuppressing(int remainingTimeUntilCallWillBeSent) {
        this.ccuStatusSender.setDashboardScreen(ShcDashboardScreen.SUPPRESSION_PHASE_SCREEN);
        this.ccuStatusSender.setCountdown(remainingTimeUntilCallWillBeSent);
    }

    @Override
    public void onGripHeatLevelChanged(@NotNull GripHeatLevel level) {

    }

    @Override
    public void onGripInstallationStateChanged(@NotNull GripInstallationState state) {

    }

    @Override
    public void onHbsBrightnessChanged(@NotNull HbsBrightness brightness) {

    }

    @Override
    public void onLddSwitchEvent(@NotNull SwitchEvent e) {

    }

    @Override
    public synchronized void onAccidentDetected(ShcAccident accident) {
        // Translates the IMU accident level into the monitor's CrashValue scale before processing.
        // This method is synchronized on the same object as onShcSwitchEvent, so crash processing
        // and activation toggling never interleave.
        switch (accident) {
            case NO_CRASH:
                processImuSensorCrashValue(CrashValue.NONE);
                break;
            case SLIGHT_ACCIDENT:
                processImuSensorCrashValue(CrashValue.SLIGHT);
                break;
            case SEVERE_ACCIDENT:
                processImuSensorCrashValue(CrashValue.SEVERE);
                break;
        }
    }

    @Override
    public void onPressureWarning(@NotNull PressureWarning warning) {

    }

    @Override
    public synchronized void onShcSwitchEvent(@NotNull SwitchEvent e) {
        // Only PRESSED toggles the activation; any other switch event is ignored.
        if (e.equals(SwitchEvent.PRESSED)) {
            toggleShcActivation();
        }
    }

    @Override
    public void onShcSensorFailure(boolean failure) {
        this.ccuStatusSender.setWarning(failure);
    }

    @Override
    public void onShcSuppressSwitchEvent(@NotNull SwitchEvent e) {
        // Only PRESSED counts as a rejection; for example, a press during suppression calls
        // rejectSlightEmergency, and any other event is ignored.
        if (e.equals(SwitchEvent.PRESSED)) {
            rejectSlightEmergency();
        }
    }

    @Override
    public void setShcIndicator(@NotNull ShcIndicatorSymbol indicatorSymbol) {
        this.ccuStatusSender.setIndicatorSymbol(indicatorSymbol);
    }

    /**
     * The monitor is opened first. If any of the three channels fails to open, the exception still
     * propagates, so the listener registration below is skipped.
     */
    public void start() throws IOException {
        super.open();
        // Counts how many of the three channels opened, so the finally block can close exactly
        // those in reverse order.
        int opened = 0;
        try {
            this.ccuStatusSender.open();
            opened++;
            this.shcSensorReceiver.open();
            opened++;
            this.drvSensorReceiver.open();
            opened++;
        } finally {
            // Fewer than 3 means an open threw. For example, if shcSensorReceiver.open fails,
            // opened is 1, so only ccuStatusSender is closed. drvSensorReceiver never needs
            // closing here, because its successful open makes opened reach 3.
            if (opened < 3) {
                turnIgnitionOff();
                if (opened > 1) {
                    this.shcSensorReceiver.close();
                }
                if (opened > 0) {
                    this.ccuStatusSender.close();
                }
            }
        }
        // The listeners are registered only after every channel is open, so monitor callbacks
        // cannot reach a closed sender.
        registerActivationListener(this);
        registerShcIndicatorListener(this);
        registerEmergencyListener(this);
        registerEmergencyProgressListener(this);
    }

    /**
     * Ignition is turned off before the channels close, and the four listeners are cleared by
     * registering null.
     */
    public void stop() {
        turnIgnitionOff();

        this.ccuStatusSender.close();
        this.shcSensorReceiver.close();
        this.drvSensorReceiver.close();

        registerActivationListener(null);
        registerShcIndicatorListener(null);
        registerEmergencyListener(null);
        registerEmergencyProgressListener(null);
    }

}
