/*
 * Shell command that closes the given CAN receiver and ignores its arguments; it backs recvstop,
 * undoing recv.
 */
package com.veldanix.mob.can.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.CanReceiverBase;

public class StopCanReceiverController implements Node.CmdNodeListener {

    private final CanReceiverBase canController;

    public StopCanReceiverController(CanReceiverBase canController) {
        this.canController = canController;
    }

    @Override
    public void execute(Node n, Command c) {
        canController.close();
    }

}
