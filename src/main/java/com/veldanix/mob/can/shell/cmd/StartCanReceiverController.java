/*
 * Shell command that opens the given CAN receiver and ignores its arguments; it backs recv, paired
 * with recvstop.
 */
package com.veldanix.mob.can.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.CanReceiverBase;

public class StartCanReceiverController implements Node.CmdNodeListener {

    private final CanReceiverBase canController;

    public StartCanReceiverController(CanReceiverBase canController) {
        this.canController = canController;
    }

    @Override
    public void execute(Node n, Command c) {
        canController.open();
    }

}
