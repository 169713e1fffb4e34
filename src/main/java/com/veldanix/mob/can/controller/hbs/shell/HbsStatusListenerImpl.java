/*
 * Turns handlebar status events into log lines on the shell logger, each starting with a fixed
 * tag. The events are data becoming available, data lost after some elapsed time, and a press or
 * release of a named switch.
 */
package com.veldanix.mob.can.controller.hbs.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.can.controller.hbs.status.HbsStatusListener;
import com.veldanix.mob.can.controller.hbs.status.HbsSwitchCode;

public class HbsStatusListenerImpl implements HbsStatusListener {
    /**
     * The tag is padded with spaces inside the brackets to a fixed width.
     */
    private static final String TAG = "[HBS    ]";
    private final KLogger kLogger;

    public HbsStatusListenerImpl(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void onCanSenderAvailable(long canId) {
        kLogger.log(TAG + " HBS Status data available");
    }


    @Override
    public void onCanSenderLost(long canId, long elapsedMillis) {
        // Logs the elapsed time as the base class reports it.
        kLogger.log(TAG + " No HBS Status data received since " + elapsedMillis + " ms");
    }

    @Override
    public void onPressed(HbsSwitchCode hbsSwitchCode) {
        // The switch code prints through the enum's default toString, so a line reads for example
        // "[HBS    ] CENTER pressed".
        kLogger.log(TAG + " " + hbsSwitchCode + " pressed");
    }

    @Override
    public void onReleased(HbsSwitchCode hbsSwitchCode) {
        kLogger.log(TAG + " " + hbsSwitchCode + " released");
    }
}
