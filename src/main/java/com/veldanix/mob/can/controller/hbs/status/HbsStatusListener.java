/*
 * Receiver callbacks, extended with press and release events for each handlebar switch.
 */
package com.veldanix.mob.can.controller.hbs.status;

import com.veldanix.mob.can.CanReceiverListener;

public interface HbsStatusListener extends CanReceiverListener {

    void onPressed(HbsSwitchCode hbsSwitchCode);

    void onReleased(HbsSwitchCode hbsSwitchCode);

}
