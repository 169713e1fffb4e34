/*
 * A shell command that simulates one tap of a single handlebar switch. It sets the switch bit in
 * the sender's outgoing message, holds it for 400 ms on the calling thread, then clears it.
 */
package com.veldanix.mob.can.controller.hbs.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.hbs.status.HbsStatusSender;
import com.veldanix.mob.can.controller.hbs.status.HbsSwitchCode;

public class PressSwitch implements Node.CmdNodeListener {

    private final HbsStatusSender hbsStatusSender;
    private final HbsSwitchCode hbsSwitchCode;
    private final KLogger kLogger;

    public PressSwitch(HbsStatusSender hbsStatusSender, HbsSwitchCode hbsSwitchCode, KLogger kLogger) {
        this.hbsStatusSender = hbsStatusSender;
        this.hbsSwitchCode = hbsSwitchCode;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        try {
            hbsStatusSender.pressSwitch(hbsSwitchCode);
            // The 400 ms hold blocks the thread running the command. If the thread is interrupted,
            // the release call is skipped and the switch stays set to 1 in the outgoing message.
            Thread.sleep(400);
            hbsStatusSender.releaseSwitch(hbsSwitchCode);
        } catch (InterruptedException e) {
            // ignore
        }
    }
}
