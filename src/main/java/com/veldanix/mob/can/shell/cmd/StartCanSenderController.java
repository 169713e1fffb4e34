/*
 * Shell command that opens the given CAN sender and ignores its arguments; it backs send, paired
 * with sendstop.
 */
package com.veldanix.mob.can.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.CanSenderBase;

public class StartCanSenderController implements Node.CmdNodeListener {

    private final CanSenderBase canController;

    public StartCanSenderController(CanSenderBase canController) {
        this.canController = canController;
    }

    @Override
    public void execute(Node n, Command c) {
        canController.open();
    }

}
